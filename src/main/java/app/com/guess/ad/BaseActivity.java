/*
 * Subclasses supply only a layout id and an initView body. The class also keeps a reference to at
 * most one loading dialog.
 */
package app.com.guess.ad;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The base of every screen: sets the layout, binds the views, then lets the screen set itself up.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this before initView runs, so subclass set-up code and its lambdas can use it.
     */
    protected Activity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        activity = this;
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Each call builds a new dialog and overwrites loading, so after two calls without hideLoading
     * only the second one can be dismissed.
     */
    protected void showLoading(String word) {
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(word)
                .create();
        loading.show();
    }

    /**
     * Does nothing when showLoading has never run.
     */
    protected void hideLoading() {
        if (loading != null)
            loading.dismiss();
    }

    /**
     * The hook for a screen's own back control. The base leaves the screen open.
     */
    protected void handleBack() {
    }
}
