/*
 * Holds the shared buyer phone and the helpers the other purchase tests import: login, pay, rows
 * and shown. pay() queues one answer on the Alipay PayTask stub; a payment started without it ends
 * unpaid, which the tests use to show that nothing is granted. The two tests buy a VIP column year
 * and a single-use service, then check the profile, the service entry and the order list.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying VIP columns and single uses: an order is only paid, and a column only opened, when Alipay answers paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipActivityTest {
    /**
     * One account shared by the purchase tests in this package; the staff-code and mall tests log
     * in with it too.
     */
    static final String BUYER = "13800001201";
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * Starts at the login screen with password 123456 and waits 2 for the login answer. Callers
     * continue from whatever screen login opens.
     */
    static void login(Launch app, String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
    }

    /**
     * Queues the answer the next payment receives, the one these tests treat as paid. Call it
     * right before the click that starts payment.
     */
    static void pay() {
        PayTask.setNextResultForTest(Map.of("resultStatus", "9000", "result", "{\"alipay_trade_app_pay_response\":{}}"));
    }

    /** Every row of a list, laid out whole (the screen shows only its first rows). */
    static List<String> rows(View list) {
        // Forcing a 1080 by 4000 layout makes the list bind rows below the screen's height, so
        // Launch.visible reads them too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return Launch.visible(list);
    }

    /**
     * Reads the window of whichever activity is in front at call time, so callers call it again
     * after each navigation.
     */
    static List<String> shown(Launch app) {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    @Test
    public void aYearColumnIsBoughtOnlyWhenAlipayAnswersPaid() throws Exception {
        login(app, BUYER);
        app.step("click tv_tab4");
        app.step("click tv_my_vip");
        assertTrue(shown(app).toString(), shown(app).contains("tv_price \"￥264.5元\""));
        // the half-year columns come selected; a year column is picked by hand
        app.step("item recyclerview=0");
        app.step("item recyclerview=1");
        app.step("item recyclerview=2");
        app.step("click tv_ok");
        // The three clicks deselected every preselected column, so confirming is refused with the
        // choose-a-course toast.
        assertEquals("请选择您要购买的课程", ShadowToast.getTextOfLatestToast());
        app.step("item recyclerview2=1");
        // Picking row 1 of the year list sets the total to 198.0.
        assertTrue(shown(app).contains("tv_price \"￥198.0元\""));

        app.step("click tv_ok");
        app.settle(1);
        assertEquals("unpaid: the buyer stays", BuyVipActivity.class, app.front().getClass());
        // The status list still offers the column to be opened. It is read with rows() because it
        // can run past the screen.
        assertTrue(rows(app.view("recyclerview1")).contains("tv_name \"请开通: 课堂同步\""));

        pay();
        app.step("click tv_ok");
        app.settle(1);
        assertEquals(PaySuccessActivity.class, app.front().getClass());
        assertTrue(shown(app).contains("tv_result \"支付成功\""));
        app.step("click tv_ok");
        app.step("click tv_my_vip");
        List<String> status = rows(app.view("recyclerview1"));
        // Only the column bought becomes purchased, with an expiry; the other column is still
        // offered.
        assertTrue(status.toString(), status.stream().anyMatch(row -> row.startsWith("tv_name \"已购买: 课堂同步(有效期至")));
        assertTrue(status.contains("tv_name \"请开通: 智能云课\""));
    }

    @Test
    public void aSingleUseIsPaidOnceAndOpensItsService() throws Exception {
        login(app, BUYER);
        app.step("click ll_2");
        assertEquals(BuyTestIntellectActivity.class, app.front().getClass());
        app.step("click tv_buy_once");
        assertTrue(shown(app).contains("tv_name \"智能组卷(一次)\""));
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("unpaid: the buyer stays", BuyTestPaperActivity.class, app.front().getClass());

        pay();
        app.step("click tv_ok");
        app.settle(1);
        assertEquals(PaySuccessActivity.class, app.front().getClass());
        app.step("click tv_ok");
        app.step("back");
        app.step("click ll_2");
        assertEquals(HomeZuJuanActivity.class, app.front().getClass());
        app.step("back");
        app.step("click tv_tab3");
        app.step("click iv_cart");
        List<String> orders = shown(app);
        assertTrue(orders.toString(), orders.contains("tv_name \"智能组卷(一次)\"") && orders.contains("tv_price \"￥19.80\""));
        // The same name at the first and last index means it appears once, so the unpaid attempt
        // left no order behind.
        assertEquals("the unpaid attempt is no order of mine", orders.indexOf("tv_name \"智能组卷(一次)\""),
                orders.lastIndexOf("tv_name \"智能组卷(一次)\""));
    }
}
