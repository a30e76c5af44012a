/*
 * Holds the launcher test and the helpers the other screen tests import statically. The helpers
 * open a screen as the launcher would, read a text view, tap an option row and press a dialog's
 * positive button.
 */
package dalrarex.com.uapgvzojtil.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quiz.guess.game.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks the launcher button instead of starting the screen directly, and asserts that the
     * captured intent names the expected class. It then builds the screen from that same intent,
     * so the extras match the real launch.
     */
    static <T extends Activity> T openFromLauncher(int buttonId, Class<T> screen) {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        launcher.findViewById(buttonId).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling the main looper runs posted work before the caller reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option that shows answer, or when wrong is true one that does not. */
    static void tapOption(Activity activity, String answer, boolean wrong) {
        RecyclerView options = activity.findViewById(R.id.recyclerView);
        // Without a layout pass the RecyclerView makes no rows; laying it out on a 1000 by 2000
        // area lets getChildAt find them.
        options.layout(0, 0, 1000, 2000);
        // The loop has no bound: if no row matches, getChildAt returns null and reading its text
        // throws, which fails the test.
        for (int i = 0; ; i++) {
            TextView row = (TextView) options.getChildAt(i);
            // With wrong false this picks the row that equals answer; with wrong true it picks the
            // first row that differs.
            if (row.getText().toString().equals(answer) != wrong) {
                row.performClick();
                return;
            }
        }
    }

    static void takeDialogAnswer() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the screen show the next question before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenTheThreeScreens() {
        openFromLauncher(R.id.movieButton, GuessActivity.class);
        // The brains screen must receive type 0, the value MainActivity passes.
        assertEquals(0, openFromLauncher(R.id.brainsButton, GuessBrainsActivity.class).getIntent().getIntExtra("type", -1));
        openFromLauncher(R.id.icpButton, IcpActivity.class);
    }
}
