/*
 * Tests of the event list, opened after logging in through the login screen, reading rows of its
 * RecyclerView and the detail and order screens. Signing up picks a ticket count in a dialog and
 * opens BuyTicketActivity with the order. Payment goes through Alipay's PayTask, whose next result
 * is set in advance to a cancellation. The first row's ticket text, read before and after, shows
 * whether any ticket was issued.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The events: current and past ones from the server, the detail, signing up with a ticket count. */
@RunWith(RobolectricTestRunner.class)
public class ActiveCenterActivityTest {
    private final Launch app = new Launch();

    @Before
    public void logIn() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000002");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.start(ActiveCenterActivity.class.getName());
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    /** The row at a position of the front list, laid out as it scrolls into view. */
    private View row(int position) {
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Ticket text of the first current event, compared before and after the unpaid order.
     */
    private String places() {
        return ((TextView) row(0).findViewById(R.id.tv_ticket)).getText().toString();
    }

    @Test
    public void signingUpForThreeTicketsShowsTheOrderAndAnUnpaidPaymentIssuesNone() throws Exception {
        String before = places();
        assertTrue(shown().toString(), shown().contains("tv_title \"家庭教育讲座：陪孩子度过小升初\""));
        app.step("click tv_join");
        // Two taps take the count to 3, and the order price ￥89.7 is 3 × 29.9.
        app.step("click iv_add");
        app.step("click iv_add");
        app.step("click tv_ok");
        assertEquals(BuyTicketActivity.class, app.front().getClass());
        List<String> order = shown();
        assertTrue(order.toString(), order.contains("tv_name \"家庭教育讲座：陪孩子度过小升初\""));
        assertTrue(order.toString(), order.contains("tv_num \"数量：3\"") && order.contains("tv_price \"￥89.7\""));

        // Result status 6001 with its message: the toast shows that message and the order screen
        // stays in front.
        PayTask.setNextResultForTest(Map.of("resultStatus", "6001", "result", "用户中途取消"));
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("the server's order went to the payment, which was not made", "用户中途取消", ShadowToast.getTextOfLatestToast());
        assertEquals(BuyTicketActivity.class, app.front().getClass());

        app.step("back");
        // Restarting the list reads its rows afresh before the ticket text is compared.
        app.start(ActiveCenterActivity.class.getName());
        assertEquals("no ticket without a payment", before, places());
    }

    @Test
    public void aClosedEventCannotBeJoinedPastOnesHaveNoSignUpAndTooManyTicketsAreRefused() throws Exception {
        // There are three current events; the third has closed sign-up, so its button reads 报名截止
        // and is disabled.
        assertEquals(3, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        TextView closed = row(2).findViewById(R.id.tv_join);
        assertEquals("报名截止", closed.getText().toString());
        assertFalse(closed.isEnabled());

        app.step("item recyclerview=1");
        assertEquals(ActiveDetailActivity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().contains("tv_title \"中考数学冲刺公开课\""));
        assertTrue(shown().contains("tv_time \"报名时间：2026-01-01~2029-05-10\""));
        app.step("back");

        app.step("click tv_join");
        // The count dialog accepts 500 and the order shows it; only the submit is refused, with
        // 剩余名额不足.
        app.step("type et_num=500");
        app.step("click tv_ok");
        assertTrue(shown().contains("tv_num \"数量：500\""));
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("剩余名额不足", ShadowToast.getTextOfLatestToast());
        app.step("back");

        // tv_two switches to past events: two rows, with no tv_join view at all.
        app.step("click tv_two");
        assertEquals(2, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        List<String> past = shown();
        assertTrue(past.toString(), past.contains("tv_title \"亲子阅读沙龙\"") && past.contains("tv_title \"期中考试复习方法分享会\""));
        assertFalse(past.toString().contains("tv_join"));
    }
}
