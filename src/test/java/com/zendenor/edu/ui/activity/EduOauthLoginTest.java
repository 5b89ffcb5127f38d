/*
 * Drives the login screen through the education-account sign-in after Launch.server() and an
 * accepted agreement, then checks which activity ends in front and what FastData holds. Every test
 * starts on LoginActivity through openLogin and passes a ticket to signInOnThePage. It then
 * asserts on the front activity, the stored phone, token and OAuth flag, or the latest toast.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.iflytek.oauth.activity.AuthActivity;
import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with the education account and binding a phone to one that has none. */
@RunWith(RobolectricTestRunner.class)
public class EduOauthLoginTest {
    /** ToastUtil drops a toast that comes within 2 s of the one before. */
    private static final double TOAST_PAUSE = 2;
    /**
     * JUnit builds a new instance for each test method, so each test gets its own Launch and
     * activity stack.
     */
    private final Launch app = new Launch();

    @Before
    public void openLogin() throws Exception {
        // Both calls come before start, so LoginActivity is created with them already in effect.
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
    }

    /** #ll_eduoauth (the first tap asks for the phone-state permission, which the person allows), then the page's loginSuccess call. */
    private void signInOnThePage(String ticket) throws Exception {
        app.step("click ll_eduoauth");
        // If LoginActivity is still in front, the first tap only raised the permission prompt, so
        // the permission is allowed and the tap is repeated. If the permission was already
        // granted, the first tap reached AuthActivity and this block is skipped.
        if (app.front() instanceof LoginActivity) {
            app.step("permission allow");
            app.step("click ll_eduoauth");
        }
        assertEquals(AuthActivity.class, app.front().getClass());
        // The ticket is spliced into the step as the second argument, so an empty ticket leaves
        // the step ending in a bare comma.
        app.step("js oauthCall.loginSuccess(教育用户," + ticket + ")");
        app.settle(1);
    }

    @Test
    public void aBoundEducationAccountGoesStraightToTheHomeScreen() throws Exception {
        signInOnThePage("T1001");
        assertEquals(MainActivity.class, app.front().getClass());
        assertEquals("13800000001", FastData.getPhone());
        assertTrue(FastData.getIsLoginEduOauth());
        assertTrue("a token from the server", FastData.getUserToken().length() > 0);
    }

    @Test
    public void anUnboundOneBindsAPhoneWithTheSmsCodeAndGoesStraightInNextTime() throws Exception {
        signInOnThePage("T6001");
        assertEquals(BindPhoneActivity.class, app.front().getClass());
        app.step("type et_phone=13900006001");
        app.step("click tv_send_code");
        app.step("type et_yzm=000000");
        app.step("type et_psw=pw6001");
        app.step("type et_ensure_psw=pw6001");
        // Waiting TOAST_PAUSE after any toast from tv_send_code keeps the code-error toast from
        // being dropped.
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(BindPhoneActivity.class, app.front().getClass());

        // Unlike the typed 000000, the sms step fills et_yzm for this phone, and the same form
        // then goes through to MainActivity.
        app.step("sms et_yzm=13900006001");
        app.step("click tv_ok");
        app.settle(1);
        assertEquals(MainActivity.class, app.front().getClass());
        assertEquals("13900006001", FastData.getPhone());

        app.start(LoginActivity.class.getName());
        // The pause keeps the later 登录成功 toast from being dropped after the earlier ones.
        app.settle(TOAST_PAUSE);
        signInOnThePage("T6001");
        // The second sign-in with the same ticket skips BindPhoneActivity, because the phone is
        // now bound.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
    }

    @Test
    public void theServerRefusesABindWithACodeItNeverSent() throws Exception {
        signInOnThePage("T6002");
        app.step("type et_phone=13900006002");
        app.step("type et_yzm=123456");
        app.step("type et_psw=pw6002");
        app.step("type et_ensure_psw=pw6002");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(BindPhoneActivity.class, app.front().getClass());
    }

    @Test
    public void anEmptyTicketLeavesTheSignInPageOpen() throws Exception {
        signInOnThePage("");
        assertEquals(AuthActivity.class, app.front().getClass());
        assertFalse(FastData.getIsLoginEduOauth());
    }
}
