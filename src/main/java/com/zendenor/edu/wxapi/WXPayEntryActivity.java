/*
 * Receives the WeChat SDK's result for a payment started elsewhere and shows it on a result
 * screen. onCreate and onNewIntent both pass the delivered intent to api.handleIntent, which leads
 * the SDK to call onResp. initView has to bind the views before handleIntent runs, because onResp
 * writes to them. A successful payment posts PaySuccessEvent on the EventBus and reports the paid
 * status to the server, while a cancel or any other error only updates the screen.
 */
package com.zendenor.edu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.BaseAppCompatActivity;
import com.zendenor.edu.ui.event.PaySuccessEvent;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

//微信支付回调页面
public class WXPayEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler,View.OnClickListener{
	
	private IWXAPI api;
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private ImageView iv_result;
    private TextView tv_result;
    private TextView tv_ok;
    private String payStatus;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        initView();
        api = WXAPIFactory.createWXAPI(this, WXShareUtil.appId);
    	api.handleIntent(getIntent(), this);
    }
	
	private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_result = (ImageView) findViewById(R.id.iv_result);
        tv_result = (TextView) findViewById(R.id.tv_result);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current, so later reads see this result and not the one the
		// activity was created with.
		setIntent(intent);
    	api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of other types are ignored. errCode 0 is success and -2 is a user cancel, and
		// every other code is treated as an error.
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			if (resp.errCode == 0) {
				ToastUtil.showToast("支付成功");
				// Status codes recorded here: 1 for success, 3 for cancel, 2 for any other error.
				payStatus = "1";
				iv_result.setImageResource(R.drawable.pay_success);
				tv_result.setText("支付成功");
				// The OK button is shown only after success; both it and the back icon just finish
				// the activity.
				tv_ok.setVisibility(View.VISIBLE);
				EventBus.getDefault().post(new PaySuccessEvent());
				updatePayStatu();
			} else if (resp.errCode == -2) {
				ToastUtil.showToast("用户取消");
				payStatus = "3";
				iv_result.setImageResource(R.drawable.pay_fail);
				tv_result.setText("支付失败");
				tv_ok.setVisibility(View.INVISIBLE);
			} else {
				payStatus = "2";
				ToastUtil.showToast("微信支付异常");
				iv_result.setImageResource(R.drawable.pay_fail);
				tv_result.setText("支付失败");
				tv_ok.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_ok:
			finish();
			break;
		}
	}

	private void updatePayStatu(){
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("token", FastData.getUserToken());
		jsonObj.addProperty("outTradeNo", FastData.getOutTradeNo());
		// Sent as the number 1 rather than the payStatus field, since this request is made only
		// from the success branch.
		jsonObj.addProperty("payStatus", 1);
		jsonObj.addProperty("payType", "WP");
		// Runs on the IO schedulers. The reply is ignored and failures are only printed, so the
		// result screen never waits on this update.
		apiService.updatePayStatus(jsonObj)
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribe(payStatusBean -> {

				}, e -> {
					e.printStackTrace();
				});
	}
}
