/*
 * Plays one course video and shows three swipeable pages, with the catalog page selected first.
 * onCreate reads id and cateId from the Intent, builds the views and pages, and then loadVideo
 * asks the server for the video and its same-category list. showVideo marks the current entry and
 * hands the list to the catalog as JSON once that page's view exists. It then fills the two image
 * pages and requests a play credential for the player. Subclasses change the layout, tabs, pages,
 * catalog delivery and request fields through the protected hooks, and changeVideo runs the whole
 * load again for another id.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseListObj;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.fragment.CatalogFragment;
import com.zendenor.edu.ui.fragment.ImageFragment;
import com.zendenor.edu.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * 课程视频播放：简介、目录(同类视频)、图文三页。The catalog and the play credential come from
 * the server; a video the user is not entitled to (resultCode 20) shows the buy-VIP link instead.
 * VideoPlayerSavantSolveActivity and VideoPlayerZhuangyuanExpActivity reuse this screen with their
 * own layout and catalog.
 */
public class VideoPlayerActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private AliyunVodPlayerView playerView;
    private ViewPager viewpager;
    private ImageView cursor;
    private TextView[] buttons;
    private TextView tv_buy_vip;
    /**
     * Page order is tab order: buttons[i] selects fragmentList.get(i), so findTabs must return at
     * least as many tabs as there are pages.
     */
    protected ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Held as a plain Fragment so a subclass can supply its own catalog type; setCatalogData casts
     * it back.
     */
    protected Fragment catalogFragment;
    /**
     * These can stay null when a subclass builds other pages, which is why showVideo checks them
     * before use.
     */
    protected ImageFragment introductionFragment;
    protected ImageFragment graphicFragment;
    /**
     * Id of the video now shown. loadVideo sends it with cateId, and changeVideo compares a new id
     * against it.
     */
    protected int id;
    protected int cateId;
    /**
     * Set from each load's response. getPlayAuth and the buy link read it, and it stays null if
     * the server omits it.
     */
    private CourseObj thisVideo;

    public static void open(Context context, int id, int cateId) {
        open(context, id, cateId, null);
    }

    /**
     * videoType may be null. It is stored as given, and addVideoParams forwards it unchanged.
     */
    public static void open(Context context, int id, int cateId, String videoType) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cateId", cateId);
        intent.putExtra("videoType", videoType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is a hook, so the subclass's layout must be in place before any findViewById
        // in initView.
        setContentView(getLayoutId());
        id = getIntent().getIntExtra("id", 0);
        cateId = getIntent().getIntExtra("cateId", 0);
        initView();
        // initView must run first, because the response handled by loadVideo writes into the views
        // and fragments that initView creates.
        loadVideo();
    }

    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * Returns three tabs to match the three pages of initFragments; a subclass with a different
     * page count overrides both methods.
     */
    protected TextView[] findTabs() {
        return new TextView[]{findViewById(R.id.tv_one), findViewById(R.id.tv_two), findViewById(R.id.tv_three)};
    }

    /**
     * Fills fragmentList and sets catalogFragment; the catalog page is the one shown first.
     */
    protected void initFragments() {
        introductionFragment = new ImageFragment();
        catalogFragment = new CatalogFragment();
        graphicFragment = new ImageFragment();
        fragmentList.add(introductionFragment);
        fragmentList.add(catalogFragment);
        fragmentList.add(graphicFragment);
    }

    /**
     * Called only once the catalog's view exists (see showCatalog). The cast assumes initFragments
     * created a CatalogFragment.
     */
    protected void setCatalogData(String courseListJson) {
        ((CatalogFragment) catalogFragment).setData(courseListJson);
    }

    private void initView() {
        playerView = findViewById(R.id.video_view);
        playerView.setKeepScreenOn(true);
        viewpager = findViewById(R.id.viewpager);
        cursor = findViewById(R.id.cursor);
        tv_buy_vip = findViewById(R.id.tv_buy_vip);
        tv_buy_vip.setText(Html.fromHtml("点我<font color='#FF0000'>购买</font>，观看完整课程"));
        tv_buy_vip.setVisibility(View.GONE);
        tv_buy_vip.setOnClickListener(this);
        buttons = findTabs();
        for (TextView button : buttons) {
            button.setOnClickListener(this);
        }
        initFragments();
        // The limit equals the page count, so no page view is destroyed by swiping and data handed
        // to a page once stays shown.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.setAdapter(new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Opens on the catalog page. With the three default pages that is index 1, so buttons[1]
        // starts highlighted.
        int start = fragmentList.indexOf(catalogFragment);
        viewpager.setCurrentItem(start);
        // Tab widths and positions read as zero before layout, so the first cursor placement is
        // posted to run later instead of now.
        buttons[start].post(() -> selectTab(viewpager.getCurrentItem()));
    }

    /**
     * Colors the chosen tab and stretches the cursor under its text. The width is the tab width
     * minus the left padding taken twice, and x starts after the left padding. Example: a 120px
     * tab with 20px padding at left 240 gets an 80px cursor at x 260. The cast requires the cursor
     * to sit in a LinearLayout.
     */
    private void selectTab(int position) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setTextColor(getResources().getColor(i == position ? R.color.color_yellow : R.color.color_text1));
        }
        TextView tab = buttons[position];
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        lp.width = tab.getWidth() - 2 * tab.getPaddingLeft();
        cursor.setLayoutParams(lp);
        cursor.setX(tab.getLeft() + tab.getPaddingLeft());
    }

    /**
     * Hook for extra request fields. The base sends the Intent's videoType, which is null when the
     * screen was opened through the three-argument open.
     */
    protected void addVideoParams(JsonObject params) {
        params.addProperty("videoType", getIntent().getStringExtra("videoType"));
    }

    /**
     * Sends token, id and cateId. The loading dialog is dismissed on both the response and the
     * error path; a network error is only logged.
     */
    protected void loadVideo() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("id", id);
        params.addProperty("cateId", cateId);
        addVideoParams(params);
        showLoading(getString(R.string.load_tips));
        apiService.showVideo(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // A success with no data falls through to the later branches and normally ends
                    // in the message toast.
                    if (response.success() && response.getData() != null) {
                        showVideo(response.getData());
                    } else if (response.tokenLost()) {
                        tokenLost();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Marks the playing entry by comparing each entry's id with the current id, then serializes
     * the whole response for the catalog. Example: with id 7 and entries 5, 7 and 9, only the
     * second gets theCurrent true.
     */
    protected void showVideo(CourseListObj data) {
        thisVideo = data.getThisVideo();
        // A missing list becomes empty, so neither the loop nor the catalog JSON meets null.
        if (data.getVideoListInTheSameCategory() == null) {
            data.setVideoListInTheSameCategory(new ArrayList<>());
        }
        for (CourseObj obj : data.getVideoListInTheSameCategory()) {
            obj.setTheCurrent(obj.getId() == id);
        }
        // The catalog is updated even when thisVideo is null, so the list still shows in that
        // case.
        showCatalog(new Gson().toJson(data));
        if (thisVideo == null) {
            return;
        }
        if (introductionFragment != null) {
            introductionFragment.setImageUrl(thisVideo.getIntroductionImgUrl());
        }
        if (graphicFragment != null) {
            graphicFragment.setImageUrl(thisVideo.getGraphicImgUrl());
        }
        // Requested only after thisVideo is known, because the request reads its videoId and id.
        getPlayAuth();
    }

    /**
     * The catalog list can take data only once its view exists, so delivery waits for it.
     */
    private void showCatalog(String json) {
        // A closing activity drops the data, which also ends the chain of re-posts.
        if (isFinishing()) {
            return;
        }
        if (catalogFragment.getView() == null) {
            // Retries with the same JSON on a later main-thread pass until the catalog's view has
            // been created.
            viewpager.post(() -> showCatalog(json));
            return;
        }
        setCatalogData(json);
    }

    /**
     * Asks for a credential for thisVideo. On success it hides the buy link and gives the player
     * the videoId, the credential and the title.
     */
    private void getPlayAuth() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("videoId", thisVideo.getVideoId());
        params.addProperty("id", thisVideo.getId());
        apiService.getVideoPlayAuth(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        tv_buy_vip.setVisibility(View.GONE);
                        playerView.setVidAuth(thisVideo.getVideoId(), response.getData().getPlayAuth(), thisVideo.getTitle());
                    } else if (response.getResultCode() == 20) {
                        ToastUtil.showToast(response.getResultMessage());
                        tv_buy_vip.setVisibility(View.VISIBLE);
                    } else if (response.tokenLost()) {
                        tokenLost();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Shared by both requests. The screen closes after opening login, so going back from login
     * does not return here.
     */
    protected void tokenLost() {
        ToastUtil.showToast("登录过期，请重新登录");
        LoginActivity.open(this);
        finish();
    }

    /**
     * Switches to another video of the catalog.
     */
    public void changeVideo(int id, int cateId) {
        // Choosing the video already shown does nothing. Otherwise both fields are replaced before
        // loadVideo, because loadVideo reads them.
        if (id == this.id) {
            return;
        }
        this.id = id;
        this.cateId = cateId;
        loadVideo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy_vip) {
            // thisVideo is still null until the first load succeeds, and then null is passed as
            // the column code.
            BuyVipActivity.open(this, thisVideo != null ? thisVideo.getColumnCode() : null);
            return;
        }
        // The index of the tapped tab is the page index, matching the order of fragmentList.
        for (int i = 0; i < buttons.length; i++) {
            if (v == buttons[i]) {
                viewpager.setCurrentItem(i);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        playerView.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity's own teardown.
        playerView.onDestroy();
        super.onDestroy();
    }
}
