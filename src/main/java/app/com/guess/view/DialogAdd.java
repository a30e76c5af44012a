/*
 * Builds a fresh two-button alert on each show and passes the pressed button to the listener as an
 * int.
 */
package app.com.guess.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells that the answer is right; the listener gets 1 for 下一题 and 0 for 关闭.
 */
public class DialogAdd {

    public interface Listener {
        void onResult(int result);
    }

    private final Activity activity;
    private Listener listener;

    public DialogAdd(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        // setListener must be called first, because pressing either button with listener still
        // null throws NullPointerException.
        new AlertDialog.Builder(activity)
                .setTitle("恭喜你")
                .setMessage("答对了！")
                .setPositiveButton("下一题", (dialog, which) -> listener.onResult(1))
                .setNegativeButton("关闭", (dialog, which) -> listener.onResult(0))
                .show();
    }
}
