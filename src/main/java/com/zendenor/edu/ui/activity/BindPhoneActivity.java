/*
 * Binds a phone number and password to the education account whose eduUserId comes in the intent,
 * reusing the reset-password layout under a new title. sendCode requests an SMS code, starts a
 * 60-second countdown on the send button and keeps the returned code. bind checks the inputs
 * locally, calls logonByEdu, then saves the returned account into FastData. It then starts
 * getTikuToken, opens MainActivity and finishes. getTikuToken reads the FastData values that bind
 * just wrote, so it must be called after they are stored.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.Util;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 教育账号首次登录：绑定手机号并设置密码，成功后进入主页
 */
public class BindPhoneActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_phone, et_yzm, et_psw, et_ensure_psw;
    private TextView tv_send_code;
    private CountDownTimer countDownTimer;
    /**
     * code holds the value returned by the SMS request and stays null until a send succeeds.
     */
    private String eduUserId, code;

    public static void open(Context context, String eduUserId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("eduUserId", eduUserId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the reset-password layout; only the title text is changed below.
        setContentView(R.layout.activity_reset_psw);
        eduUserId = getIntent().getStringExtra("eduUserId");
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        et_phone = findViewById(R.id.et_phone);
        et_yzm = findViewById(R.id.et_yzm);
        et_psw = findViewById(R.id.et_psw);
        et_ensure_psw = findViewById(R.id.et_ensure_psw);
        tv_send_code = findViewById(R.id.tv_send_code);
        tv_title.setText("绑定手机号");
        // Runs for 60000 ms with ticks every 1000 ms, so the label counts down, for example
        // "再次发送59秒". The button stays disabled until onFinish enables it again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setEnabled(false);
                tv_send_code.setText("再次发送" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tv_send_code.setEnabled(true);
                tv_send_code.setText("获取验证码");
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        tv_send_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_ok:
                bind();
                break;
        }
    }

    private void sendCode() {
        String phone = et_phone.getText().toString();
        if (!Util.isMobileLegal(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        // "bindPhone" tells the server what the code is for. The countdown starts only when the
        // send succeeds, so a failed send can be retried at once.
        apiService.sendSMSCode("bindPhone", phone)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        countDownTimer.start();
                        code = response.getData().getCode();
                    }
                }, Throwable::printStackTrace);
    }

    private void bind() {
        String phone = et_phone.getText().toString();
        String yzm = et_yzm.getText().toString();
        String psw = et_psw.getText().toString();
        if (!Util.isMobileLegal(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The local comparison runs only when a code is stored. If none is stored, any non-empty
        // entry passes, and the server checks the "code" field.
        if (!TextUtils.isEmpty(code) && !TextUtils.equals(yzm, code)) {
            ToastUtil.showToast("验证码错误");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // The confirmation must match exactly; neither password field is trimmed.
        if (!TextUtils.equals(psw, et_ensure_psw.getText().toString())) {
            ToastUtil.showToast("两次密码不一致");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("eduUserId", eduUserId);
        params.addProperty("mobilePhone", phone);
        params.addProperty("code", yzm);
        params.addProperty("password", psw);
        showLoading(getString(R.string.load_tips));
        apiService.logonByEdu(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    ToastUtil.showToast(response.getResultMessage());
                    // The server message shows in every case; on failure the screen stays open for
                    // another try.
                    if (response.success() && response.getData() != null) {
                        AccountObj obj = response.getData();
                        FastData.setAccount(new Gson().toJson(obj));
                        FastData.setUserToken(obj.getToken());
                        FastData.setRealName(obj.getRealname());
                        FastData.setUserName(obj.getUserName());
                        FastData.setPopularizeCode(obj.getPopularizeCode());
                        FastData.setPhone(obj.getPhone());
                        // The stored phone and password are what getTikuToken sends as the
                        // question-bank account and password.
                        FastData.setPsw(obj.getPassword());
                        FastData.setIsLoginEduOauth(true);
                        // The question-bank token request runs asynchronously; MainActivity opens
                        // without waiting for it.
                        getTikuToken();
                        MainActivity.open(this);
                        finish();
                    }
                }, e -> {
                    hideLoading();
                    e.printStackTrace();
                });
    }

    /**
     * 与登录相同：获取题库 token 后同步用户信息
     */
    private void getTikuToken() {
        // Role "1" is used when the stored live status is "1"; every other value, including null,
        // gives "2".
        String role = TextUtils.equals(FastData.getVideoLiveStatus(), "1") ? "1" : "2";
        JsonObject params = new JsonObject();
        params.addProperty("appId", "YOUR_TIKU_APP_ID");
        params.addProperty("account", FastData.getPhone());
        params.addProperty("password", FastData.getPsw());
        params.addProperty("name", FastData.getRealName());
        params.addProperty("role", role);
        params.addProperty("systemSign", "TIKU");
        ApiFactory.getApi().getApiService3()
                .getTikuToken(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        // The token is stored before the userinfo string is built, so the string
                        // below includes the new token.
                        FastData.setTikuToken(response.getData().getToken());
                        FastData.setTikuRole(response.getData().getUserInfo().getRole());
                        FastData.setTikuUserId(response.getData().getUserInfo().getId());
                        FastData.setClassId(response.getData().getUserInfo().getClassId());
                        // The fields are joined with "|" in the order phone, password, real name,
                        // role, phone again, popularize code, the literal "app", and the
                        // question-bank token.
                        String userinfo = FastData.getPhone() + "|" + FastData.getPsw() + "|" + FastData.getRealName() + "|"
                                + role + "|" + FastData.getPhone() + "|" + FastData.getPopularizeCode() + "|app|" + FastData.getTikuToken();
                        JsonObject syncParams = new JsonObject();
                        // Base64.DEFAULT inserts line breaks in its output; the result is sent as
                        // the "userinfo" field, and the sync response is ignored.
                        syncParams.addProperty("userinfo", Base64.encodeToString(userinfo.getBytes(), Base64.DEFAULT));
                        ApiFactory.getApi().getApiService2()
                                .userinfosync(syncParams)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(result -> {
                                }, Throwable::printStackTrace);
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // Canceling stops pending ticks from updating the send button after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
