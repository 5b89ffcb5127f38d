package com.zendenor.edu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.PayResult;
import com.zendenor.edu.support.api.models.bean.WXPrePayObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.PaySuccessEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 确认订单：商城商品（type 1）、活动门票（type 2）按数量购买
 */
public class BuyTicketActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private CheckBox cb_alipay, cb_wxpay;
    private TextView tv_ok;
    private String payType = "AP";
    private int type, num;
    private String price, total, title, id, tags, outTradeNo;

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
        RelativeLayout rl_alipay = findViewById(R.id.rl_alipay);
        RelativeLayout rl_wxpay = findViewById(R.id.rl_wxpay);
        cb_alipay = findViewById(R.id.cb_alipay);
        cb_wxpay = findViewById(R.id.cb_wxpay);
        tv_ok = findViewById(R.id.tv_ok);

        try {
            total = new BigDecimal(price).multiply(new BigDecimal(num)).toPlainString();
        } catch (RuntimeException e) {
            total = null;
        }
        tv_title.setText("确认订单");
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

        rl_alipay.setVisibility(FastData.getAliPay() ? View.VISIBLE : View.GONE);
        rl_wxpay.setVisibility(FastData.getWxPay() ? View.VISIBLE : View.GONE);

        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        rl_alipay.setOnClickListener(this);
        rl_wxpay.setOnClickListener(this);
        cb_alipay.setOnClickListener(this);
        cb_wxpay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_alipay:
            case R.id.cb_alipay:
                cb_alipay.setChecked(true);
                cb_wxpay.setChecked(false);
                payType = "AP";
                break;
            case R.id.rl_wxpay:
            case R.id.cb_wxpay:
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(true);
                payType = "WP";
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                appPay();
                break;
        }
    }

    private void appPay() {
        if (total == null) {
            ToastUtil.showToast("价格有误");
            return;
        }
        tv_ok.setClickable(false);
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
        apiService.appPay(param).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(result -> {
                    tv_ok.setClickable(true);
                    try {
                        JSONObject jsonObject = new JSONObject(result.string());
                        if (jsonObject.getInt("resultCode") == 0) {
                            if (payType.equals("AP")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                outTradeNo = data.getString("outTradeNo");
                                pay(data.getString("signResult"));
                            } else {
                                pay(jsonObject.getString("data"));
                            }
                        } else {
                            ToastUtil.showToast(jsonObject.getString("resultMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    tv_ok.setClickable(true);
                    error.printStackTrace();
                });
    }

    private void pay(String info) {
        if (payType.equals("AP")) {
            final String orderInfo = URLDecoder.decode(info);
            new Thread(() -> {
                Map<String, String> result = new PayTask(BuyTicketActivity.this).payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }).start();
        } else {
            WXPrePayObj wxPrePayObj = new Gson().fromJson(info, WXPrePayObj.class);
            FastData.setOutTradeNo(wxPrePayObj.getOutTradeNo());
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, WXShareUtil.appId);
            PayReq request = new PayReq();
            request.appId = wxPrePayObj.getAppid();
            request.partnerId = wxPrePayObj.getPartnerid();
            request.prepayId = wxPrePayObj.getPrepayid();
            request.packageValue = wxPrePayObj.getPackageStr();
            request.nonceStr = wxPrePayObj.getNoncestr();
            request.timeStamp = wxPrePayObj.getTimestamp();
            request.sign = wxPrePayObj.getSign();
            msgApi.sendReq(request);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                PaySuccessActivity.open(BuyTicketActivity.this);
                updatePayStatu();
                finish();
            } else {
                ToastUtil.showToast(payResult.getResult());
            }
        }
    };

    private void updatePayStatu() {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("outTradeNo", outTradeNo);
        param.addProperty("payStatus", "1");
        param.addProperty("payType", payType);
        apiService.updatePayStatus(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    @Subscribe
    public void onEvent(PaySuccessEvent event) {
        finish();
    }
}
