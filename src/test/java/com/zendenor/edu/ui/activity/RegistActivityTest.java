/*
 * Robolectric tests of registration, reached from the login screen before each test. Registration
 * needs the phone, the SMS code, a province with a city, and an optional referrer code; a success
 * signs the user in. The checks on missing or wrong input are each followed by a settle of
 * TOAST_PAUSE, so every refusal toast is seen.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.Gson;
import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering with an SMS code and picking province and city. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    /** ToastUtil drops a toast that comes within 2 s of the one before. */
    private static final double TOAST_PAUSE = 2;
    private final Launch app = new Launch();

    @Before
    public void openRegistration() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
        // tv_regist on the login screen opens the registration form.
        app.step("click tv_regist");
    }

    private String city() {
        // Shows the chosen province and city joined as one text.
        return ((TextView) app.front().findViewById(R.id.tv_city)).getText().toString();
    }

    @Test
    public void registersWithTheSmsCodeAProvinceAndCityAndAReferrerAndIsSignedIn() throws Exception {
        app.step("type et_phone=13900007001");
        app.step("click tv_send_code");
        app.step("sms et_yzm=13900007001");
        app.step("click rl_city");
        // Province item 2, then city item 1.
        app.step("item recycleview=2");
        app.step("item recycleview=1");
        assertEquals("安徽省芜湖市", city());
        app.step("type et_tjr=EMS0003");
        app.step("click tv_next");
        app.settle(1);
        assertEquals(MainActivity.class, app.front().getClass());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("注册成功"));
        assertEquals("13900007001", FastData.getPhone());
        AccountObj account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);
        // The referrer code EMS0003 belongs to the partner with this phone.
        assertEquals("the referrer is the partner", "13800000003", account.getParentPhone());
    }

    @Test
    public void aMunicipalityHasNoCityStep() throws Exception {
        app.step("click rl_city");
        // Item 0 is a municipality, so a single pick completes the place.
        app.step("item recycleview=0");
        assertEquals("北京市", city());
    }

    @Test
    public void whatIsMissingOrWrongIsRefused() throws Exception {
        app.step("type et_phone=13900007002");
        // Settles before each click so the new toast is not dropped after the previous one.
        app.settle(TOAST_PAUSE);
        app.step("click tv_next");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        app.step("type et_yzm=123456");
        app.settle(TOAST_PAUSE);
        app.step("click tv_next");
        assertEquals("请选择省市", ShadowToast.getTextOfLatestToast());
        app.step("click rl_city");
        app.step("item recycleview=1");
        app.settle(TOAST_PAUSE);
        app.step("click tv_next");
        // 123456 is a code the server never sent for this phone.
        assertEquals("a code the server never sent", "验证码错误", ShadowToast.getTextOfLatestToast());

        // An already registered phone is refused even with a code that was sent to it.
        app.step("type et_phone=13800000002");
        app.step("click tv_send_code");
        app.step("sms et_yzm=13800000002");
        app.settle(TOAST_PAUSE);
        app.step("click tv_next");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        app.step("type et_phone=13900007002");
        app.step("click tv_send_code");
        app.step("type et_yzm=000000");
        app.settle(TOAST_PAUSE);
        app.step("click tv_next");
        assertEquals("a code other than the one sent is refused", "验证码错误", ShadowToast.getTextOfLatestToast());
        app.step("sms et_yzm=13900007002");
        // A referrer code that does not exist is refused, and the form stays open.
        app.step("type et_tjr=EMS9999");
        app.settle(TOAST_PAUSE);
        app.step("click tv_next");
        assertEquals("推荐码不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(RegistActivity.class, app.front().getClass());
    }
}
