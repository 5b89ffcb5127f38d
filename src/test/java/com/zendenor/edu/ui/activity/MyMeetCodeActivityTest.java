/*
 * Checks the meeting tickets of a signed-in student. MyMeetCodeActivity sorts them into three
 * tabs, and CodeListActivity lists only the open ones. A ticket's detail screen turns to checked
 * when a staff account scans it. The scan goes through the app's own API client outside any
 * screen, as a second device would. The detail screen picks up the scan by polling, so the test
 * lets time pass before and after it. Going back shows the ticket moved to the second tab.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendenor.edu.Launch;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.services.ApiService;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My meeting tickets in three tabs, and a ticket that shows "checked" once a staff member scans it. */
@RunWith(RobolectricTestRunner.class)
public class MyMeetCodeActivityTest {
    private final Launch app = new Launch();

    /**
     * Every test begins signed in as the student account.
     */
    @Before
    public void logIn() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000002");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    /** A staff member's own phone checks the ticket in. */
    private static void staffScans(String ticketId) {
        // The app's API client is used directly, with no screen involved.
        ApiService api = ApiFactory.getApi().getApiService();
        JsonObject login = new JsonObject();
        login.addProperty("account", "13800000005");
        login.addProperty("password", "123456");
        JsonObject scan = new JsonObject();
        // toBlocking().first() waits for the single login reply, so the staff token is ready
        // before the scan request is built.
        scan.addProperty("token", api.login(login).toBlocking().first().getData().getToken());
        scan.addProperty("id", ticketId);
        // success() on the scan reply must hold, or the check-in did not register.
        assertTrue(api.updateMeetingByApp(scan).toBlocking().first().success());
    }

    @Test
    public void theTicketsAreSortedIntoTabsAndAnOpenTicketTurnsCheckedWhenScanned() throws Exception {
        app.start(MyMeetCodeActivity.class.getName());
        assertTrue(shown().toString(), shown().contains("tv_name \"中考数学冲刺公开课\"") && shown().contains("tv_name \"家庭教育讲座：陪孩子度过小升初\""));
        app.step("click tv_two");
        assertTrue(shown().toString(), shown().contains("tv_name \"期中考试复习方法分享会\""));
        assertFalse(shown().contains("tv_name \"中考数学冲刺公开课\""));
        app.step("click tv_three");
        assertTrue(shown().toString(), shown().contains("tv_name \"亲子阅读沙龙\""));

        app.step("click tv_one");
        // Opens the first open ticket; the test expects it to be ticket 3002, which staffScans
        // checks in below.
        app.step("item recyclerview=0");
        assertEquals(CodeDetailActivity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().contains("tv_num \"包含门票1张\""));
        app.settle(1.5);
        // After one and a half seconds the detail must still show no checked mark, since nobody
        // has scanned yet.
        assertFalse("not yet checked in", shown().contains("iv_code_checked"));

        staffScans("3002");
        // Three and a half more seconds give the detail's polling time to see the scan.
        app.settle(3.5);
        assertTrue("the polled status", shown().contains("iv_code_checked"));

        app.step("back");
        // On return the first tab no longer holds the scanned ticket, so the tabs are reloaded
        // when shown again.
        assertFalse("the tabs refreshed", shown().contains("tv_name \"中考数学冲刺公开课\""));
        app.step("click tv_two");
        assertTrue(shown().toString(), shown().contains("tv_name \"中考数学冲刺公开课\""));
    }

    @Test
    public void theCodeListShowsTheOpenTicketsAndOpensOne() throws Exception {
        app.start(CodeListActivity.class.getName());
        List<String> codes = shown();
        assertTrue(codes.toString(), codes.contains("tv_name \"家庭教育讲座：陪孩子度过小升初\""));
        assertFalse("checked in", codes.contains("tv_name \"期中考试复习方法分享会\""));
        assertFalse("over", codes.contains("tv_name \"亲子阅读沙龙\""));
        // Taps the last row: the count of tv_name entries minus one is its zero-based index.
        app.step("item recyclerview=" + (codes.stream().filter(line -> line.startsWith("tv_name")).count() - 1));
        assertEquals(CodeDetailActivity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().contains("tv_num \"包含门票2张\""));
    }
}
