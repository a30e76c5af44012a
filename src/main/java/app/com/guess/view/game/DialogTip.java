/*
 * Builds a new one-button alert on each show and runs the listener when that button is pressed.
 */
package app.com.guess.view.game;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the answer, and below it the explanation when there is one.
 */
public class DialogTip {

    private final Activity activity;
    private final String answer;
    private final String explanation;
    private Runnable listener;

    public DialogTip(Activity activity, String answer, String explanation) {
        this.activity = activity;
        this.answer = answer;
        this.explanation = explanation;
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void show() {
        // explanation must not be null because isEmpty is called on it; an empty one shows the
        // answer alone, otherwise a blank line separates the two. listener must be set before the
        // button is pressed.
        new AlertDialog.Builder(activity)
                .setTitle("答案")
                .setMessage(explanation.isEmpty() ? answer : answer + "\n\n" + explanation)
                .setPositiveButton("知道了", (dialog, which) -> listener.run())
                .show();
    }
}
