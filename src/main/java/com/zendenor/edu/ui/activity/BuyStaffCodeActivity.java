/*
 * Shows a one-off staff code charge and builds the order parameters for it. The price arrives as
 * an intent extra from open and is shown as both the unit price and the total. getPayParam reuses
 * the same string unchanged. initPayView from the base class sets up the payment controls after
 * the labels are filled.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.google.gson.JsonObject;

/**
 * 支付员工码费用
 */
public class BuyStaffCodeActivity extends BasePayActivity {

    private static final String GOODS_NAME = "员工码费用";
    private static final String GOODS_CODE = "staffCode";

    /**
     * Kept as the string passed to open and never parsed, so the server receives it exactly as it
     * arrived; it is null when the extra is absent.
     */
    private String price;

    public static void open(Context context, String popPrice) {
        Intent intent = new Intent(context, BuyStaffCodeActivity.class);
        intent.putExtra("price", popPrice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_staff_code);
        price = getIntent().getStringExtra("price");
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_danjia = findViewById(R.id.tv_danjia);
        TextView tv_time = findViewById(R.id.tv_time);
        TextView tv_price = findViewById(R.id.tv_price);

        tv_title.setText(GOODS_NAME);
        tv_name.setText(GOODS_NAME);
        tv_time.setText("一次性支付");
        tv_danjia.setText("价格：￥" + price);
        tv_price.setText("￥" + price);

        initPayView();
    }

    @Override
    protected JsonObject getPayParam() {
        // An empty or missing price gives a toast and null instead of a parameter object.
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast("获取数据中，请稍后重试");
            return null;
        }
        JsonObject param = new JsonObject();
        param.addProperty("popularizeCode", FastData.getPopularizeCode());
        param.addProperty("channel", "ANDROID");
        param.addProperty("gPrice", price);
        // Quantity is fixed at one, which is why total_amount below is the same price string as
        // gPrice.
        param.addProperty("gCount", 1);
        param.addProperty("gName", GOODS_NAME);
        param.addProperty("total_amount", price);
        param.addProperty("payType", payType);
        param.addProperty("gCode", GOODS_CODE);
        param.addProperty("gType", 1);
        return param;
    }
}
