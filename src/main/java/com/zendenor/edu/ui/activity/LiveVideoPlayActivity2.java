/*
 * Plays one lesson of an album and lists the album's other lessons below the player. onCreate
 * starts three independent requests: the album title, the lesson list and the chosen lesson. play
 * asks the server for room info and streams the live pull URL when the room is live; otherwise it
 * falls back to the first recorded video. Tapping a list row or the next button calls play again.
 * subscribeId marks the current lesson and drives both the highlighted row and the next button, so
 * it is updated before each request.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseOfAlbumObj;
import com.zendenor.edu.support.api.models.bean.LiveRoomInfoObj;
import com.zendenor.edu.support.api.models.bean.VideoObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课播放：正在直播的课拉流播放，已结束的课播放录像；下方列出同一专辑的课程
 */
public class LiveVideoPlayActivity2 extends BaseAppCompatActivity implements View.OnClickListener {

    private SuperPlayerView videoView;
    private ImageView iv_preview;
    private TextView tv_album_title;
    private View rl_bottom_menu;
    private SwipeRefreshLayout swipeLayout;
    /**
     * findAllByAlbumId replaces it whole; it starts empty so the adapter and nextPosition work
     * before the list arrives.
     */
    private List<CourseOfAlbumObj> courseList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Id of the lesson being played; play sets it at once, before the server has answered.
     */
    private String subscribeId;
    /**
     * Fixed for the life of the screen; used for the title and the lesson list.
     */
    private String albumId;

    public static void open(Context context, String subscribeId, String albumId) {
        Intent intent = new Intent(context, LiveVideoPlayActivity2.class);
        intent.putExtra("subscribeId", subscribeId);
        intent.putExtra("albumId", albumId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_videoplay);
        albumId = getIntent().getStringExtra("albumId");
        initView();
        getAlbumDetail();
        findAllByAlbumId();
        // The three requests run in parallel, so the list may arrive before or after play sets
        // subscribeId; both paths call updateNext to cover either order.
        play(getIntent().getStringExtra("subscribeId"));
    }

    private void initView() {
        videoView = findViewById(R.id.video_view);
        videoView.setKeepScreenOn(true);
        iv_preview = findViewById(R.id.iv_preview);
        tv_album_title = findViewById(R.id.tv_album_title);
        rl_bottom_menu = findViewById(R.id.rl_bottom_menu);
        swipeLayout = findViewById(R.id.swipe_container);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        // Pull-to-refresh reloads only the lesson list, not the lesson that is playing.
        swipeLayout.setOnRefreshListener(this::findAllByAlbumId);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    /**
     * Whether the lesson may be watched is the server's answer: a refused lesson only shows the
     * server message and nothing plays.
     */
    private void play(String id) {
        subscribeId = id;
        // Redraws the list at once so the highlight moves to the new lesson without waiting for
        // the server.
        myAdapter.notifyDataSetChanged();
        updateNext();
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("subscribeId", id);
        showLoading(getString(R.string.load_tips));
        apiService.getLiveInfo(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success() && response.getData() != null) {
                        LiveRoomInfoObj info = response.getData();
                        iv_preview.setVisibility(View.VISIBLE);
                        // The cover stays visible until playUrl hides it as playback starts.
                        GlideUtil.displayImage(R.drawable.image_album, info.getLiveCover(), iv_preview);
                        // Only status "1" with a non-empty pull URL plays live; any other status,
                        // or "1" without a URL, goes to the recorded video lookup with the same
                        // subscribeId.
                        if (TextUtils.equals(info.getStatus(), "1") && !TextUtils.isEmpty(info.getRtmpPullUrl())) {
                            playUrl(info.getRtmpPullUrl(), info.getRoomTitle());
                        } else {
                            // This lookup shows no loading dialog of its own; the one from play
                            // was already hidden above.
                            getRecordVideo(id);
                        }
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    private void getRecordVideo(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("subscribeId", id);
        apiService.getVideoList(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // Only the first entry of the returned list is played; any later entries are
                    // ignored.
                    if (response.success() && response.getData() != null && response.getData().size() > 0) {
                        VideoObj video = response.getData().get(0);
                        playUrl(video.getFileUrl(), video.getTitle());
                    } else if (response.success()) {
                        ToastUtil.showToast("直播尚未开始，请稍后观看");
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, Throwable::printStackTrace);
    }

    private void playUrl(String url, String title) {
        iv_preview.setVisibility(View.GONE);
        SuperPlayerModel model = new SuperPlayerModel();
        // The model carries only url and title, so the same path serves both a live pull URL and a
        // recorded file URL.
        model.url = url;
        model.title = title;
        videoView.playWithModel(model);
    }

    private void getAlbumDetail() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("id", albumId);
        apiService.getAlbumDetailById(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        // On failure the title stays as it was and no toast is shown.
                        tv_album_title.setText(response.getData().getName());
                    }
                }, Throwable::printStackTrace);
    }

    private void findAllByAlbumId() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("albumId", albumId);
        // The refresh spinner also shows for the first load, not only for pull-to-refresh.
        swipeLayout.setRefreshing(true);
        apiService.findAllByAlbumId(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    swipeLayout.setRefreshing(false);
                    if (response.success() && response.getData() != null) {
                        courseList = response.getData();
                        myAdapter.notifyDataSetChanged();
                        // The next button depends on the list, so its visibility is recomputed
                        // once the list arrives.
                        updateNext();
                    }
                }, throwable -> {
                    swipeLayout.setRefreshing(false);
                    throwable.printStackTrace();
                });
    }

    /**
     * Position of the lesson after the one playing, or -1 when it is the last one.
     */
    private int nextPosition() {
        // Stops one short of the end: with ids a, b, c, playing b returns 2, while playing c, or
        // an id not in the list, returns -1. If the list holds duplicate ids, the first match
        // wins.
        for (int i = 0; i < courseList.size() - 1; i++) {
            if (TextUtils.equals(courseList.get(i).getId(), subscribeId)) {
                return i + 1;
            }
        }
        return -1;
    }

    private void updateNext() {
        // The bottom menu that holds the next button is shown only when a next lesson exists.
        rl_bottom_menu.setVisibility(nextPosition() >= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                int next = nextPosition();
                if (next >= 0) {
                    // Goes through play, which updates subscribeId, the highlight and this button
                    // again.
                    play(courseList.get(next).getId());
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle so the player pauses and resumes with the screen.
        videoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the view still exists.
        videoView.release();
        videoView.resetPlayer();
        super.onDestroy();
    }

    class MyAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(View.inflate(LiveVideoPlayActivity2.this, R.layout.item_album_course2, null)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CourseOfAlbumObj obj = courseList.get(position);
            TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
            tv_title.setText(obj.getName());
            // The current lesson is drawn in yellow and all others in the normal text color.
            tv_title.setTextColor(getResources().getColor(TextUtils.equals(obj.getId(), subscribeId) ? R.color.color_yellow : R.color.color_text1));
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(obj.getStartTime() + "-" + obj.getEndTime());
            ((TextView) holder.itemView.findViewById(R.id.tv_free)).setText(obj.getIsFree() == 0 ? "免费" : "");
            // Tapping the row that is already playing does nothing, so a repeated tap neither
            // restarts the stream nor sends the request again.
            holder.itemView.setOnClickListener(v -> {
                if (!TextUtils.equals(obj.getId(), subscribeId)) {
                    play(obj.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return courseList != null ? courseList.size() : 0;
        }
    }
}
