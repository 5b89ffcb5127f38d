/*
 * Provides the payment part of an order confirmation screen. A subclass calls initPayView after
 * setting a layout that has these ids, and implements getPayParam. Tapping a row or checkbox sets
 * payType to "AP" or "WP". Confirming calls appPay, which places the order and hands the response
 * to pay. pay either runs PayTask on a worker thread, with the result returned through mHandler on
 * the main thread, or sends a WeChat PayReq. An Alipay success opens the success screen, reports
 * the paid status and finishes; a delivered PaySuccessEvent also finishes the screen.
 */
package com.zendenor.edu.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * 确认订单的支付部分：选择支付宝 / 微信，下单(appPay)后调起支付，支付宝成功后回写支付状态
 */
public abstract class BasePayActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private CheckBox cb_alipay, cb_wxpay;
    private TextView tv_ok;
    /**
     * Starts as "AP", so confirming without tapping a row takes the Alipay branch.
     */
    protected String payType = "AP";
    /**
     * Set only on the Alipay path and read by updatePayStatu; the WeChat path stores its number in
     * FastData instead.
     */
    private String outTradeNo;

    /**
     * @return 下单参数；不能下单时提示并返回 null
     */
    protected abstract JsonObject getPayParam();

    protected void initPayView() {
        RelativeLayout rl_alipay = findViewById(R.id.rl_alipay);
        RelativeLayout rl_wxpay = findViewById(R.id.rl_wxpay);
        cb_alipay = findViewById(R.id.cb_alipay);
        cb_wxpay = findViewById(R.id.cb_wxpay);
        tv_ok = findViewById(R.id.tv_ok);

        // Each payment row is shown or hidden by a stored flag.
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
        JsonObject param = getPayParam();
        if (param == null) {
            return;
        }
        // The confirm button is disabled while the order request is pending, to prevent duplicate
        // orders. Both callbacks enable it again.
        tv_ok.setClickable(false);
        apiService.appPay(param).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(result -> {
                    tv_ok.setClickable(true);
                    try {
                        // The raw body is parsed by hand because "data" differs by type. For "AP"
                        // it is an object holding outTradeNo and signResult; for "WP" it is read
                        // as a string and later parsed into WXPrePayObj. Any parse error is only
                        // logged.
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
            // The signed order string arrives URL-encoded and is decoded before it goes to payV2.
            final String orderInfo = URLDecoder.decode(info);
            // payV2 blocks until the payment UI returns, so it runs off the main thread. The
            // result map is posted to mHandler so it is handled on the main thread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(BasePayActivity.this).payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }).start();
        } else {
            WXPrePayObj wxPrePayObj = new Gson().fromJson(info, WXPrePayObj.class);
            // The trade number is kept in FastData because the WeChat result is not handled in
            // this class.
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

    /**
     * Receives the Alipay result map posted by the worker thread in pay.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                // On success this opens the success screen, reports the paid status to the server,
                // then finishes. Any other status shows the result text and keeps the screen open.
                PaySuccessActivity.open(BasePayActivity.this);
                updatePayStatu();
                finish();
            } else {
                ToastUtil.showToast(payResult.getResult());
            }
        }
    };

    /**
     * Reports the Alipay order as paid ("1") using the trade number saved in appPay. This is
     * fire-and-forget: the response is ignored and errors are only logged.
     */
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
