/*
 * Covers both ways to set a new password: the forgot-password screen opened from LoginActivity,
 * and the edit-password screen opened from SettingActivity. Each test registers its own account
 * with NewAccount because it changes a password. newPassword fills the shared form in order.
 * signsIn checks a password against the server through ApiService, without the UI, so the old and
 * new passwords can be compared after a change.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendenor.edu.Launch;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password reset from Login and a password changed from Settings, with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ResetPswActivityTest {
    /** ToastUtil drops a toast that comes within 2 s of the one before. */
    private static final double TOAST_PAUSE = 2;
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * Expects a screen that already knows the phone. It sends the code, fills it in for that
     * phone, types the password twice and submits.
     */
    private void newPassword(String phone, String password) throws Exception {
        app.step("click tv_send_code");
        app.step("sms et_yzm=" + phone);
        app.step("type et_psw=" + password);
        app.step("type et_ensure_psw=" + password);
        app.step("click tv_ok");
    }

    private boolean signsIn(String phone, String password) throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("account", phone);
        params.addProperty("password", password);
        // Returns the login response's success flag, so a refused password reads as false.
        return ApiFactory.getApi().getApiService().login(params).toBlocking().first().success();
    }

    @Test
    public void aForgottenPasswordIsResetFromLoginAndTheNewOneSignsIn() throws Exception {
        NewAccount account = NewAccount.register();
        app.start(LoginActivity.class.getName());
        // The phone is typed only on the login screen; the reset screen is not given it again.
        app.step("type et_phone=" + account.phone);
        app.step("click tv_forget_password");
        app.settle(TOAST_PAUSE);
        newPassword(account.phone, "reset1");
        // After success the app is back on LoginActivity, where the new password signs in.
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.front().getClass());
        app.step("type et_psw=reset1");
        app.step("click tv_login");
        app.settle(1);
        assertEquals(MainActivity.class, app.front().getClass());
    }

    @Test
    public void aSignedInUserChangesHerPasswordFromSettings() throws Exception {
        NewAccount account = NewAccount.register();
        account.logIn(app);
        app.step("click tv_setting");
        app.step("click rl_edit_psw");
        newPassword(account.phone, "change1");
        assertEquals(SettingActivity.class, app.front().getClass());
        // The new password works on the server and the registered one no longer does.
        assertTrue(signsIn(account.phone, "change1"));
        assertFalse(signsIn(account.phone, account.password));
    }

    @Test
    public void whatIsMissingOrWrongIsRefused() throws Exception {
        NewAccount account = NewAccount.register();
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + account.phone);
        app.step("click tv_forget_password");
        // A code is typed without one being sent. The password fields are checked first, and the
        // code is judged only once both passwords agree.
        app.step("type et_yzm=123456");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        app.step("type et_psw=abc");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        app.step("type et_ensure_psw=abd");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        app.step("type et_ensure_psw=abc");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("a code the server never sent", "验证码错误", ShadowToast.getTextOfLatestToast());
        // An unregistered phone is refused before any change, and the assertion below shows the
        // account's original password still signs in.
        app.step("type et_phone=13900008009");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertEquals(ResetPswActivity.class, app.front().getClass());
        assertTrue(signsIn(account.phone, account.password));
    }
}
