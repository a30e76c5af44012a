/*
 * Gives the same dialog as DialogAdd, with nothing added or changed.
 */
package app.com.guess.view;

import android.app.Activity;

public class DialogAdd1 extends DialogAdd {

    public DialogAdd1(Activity activity) {
        super(activity);
    }
}
