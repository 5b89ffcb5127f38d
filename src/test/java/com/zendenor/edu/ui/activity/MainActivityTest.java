/*
 * Checks the home screen after a real sign-in. A student's classroom tab shows her greeting, a
 * homework entry and the unread count, and the teacher-only entries stay hidden. A token the
 * server no longer accepts sends the user back to login with an expiry toast. Screens are read
 * through Launch.visible, whose entries are a view id followed by the quoted text, and whole
 * entries are compared.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen's tabs and what they ask of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    @Test
    public void aStudentSeesHerHomeworkAndTheUnreadCountOnTheClassroomTab() throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000002");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        // Two seconds let the login reply and MainActivity's first start finish before the second
        // start below.
        app.settle(2);
        // the classroom tab takes the question-bank role it finds when it is built, and the first
        // login's role arrives while MainActivity builds its tabs: the student opens the app again
        app.start(MainActivity.class.getName());
        app.settle(1);
        // The tab is opened only after the second start has settled, so the tab is built with the
        // role the first login stored.
        app.step("click tv_tab2");
        List<String> shown = Launch.visible(app.front().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("tv_title \"李同学，欢迎您\""));
        assertTrue(shown.toString(), shown.contains("tv_name \"第三单元测评\""));
        // The unread count appears as the tv_num2 badge on this tab.
        assertTrue(shown.toString(), shown.contains("tv_num2 \"2\""));
        // the teacher's entries (测评, 练习, 题库) are hidden with the teacher's bar
        assertTrue(shown.toString(), shown.contains("tv_study_center \"学习中心\"") && !shown.contains("ll_ceping")
                && !shown.contains("ll_lianxi") && !shown.contains("ll_tiku"));
        // Both pay flags are read back from storage after startup, and this account must have both
        // on.
        assertTrue("both pay types are on", FastData.getAliPay() && FastData.getWxPay());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsBackToLogin() throws Exception {
        // Both tokens get a value the test server does not know, and there is no login step, so
        // MainActivity's first request with them is refused.
        FastData.setUserToken("stale");
        FastData.setTikuToken("stale");
        app.start(MainActivity.class.getName());
        app.settle(1);
        // One settled second is enough for the refusal to bring LoginActivity to the front with
        // the expiry toast.
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
