/*
 * Assigns IcpActivity's topBar and webView by looking up their ids in the source view and casting
 * them to the declared types; ButterKnife's required lookup throws with the given field
 * description if a view is missing. unbind is empty, so the fields stay set after unbinding.
 */
package dalrarex.com.uapgvzojtil.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.com.guess.view.ProgressWebView;

import quiz.guess.game.R;

public class IcpActivity_ViewBinding implements Unbinder {
    public IcpActivity_ViewBinding(IcpActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    /**
     * Leaves both target fields set; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
