/*
 * Follows a student from the home screen into the message centre and back. The home badge starts
 * at three unread. The first tab lists system messages only and the second lists personal ones.
 * Once both tabs have been shown, MainActivity shows no badge at all.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre: system and personal messages, read once shown, and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * The screen is read afresh on each call, since taps replace the lists.
     */
    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    @Test
    public void readingTheMessagesClearsTheBadgeOnTheHomeTab() throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000002");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        assertTrue(shown().toString(), shown().contains("tv_num1 \"3\""));

        app.step("click iv_msg");
        assertEquals(MsgActivity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().contains("tv_title \"系统维护通知\"") && shown().contains("tv_title \"欢迎使用\""));
        // A personal message must not appear on the system tab.
        assertFalse("another's tab", shown().contains("tv_title \"作业提醒\""));
        app.step("click tv_two");
        assertTrue(shown().toString(), shown().contains("tv_content \"《分数加减法练习》将于截止时间前关闭提交。\""));
        // The second tab replaces the first tab's list rather than adding to it.
        assertFalse(shown().contains("tv_title \"欢迎使用\""));

        app.step("back");
        assertEquals(MainActivity.class, app.front().getClass());
        // No entry at all carries the badge id, so the badge view is gone, not just empty.
        assertFalse("all read", shown().toString().contains("tv_num1"));
    }
}
