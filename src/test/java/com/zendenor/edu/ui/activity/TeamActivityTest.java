/*
 * Robolectric tests of the team screens, driven through Launch after each login, which ends on tab
 * 4. search fills et_search and fires the keyboard's search action directly, then settles.
 * lastIntent takes the next activity intent recorded by Robolectric, so each call uses up one.
 * After each test the 2-second toast pause is waited out. The tests cover a partner's view of his
 * team by group, his employees with their commission and release, applications and cancellations,
 * an employee's clients, and the gold-VIP team.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My team: overview, members, employees, applications, clients and the gold-VIP team. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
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

    /**
     * Every test account uses 123456; tv_tab4 leads to the page with the team entries.
     */
    private void login(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.step("click tv_tab4");
    }

    private String shown() {
        return Launch.visible(app.front().getWindow().getDecorView()).toString();
    }

    /** Lets ToastUtil's 2-second pause between toasts pass, then takes the step. */
    private void later(String step) throws Exception {
        app.settle(2.1);
        app.step(step);
    }

    private void search(String text) throws Exception {
        EditText search = (EditText) app.view("et_search");
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(1);
    }

    private Intent lastIntent() {
        // Taken from the started-activity queue, so it returns the intent of the latest click only
        // if nothing was started after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPartnerSeesHisTeamByGroupAndSearchesItsMembers() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        assertEquals(TeamActivity.class, app.front().getClass());
        assertTrue(shown(), shown().contains("tv_name \"申请审核\"") && shown().contains("tv_name \"我的员工\""));
        // Item 3 of the overview opens the member list.
        app.step("item recyclerview=3");
        assertEquals(TeamListActivity.class, app.front().getClass());
        assertTrue(shown(), shown().contains("tv_sum \"直推数:9人\"") && shown().contains("tv_status \"非直\""));
        search("郑家长");
        // Each name is numbered, e.g. "1、郑家长", and is followed by its status.
        assertTrue(shown(), shown().matches(".*tv_name \"\\d+、郑家长\", tv_status \"推直\".*"));
        app.view("ll_sms").performClick();
        // ll_sms starts an SMS intent to the member's phone.
        assertEquals("smsto:13800001304", lastIntent().getData().toString());
    }

    @Test
    public void reSortingNumbersTheDirectMembersFromOne() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=3");
        // After the re-sort, the direct members are numbered again from 1.
        later("click iv_type");
        search("王老师");
        assertTrue(shown(), shown().contains("tv_name \"1、王老师\""));
    }

    @Test
    public void aPartnerSetsAnEmployeesCommissionWithHisPassword() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=2");
        search("周员工");
        app.step("click ll_money");
        app.step("type et_money=15");
        // An empty password is refused before anything is sent.
        app.step("click dialog_positive_button");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        app.step("type et_psw=654321");
        // A wrong password is refused by the server.
        later("click dialog_positive_button");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        app.step("type et_psw=123456");
        later("click dialog_positive_button");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(), shown().contains("tv_promotion \"提成：15\""));
    }

    @Test
    public void aCommissionPastedWithTwoPointsIsRefused() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=2");
        search("周员工");
        app.step("click ll_money");
        // A text with two decimal points is rejected whole, so the field stays empty.
        app.step("type et_money=1.5.2");
        assertEquals("", ((EditText) app.view("et_money")).getText().toString());
    }

    @Test
    public void aDigitTypedOverTheSelectedPartOfTheCommissionReplacesIt() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=2");
        search("周员工");
        app.step("click ll_money");
        app.step("type et_money=15");
        ((EditText) app.view("et_money")).getText().replace(1, 2, "2");
        app.step("type et_psw=123456");
        app.step("click dialog_positive_button");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(), shown().contains("tv_promotion \"提成：12\""));
    }

    @Test
    public void anEmployeeWhoNeverAgreedGetsNoCommissionButtonOnAReusedRow() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=2");
        search("周员工");
        assertTrue(shown(), shown().contains("tv_money \"提成\""));
        // The row just used for 周员工 is reused for 赵员工, who never agreed, so it must hide the
        // commission button and text.
        search("赵员工");
        assertTrue(shown(), shown().contains("tv_name \"赵员工\"") && !shown().contains("tv_money \"提成\"")
                && !shown().contains("tv_promotion"));
    }

    @Test
    public void aPartnerReleasesAnEmployeeAndSeesHisCustomersFirst() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=2");
        search("赵员工");
        // Tapping an employee row opens that employee's customers.
        app.step("item recyclerview=0");
        assertEquals(TeamListActivity2.class, app.front().getClass());
        assertTrue(shown(), shown().contains("tv_name \"郑家长\"") || shown().contains("tv_name \"钱家长\""));
        app.step("back");
        search("周员工");
        app.step("click ll_update");
        // This first confirmation leads to the password dialog, so the list stays in front.
        app.step("click dialog_positive_button");
        assertEquals(TeamListActivity.class, app.front().getClass());
        app.step("type et_psw=123456");
        later("click dialog_positive_button");
        assertEquals("已解除员工身份", ShadowToast.getTextOfLatestToast());
        // After the release, the list closes back to the overview, and a search no longer finds
        // 周员工.
        assertEquals(TeamActivity.class, app.front().getClass());
        app.step("item recyclerview=2");
        search("周员工");
        assertTrue(shown(), shown().contains("tv_empty"));
    }

    @Test
    public void aPartnerMakesAnApplicantAnEmployeeWithACodeFee() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=0");
        ((ViewPager) app.view("viewpager")).setCurrentItem(2, false);
        app.settle(1);
        assertTrue(shown(), shown().contains("tv_desc \"申请成为：员工\"") && shown().contains("tv_status \"待操作\""));
        app.step("click ll_update");
        app.step("type et_money=5");
        app.step("click dialog_positive_button");
        // Without a code fee, the application is refused.
        assertEquals("请输入员工码费用", ShadowToast.getTextOfLatestToast());
        app.step("type et_price=99");
        app.step("type et_psw=123456");
        later("click dialog_positive_button");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Once accepted with a fee, the applicant waits for payment.
        assertTrue(shown(), shown().contains("tv_status \"待支付\""));
    }

    @Test
    public void aPartnerApprovesAnEmployeesCancellation() throws Exception {
        login("13800000003");
        app.step("click tv_my_team");
        app.step("item recyclerview=1");
        assertEquals(CancelApplyListActivity.class, app.front().getClass());
        search("卫员工");
        assertTrue(shown(), shown().contains("tv_name \"卫员工\", tv_status \"审核中\""));
        app.step("click ll_update");
        app.step("type et_psw=123456");
        later("click dialog_positive_button");
        assertEquals("已解除员工身份", ShadowToast.getTextOfLatestToast());
        // The row stays in the list, and its status changes from 审核中 to 已操作.
        assertTrue(shown(), shown().contains("tv_name \"卫员工\", tv_status \"已操作\""));
    }

    @Test
    public void anEmployeeSeesClientsThroughHisCodeAndHisOwnReferrals() throws Exception {
        login("13800000004");
        app.step("click tv_my_team");
        // For an employee, the team entry opens the client screen.
        assertEquals(ClientActivity.class, app.front().getClass());
        assertTrue(shown(), shown().contains("、郑家长\""));
        ((ViewPager) app.view("viewpager")).setCurrentItem(1, false);
        app.settle(1);
        assertTrue(shown(), shown().contains("、陈同学\""));
        app.view("ll_call").performClick();
        // ll_call starts a dial intent to the client's phone.
        assertEquals("tel:13800001306", lastIntent().getData().toString());
        EditText field = (EditText) app.view("et_search");
        shadowOf(app.front()).setCurrentFocus(field);
        field.setText("冯同学");
        // A first search followed at once by a second; only the results of the latest search may
        // show.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search("陈同学");
        assertTrue("a search made before the latest one adds nothing: " + shown(), shown().contains("、陈同学\"") && !shown().contains("冯同学"));
    }

    @Test
    public void aGoldVipSeesHisTeamAndOneLevelDown() throws Exception {
        login("13800000003");
        app.step("click tv_gold_vip");
        // The totals row is shown only at the top level of the gold team.
        assertTrue(shown(), shown().contains("tv_total \"个人版:3 注册数量:14\""));
        search("吴分店");
        assertTrue(shown(), shown().contains("tv_name \"吴分店\", tv_num1 \"团队总数：3\""));
        app.step("item recyclerview=0");
        // One level down lists that member's team, without the totals row.
        assertTrue(shown(), shown().contains("tv_name \"韩员工\"") && !shown().contains("tv_total"));
    }

    @Test
    public void onlyAGoldVipGetsTheGoldTeamAndAStaleTokenGoesToLogin() throws Exception {
        login("13800000001");
        // A non-gold account gets no gold-team entry.
        assertFalse(shown().contains("tv_gold_vip"));
        // With an unknown token, the team screen's request ends at login.
        FastData.setUserToken("stale");
        app.start(TeamActivity.class.getName());
        app.settle(1);
        assertEquals(LoginActivity.class, app.front().getClass());
    }
}
