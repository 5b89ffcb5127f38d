/*
 * Checks which entries the "我的" tab shows for each seeded role, after logging in through the form
 * and switching to the fourth tab. Entries are looked up by view id in the visible lines, whether
 * or not they carry text.
 */
package com.zendenor.edu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.ui.activity.LoginActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "我的" tab: the header and the entries each role gets from the server's account. */
@RunWith(RobolectricTestRunner.class)
public class Fragment4Test {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * Returns the visible lines of the fourth tab. It can be called several times in one test,
     * restarting the login screen for each account.
     */
    private List<String> mine(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(1);
        app.step("click tv_tab4");
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    private static boolean shows(List<String> shown, String id) {
        // A line equal to the id is a view without text, and a line starting with the id and a
        // space carries text. The space keeps tv_pay from matching tv_pay_code, for example.
        return shown.stream().anyMatch(line -> line.equals(id) || line.startsWith(id + " "));
    }

    @Test
    public void theTeacherSeesHerNameAndTheTeacherLabelAndNoParentsEntry() throws Exception {
        List<String> shown = mine("13800000001");
        assertTrue(shown.toString(), shown.contains("tv_name \"王老师\""));
        assertTrue(shown.toString(), shown.contains("tv_role_name \"老师\""));
        // The teacher has role type 2 and no referrals, so neither the parents entry nor the team
        // entry appears.
        assertFalse("role type 2 has no parents", shows(shown, "tv_my_parent"));
        assertFalse("no referrals, not an employee", shows(shown, "tv_my_team"));
    }

    @Test
    public void theEntriesFollowTheRoleFlagsOfEachSeededRole() throws Exception {
        List<String> partner = mine("13800000003");
        for (String entry : new String[]{"tv_gold_vip", "tv_set_advert", "tv_my_team", "tv_my_zhanghu", "tv_my_parent"}) {
            assertTrue(entry + " " + partner, shows(partner, entry));
        }
        assertFalse(shows(partner, "iv_scan"));

        List<String> employee = mine("13800000004");
        // An employee whose code fee is unpaid must see the amount due in that entry.
        assertTrue(employee.toString(), employee.contains("tv_pay_code \"员工码费用待支付 ￥99\""));
        assertTrue(shows(employee, "tv_my_team"));
        assertFalse(shows(employee, "tv_set_advert"));
        assertFalse(shows(employee, "tv_gold_vip"));

        List<String> staff = mine("13800000005");
        assertTrue(shows(staff, "iv_scan"));
        assertFalse(shows(staff, "tv_pay_code"));
        assertFalse(shows(staff, "tv_my_team"));
        // The last login wins, so the stored phone is the third account's.
        assertEquals("13800000005", FastData.getPhone());
    }
}
