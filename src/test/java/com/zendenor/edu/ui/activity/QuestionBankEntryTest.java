/*
 * Signs in seeded accounts and taps the home tab's ll_2 and ll_3 entries, checking which screen
 * opens. An entitled account gets the paper screen or the assessment web page, and any other
 * account gets the buy screen. A replaced token leads to login, and a changed stored password
 * leads to a busy toast. signIn and loadedUrl are shared with PapersTest.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;
import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab's question-bank entries (组卷, 测评) behind their entitlement check, and the buy screen. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankEntryTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /** Signs in on LoginActivity and lands on the home tab. */
    static void signIn(Launch app, String phone) throws Exception {
        // Every seeded account uses 123456. The two-second settle lets the login finish before the
        // caller goes on.
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
    }

    /** The URL the front activity's (X5) WebView was asked to load. */
    static String loadedUrl(Activity activity) {
        // findViewById returns null when the front activity has no R.id.webview, and then getUrl
        // throws a NullPointerException.
        return ((WebView) activity.findViewById(R.id.webview)).getUrl();
    }

    @Test
    public void anEntitledTeacherEntersPaperGenerationAndTheAssessment() throws Exception {
        // 13800000091 is entitled, so both entries open their screens directly.
        signIn(app, "13800000091");
        app.step("click ll_2");
        assertEquals(HomeZuJuanActivity.class, app.front().getClass());
        app.step("back");
        app.step("click ll_3");
        assertEquals(YuntiDetailActivity.class, app.front().getClass());
        String url = loadedUrl(app.front());
        // Only the start of the URL and the user token at its end are checked.
        assertTrue(url, url.startsWith("https://apph5.edu-app.example/exam/#/t/") && url.endsWith("/" + FastData.getUserToken()));
        assertTrue(Launch.visible(app.front().getWindow().getDecorView()).contains("tv_title \"智能测评\""));
    }

    @Test
    public void anAssessmentTheExamServerRefusesStaysHomeWithABusyMessage() throws Exception {
        signIn(app, "13800000091");
        // Changing only the locally stored password is enough for the assessment entry to fail and
        // stay on MainActivity.
        FastData.setPsw("changed-elsewhere");
        app.step("click ll_3");
        assertEquals(MainActivity.class, app.front().getClass());
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutEntitlementBothEntriesOpenTheBuyScreenWhoseButtonsOfferOnceOrVip() throws Exception {
        signIn(app, "13800000001");
        app.step("click ll_3");
        assertEquals(BuyTestIntellectActivity.class, app.front().getClass());
        // Both entries open BuyTestIntellectActivity. Its once button passes the goods code, name
        // and price in the intent.
        app.step("click tv_buy_once");
        assertEquals(BuyTestPaperActivity.class, app.front().getClass());
        assertEquals("TestIntellectOne", app.front().getIntent().getStringExtra("gCode"));
        app.step("back");
        // Two backs are needed: one leaves BuyTestPaperActivity and one leaves the buy screen,
        // returning home.
        app.step("back");
        app.step("click ll_2");
        assertEquals(BuyTestIntellectActivity.class, app.front().getClass());
        // type 2 marks the paper entry. The value for the assessment entry is not asserted.
        assertEquals(2, app.front().getIntent().getIntExtra("type", 0));
        app.step("click tv_buy_once");
        assertEquals("智能组卷(一次)", app.front().getIntent().getStringExtra("gName"));
        assertEquals("19.8", app.front().getIntent().getStringExtra("price"));
        app.step("back");
        app.step("click tv_buy_vip");
        assertEquals(BuyVipActivity.class, app.front().getClass());
    }

    @Test
    public void sharingWithoutWeChatTellsTheUserToInstallIt() throws Exception {
        signIn(app, "13800000001");
        app.step("click ll_2");
        app.step("click iv_share");
        app.step("click tv_camera");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Reset so that the second assertion cannot pass on the first share's toast.
        ShadowToast.reset();
        app.start(HomeZuJuanActivity.class.getName());
        app.step("click iv_share");
        app.step("click tv_ablum");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleTokenOnThePaperEntrySendsTheUserToLogin() throws Exception {
        signIn(app, "13800000091");
        FastData.setUserToken("stale");
        app.step("click ll_2");
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
