/*
 * Plays a WeChat Pay result into WXPayEntryActivity for an order started from the mall tab. A
 * cancelled result must leave the order unpaid, while a paid one must unlock the experience
 * centre. weChatAnswers builds the callback intent from a PayResp bundle plus the message extras
 * the WeChat SDK reads. It then starts that intent through the application, as WeChat would.
 */
package com.zendenor.edu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.ui.activity.BuyTicketActivity;
import com.zendenor.edu.ui.activity.LoginActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat Pay's answer, handed to WXPayEntryActivity as WeChat's SDK does: only errCode 0 pays the order. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    private void login() throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800001201");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.step("click tv_tab3");
    }

    /** The intent WeChat sends back after a payment, as its SDK checks it. */
    private void weChatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // The response fields go into the extras bundle the way the SDK serialises them, so the
        // activity's handler reads back the same errCode.
        resp.toBundle(extras);
        // The content, SDK version and package each go into their own extra and also into the
        // checksum call. All of them must change together.
        String content = "weixin://sendresp?appid=" + WXShareUtil.appId;
        int sdkVersion = 0x28000000;
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        // The intent is started from the application context, which is why the new-task flag is
        // added above.
        RuntimeEnvironment.getApplication().startActivity(intent);
        app.settle(1);
    }

    @Test
    public void theHomeEditionIsOpenedOnlyByAPaidWeChatAnswer() throws Exception {
        login();
        List<String> mall = Launch.visible(app.front().getWindow().getDecorView());
        assertFalse("no experience centre before the home edition", mall.contains("tv3 \"体验中心\""));
        app.step("item recycleview2=0");
        assertEquals(BuyTicketActivity.class, app.front().getClass());
        app.step("click rl_wxpay");
        app.step("click tv_ok");
        app.settle(1);

        // An errCode of -2 is a cancellation: a cancel toast appears, the screen shows a failed
        // payment, and its back button then leaves it.
        weChatAnswers(-2);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(Launch.visible(app.front().getWindow().getDecorView()).contains("tv_result \"支付失败\""));
        app.step("click iv_back");
        app.settle(2);

        weChatAnswers(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        app.step("click tv_ok");
        // Confirming the success must also close the order screen. Logging in again reloads the
        // mall, which must now show the experience centre.
        assertFalse("the pay event closed the order screen", app.front() instanceof BuyTicketActivity);
        app.settle(1);
        login();
        mall = Launch.visible(app.front().getWindow().getDecorView());
        assertTrue(mall.toString(), mall.contains("tv3 \"体验中心\"") && mall.contains("tv_title \"体验中心\""));
    }
}
