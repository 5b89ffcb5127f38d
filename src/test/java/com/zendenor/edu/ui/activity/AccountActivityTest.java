/*
 * Robolectric tests of the account screen, driven through the Launch helper's text steps and the
 * login and shown helpers of BuyVipActivityTest. Before each test, Launch.server() is called and
 * the privacy agreement is set. The tests cover the checks a withdrawal goes through one after
 * another, a withdrawal the server refuses, the income record list, and a stale token that leads
 * to login.
 */
package com.zendenor.edu.ui.activity;

import static com.zendenor.edu.ui.activity.BuyVipActivityTest.login;
import static com.zendenor.edu.ui.activity.BuyVipActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My account: balance, a withdrawal with the SMS code, its record, and the income records. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * Takes the first shown entry that starts with "tv_yue" and keeps only its digits and dots:
     * "tv_yue \"可提现余额：￥49.60  收入记录 >\"" gives 49.60. If no such entry is shown, new BigDecimal("")
     * throws NumberFormatException.
     */
    private BigDecimal balance() {
        String shown = shown(app).stream().filter(view -> view.startsWith("tv_yue")).findFirst().orElse("");
        return new BigDecimal(shown.replaceAll("[^0-9.]", ""));
    }

    private void next(String expectedToast) throws Exception {
        // Waiting 2 seconds before the click lets the new toast through, since the app drops a
        // toast that follows the last one within 2 seconds.
        app.settle(2);
        app.step("click tv_next");
        app.settle(1);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWithdrawalNeedsAnAmountWithinTheBalanceAndTheSmsCode() throws Exception {
        login(app, BuyVipActivityTest.BUYER);
        app.step("click tv_tab4");
        app.step("click tv_my_zhanghu");
        BigDecimal before = balance();
        // With the amount left empty, the first check is on the amount.
        next("请输入提现金额");
        // One more than the balance, so the balance check refuses it.
        app.step("type et_money=" + before.add(BigDecimal.ONE));
        next("余额不足");
        app.step("type et_money=50");
        next("请输入验证码");
        app.settle(2);
        app.step("click tv_send_code");
        // A code other than the one sent.
        app.step("type et_yzm=000000");
        next("验证码错误");
        app.step("sms et_yzm=" + BuyVipActivityTest.BUYER);
        next("提现申请已提交");
        // The balance drops by exactly the 50 withdrawn.
        assertEquals(before.subtract(new BigDecimal("50")), balance());

        app.step("click tv");
        List<String> records = shown(app);
        assertTrue(records.toString(), records.contains("tv_name \"提现\"") && records.contains("tv_money \"￥50.00\""));
    }

    @Test
    public void withoutABankCardTheServerRefusesTheWithdrawalAndIncomeIsListed() throws Exception {
        login(app, "13800000004");
        app.step("click tv_tab4");
        app.step("click tv_my_zhanghu");
        // For this account the balance is a fixed value, asserted here as the whole text of the
        // view.
        assertTrue(shown(app).contains("tv_yue \"可提现余额：￥49.60  收入记录 >\""));
        app.step("type et_money=20");
        app.settle(2);
        app.step("click tv_send_code");
        app.step("sms et_yzm=13800000004");
        next("请先绑定银行卡");

        app.step("click tv_yue");
        assertEquals(IncomeRecordActivity.class, app.front().getClass());
        List<String> income = shown(app);
        assertTrue(income.toString(), income.contains("tv_detail \"客户王老师购买智能测评\"") && income.contains("tv_money \"￥39.80\""));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsFromTheRecordsToLogin() throws Exception {
        // A token the server does not know, so the record screen's request reports the token as
        // lost.
        FastData.setUserToken("stale");
        app.start(IncomeRecordActivity.class.getName());
        app.settle(1);
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
