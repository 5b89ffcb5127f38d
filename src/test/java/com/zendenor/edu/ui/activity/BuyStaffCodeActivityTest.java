/*
 * Logs in as the shared buyer account and follows the staff-code fee from the profile tab through
 * three attempts: an unpaid one, a paid one and a second one opened directly. pay() must queue
 * Alipay's answer before the click that starts payment; without it the payment stays unpaid and
 * the screen does not move on.
 */
package com.zendenor.edu.ui.activity;

import static com.zendenor.edu.ui.activity.BuyVipActivityTest.login;
import static com.zendenor.edu.ui.activity.BuyVipActivityTest.pay;
import static com.zendenor.edu.ui.activity.BuyVipActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An employee's staff-code fee: offered while unpaid, paid once. */
@RunWith(RobolectricTestRunner.class)
public class BuyStaffCodeActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    @Test
    public void theFeeIsOfferedUntilItIsPaidAndCannotBePaidTwice() throws Exception {
        login(app, BuyVipActivityTest.BUYER);
        app.step("click tv_tab4");
        assertTrue(shown(app).contains("tv_pay_code \"员工码费用待支付 ￥99\""));
        app.step("click tv_pay_code");
        assertTrue(shown(app).contains("tv_price \"￥99\""));
        app.step("click tv_ok");
        app.settle(1);
        // No payment result was queued, so the purchase screen stays in front.
        assertEquals("unpaid: the employee stays", BuyStaffCodeActivity.class, app.front().getClass());
        app.step("click iv_back");
        assertTrue("still unpaid", shown(app).contains("tv_pay_code \"员工码费用待支付 ￥99\""));

        app.step("click tv_pay_code");
        pay();
        app.step("click tv_ok");
        app.settle(1);
        assertEquals(PaySuccessActivity.class, app.front().getClass());
        app.step("click tv_ok");
        app.settle(1);
        // After paying, no view whose entry starts with tv_pay_code remains on the profile tab, so
        // the offer is gone.
        assertFalse(shown(app).toString(), shown(app).stream().anyMatch(view -> view.startsWith("tv_pay_code")));

        // The profile no longer offers the entry, so the screen is reopened directly with the same
        // price. The server answers that the fee is already paid.
        BuyStaffCodeActivity.open(app.front(), "99");
        app.settle(2);
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("员工码费用已支付", ShadowToast.getTextOfLatestToast());
    }
}
