/*
 * Walks the first brain teaser: its number and question text, the tip dialog, a wrong tap that
 * only toasts, a right tap whose dialog moves to question 2, and the back button, which finishes
 * the screen.
 */
package dalrarex.com.uapgvzojtil.activity;

import static dalrarex.com.uapgvzojtil.activity.MainActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quiz.guess.game.R;

@RunWith(RobolectricTestRunner.class)
public class GuessBrainsActivityTest {

    @Test
    public void teaserQuizShowsTipAndMovesOnWhenRight() {
        GuessBrainsActivity activity = openFromLauncher(R.id.brainsButton, GuessBrainsActivity.class);
        assertEquals("脑筋急转弯 第 1 题", text(activity, R.id.questionNumberText));
        assertEquals("一个人在沙滩上走了很久，回头却看不见自己的脚印，为什么？", text(activity, R.id.titleText));

        activity.findViewById(R.id.tipButton).performClick();
        // The tip's text is read from the platform message view.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The text equals the answer alone, with no explanation after it.
        assertEquals("他在倒着走", tip.getText().toString());
        // Pressing the tip's positive button closes it before any option is tapped.
        takeDialogAnswer();

        // true taps the first row that does not show the answer, so this pick is wrong and the
        // question stays.
        tapOption(activity, "他在倒着走", true);
        assertEquals("选错了", ShadowToast.getTextOfLatestToast());
        tapOption(activity, "他在倒着走", false);
        takeDialogAnswer();
        // The right pick's dialog, confirmed above, moved the screen to question 2.
        assertEquals("脑筋急转弯 第 2 题", text(activity, R.id.questionNumberText));

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
