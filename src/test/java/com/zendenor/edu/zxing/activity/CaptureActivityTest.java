/*
 * Drives the app with Robolectric through Launch's scripted steps and checks the latest toast and
 * the front activity after each one. Each test first calls Launch.server() and records the
 * agreement as accepted. It then logs in with a phone number and the password 123456 and opens the
 * fourth tab, where the scan icon is clicked.
 */
package com.zendenor.edu.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A staff member scans meeting tickets from the "me" tab; a text that is no ticket is shown as it is. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    private final Launch app = new Launch();

    /**
     * Runs before each test, so every login in this class starts with the agreement already
     * accepted.
     */
    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    private void logIn(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.step("click tv_tab4");
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    @Test
    public void staffChecksATicketInOnceAndAnyOtherTextIsShownOnTheResultPage() throws Exception {
        logIn("13800000005");
        app.step("click iv_scan");
        app.step("permission deny");
        assertEquals("你拒绝了权限申请，可能无法打开相机扫码哟！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        app.settle(2);

        app.step("click iv_scan");
        app.step("permission allow");
        assertEquals(CaptureActivity.class, app.front().getClass());
        // The first decode of 3005 is the check-in: the toast confirms it and the app returns to
        // MainActivity.
        app.step("decode 3005");
        assertEquals("核验成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        app.settle(2);

        // There is no permission step this time. The test relies on the grant above still holding,
        // so the scanner opens directly.
        app.step("click iv_scan");
        // Decoding the same code again must not check it in twice. It reports the ticket as
        // already checked and shows the raw text on ResultActivity.
        app.step("decode 3005");
        assertEquals("该门票已核验", ShadowToast.getTextOfLatestToast());
        assertEquals(ResultActivity.class, app.front().getClass());
        assertTrue(shown().contains("result_text \"3005\""));

        // After going back, a text that is not a ticket also lands on ResultActivity, unchanged.
        app.step("back");
        app.step("decode WIFI:S:home;;");
        assertEquals(ResultActivity.class, app.front().getClass());
        // The list of visible texts is passed as the failure message, so a mismatch prints what
        // was on screen.
        assertTrue(shown().toString(), shown().contains("result_text \"WIFI:S:home;;\""));
    }

    @Test
    public void onlyStaffHaveTheScanButton() throws Exception {
        logIn("13800000001");
        // This account's screen must not show the scan icon; the check searches the flattened list
        // of visible views.
        assertFalse(shown().toString().contains("iv_scan"));
    }
}
