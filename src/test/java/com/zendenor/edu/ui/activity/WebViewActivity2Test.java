/*
 * Checks that the agreement and privacy pages open in the web screen with the expected title and
 * address. They are opened first from the link in the terms dialog and then, after agreeing, from
 * the two links on the login screen. assertPage reads the last URL the shadow web view was asked
 * to load, so it checks the request and not the page content.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading the user agreement and the privacy policy, from the terms dialog and from Login. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {
    private final Launch app = new Launch();

    @Before
    public void startServer() throws Exception {
        Launch.server();
    }

    private void assertPage(String title, String url) {
        assertEquals(WebViewActivity2.class, app.front().getClass());
        assertTrue(Launch.visible(app.front().getWindow().getDecorView()).contains("tv_title \"" + title + "\""));
        assertEquals(url, shadowOf((WebView) app.front().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theAgreementAndThePolicyOpenFromTheTermsAndFromLogin() throws Exception {
        app.start(SplashActivity.class.getName());
        app.step("click tv_2");
        assertPage("隐私条款", "https://web.example/frontend/privacy");
        app.step("click iv_back");
        // Back from the page returns to the terms dialog, which must still be open so it can be
        // agreed to.
        app.step("click dialog_positive_button");
        assertTrue(FastData.getAgree());

        app.step("click tv_tip");
        assertPage("用户协议", "https://web.eduapp.example/frontend/privacy/user");
        app.step("back");
        app.step("click tv_tip2");
        assertPage("隐私条款", "https://web.eduapp.example/frontend/privacy");
    }
}
