/*
 * Checkout screen for a single purchase. The launching intent supplies the item name, item code
 * and price as strings. The user picks Alipay ("AP", the default) or WeChat Pay ("WP"), and
 * confirming posts an order to apiService.appPay. On a zero resultCode, pay() either runs the
 * Alipay SDK on a worker thread and returns the result through mHandler, or builds a PayReq from
 * the returned prepay JSON and sends it to the WeChat app. A "9000" Alipay status opens
 * PaySuccessActivity, reports the paid status and closes the screen; onEvent closes it when a
 * PaySuccessEvent is delivered.
 */
package com.zendenor.edu.ui.activity;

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
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.PaySuccessEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class BuyTestPaperActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Kept as fields so that onClick can keep exactly one of the two boxes checked.
     */
    private CheckBox cb_alipay, cb_wxpay;
    private TextView tv_price;
    /**
     * Channel code sent to the server, and the branch key in appPay, pay and updatePayStatu; it is
     * "AP" until the user taps the WeChat row.
     */
    private String payType = "AP";
    /**
     * outTradeNo is set only on the Alipay branch of appPay and is read only by updatePayStatu.
     */
    private String price, gName, gCode, outTradeNo;

    /**
     * Opens without extras, which leaves price, gName and gCode null when onCreate reads them.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, BuyTestPaperActivity.class));
    }

    /**
     * @param context 上下文
     * @param gName   名称
     * @param gCode   购买类型编码
     * @param price   价格
     */
    public static void open(Context context, String gName, String gCode, String price) {
        final Intent intent = new Intent(context, BuyTestPaperActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("gName", gName);
        intent.putExtra("gCode", gCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_staff_code);
        final Intent intent = getIntent();
        price = intent.getStringExtra("price");
        gName = intent.getStringExtra("gName");
        gCode = intent.getStringExtra("gCode");
        initView();
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        ImageView imageview = (ImageView) findViewById(R.id.imageview);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_danjia = (TextView) findViewById(R.id.tv_danjia);
        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        RelativeLayout rl_alipay = (RelativeLayout) findViewById(R.id.rl_alipay);
        RelativeLayout rl_wxpay = (RelativeLayout) findViewById(R.id.rl_wxpay);
        cb_alipay = (CheckBox) findViewById(R.id.cb_alipay);
        cb_wxpay = (CheckBox) findViewById(R.id.cb_wxpay);
        tv_price = (TextView) findViewById(R.id.tv_price);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);

        tv_title.setText("按次购买");
        tv_name.setText(gName);
        tv_time.setText("按次购买");

        // Each payment row is shown only when FastData reports that channel as enabled.
        rl_alipay.setVisibility(FastData.getAliPay() ? View.VISIBLE : View.GONE);
        rl_wxpay.setVisibility(FastData.getWxPay() ? View.VISIBLE : View.GONE);

        tv_danjia.setText("价格：￥" + price);
        tv_price.setText("￥" + price);

        iv_back.setOnClickListener(this);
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
                // Row and checkbox taps are handled alike, and both boxes are set explicitly so
                // the pair acts as a radio group; tapping an already checked box leaves it
                // checked.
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
        // Because gCount is always 1, price is sent as both the unit price and the total amount;
        // gType is fixed at 1.
        JsonObject param = new JsonObject();
        param.addProperty("popularizeCode", FastData.getPopularizeCode());
        param.addProperty("channel", "ANDROID");
        param.addProperty("gPrice", price);
        param.addProperty("gCount", 1);
        param.addProperty("gName", gName);//商品名称
        param.addProperty("total_amount", price);//实际支付
        param.addProperty("payType", payType);
        param.addProperty("gCode", gCode);//商品编码
        param.addProperty("gType", 1);
        apiService.appPay(param).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(result -> {
                    try {
                        // The raw body is parsed by hand. resultCode 0 means the order was
                        // created, and any other code shows resultMessage as a toast. A parse
                        // failure, such as a missing field, is only printed and the user sees
                        // nothing.
                        JSONObject jsonObject = new JSONObject(result.string());
                        int resultCode = jsonObject.getInt("resultCode");
                        String resultMessage = jsonObject.getString("resultMessage");
                        if (resultCode == 0) {
                            // An Alipay response carries an object holding the signed order string
                            // and the trade number. A WeChat response carries the prepay
                            // parameters as a string in "data", which pay() parses with Gson.
                            if (payType.equals("AP")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String orderInfo = data.getString("signResult");
                                outTradeNo = data.getString("outTradeNo");
                                pay(orderInfo);
                            } else {
                                String data = jsonObject.getString("data");
                                pay(data);
                            }
                        } else {
                            ToastUtil.showToast(resultMessage);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
                    error.printStackTrace();
                });
    }

    private void pay(String info) {
        if (payType.equals("AP")) {
            // The signed order string arrives URL-encoded and is decoded before it is handed to
            // the SDK.
            final String orderInfo = URLDecoder.decode(info);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until the payment flow ends, which is why it runs on its own
                    // thread rather than the main thread.
                    PayTask alipay = new PayTask(BuyTestPaperActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    // The result map returns to the thread where mHandler was created; since the
                    // handler is built during activity construction, that is the main thread,
                    // where the UI calls in handleMessage are allowed.
                    Message msg = new Message();
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            WXPrePayObj wxPrePayObj = new Gson().fromJson(info, WXPrePayObj.class);
            // On this path the trade number goes to FastData rather than the outTradeNo field, and
            // updatePayStatu is not called from here.
            FastData.setOutTradeNo(wxPrePayObj.getOutTradeNo());
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(BuyTestPaperActivity.this, WXShareUtil.appId);
            PayReq request = new PayReq();
            request.appId = wxPrePayObj.getAppid();
            request.partnerId = wxPrePayObj.getPartnerid();
            request.prepayId = wxPrePayObj.getPrepayid();
            request.packageValue = wxPrePayObj.getPackageStr();
            request.nonceStr = wxPrePayObj.getNoncestr();
            request.timeStamp = wxPrePayObj.getTimestamp();
            request.sign = wxPrePayObj.getSign();
            // sendReq only hands the request to the WeChat app; nothing in this method receives
            // the payment outcome.
            msgApi.sendReq(request);
        }

    }


    /**
     * Receives only the Alipay result map posted by the payment thread; any other message would
     * fail the cast inside PayResult.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                PaySuccessActivity.open(BuyTestPaperActivity.this);
                // Reports payStatus "1" with the trade number saved in appPay. The request is
                // fire-and-forget: its result is ignored, and the finish on the next line does not
                // wait for it.
                updatePayStatu();
                finish();
            } else {
                ToastUtil.showToast(resultInfo);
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

                }, error -> {
                    error.printStackTrace();
                });
    }

    @Subscribe
    public void onEvent(PaySuccessEvent event) {
        finish();
    }
}
