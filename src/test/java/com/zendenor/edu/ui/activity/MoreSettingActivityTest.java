/*
 * Exercises screens reached from the profile tab. The settings hub opens the team screen that
 * matches the stored role, contacts from the address book are invited by SMS, the QR poster is
 * saved to the photos folder and a need's picture opens full screen. Every test logs in on the
 * real login screen with a fixture phone and the shared password, then opens the fourth tab. The
 * @After pause keeps one test's toasts from being dropped in the next.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings hub, inviting contacts by SMS, saving the QR poster and a need's picture. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /** Lets the app's 2-second pause between toasts pass, so the next test's toasts show. */
    @After
    public void quiet() throws Exception {
        app.settle(2.1);
    }

    private void login(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        // The fourth tab is the profile page these tests start from.
        app.step("click tv_tab4");
    }

    @Test
    public void theSettingsHubOpensTheTeamScreenOfTheUsersRole() throws Exception {
        login("13800000004");
        app.start(MoreSettingActivity.class.getName());
        app.step("click tv_my_team");
        assertEquals(ClientActivity.class, app.front().getClass());
        // The role code is changed straight in storage with no new login, which shows the hub
        // picks the team screen from the stored role each time it is opened.
        FastData.setRoleCode("generalPartner");
        app.start(MoreSettingActivity.class.getName());
        app.step("click tv_my_team");
        assertEquals(TeamActivity.class, app.front().getClass());
    }

    @Test
    public void contactsWithMobileNumbersAreInvitedBySms() throws Exception {
        login("13800000003");
        // The contact step fills the device address book; the landline entry is there to be
        // filtered out of the list.
        app.step("contact 王老师=13800000001 李同学=13800000002 物业=02188888888");
        app.start(TxlActivity.class.getName());
        app.settle(1);
        app.step("click tv_sms");
        // Sending with nobody selected is refused with a toast.
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        String shown = Launch.visible(app.front().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("tv_name \"王老师\"") && !shown.contains("物业"));
        // Selecting everyone selects only the two mobile contacts, since the landline is not
        // listed.
        app.step("click tv_all");
        app.view("tv_sms").performClick();
        // getNextStartedActivity returns the intent the send button started: its data lists each
        // number followed by a semicolon, and its body carries the inviter's code.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:13800000001;13800000002;", sms.getData().toString());
        assertTrue(sms.getStringExtra("sms_body").contains("popularizeCode=EMS0003"));
    }

    @Test
    public void theQrPosterIsSavedToThePhotos() throws Exception {
        login("13800000004");
        app.step("click tv_invite");
        assertEquals(ShareActivity.class, app.front().getClass());
        app.step("click tv_save");
        // The poster must exist as a file under DCIM in external storage, with the name the app
        // gives it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/xfkz/我的二维码.jpg").isFile());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存到"));
    }

    @Test
    public void aNeedsPictureOpensFullScreen() throws Exception {
        login("13800000002");
        app.step("click tv_tab1");
        // This path depends on the fixture data for this account: a first-tab entry, then its
        // study button, then the first picture.
        app.step("click ll_6");
        app.step("click tv_study");
        app.step("click imageview_1");
        assertEquals(ApplyImageScanActivity.class, app.front().getClass());
    }
}
