/*
 * Drives the movie quiz from the launcher. On the first question, previous only toasts; the right
 * director opens a dialog whose positive button moves on; a wrong one toasts; and the top bar's
 * back item finishes the screen.
 */
package dalrarex.com.uapgvzojtil.activity;

import static dalrarex.com.uapgvzojtil.activity.MainActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quiz.guess.game.R;

@RunWith(RobolectricTestRunner.class)
public class GuessActivityTest {

    @Test
    public void rightDirectorMovesOnAndWrongOneIsToldApart() {
        GuessActivity activity = openFromLauncher(R.id.movieButton, GuessActivity.class);
        assertEquals("《卡萨布兰卡》电影导演是谁？", text(activity, R.id.titleText));
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());

        // false taps the row showing this name, the right answer.
        tapOption(activity, "迈克尔·柯蒂斯", false);
        takeDialogAnswer();
        assertEquals("《公民凯恩》电影导演是谁？", text(activity, R.id.titleText));
        // true taps the first row that does not show this name, a wrong pick.
        tapOption(activity, "奥逊·威尔斯", true);
        assertEquals("您猜错了", ShadowToast.getTextOfLatestToast());

        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
