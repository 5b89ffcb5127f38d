/*
 * Fixed result screen for a successful Alipay payment: it fills a shared result layout with a
 * title, a success icon and text, and both the back arrow and the OK button just close it.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;

/**
 * 支付宝支付成功结果页（微信支付结果见 WXPayEntryActivity）
 */
public class PaySuccessActivity extends BaseAppCompatActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, PaySuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every label and the icon are set in code here, so the same layout can show other
        // results.
        setContentView(R.layout.activity_pay_success);
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_result = findViewById(R.id.iv_result);
        TextView tv_result = findViewById(R.id.tv_result);
        tv_title.setText("支付结果");
        iv_result.setImageResource(R.drawable.pay_success);
        tv_result.setText("支付成功");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_ok).setOnClickListener(v -> finish());
    }
}
