/*
 * Walks through the applications reached from profile settings, each as a different fixture
 * account. A partner application first requires real-name verification, done in a dialog. A
 * general-partner application ends in a review dialog whose confirm only closes it. An employee
 * application names its reviewer and is refused the second time. Leaving employment needs the
 * account password. A partner submits an advert with a link. A gold member opens the QR poster.
 * Toast asserts are preceded by later() wherever an earlier toast fell within the app's two-second
 * pause.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Applications from the profile: roles, real name, leaving employment, advert boards, the QR poster. */
@RunWith(RobolectricTestRunner.class)
public class MyApplyActivityTest {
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
        app.step("click tv_tab4");
    }

    /**
     * Joins the front activity's entries with those of an open dialog, since confirmations and
     * review states are shown in a dialog over the activity.
     */
    private String shown() {
        return Launch.visible(app.front().getWindow().getDecorView()).toString()
                + (app.dialog() == null ? "" : Launch.visible(app.dialog().getWindow().getDecorView()).toString());
    }

    /**
     * Waits out the two-second toast pause before a step whose toast is asserted; without it the
     * new toast is dropped and the older one is read.
     */
    private void later(String step) throws Exception {
        app.settle(2.1);
        app.step(step);
    }

    @Test
    public void aCustomerVerifiesHerNameThenAppliesForAPartnerRole() throws Exception {
        login("13800001306");
        app.step("click tv_setting");
        app.step("click rl_my_apply");
        app.step("click tv_apply_branch_office");
        // Applying before real-name verification is refused, and the verification fields are then
        // filled in the dialog that opens.
        assertEquals("请进行实名认证", ShadowToast.getTextOfLatestToast());
        app.step("type et_name=陈同学");
        // An ID number that is too short is refused with an input error.
        app.step("type et_id_card=1101051949");
        later("click dialog_positive_button");
        assertEquals("信息输入有误", ShadowToast.getTextOfLatestToast());
        // An 18-character ID number ending in X is accepted.
        app.step("type et_id_card=11010519491231002X");
        later("click dialog_positive_button");
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        later("click tv_apply_branch_office");
        app.step("click dialog_positive_button");
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // After submission the same dialog switches to the review state.
        assertTrue(shown(), shown().contains("dialog_message \"审核中\""));
    }

    @Test
    public void confirmingThePendingReviewDialogOnlyClosesIt() throws Exception {
        login("13800001308");
        app.step("click tv_setting");
        app.step("click rl_my_apply");
        app.step("click tv_apply_general_partner");
        app.step("click dialog_positive_button");
        assertTrue(shown(), shown().contains("dialog_message \"审核中\""));
        // Confirming the review dialog closes it and sends nothing new; the toast read is still
        // the one from submission.
        later("click dialog_positive_button");
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        assertNull(app.dialog());
    }

    @Test
    public void anEmployeeApplicationNamesTheReviewerAndIsNotSentTwice() throws Exception {
        login("13800001307");
        app.step("click tv_setting");
        app.step("click rl_my_apply");
        app.step("click tv_apply_employee");
        app.step("click dialog_positive_button");
        // For an employee application the reviewer's name comes before the review state.
        assertTrue(shown(), shown().contains("dialog_message \"吴分店 审核中\""));
        // Closing with the negative button and applying again reaches the server's refusal of a
        // duplicate application.
        app.step("click dialog_negative_button");
        later("click tv_apply_employee");
        app.step("click dialog_positive_button");
        assertEquals("您已提交申请，请耐心等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmployeeAsksToLeaveWithHisPassword() throws Exception {
        login("13800001310");
        app.step("click tv_setting");
        app.step("click rl_my_apply");
        app.step("click tv_agree_cancelemployee");
        app.step("click dialog_positive_button");
        // A wrong password is refused, and the whole request must be started again from the leave
        // button.
        app.step("type et_psw=1");
        app.step("click dialog_positive_button");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        app.step("click tv_agree_cancelemployee");
        app.step("click dialog_positive_button");
        app.step("type et_psw=123456");
        later("click dialog_positive_button");
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPartnerSubmitsAnAdvertForReview() throws Exception {
        login("13800000003");
        app.step("click tv_set_advert");
        app.step("type et_text=暑期数学营开始报名");
        // A link with this scheme is refused on the device before any submission.
        app.step("type et_url=ftp://camp");
        app.step("click tv_next");
        assertEquals("链接格式有误", ShadowToast.getTextOfLatestToast());
        app.step("type et_url=https://web.eduapp.example/camp");
        later("click tv_next");
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        app.step("click tv_set_advert");
        // Once an advert is under review, the advert button leads to a page whose next button asks
        // the user to wait.
        assertTrue(shown(), shown().contains("tv_next \"请耐心等待审核\""));
    }

    @Test
    public void aGoldVipOpensHisQrPosterWithTheSevenDayChoice() throws Exception {
        login("13800000003");
        app.step("click tv_invite");
        // Confirming the choice dialog opens ShareActivity with share and save buttons.
        app.step("click dialog_positive_button");
        assertEquals(ShareActivity.class, app.front().getClass());
        assertTrue(shown(), shown().contains("tv_share \"分享\"") && shown().contains("tv_save \"保存\""));
        app.step("click tv_share");
        app.step("click tv_camera");
        // The sharing app is not installed on the test device, so sharing ends in a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
