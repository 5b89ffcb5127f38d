/*
 * Shows a paged list of the user's uploaded videos of one type, taken from the "type" intent
 * extra, and lets each row be put on shelf, taken off shelf or deleted through a swipe menu.
 * onCreate builds the views and requests page 1. loadList posts a JSON request, and
 * handleListResponse appends the returned rows to the shared videos list. The adapter, the swipe
 * menu creator and the menu click listener all index that list by position. A confirmed menu
 * action posts a status change, and on success the list reloads from page 1, as it also does when
 * onEvent receives a RefreshEvent.
 */
package com.zendenor.edu.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MyUploadVideoObj;
import com.zendenor.edu.support.api.models.response.UploadVideoListResponse;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.rx.RxSchedulers;
import com.zendenor.edu.support.utils.UserPrefs;
import com.zendenor.edu.support.utils.ToastUtils;
import com.zendenor.edu.ui.dialog.ConfirmDialog;
import com.zendenor.edu.ui.event.RefreshEvent;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我上传的视频列表
 */
public class UploadVideoListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private TextView titleView;
    private SwipeRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private VideoAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    /**
     * Category key read from the intent. It is sent with every list request, picks the title text
     * in initViews, and is passed to the upload screen.
     */
    String videoType;
    private String title;
    /**
     * First row of the latest non-empty load. The add button uses its author and school fields to
     * prefill the upload screen.
     */
    private MyUploadVideoObj firstVideo;
    private InputMethodManager inputMethodManager;

    /**
     * Backing list for the adapter and both swipe-menu callbacks. It is cleared when page 1 is
     * requested and appended to on each successful response.
     */
    private List<MyUploadVideoObj> videos = new ArrayList<>();

    /**
     * Set from the last successful list response; loadNextPage does nothing while it is false.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent with each request. It is raised before a next-page load and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Updated on every scroll and compared with the item count when scrolling stops.
     */
    private int lastVisiblePosition = 0;

    SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // One pixel width from the dp_70 resource is shared by all three menu items.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            //上架
            SwipeMenuItem upItem = new SwipeMenuItem(getApplicationContext())
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText("上架")
                    .setTextColor(getResources().getColor(R.color.color_white))
                    .setBackgroundColor(UploadVideoListActivity.this.getResources().getColor(R.color.color_text2));
            //下架
            SwipeMenuItem downItem = new SwipeMenuItem(getApplicationContext())
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText("下架")
                    .setTextColor(getResources().getColor(R.color.color_white))
                    .setBackgroundColor(UploadVideoListActivity.this.getResources().getColor(R.color.color_yellow));

            //删除
            SwipeMenuItem deleteItem = new SwipeMenuItem(UploadVideoListActivity.this)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText("删除")
                    .setTextColor(getResources().getColor(R.color.color_white))
                    .setBackgroundColor(UploadVideoListActivity.this.getResources().getColor(R.color.color_red));

            // The swipe library builds the menu on every bind and passes the row's adapter
            // position here, so the menu shown depends on that video's current shelf state.
            MyUploadVideoObj video = videos.get(position);
            if (video.isUsable()) {
                rightMenu.addMenuItem(downItem);
            } else {
                rightMenu.addMenuItem(upItem);
            }
            // Delete is always added second, so menu index 0 is the shelf item and index 1 is
            // delete; menuClickListener picks the action from that index.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Maps the tapped menu item to the action type given to showConfirmDialog: 0 puts the video on
     * shelf, 1 takes it off shelf, 2 deletes it.
     */
    OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            menuBridge.getDirection();
            int type = 1;
            // Index 1 is always delete. Otherwise the type follows the row's current state: a
            // usable video only offers 下架, so it gets type 1, and an unusable one gets type 0.
            if (menuBridge.getPosition() == 1) {
                type = 2;
                showConfirmDialog(videos.get(adapterPosition), type);
            } else if (videos.get(adapterPosition).isUsable()) {
                showConfirmDialog(videos.get(adapterPosition), type);
            } else {
                type = 0;
                showConfirmDialog(videos.get(adapterPosition), type);
            }
        }
    };


    /**
     * Created once and reused. Each showConfirmDialog call sets the content and both button
     * listeners again, so confirming acts on the latest video and type.
     */
    private ConfirmDialog dialog;

    /**
     * Resetting the page to 1 makes loadList clear the list before the request, so the response
     * replaces the rows instead of extending them.
     */
    private void refresh() {
        page = 1;
        loadList();
    }

    /**
     * Handles the status-change reply: it hides the loading view, shows the server message, and on
     * success reloads page 1 so rows show their new state and deleted videos drop out.
     */
    private void handleAction(BaseResponse response) {
        hideLoading();
        ToastUtils.show(response.getResultMessage());
        if (response.success()) {
            refresh();
        }
    }

    /**
     * Builds the prompt from the action type and the video title; the same type is sent unchanged
     * as dealStatus once the user confirms.
     */
    private void showConfirmDialog(final MyUploadVideoObj obj, final int type) {
        switch (type) {
            case 0:
                title = String.format("%s%s", "确认上架 ", obj.getTitle());
                break;
            case 1:
                title = String.format("%s%s", "确认下架 ", obj.getTitle());
                break;
            case 2:
                title = String.format("%s%s", "确认删除 ", obj.getTitle());
                break;
        }
        if (null == dialog)
            dialog = ConfirmDialog.newInstance();
        dialog.setContent(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, and the loading view shown by
                // updateDealStatus covers the wait.
                updateDealStatus(obj.getId(), type);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }


    /**
     * 请求返回结果进行处理
     */
    private void handleListResponse(UploadVideoListResponse response) {
        // The spinner is stopped whatever the result, including a failed or token-lost reply.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        if (response.success()) {
            // The page number just requested is passed in, and the response data decides from it
            // whether another page exists.
            if (response.getData().hasMore(page))
                hasMore = true;
            else
                hasMore = false;
            // On page 1 the list was emptied in loadList, so this replaces it; later pages extend
            // it. For example, 20 rows followed by a 20-row page 2 gives 40.
            videos.addAll(response.getData().getRows());
            if (videos.size() > 0) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                firstVideo = videos.get(0);
            } else {
                // The empty view appears only when the combined list has no rows, not when a later
                // page is empty.
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else if (response.tokenLost()) {
            ToastUtils.show("登录过期，请重新登录");
            LoginActivity.open(UploadVideoListActivity.this);
            finish();
        }
    }

    /**
     * Posts the token, the video id and the action type as dealStatus. The loading view shown here
     * is hidden by handleAction or by the error handler.
     */
    private void updateDealStatus(String id, int type) {
        JsonObject params = new JsonObject();
        params.addProperty("token", UserPrefs.getToken());
        params.addProperty("id", id);
        params.addProperty("dealStatus", type);
        showLoading(getString(R.string.load_tips));
        VideoApi.dealUploadVideo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> this.handleAction(response),
                        e -> {
                            hideLoading();
                            ToastUtils.show("操作失败，请稍后重试");
                            logError(e);
                        });
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static void loadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * For page 1 the adapter is notified right after clearing, so it never reports more items than
     * the list holds while the request is pending.
     */
    private void loadList() {
        if (page == 1) {
            videos.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
        JsonObject params = new JsonObject();
        params.addProperty("token", UserPrefs.getToken());
        params.addProperty("videoType", videoType);
        params.addProperty("sort", "id");
        params.addProperty("page", page);
        params.addProperty("order", "desc");
        // Each request asks for 20 rows sorted by id in descending order, with an empty
        // likeSearch.
        params.addProperty("limit", 20);
        params.addProperty("appCode", "android");
        params.addProperty("systemSign", "EMS");
        params.addProperty("likeSearch", "");
        // The refresh spinner marks a load in progress and is turned off in handleListResponse or
        // on a request error.
        if (!refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(true);
        VideoApi.getUploadVideoList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response1 -> this.handleListResponse(response1),
                        e -> {
                            refreshLayout.setRefreshing(false);
                            // Rolling back the page makes the next load at the bottom ask for the
                            // same page again; for example, a failed page 3 sets page to 2, and
                            // the next attempt requests 3 again.
                            if (page > 1)
                                page--;
                            loadError(e);
                        });

    }

    /**
     * videoType must be set before this runs, because the title switch at the end reads it. Types
     * not listed leave the title text as the layout has it.
     */
    private void initViews() {
        TextView addText = findViewById(R.id.tv_add);
        titleView = findViewById(R.id.tv_title);
        ImageView backIV = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        emptyView = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.swipe_container);
        backIV.setOnClickListener(this);
        addText.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setSpace(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setSwipeMenuCreator(menuCreator);
        recyclerView.setOnItemMenuClickListener(menuClickListener);
        adapter = new VideoAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh follows the same path as refresh(): page 1, then loadList clears the
        // rows and reloads.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                page = 1;
                loadList();
            }
        });
        switch (videoType) {
            case "savantSolve":
                titleView.setText("学霸解题管理");
                break;
            case "championsExperience":
                titleView.setText("状元经验管理");
                break;
            case "parentalExperience":
                titleView.setText("父母经验管理");
                break;
        }
    }

    /**
     * Loads more when scrolling stops with the last row visible. For example, with 20 rows and
     * last visible position 19, 19 + 1 equals 20, so loadNextPage runs.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        loadNextPage();
                    }
                }

            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged receives no position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * The page is raised only when the last response reported more rows, so scrolling at the end
     * of the full list sends no request.
     */
    private void loadNextPage() {
        if (hasMore) {
            page++;
            loadList();
        }
    }

    /**
     * Reads the activity's videos list directly, so every change to that list needs a notify call
     * before the view sees it.
     */
    class VideoAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return videos != null ? videos.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates VideoViewHolder.
            VideoViewHolder vHolder = (VideoViewHolder) holder;
            MyUploadVideoObj obj = videos.get(position);
            vHolder.titleView.setText(obj.getTitle());
            // The status text and its background drawable both come from isUsable, matching the
            // shelf item the swipe menu offers.
            vHolder.statusView.setText(obj.isUsable() ? "已上架" : "已下架");
            vHolder.statusView.setBackground(obj.isUsable() ? getResources().getDrawable(R.drawable.bg4) : getResources().getDrawable(R.drawable.bg6));
            vHolder.typeView.setText(obj.getClassify());
            vHolder.subjectView.setText(obj.getYtGradePeriod() + " " + obj.getYtName());
            vHolder.auditView.setText(obj.getShenhe());
            // The price text is cleared when no price exists, so a recycled holder does not keep a
            // previous row's price.
            if (!TextUtils.isEmpty(obj.getPrice()))
                vHolder.priceView.setText("￥" + obj.getPrice());
            else
                vHolder.priceView.setText("");
            // The tip is hidden when there is no audit description, so a recycled row does not
            // keep a previous row's text.
            if (TextUtils.isEmpty(obj.getAudiDesc())) {
                vHolder.tipView.setVisibility(View.GONE);
            } else {
                vHolder.tipView.setVisibility(View.VISIBLE);
                vHolder.tipView.setText(obj.getAudiDesc());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so its root layout parameters are not resolved
            // against the RecyclerView.
            View view = View.inflate(UploadVideoListActivity.this, R.layout.item_upload_video, null);
            return new VideoViewHolder(view);
        }

        class VideoViewHolder extends RecyclerView.ViewHolder {
            TextView statusView;
            TextView titleView;
            TextView typeView;
            TextView auditView;
            TextView priceView;
            TextView subjectView;
            TextView tipView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                statusView = itemView.findViewById(R.id.tv_status);
                titleView = itemView.findViewById(R.id.tv_title);
                typeView = itemView.findViewById(R.id.tv_type);
                auditView = itemView.findViewById(R.id.tv_shenhe);
                priceView = itemView.findViewById(R.id.tv_price);
                subjectView = itemView.findViewById(R.id.tv_subject);
                tipView = itemView.findViewById(R.id.tv_tip);
            }
        }
    }


    /**
     * Back closes the screen. Add opens the upload screen for the current type, and once a video
     * has loaded, it passes that video's author, school, major, class and college.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                if (firstVideo == null) {
                    UploadVideoActivity.start(UploadVideoListActivity.this, videoType);
                } else {
                    UploadVideoActivity.start(UploadVideoListActivity.this, videoType, firstVideo.getAuthorName(), firstVideo.getSchool(),
                            firstVideo.getMajor(), firstVideo.getCollageClass(), firstVideo.getGraduationCollege());
                }

                break;
        }
    }

    /**
     * The order matters: the content view must exist before initViews finds views, and videoType
     * must be read before initViews uses it. The first load then runs with page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video_list);
        inputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        videoType = getIntent().getStringExtra("type");
        initViews();
        addScrollListener();
        loadList();
    }

    /**
     * Reloads from page 1 whenever a RefreshEvent is delivered to this activity.
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        refresh();
    }
}
