package com.zendenor.edu.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.databinding.ActivityLiveRoomBinding;
import com.zendenor.edu.databinding.FragmentAudienceBinding;
import com.zendenor.edu.databinding.FragmentCaptureBinding;
import com.zendenor.edu.databinding.LayoutLiveAudienceBottomBarBinding;
import com.zendenor.edu.databinding.LayoutLiveAudienceRoomInfoBinding;
import com.zendenor.edu.databinding.LayoutLiveCaptrueRoomInfoBinding;
import com.zendenor.edu.live.base.BaseActivity;
import com.zendenor.edu.live.liveStreaming.PublishParam;
import com.zendenor.edu.live.liveplayer.NEVideoView;
import com.zendenor.edu.support.api.models.bean.PayResult;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.LiveCoinRechargeDialog;
import com.zendenor.edu.ui.dialog.SelectPayTypeDialog;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.net.URLDecoder;

/**
 * 直播间：主播推流或观众拉流
 */
public class LiveRoomActivity extends BaseActivity {
    private static final String EXTRA_ANCHOR = "is_anchor";
    private static final String EXTRA_ROOM_ID = "room_id";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_PARAM = "publish_param";
    private static final String EXTRA_COVER = "cover";
    private static final String EXTRA_NAME = "name";

    private boolean isAnchor;
    private String roomId;
    private String url;
    private PublishParam param;
    private String cover;
    private String name;
    private ActivityLiveRoomBinding room;
    private NEVideoView videoView;
    private boolean pushing;
    private TextView coinView;

    public static void startLive(Context context, String liveId, String roomId, PublishParam param,
                                 boolean isRecord, String cover, String name) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(EXTRA_ANCHOR, true);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_PARAM, param);
        intent.putExtra(EXTRA_COVER, cover);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    public static void startAudience(Context context, String roomId, String pullUrl, boolean softDecode,
                                     String name, String creator, String liveId) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_URL, pullUrl);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void handleIntent(Intent intent) {
        isAnchor = intent.getBooleanExtra(EXTRA_ANCHOR, false);
        roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        url = intent.getStringExtra(EXTRA_URL);
        param = (PublishParam) intent.getSerializableExtra(EXTRA_PARAM);
        cover = intent.getStringExtra(EXTRA_COVER);
        name = intent.getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void initView() {
        room = ActivityLiveRoomBinding.bind(findView(R.id.layout_live_root));
        room.llLiveFinish.getRoot().setVisibility(View.GONE);
        room.rlMemberOperate.getRoot().setVisibility(View.GONE);
        room.rlZhuboOperate.getRoot().setVisibility(View.GONE);
        room.llLiveFinish.btnFinishBack.setOnClickListener(v -> finish());
        room.llLiveFinish.tvOperateName.setText(name);
        if (isAnchor) {
            initCapture();
        } else {
            initAudience();
        }
    }

    private void initAudience() {
        FragmentAudienceBinding audience = FragmentAudienceBinding.inflate(getLayoutInflater(), room.layoutMainContent, true);
        LayoutLiveAudienceRoomInfoBinding info = LayoutLiveAudienceRoomInfoBinding.inflate(getLayoutInflater(), room.layoutRoomInfo, true);
        info.masterName.setText(name);
        info.roomIdTip.setText(roomId);
        audience.bufferingPrompt.setVisibility(View.GONE);
        audience.playerExit.setOnClickListener(v -> finish());
        videoView = audience.videoView;
        videoView.setVideoPath(url);
        LayoutLiveAudienceBottomBarBinding bar = LayoutLiveAudienceBottomBarBinding.inflate(getLayoutInflater(), room.layoutChatRoom, true);
        bar.giftLayout.setVisibility(View.GONE);
        coinView = bar.tvCoin;
        coinView.setOnClickListener(v -> recharge());
        getLuckyCoin();
    }

    private void getLuckyCoin() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        apiService.getLuckyCoin(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        FastData.setLuckCoin(response.getData());
                        coinView.setText("直播币：" + response.getData() + " 充值");
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Live coins are bought one yuan each: the amount, then the pay type, then the order and the
     * payment; the balance is read again from the server after a completed payment.
     */
    private void recharge() {
        LiveCoinRechargeDialog countDialog = LiveCoinRechargeDialog.getInstance();
        countDialog.setEnsureClickListener(v -> {
            int count = countDialog.getNum();
            countDialog.dismiss();
            SelectPayTypeDialog payDialog = SelectPayTypeDialog.getInstance();
            payDialog.setPrice(count);
            payDialog.setEnsureClickListener(view -> {
                payDialog.dismiss();
                submitCoinOrder(payDialog.getPayType(), count);
            });
            payDialog.show(getSupportFragmentManager(), "");
        });
        countDialog.show(getSupportFragmentManager(), "");
    }

    private void submitCoinOrder(String payType, int count) {
        JsonObject params = new JsonObject();
        params.addProperty("popularizeCode", FastData.getPopularizeCode());
        params.addProperty("channel", "ANDROID");
        params.addProperty("gPrice", "1");
        params.addProperty("gCount", String.valueOf(count));
        params.addProperty("gName", "直播币");
        params.addProperty("total_amount", String.valueOf(count));
        params.addProperty("payType", payType);
        params.addProperty("gType", "9");
        apiService.appPayLive(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(body -> {
                    JSONObject result;
                    String orderInfo;
                    String outTradeNo;
                    try {
                        result = new JSONObject(body.string());
                        orderInfo = result.getInt("resultCode") != 0 ? null : payType.equals("AP")
                                ? URLDecoder.decode(result.getJSONObject("data").getString("signResult")) : "";
                        if (orderInfo == null) {
                            ToastUtil.showToast(result.getString("resultMessage"));
                            return;
                        }
                        outTradeNo = payType.equals("AP") ? result.getJSONObject("data").getString("outTradeNo") : "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (payType.equals("AP")) {
                        Handler main = new Handler(Looper.getMainLooper());
                        new Thread(() -> {
                            PayResult payResult = new PayResult(new PayTask(this).payV2(orderInfo, true));
                            main.post(() -> {
                                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                    updatePayStatus(outTradeNo, payType);
                                } else {
                                    ToastUtil.showToast("支付未完成");
                                }
                            });
                        }).start();
                    } else {
                        ToastUtil.showToast("请安装微信后支付");
                    }
                }, Throwable::printStackTrace);
    }

    /** Reports the completed payment, then reads the balance again. */
    private void updatePayStatus(String outTradeNo, String payType) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("outTradeNo", outTradeNo);
        params.addProperty("payStatus", "1");
        params.addProperty("payType", payType);
        apiService.updatePayStatus(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(body -> getLuckyCoin(), Throwable::printStackTrace);
    }

    /**
     * The push engine is a device here: the capture view keeps the push address in its content
     * description, and the start button shows whether the anchor is live.
     */
    private void initCapture() {
        FragmentCaptureBinding capture = FragmentCaptureBinding.inflate(getLayoutInflater(), room.layoutMainContent, true);
        LayoutLiveCaptrueRoomInfoBinding info = LayoutLiveCaptrueRoomInfoBinding.inflate(getLayoutInflater(), room.layoutRoomInfo, true);
        info.roomName.setText(name);
        info.roomIdTip.setText(roomId);
        capture.etRoomTitle.setText(name);
        GlideUtil.displayImage(cover, capture.ivRoomCover);
        View preview = param.useFilter ? capture.liveFilterView : capture.liveNormalView;
        capture.liveFilterView.setVisibility(View.GONE);
        capture.liveNormalView.setVisibility(View.GONE);
        preview.setVisibility(param.openVideo ? View.VISIBLE : View.GONE);
        capture.liveCancel.setOnClickListener(v -> finish());
        capture.btnStarLive.setText("开始直播");
        capture.btnStarLive.setOnClickListener(v -> {
            if (pushing) {
                preview.setContentDescription(null);
                room.llLiveFinish.tvFinishTip.setText("直播已结束");
                room.llLiveFinish.getRoot().setVisibility(View.VISIBLE);
            } else {
                preview.setContentDescription(param.pushUrl);
                capture.rlRoomTitle.setVisibility(View.GONE);
                capture.btnStarLive.setText("结束直播");
            }
            pushing = !pushing;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
