/*
 * Runs a phone-number sign-up screen. Typing in the phone field enables the send-code button. A
 * tap on that button asks the server for an SMS code and starts a 60-second countdown, and a tap
 * on the city row fetches provinces and opens a picker dialog. The next button validates the form
 * and posts the registration. The fields code, provName and cityName carry state between these
 * click paths, so they are only filled once a code has been requested and a region picked. A
 * successful registration caches the returned account through FastData and replaces this screen
 * with the main one.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.Util;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.ProvinceCityDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RegistActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_phone;
    private EditText et_yzm;
    private TextView tv_send_code;
    private EditText et_tjr;
    /**
     * Created once in onCreate and started again after each successful code request, so every
     * send-code tap shares the same timer.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Verification code returned with the last successful send-code response. It stays null until
     * then, and while it is null the local match check in onClick is skipped.
     */
    private String code;

    /**
     * Shows the chosen region. Its text, not provName or cityName, is what the empty check before
     * submitting looks at.
     */
    TextView tv_city;
    /**
     * Set by the picker dialog callbacks. Only provName and cityName go into the registration
     * request.
     */
    String provCode, provName, cityCode, cityName;

    /**
     * 打开注册页
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        initView();
        // 60 000 ms in total with 1000 ms ticks, so the button label counts down the seconds
        // before it turns usable again.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    }


    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        et_phone = findViewById(R.id.et_phone);
        et_yzm = findViewById(R.id.et_yzm);
        tv_send_code = findViewById(R.id.tv_send_code);
        et_tjr = findViewById(R.id.et_tjr);
        TextView tv_next = findViewById(R.id.tv_next);

        RelativeLayout rl_city = findViewById(R.id.rl_city);
        tv_city = findViewById(R.id.tv_city);

        // Keeps the send-code button enabled only while the phone field holds any text. The
        // number's format is checked later, on tap.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // s is the whole current text, so clearing the field disables the button. Typing
                // during a running countdown enables it until the next onTick disables it again.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_send_code.setEnabled(false);
                } else {
                    tv_send_code.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_send_code.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        rl_city.setOnClickListener(this);
    }

    /**
     * 发送验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs on every interval while the timer is running. Disabling here on each tick keeps
            // the button off even after the phone watcher has enabled it. Seconds come from
            // integer division, e.g. 45 300 ms shows 45.
            tv_send_code.setClickable(false);
            tv_send_code.setEnabled(false);
            tv_send_code.setText("再次发送" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the label and both the clickable and enabled flags so another code can be
            // requested.
            tv_send_code.setText("获取验证码");
            tv_send_code.setClickable(true);
            tv_send_code.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        // Each case handles one of the four views given this listener in initView.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                String phone = et_phone.getText().toString();
                String yzm = et_yzm.getText().toString();
                String tjm = et_tjr.getText().toString();
                String city = tv_city.getText().toString();

                // Checks run in this order and stop at the first failure with a single toast:
                // phone format, a non-empty code, a chosen region, then the code match.
                if (!Util.isMobileLegal(phone)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(yzm)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(city)) {
                    ToastUtil.showToast("请选择省市");
                    return;
                }

                // The entered code is only compared when one was received on this screen. If none
                // was requested, it is sent as typed and checked only by the server.
                if (!TextUtils.isEmpty(code)) {
                    if (!TextUtils.equals(yzm, code)) {
                        ToastUtil.showToast("验证码错误");
                        return;
                    }
                }

                // userName is filled with the phone number, and popularizeCode may be an empty
                // string. cityName is set only by the city callback, so after a municipality pick
                // it holds whatever an earlier city pick left there, or null.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("mobilePhone", phone);
                jsonObject.addProperty("code", yzm);
                jsonObject.addProperty("userName", phone);
                jsonObject.addProperty("popularizeCode", tjm);
                jsonObject.addProperty("province", provName);
                jsonObject.addProperty("city", cityName);

                // The loading indicator is hidden in both the success and the error callback.
                showLoading(getString(R.string.load_tips));
                apiService.registe(jsonObject)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            hideLoading();
                            // The server message is shown whatever the outcome. Only a successful
                            // response stores the session.
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success()) {
                                AccountObj account = response.getData();
                                // Caches the whole account as JSON and also its single fields,
                                // including the token, so other screens can read the login state
                                // from FastData.
                                FastData.setAccount(new Gson().toJson(account));
                                FastData.setUserToken(account.getToken());
                                FastData.setRealName(account.getRealname());
                                FastData.setUserName(account.getUserName());
                                FastData.setPopularizeCode(account.getPopularizeCode());
                                FastData.setPhone(account.getPhone());

                                FastData.setPsw(account.getPassword());

                                // Opens the main screen and finishes this one, so going back does
                                // not return to sign-up.
                                MainActivity.open(this);
                                finish();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            hideLoading();
                            ToastUtil.showToast("网络异常，请稍后重试");
                        });
                break;
            case R.id.tv_send_code:
                String phone2 = et_phone.getText().toString();
                if (!Util.isMobileLegal(phone2)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                // Sends "add" as the code purpose. On success it starts the countdown and keeps
                // the returned code for the local check. The error path only logs, which leaves
                // the button enabled.
                apiService.sendSMSCode("add", phone2)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success()) {
                                myCountDownTimer.start();
                                code = response.getData().getCode();
                            }
                        }, Throwable::printStackTrace);
                break;

            case R.id.rl_city:
                // Fetches the province list again on every tap. It reuses the dialog from
                // ProvinceCityDialog.getInstance and replaces its list and listeners each time.
                apiService.getProvinceList()
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(provinceListResponse -> {
                            if (provinceListResponse.success()) {
                                ProvinceCityDialog instance = ProvinceCityDialog.getInstance();
                                instance.setProvinceList(provinceListResponse.getData());
                                instance.setProvinceItemClickListener(new OnProvinceItemClickListener() {
                                    @Override
                                    public void onClick(String provCode, String provName) {
                                        // Overwritten on each province click, so tapping another
                                        // province replaces an earlier choice.
                                        RegistActivity.this.provCode = provCode;
                                        RegistActivity.this.provName = provName;

                                        // 直辖市没有下级城市，选中即结束
                                        if (provName.equals("北京市") || provName.equals("天津市") || provName.equals("上海市") || provName.equals("重庆市")) {
                                            instance.dismiss();
                                            tv_city.setText(RegistActivity.this.provName);
                                        } else {
                                            // Other provinces load their cities into the same open
                                            // dialog. A failed request is only logged, and the
                                            // dialog stays on the province list.
                                            apiService.getCityList(provCode)
                                                    .compose(SchedulersCompat.applyIoSchedulers())
                                                    .subscribe(cityResponse -> {
                                                        if (cityResponse.success()) {
                                                            instance.setCityList(cityResponse.getData());
                                                        }
                                                    }, throwable -> {
                                                        throwable.printStackTrace();
                                                    });
                                        }
                                    }
                                });
                                instance.setCityItemClickListener(new OnCityItemClickListener() {
                                    @Override
                                    public void onClick(String cityCode, String cityName) {
                                        // The label joins the province and city names with no
                                        // separator.
                                        instance.dismiss();

                                        RegistActivity.this.cityCode = cityCode;
                                        RegistActivity.this.cityName = cityName;
                                        tv_city.setText(RegistActivity.this.provName + RegistActivity.this.cityName);
                                    }
                                });
                                // The dialog is shown only when the province request succeeds. A
                                // failure is only logged.
                                instance.show(getSupportFragmentManager(), "");
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
                break;
        }
    }

    /**
     * Callback the picker dialog invokes with the code and name of the tapped province.
     */
    public interface OnProvinceItemClickListener {
        void onClick(String provCode, String provName);
    }

    /**
     * Callback invoked with the code and name of the tapped city.
     */
    public interface OnCityItemClickListener {
        void onClick(String cityCode, String cityName);
    }
}
