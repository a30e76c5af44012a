/*
 * Checks that the filing screen opens the filing site and that its right top-bar image acts as
 * back. The image steps back through web history while there is some, and closes the screen once
 * there is none.
 */
package dalrarex.com.uapgvzojtil.activity;

import static dalrarex.com.uapgvzojtil.activity.MainActivityTest.openFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import quiz.guess.game.R;

@RunWith(RobolectricTestRunner.class)
public class IcpActivityTest {

    @Test
    public void loadsTheFilingSiteAndBackWalksHistoryThenCloses() {
        IcpActivity activity = openFromLauncher(R.id.icpButton, IcpActivity.class);
        assertEquals("ICP/IP地址/域名信息备案管理系统", activity.topBar.getTopBar().getTitle().toString());
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://beian.miit.gov.cn/", web.getLastLoadedUrl());

        // Two entries give exactly one step back. The first click goes back once and leaves one
        // entry; the second click finds no history and finishes the activity.
        web.pushEntryToHistory("https://beian.miit.gov.cn/");
        web.pushEntryToHistory("https://beian.miit.gov.cn/#/Integrated/index");
        activity.findViewById(R.id.top_bar_right_image).performClick();
        // Exactly one goBack shows that the first click used history rather than closing.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.top_bar_right_image).performClick();
        assertTrue(activity.isFinishing());
    }
}
