/*
 * Shows one live session's enrollment details and lets the user pay for it through one of two
 * payment channels. The session arrives in the launching Intent and fills the views. Tapping the
 * next button opens a pay-type dialog, and the chosen type drives submitOrder, which asks the
 * server for a signed order and passes it to pay. The "AP" path runs the blocking SDK call on a
 * worker thread and posts the result to mHandler on the main thread. The other path hands a
 * request to the WeChat app and waits for a PaySuccessEvent. payType and outTradeNo are shared
 * state: submitOrder writes them, and pay and updatePayStatu read them later.
 */
package com.zendenor.edu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.PayResult;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;
import com.zendenor.edu.support.api.models.bean.WXPrePayObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.SelectPayTypeDialog2;
import com.zendenor.edu.ui.event.PaySuccessEvent;
import com.zendenor.edu.ui.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class LiveEnrollActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageView iv_back,iv_top;

    private TextView tv_title,tv_time,tv_teacher,tv_desc,tv_price;

    private SubscribeLiveObj subscribeLiveObj;

    private CircleImageView iv_teacher;

    /**
     * Starts as "AP", but submitOrder overwrites it before pay runs, so pay and updatePayStatu
     * branch on the channel chosen most recently.
     */
    private String payType="AP";

    /**
     * Filled only on the "AP" path from the order response and sent back by updatePayStatu; the
     * other path stores its trade number in FastData instead.
     */
    private String outTradeNo;

    /**
     * Starts the screen with no "subscribe_info" extra, so onCreate reads null for the session.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, LiveEnrollActivity.class));
    }

    /**
     * The session travels as a Serializable under "subscribe_info", the same key onCreate reads
     * back.
     */
    public static void open(Context context, SubscribeLiveObj subscribeLiveObj) {
        Intent intent=new Intent(context, LiveEnrollActivity.class);
        intent.putExtra("subscribe_info",subscribeLiveObj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_enroll);
        // Must run before initView, which reads the session's fields straight away.
        subscribeLiveObj= (SubscribeLiveObj) getIntent().getSerializableExtra("subscribe_info");
        initView();
        initData();
    }

    /**
     * Sends the user token to showCatalog only to check the login; the response body is otherwise
     * ignored. A lost token sends the user to login and closes this screen, and network errors are
     * only printed.
     */
    private void initData() {
        JsonObject params=new JsonObject();
        params.addProperty("token",FastData.getUserToken());
        apiService.showCatalog(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response ->{
                    if(!response.success()){
                        if(response.tokenLost()){
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(this);
                            finish();
                        }
                    }
                },Throwable::printStackTrace);
    }

    private void initView() {
        iv_back=findViewById(R.id.iv_back);
        tv_title=findViewById(R.id.tv_title);
        tv_time=findViewById(R.id.tv_time);
        tv_teacher=findViewById(R.id.tv_teacher);
        tv_desc=findViewById(R.id.tv_desc);
        iv_top=findViewById(R.id.iv_top);
        iv_teacher=findViewById(R.id.iv_teacher);
        tv_price=findViewById(R.id.tv_price);
        TextView tvNext=findViewById(R.id.tv_next);

        tv_title.setText(subscribeLiveObj.isBuy()?"已报名":"预约报名");
        // The same getPrePrice value is passed to submitOrder when the dialog is confirmed.
        tv_price.setText(subscribeLiveObj.getPrePrice()+"元");
        tv_title.setText(subscribeLiveObj.getName());
        tv_teacher.setText(subscribeLiveObj.getRealName());
        tv_time.setText(subscribeLiveObj.getTime());
        tv_desc.setText(subscribeLiveObj.getKnowledgePoints());
        GlideUtil.displayImage(R.drawable.avatar_def,subscribeLiveObj.getImgSrc(),iv_top);
        GlideUtil.displayImage(R.drawable.avatar_def,"",iv_teacher);
        tvNext.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // Taps on an already bought session do nothing, so no second order starts from
                // this screen.
                if(!subscribeLiveObj.isBuy()){
                    selectPayType();
                }
                break;
        }
    }


    public void selectPayType() {
        SelectPayTypeDialog2 dialog = SelectPayTypeDialog2.getInstance();
        dialog.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Reads the dialog's current choice when confirm is pressed; this value becomes
                // both the request field and the branch key in pay.
                String payType = dialog.getPayType();
                submitOrder(payType,subscribeLiveObj.getPrePrice());
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }


    public void submitOrder(String payType,String price) {
        // Stored before the async request so that pay and updatePayStatu, which run later, see the
        // same channel.
        this.payType=payType;
        JsonObject params = new JsonObject();
        params.addProperty("popularizeCode", FastData.getPopularizeCode());
        params.addProperty("channel", "ANDROID");
        params.addProperty("gPrice","0.01");
        params.addProperty("gCount", "1");
        params.addProperty("gName", subscribeLiveObj.getName());
        params.addProperty("total_amount","0.01");
        params.addProperty("payType",payType);
        params.addProperty("gCode", subscribeLiveObj.getId());
        params.addProperty("gType", "8");
        apiService.appPayLive(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(body -> {
                    try {
                        // A resultCode of 0 means the order was created. For "AP", data is an
                        // object holding signResult and outTradeNo. For the other type, data is a
                        // JSON string of prepay fields. Any other code shows resultMessage, and
                        // parse errors are only printed.
                        JSONObject jsonResult = new JSONObject(body.string());
                        int resultCode = jsonResult.getInt("resultCode");
                        String resultMessage = jsonResult.getString("resultMessage");
                        if (resultCode == 0) {
                            if(payType.equals("AP")){
                                JSONObject jsonData=jsonResult.getJSONObject("data");
                                String signResult = jsonData.getString("signResult");
                                outTradeNo=jsonData.getString("outTradeNo");
                                pay(signResult);
                            }else{
                                String signResult = jsonResult.getString("data");
                                pay(signResult);
                            }
                        } else {
                            ToastUtil.showToast(resultMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);

    }

    private void pay(String signResult){
        if(payType.equals("AP")){
            // signResult arrives URL-encoded and is decoded before it reaches payV2.
            final String orderInfo =URLDecoder.decode(signResult);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(LiveEnrollActivity.this);
                    // payV2 blocks until the user finishes, which is why it runs on its own
                    // thread; the true argument is the SDK's show-loading flag.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.obj = result;
                    // mHandler was built on the main thread with no Looper argument, so
                    // handleMessage and its UI work run on the main thread.
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else{
            // Here signResult is the prepay JSON; its fields are copied one by one into the PayReq
            // below.
            WXPrePayObj wxPrePayObj=new Gson().fromJson(signResult, WXPrePayObj.class);
            FastData.setOutTradeNo(wxPrePayObj.getOutTradeNo());
            IWXAPI api = WXAPIFactory.createWXAPI(this, WXShareUtil.appId);
            PayReq request = new PayReq();
            request.appId = wxPrePayObj.getAppid();
            request.partnerId = wxPrePayObj.getPartnerid();
            request.prepayId= wxPrePayObj.getPrepayid();
            request.packageValue = wxPrePayObj.getPackageStr();
            request.nonceStr= wxPrePayObj.getNoncestr();
            request.timeStamp= wxPrePayObj.getTimestamp();
            request.sign=wxPrePayObj.getSign();
            // sendReq only opens the external app; completion comes back later as a
            // PaySuccessEvent handled by onEvent.
            api.sendReq(request);
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the pay thread posts to this handler, so msg.obj is always the Map returned by
            // payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // On success, opens the list with 1, reports the paid status and finishes;
                // updatePayStatu does not block, so finishing does not wait for the server.
                TeaSubLiveListActivity.open(LiveEnrollActivity.this,1);
                updatePayStatu();
                finish();
            } else {
                // Any status other than success shows the SDK's result text and keeps the screen
                // open.
                ToastUtil.showToast(resultInfo);
            }
        }
    };


    /**
     * Reports payStatus "1" with the stored outTradeNo and payType; the response is ignored and
     * errors are printed. It is called only from the "AP" success branch, so outTradeNo is the one
     * set in submitOrder.
     */
    private void updatePayStatu(){
        JsonObject params=new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("outTradeNo", outTradeNo);
        params.addProperty("payStatus", "1");
        params.addProperty("payType", payType);
        apiService.updatePayStatus(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(body -> { }, Throwable::printStackTrace);
    }

    /**
     * Called through EventBus for the non-"AP" path; it navigates like the "AP" success branch but
     * does not call updatePayStatu.
     */
    @Subscribe
    public void onEvent(PaySuccessEvent event){
        TeaSubLiveListActivity.open(LiveEnrollActivity.this,1);
        finish();
    }


}
