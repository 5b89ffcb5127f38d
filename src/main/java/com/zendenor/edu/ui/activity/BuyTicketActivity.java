/*
 * Confirms a purchase of a quantity of one priced item and builds its order parameters. open packs
 * the item's fields into extras, and onCreate copies them into fields. initView then computes the
 * total once with BigDecimal, fills the labels and hands off to the base payment view. getPayParam
 * sends the stored values, so it depends on initView having run first.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * 确认订单：商城商品（type 1）、活动门票（type 2）按数量购买
 */
public class BuyTicketActivity extends BasePayActivity {

    /**
     * Both default to 1 when their extras are missing; they go to the server as gType and gCount.
     */
    private int type, num;
    /**
     * total is the only derived value; it stays null when price cannot be parsed, and getPayParam
     * treats that null as its failure signal.
     */
    private String price, total, title, id, tags;

    /**
     * Shorter form for callers without tags or a description; it passes empty strings, so the tips
     * label is hidden and tags is sent as an empty value.
     */
    public static void open(Context context, int type, int num, String price, String img, String title, String id) {
        open(context, type, num, price, img, title, id, "", "");
    }

    /**
     * @param id   商品编码（商城商品 id 或活动专题编码）
     * @param tags 商品标签（VIP / VIP2 等会员套餐）
     * @param desc 购买须知
     */
    public static void open(Context context, int type, int num, String price, String img, String title, String id,
                            String tags, String desc) {
        Intent intent = new Intent(context, BuyTicketActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("num", num);
        intent.putExtra("price", price);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("tags", tags);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ticket);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        num = intent.getIntExtra("num", 1);
        price = intent.getStringExtra("price");
        title = intent.getStringExtra("title");
        id = intent.getStringExtra("id");
        tags = intent.getStringExtra("tags");
        initView(intent.getStringExtra("img"), intent.getStringExtra("desc"));
    }

    private void initView(String img, String desc) {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView imageview = findViewById(R.id.imageview);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_danjia = findViewById(R.id.tv_danjia);
        TextView tv_num = findViewById(R.id.tv_num);
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_tips = findViewById(R.id.tv_tips);

        // Exact decimal arithmetic: price "12.50" with num 3 gives "37.50", and toPlainString
        // keeps the result in plain digits rather than exponent notation.
        try {
            total = new BigDecimal(price).multiply(new BigDecimal(num)).toPlainString();
        } catch (RuntimeException e) {
            total = null;
        }
        tv_title.setText("确认订单");
        // Without an image URL the image view is removed from the layout instead of leaving an
        // empty frame.
        if (TextUtils.isEmpty(img)) {
            imageview.setVisibility(View.GONE);
        } else {
            GlideUtil.displayImage(img, imageview);
        }
        tv_name.setText(title);
        tv_danjia.setText("单价：￥" + price);
        tv_num.setText("数量：" + num);
        tv_price.setText("￥" + total);
        if (TextUtils.isEmpty(desc)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setText(desc);
        }

        initPayView();
    }

    @Override
    protected JsonObject getPayParam() {
        if (total == null) {
            ToastUtil.showToast("价格有误");
            return null;
        }
        JsonObject param = new JsonObject();
        param.addProperty("popularizeCode", FastData.getPopularizeCode());
        param.addProperty("channel", "ANDROID");
        param.addProperty("gPrice", price);
        param.addProperty("gCount", num);
        param.addProperty("gName", title);
        param.addProperty("total_amount", total);
        param.addProperty("payType", payType);
        param.addProperty("gCode", id);
        param.addProperty("gType", type);
        param.addProperty("tags", tags);
        return param;
    }
}
