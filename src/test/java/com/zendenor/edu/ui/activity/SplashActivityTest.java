/*
 * Drives the app's first launch through the splash screen under Robolectric, using the shared
 * Launch helper to start activities, replay scripted steps such as clicks and typing, and read the
 * front activity and its visible views. Each test starts the local server first. Every outcome is
 * checked twice: on screen, and in FastData, the stored values that the splash and login screens
 * read and write. The four cases are agreeing to the terms, refusing them, leaving during the
 * countdown, and a stored account signing in without the login form.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the terms, sign-in with a seeded account, and the four tabs of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Launch app = new Launch();

    @Before
    public void startServer() throws Exception {
        Launch.server();
    }

    @Test
    public void firstStartAgreesLogsInAndShowsTheFourTabsFromTheServer() throws Exception {
        // The terms dialog shows only because this test never sets the agreement flag in FastData
        // beforehand, unlike the later tests in this class.
        app.start(SplashActivity.class.getName());
        assertNotNull("the terms come first", app.dialog());
        app.step("click dialog_positive_button");
        assertTrue(FastData.getAgree());
        assertEquals(LoginActivity.class, app.front().getClass());

        app.step("type et_phone=13800000001");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        // Two seconds of settling let the login request answer and the main screen open before
        // front() is read.
        app.settle(2);
        Activity main = app.front();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("13800000001", FastData.getPhone());
        assertTrue("the server's token", FastData.getUserToken().length() > 0);

        List<String> home = Launch.visible(main.getWindow().getDecorView());
        // The advert line must carry non-empty quoted text, which shows the home tab was filled
        // from the server rather than left blank.
        assertTrue(home.toString(), home.stream().anyMatch(line -> line.startsWith("tv_advert1 \"") && !line.equals("tv_advert1 \"\"")));
        // Tab four is reached by clicking through tabs two, three and four in order. The name
        // check below reads whichever tab ends up selected.
        for (String tab : new String[]{"tv_tab2", "tv_tab3", "tv_tab4"}) {
            app.step("click " + tab);
        }
        List<String> mine = Launch.visible(main.getWindow().getDecorView());
        assertTrue(mine.toString(), mine.contains("tv_name \"" + "王老师" + "\""));
    }

    @Test
    public void refusingTheTermsClosesTheApp() throws Exception {
        app.start(SplashActivity.class.getName());
        app.step("click dialog_negative_button");
        assertNull("nothing is left open", app.front());
        assertFalse(FastData.getAgree());
    }

    @Test
    public void backDuringTheCountdownLeavesTheAppClosed() throws Exception {
        FastData.setAgree(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // Back is pressed before the countdown ends, and the controller then runs the rest of the
        // lifecycle. The settle below proves that no delayed step opens a screen afterwards.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        app.settle(2);
        assertNull("nothing is opened after leaving", app.front());
    }

    @Test
    public void aReturningUserSignsInSilentlyAndSkipsToTheHomeScreen() throws Exception {
        FastData.setAgree(true);
        // A stored account, phone and password together make the splash sign in on its own. The
        // account is an empty JSON object here, so the token and role asserted below can only come
        // from the server's answer.
        FastData.setAccount("{}");
        FastData.setPhone("13800000002");
        FastData.setPsw("123456");
        app.start(SplashActivity.class.getName());
        app.settle(2);
        assertEquals(MainActivity.class, app.front().getClass());
        assertTrue("a fresh token from the server", FastData.getUserToken().length() > 0);
        assertEquals("the question-bank role of the student", "2", FastData.getTikuRole());
    }
}
