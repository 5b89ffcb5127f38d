/*
 * Covers the mall tab for two accounts. One has fixed columns and order history; the other is the
 * shared buyer, which buys through the product screen and through BuyTicketActivity.open. Orders
 * are read back from OrderListActivity, where each order's name, quantity and price appear as
 * consecutive entries in the visible-view list. The row offsets +1 and +2 depend on that order.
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

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall: its columns, a product's detail and quantity, the order and my orders. */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    @Test
    public void theMallShowsItsColumnsAndMyPaidOrders() throws Exception {
        login(app, "13800000003");
        app.step("click tv_tab3");
        List<String> mall = shown(app);
        assertTrue(mall.toString(), mall.contains("tv_title \"个人版\"") && mall.contains("tv_title \"同步版\"")
                && mall.contains("tv_title \"家庭版会员\"") && mall.contains("tv_title \"点读笔\""));
        assertFalse("the experience centre is for the home edition", mall.contains("tv3 \"体验中心\""));
        app.step("click iv_cart");
        List<String> orders = shown(app);
        assertTrue(orders.toString(), orders.contains("tv_name \"2024春季教育创新论坛门票\"") && orders.contains("tv_num \"×3\"")
                && orders.contains("tv_name \"智能错题本\""));
        assertFalse("an unpaid order is no order of mine", orders.contains("tv_name \"点读笔\""));
    }

    @Test
    public void aProductIsBoughtInTheChosenQuantityUpToTheLimit() throws Exception {
        login(app, BuyVipActivityTest.BUYER);
        app.step("click tv_tab3");
        app.step("item recycleview4=1");
        assertEquals(ChildPicBookDetailActivity.class, app.front().getClass());
        assertTrue(shown(app).contains("tv_price \"￥199\""));
        app.step("click tv_ok");
        // A quantity of 5000 is typed, but the confirmed amount reads 1000, the most the quantity
        // step accepts.
        app.step("type et_num=5000");
        app.step("click tv_ok");
        assertTrue(shown(app).contains("tv_num \"数量：1000\""));
        // Back drops the oversized quantity. The count then goes from 1 to 3 with two clicks on
        // the plus button, and 3 × 199 gives the 597 total.
        app.step("back");
        app.step("click tv_ok");
        app.step("click iv_add");
        app.step("click iv_add");
        app.step("click tv_ok");
        assertTrue(shown(app).toString(), shown(app).contains("tv_num \"数量：3\"") && shown(app).contains("tv_price \"￥597\""));
        pay();
        app.step("click tv_ok");
        app.settle(1);
        assertEquals(PaySuccessActivity.class, app.front().getClass());
        OrderListActivity.open(app.front());
        app.settle(1);
        List<String> orders = shown(app);
        int row = orders.indexOf("tv_name \"点读笔\"");
        // The quantity entry follows the name directly and the price comes two entries after it.
        // The order list shows the amount with two decimals.
        assertTrue(orders.toString(), row >= 0 && orders.get(row + 1).equals("tv_num \"×3\"") && orders.get(row + 2).equals("tv_price \"￥597.00\""));
    }

    @Test
    public void theServerPricesTheOrderAndRefusesWhatItDoesNotSell() throws Exception {
        login(app, BuyVipActivityTest.BUYER);
        // This product is one the server does not sell, so confirming is refused before any
        // payment.
        BuyTicketActivity.open(app.front(), 1, 1, "1", "", "停售的商品", "999");
        app.settle(1);
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());

        // The price handed in is 0.01, yet the order list shows 136.00, so the charged amount
        // comes from the server and not from the caller's price.
        BuyTicketActivity.open(app.front(), 3, 2, "0.01", "", "智能错题本", "201");
        app.settle(1);
        pay();
        app.step("click tv_ok");
        app.settle(1);
        OrderListActivity.open(app.front());
        app.settle(1);
        List<String> orders = shown(app);
        int row = orders.indexOf("tv_name \"智能错题本\"");
        assertTrue(orders.toString(), row >= 0 && orders.get(row + 2).equals("tv_price \"￥136.00\""));
    }
}
