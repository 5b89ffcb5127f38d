package com.zendenor.edu.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendenor.edu.R;
import com.zendenor.edu.databinding.ActivityLiveRoomBinding;
import com.zendenor.edu.databinding.FragmentAudienceBinding;
import com.zendenor.edu.databinding.FragmentCaptureBinding;
import com.zendenor.edu.databinding.LayoutLiveAudienceRoomInfoBinding;
import com.zendenor.edu.databinding.LayoutLiveCaptrueRoomInfoBinding;
import com.zendenor.edu.live.base.BaseActivity;
import com.zendenor.edu.live.liveStreaming.PublishParam;
import com.zendenor.edu.live.liveplayer.NEVideoView;
import com.zendenor.edu.support.utils.GlideUtil;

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
