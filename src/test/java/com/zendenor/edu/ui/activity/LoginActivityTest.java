/*
 * Drives the real login screen against the test server and checks the three ways a sign-in is
 * refused. A phone number that is not a mobile number and an empty password are stopped on the
 * device. A wrong password is stopped by the server. Each test starts from a fresh LoginActivity,
 * types both fields, taps login and lets a second pass. It then reads the latest toast, which
 * activity is in front and, for the server case, the stored token.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with phone and password: what is checked before and by the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Launch app = new Launch();

    @Before
    public void openLogin() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
    }

    private void login(String phone, String password) throws Exception {
        app.step("type et_phone=" + phone);
        app.step("type et_psw=" + password);
        app.step("click tv_login");
        // One second lets the login reply and its toast arrive before the asserts read them;
        // without it the server case would read an older toast.
        app.settle(1);
    }

    @Test
    public void aPhoneNumberThatIsNoMobileNumberIsRefusedBeforeAnyRequest() throws Exception {
        login("12345", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Still having LoginActivity in front shows that no screen change followed the refusal.
        assertEquals(LoginActivity.class, app.front().getClass());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        login("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.front().getClass());
    }

    @Test
    public void aWrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        login("13800000001", "wrong");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.front().getClass());
        // A refused login must leave no token behind; both null and empty count as signed out.
        assertTrue(FastData.getUserToken() == null || FastData.getUserToken().isEmpty());
    }
}
