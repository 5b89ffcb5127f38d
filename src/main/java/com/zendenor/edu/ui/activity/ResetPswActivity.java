/*
 * Runs a password-reset screen that works by SMS code. The phone field may be pre-filled from the
 * launching intent, and any text in it enables the send-code button. A send-code tap requests a
 * code and starts a 60-second countdown. The confirm button checks the phone, the code and two
 * matching passwords before posting the new password. The code field keeps the server's last
 * returned code and is shared by the two click paths, and a successful reset just closes the
 * screen without touching any stored session.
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
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.Util;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

public class ResetPswActivity extends BaseAppCompatActivity implements View.OnClickListener
{

    private EditText et_phone;
    private EditText et_yzm;
    private EditText et_ensure_psw;
    private EditText et_psw;
    private TextView tv_send_code;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Null until a code request succeeds on this screen. While it is null, the local match check
     * is skipped.
     */
    private String code;

    /**
     * 打开重置密码页
     */
    public static void open(Context context)
    {
        Intent intent = new Intent(context, ResetPswActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the phone under the "phone" extra, which initView reads to pre-fill the field.
     */
    public static void open(Context context, String phone)
    {
        Intent intent = new Intent(context, ResetPswActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_psw);
        initView();
        // 60 s in total with 1 s ticks, matching the seconds shown on the button.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    }

    private void initView()
    {
        String phone = getIntent().getStringExtra("phone");
        ImageView iv_back = findViewById(R.id.iv_back);
        et_phone = findViewById(R.id.et_phone);
        et_yzm = findViewById(R.id.et_yzm);
        et_ensure_psw = findViewById(R.id.et_ensure_psw);
        et_psw = findViewById(R.id.et_psw);
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_send_code = findViewById(R.id.tv_send_code);

        // Pre-filling enables the button by hand because the watcher is added only afterwards and
        // never sees this setText. The cursor is placed at the end of the number.
        if (!TextUtils.isEmpty(phone))
        {
            et_phone.setText(phone);
            et_phone.setSelection(phone.length());
            tv_send_code.setEnabled(true);
        }
        et_phone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Enables send-code whenever the field is non-empty. The format is checked only on
                // tap.
                if (TextUtils.isEmpty(s.toString()))
                {
                    tv_send_code.setEnabled(false);
                }
                else
                {
                    tv_send_code.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        tv_send_code.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /**
     * 发送验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer
    {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Disabling on every tick keeps the watcher from leaving the button usable
            // mid-countdown. Seconds come from integer division, e.g. 12 900 ms shows 12.
            tv_send_code.setClickable(false);
            tv_send_code.setEnabled(false);
            tv_send_code.setText("再次发送" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish()
        {
            // Restores the label and both flags so a new code can be requested.
            tv_send_code.setText("获取验证码");
            tv_send_code.setClickable(true);
            tv_send_code.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                String phone = et_phone.getText().toString();
                String yzm = et_yzm.getText().toString();
                String psw = et_psw.getText().toString();
                String ensure_psw = et_ensure_psw.getText().toString();

                // Checks run in this order: phone format, code entered, new password,
                // confirmation, both passwords equal, then the local code match. The first failure
                // shows a toast and stops.
                if (!Util.isMobileLegal(phone))
                {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(yzm))
                {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(psw))
                {
                    ToastUtil.showToast("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(ensure_psw))
                {
                    ToastUtil.showToast("请再次输入密码");
                    return;
                }

                if (!TextUtils.equals(psw, ensure_psw))
                {
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }

                // Compared only when a code came back from this screen's request. Otherwise the
                // server alone checks it.
                if (!TextUtils.isEmpty(code))
                {
                    if (!TextUtils.equals(yzm, code))
                    {
                        ToastUtil.showToast("验证码错误");
                        return;
                    }
                }

                // updateType is sent as the number 1, and the password goes as typed.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("mobilePhone", phone);
                jsonObject.addProperty("code", yzm);
                jsonObject.addProperty("password", psw);
                jsonObject.addProperty("updateType", 1);
                // No loading indicator is shown here. The response message always appears and only
                // success closes the screen, while network errors are only logged.
                apiService.updatePwdByApp(jsonObject)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response ->
                        {
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success())
                            {
                                finish();
                            }
                        }, Throwable::printStackTrace);
                break;
            case R.id.tv_send_code:
                String phone2 = et_phone.getText().toString();
                if (!Util.isMobileLegal(phone2))
                {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                // Sends "resetPassword" as the code purpose. On success it starts the countdown
                // and stores the code, and a failure is only logged.
                apiService.sendSMSCode("resetPassword", phone2)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response ->
                        {
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success())
                            {
                                myCountDownTimer.start();
                                code = response.getData().getCode();
                            }
                        }, Throwable::printStackTrace);
                break;
        }
    }
}
