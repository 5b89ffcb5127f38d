/*
 * Reaches SettingActivity from the 我的 tab and checks logging out and the About page. logIn signs
 * in a seeded account and opens Settings. Logging out needs the confirm dialog's positive button;
 * after it the user token and password are emptied and LoginActivity opens, and an education
 * sign-in is cleared as well. The About text is compared with the version the package manager
 * reports.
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

/** Logging out and the About page, from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Launch app = new Launch();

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
        app.settle(1);
        app.step("click tv_tab4");
        app.step("click tv_setting");
    }

    @Test
    public void loggingOutAfterConfirmingClearsTheSessionAndOpensLogin() throws Exception {
        logIn("13800000004");
        app.step("click tv_login_out");
        // Cancelling keeps the user on Settings with the token still set.
        app.step("click dialog_negative_button");
        assertEquals(SettingActivity.class, app.front().getClass());
        assertTrue(FastData.getUserToken().length() > 0);

        app.step("click tv_login_out");
        app.step("click dialog_positive_button");
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("", FastData.getUserToken());
        // Both read back as empty strings.
        assertEquals("", FastData.getPsw());
    }

    @Test
    public void loggingOutOfAnEducationSignInAlsoSignsOutOfTheEducationAccount() throws Exception {
        app.start(LoginActivity.class.getName());
        // The first tap is followed by allowing a permission, and the second tap opens the
        // education sign-in. Its page is answered by calling oauthCall.loginSuccess with a name
        // and an id.
        app.step("click ll_eduoauth");
        app.step("permission allow");
        app.step("click ll_eduoauth");
        app.step("js oauthCall.loginSuccess(王老师,T1001)");
        app.settle(1);
        assertTrue(FastData.getIsLoginEduOauth());
        app.step("click tv_tab4");
        app.step("click tv_setting");
        app.step("click tv_login_out");
        app.step("click dialog_positive_button");
        assertEquals(LoginActivity.class, app.front().getClass());
        assertFalse(FastData.getIsLoginEduOauth());
    }

    @Test
    public void aboutShowsTheAppNameAndItsInstalledVersion() throws Exception {
        logIn("13800000004");
        app.step("click rl_about");
        assertEquals(AboutActivity.class, app.front().getClass());
        // The expected version is read from the installed package, so the test follows whatever
        // versionName the build has.
        String version = app.front().getPackageManager().getPackageInfo(app.front().getPackageName(), 0).versionName;
        List<String> shown = Launch.visible(app.front().getWindow().getDecorView());
        // The name and the version sit in one TextView, separated by a newline.
        assertTrue(shown.toString(), shown.contains("tv_result \"幸福课栈\n版本:" + version + "\""));
    }
}
