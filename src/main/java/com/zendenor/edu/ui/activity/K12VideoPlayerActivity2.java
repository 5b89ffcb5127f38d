/*
 * Plays course videos for one book. onCreate reads the book id, type, vip code and subject id from
 * the launching intent, builds a tab pager holding a catalog fragment, and binds the player view.
 * It then requests either the catalog (type 0) or the knowledge-point video list (any other type),
 * and separately requests a preview video that starts playing once its response succeeds.
 * Responses reach the catalog fragment through setters, and a token-lost response sends the user
 * to login and finishes the activity. The player's layout follows the device orientation, and
 * lifecycle callbacks forward pause, resume and release to the player view, treating play mode 3
 * specially.
 */
package com.zendenor.edu.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseListObj;
import com.zendenor.edu.support.api.models.bean.K12CatelogObj;
import com.zendenor.edu.support.api.models.bean.K12VideoObj;
import com.zendenor.edu.support.api.models.bean.K12VideoUrlObj;
import com.zendenor.edu.support.api.models.bean.PreviewPlayObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.svideo.common.utils.ToastUtils;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.fragment.ImageFragment;
import com.zendenor.edu.ui.fragment.K12CatalogFragment;
import com.zendenor.edu.vodplayerview.playlist.AlivcPlayListAdapter;
import com.zendenor.edu.vodplayerview.playlist.AlivcVideoInfo;
import com.zendenor.edu.vodplayerview.utils.Common;
import com.zendenor.edu.vodplayerview.utils.ScreenUtils;
import com.zendenor.edu.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.zendenor.edu.vodplayerview.widget.AliyunScreenMode;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the three tab labels and the buy-VIP text. It is also the
 * player view's callback, so full-screen and return-button events arrive in the overrides below.
 */
public class K12VideoPlayerActivity2 extends BaseAppCompatActivity implements View.OnClickListener,SuperPlayerView.OnSuperPlayerViewCallback{
    private SuperPlayerView mAliyunVodPlayerView = null;
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    /**
     * Used as Message.what by PlayerHandler; DOWNLOAD_ERROR_KEY names the bundle string holding
     * the error text.
     */
    private static final int DOWNLOAD_ERROR = 1;
    private static final String DEFAULT_VID = "8bb9b7d5c7c64cf49d51fa808b1f0957";
    private static final String DEFAULT_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };
    private long oldTime;
    private long downloadOldTime;
    private boolean showAddDownloadView;

    private ImageView cursor;
    /**
     * Running x offset for the tab cursor, reset to zero at the start of every cursorAnim call.
     */
    private float cursorX = 0.0f;
    private ViewPager viewpager;
    /**
     * True until the first window-focus change, which captures label widths once and selects the
     * initial page.
     */
    private boolean firstEnter = true;

    private ImageFragment fragment1;
    private K12CatalogFragment fragment2;
    private ImageFragment fragment3;

    private TextView one, two, three;

    private ArrayList<Fragment> fragmentList;

    /**
     * Widths of the three tab labels, indexed by pager position and read by cursorAnim. They are
     * captured lazily because views report zero width before layout.
     */
    private int[] buttonWidths;

    /**
     * Order matches pager positions: index 0 is tv_one, 1 is tv_two, 2 is tv_three.
     */
    private TextView[] buttons;

    private List<K12CatelogObj> dataList;

    private PlayerHandler playerHandler;

    private List<String> logStrs = new ArrayList<>();

    private TextView tv_buy_vip;

    private int bookK12Id;
    private String introductionImgUrl;
    private String graphicImgUrl;
    private static String preparedVid;
    /**
     * Chooses the request in onCreate: 0 loads the catalog, any other value loads the
     * knowledge-point video list. It is also passed to the catalog fragment with that list.
     */
    private int type;
    private CourseListObj courseListObj;

    /**
     * Starts with no extras. getIntExtra then yields 0 for bookK12Id, type and xuekeid, and
     * vipCode is null, so onCreate takes the catalog path with book id 0.
     */
    public static void open(Context context){
        context.startActivity(new Intent(context, K12VideoPlayerActivity2.class));
    }
    /**
     * Without a xuekeid extra, onCreate reads the subject id as 0.
     */
    public static void open(Context context,int bookK12Id,int type,String vipCode){
        Intent intent = new Intent(context,K12VideoPlayerActivity2.class);
        intent.putExtra("bookK12Id",bookK12Id);
        intent.putExtra("type",type);
        intent.putExtra("vipCode",vipCode);
        context.startActivity(intent);
    }
    public static void open(Context context,int bookK12Id,int type,String vipCode,int xuekeId){
        Intent intent = new Intent(context,K12VideoPlayerActivity2.class);
        intent.putExtra("bookK12Id",bookK12Id);
        intent.putExtra("type",type);
        intent.putExtra("vipCode",vipCode);
        intent.putExtra("xuekeid",xuekeId);
        context.startActivity(intent);
    }

    private AlivcPlayListAdapter alivcPlayListAdapter;
    //用户界面默认初始数据

    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;

    private Common commenUtils;
    //当前tab 位置
    private int currentTab = 1;

    private static final int TAB_VIDEO_LIST = 1;
    private static final int TAB_LOG = 2;
    private static final int TAB_DOWNLOAD_LIST = 3;
    private boolean mIsTimeExpired = false;
    private boolean mDownloadInPrepare = false;
    //弹出对话框
    private AlivcShowMoreDialog showMoreDialog;
    //下载Dialog
    private Dialog downloadDialog = null;
    private String vipCode;
    private int xuekeId;
    //屏幕模式
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-action-bar theme applies only when isStrangePhone() is false. setTheme has to run
        // before super.onCreate and setContentView, or the inflated views would not pick it up.
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player_tencent);

        Intent intent = getIntent();
        vipCode = intent.getStringExtra("vipCode");
        bookK12Id = intent.getIntExtra("bookK12Id",0);
        type = intent.getIntExtra("type", 0);
        xuekeId = intent.getIntExtra("xuekeid",0);

        // Both init methods assign fragment2 and mAliyunVodPlayerView before any request below,
        // whose callbacks use them.
        initVideoListView();
        initAliyunPlayerView();
        if(type==0){
            //目录接口
            initData();
        }else {
            getK12KnowledgeVideoList();
        }
        // Runs for both types, so the player opens on the preview clip whichever list is loaded.
        previewPlay();
    }

    /**
     * 修改本地播放源
     */
    public void changeVideo(K12VideoUrlObj K12VideoUrlObj) {
        // A null argument is ignored and the current video keeps playing.
        if (K12VideoUrlObj == null)
            return;
        changePlayLocalSource(K12VideoUrlObj);
    }

    private void previewPlay(){
        JsonObject js = new JsonObject();
        // The video id sent depends only on whether vipCode equals "yunLesson". TextUtils.equals
        // returns false for a null vipCode, so null takes the else branch.
        if(TextUtils.equals(vipCode,"yunLesson")){
            js.addProperty("videoId","c175eb94f0814b29b4da0764b69d283c");
        }else {
            js.addProperty("videoId","b1d75c5bf6b74145ba3cba11ea5c936a");
        }
        apiService.getVideoPreviewPlay(js)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    // Only a successful response changes the source, using the LD url and the
                    // title. A failed response or an error leaves the player unchanged, and errors
                    // are only printed.
                    if (res.success() ){
                        PreviewPlayObj obj = res.getData();
                        changePlayLocalSource(obj.getLD(),obj.getTitle());
                    }
                },e->e.printStackTrace());
    }
    /**
     * 获取k12知识点视频
     */
    private void getK12KnowledgeVideoList() {
        JsonObject js = new JsonObject();
        js.addProperty("token", FastData.getUserToken());
        js.addProperty("bookId", bookK12Id);
        apiService.showK12KnowledgeVideoList(js)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    if (res.success() ){
                        List<K12VideoObj> k12VideoObjs = res.getData();
                        // An empty list leaves the fragment untouched. Otherwise the fragment gets
                        // the type first, then the list.
                        if(k12VideoObjs.size()>0){
                            if(fragment2!=null){
                                fragment2.setType(type);
                                fragment2.setVideoList(k12VideoObjs);
                            }
                        }
                    }else if(res.tokenLost()){
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(K12VideoPlayerActivity2.this);
                        finish();
                    }
                },e->e.printStackTrace());
    }

    /**
     * 获取目录数据
     */
    private void initData() {
        JsonObject js = new JsonObject();
        js.addProperty("token", FastData.getUserToken());
        js.addProperty("bookId", bookK12Id);
        apiService.showCatalog(js)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    if (res.success() ){
                        List<K12CatelogObj> k12CatelogObjs = res.getData();
                        // The catalog is kept in dataList even when fragment2 is null. The
                        // fragment then receives the data, the book id and the subject id, in that
                        // order.
                        dataList = k12CatelogObjs;
                        if(fragment2!=null){
                            fragment2.setData(k12CatelogObjs);
                            fragment2.setBookK12Id(bookK12Id);
                            fragment2.setxuekeId(xuekeId);
                        }
                    }else if(res.tokenLost()){
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(K12VideoPlayerActivity2.this);
                        finish();
                    }
                },e->e.printStackTrace());
    }

    private void initVideoListView() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        one = (TextView) findViewById(R.id.tv_one);
        two = (TextView) findViewById(R.id.tv_two);
        three = (TextView) findViewById(R.id.tv_three);
        // Array order ties each label to its pager position for coloring and cursor placement.
        buttons = new TextView[]{one, two, three};
        cursor = (ImageView) findViewById(R.id.cursor);
        tv_buy_vip = findViewById(R.id.tv_buy_vip);
        // Html.fromHtml renders the middle word in red and the rest in the label's default color.
        tv_buy_vip.setText(Html.fromHtml("点我<font color='#FF0000'>购买</font>，观看完整课程"));
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        tv_buy_vip.setOnClickListener(this);

        // The pager list is given only the catalog fragment, which receives the vip code as an
        // argument before it is handed to the adapter.
        fragmentList = new ArrayList<>();
        fragment2 = new K12CatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vipCode",vipCode);
        fragment2.setArguments(bundle);

        fragmentList.add(fragment2);

        VideoPlayerFragmentPagerAdapter adapter = new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);

        viewpager.setAdapter(adapter);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // viewpager正在滑动

            }

            @Override
            public void onPageSelected(int position) {
                // 初始化按钮宽度
                if (buttonWidths == null) {
                    buttonWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth()};
                }

                // 将所有按钮颜色重置
                resetButtonColor();

                // 设置当前button的颜色
                buttons[position].setTextColor(getResources().getColor(R.color.color_yellow));

                // 游标动画
                cursorAnim(position);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // 滑动状态改变

            }
        });
    }


    /**
     * 修改播放源
     */
    private void changePlayLocalSource(K12VideoUrlObj obj) {
        // Builds a model from the chaoqing url, labelled "超清", with the item name as title.
        // playWithModel replaces whatever is playing.
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = obj.getName();
        model.url = obj.getChaoqing();
        model.qualityName = "超清";
        mAliyunVodPlayerView.playWithModel(model);


    }
    /**
     * Used by previewPlay; this overload sets only url and title, with no quality name.
     */
    private void changePlayLocalSource(String chaoqing, String title) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = chaoqing;
        model.title = title;
        mAliyunVodPlayerView.playWithModel(model);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // By the first focus change the labels have been laid out, so their widths are real. Page
        // 1 is then requested. The player layout is refreshed on every focus change, not just the
        // first.
        if (firstEnter) {
            if (buttonWidths == null) {
                buttonWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth()};
            }
            firstEnter = false;
            viewpager.setCurrentItem(1);
        }
        updatePlayerViewMode();
    }

    // 游标动画
    public void cursorAnim(int postion) {
        // Cursor width is the label width minus twice its left padding, and x is the sum of
        // earlier label widths plus that padding. Example with labels 120 wide and padding 20 at
        // position 2: width 80, x = 120 + 120 + 20 = 260.
        cursorX = 0;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        lp.width = buttonWidths[postion] - 2 * buttons[postion].getPaddingLeft();
        cursor.setLayoutParams(lp);

        for (int i = 0; i < postion; i++) {
            cursorX += buttons[i].getWidth();
        }

        cursor.setX(cursorX + buttons[postion].getPaddingLeft());
    }

    // 重置按钮颜色
    public void resetButtonColor() {
        one.setTextColor(getResources().getColor(R.color.color_text1));
        two.setTextColor(getResources().getColor(R.color.color_text1));
        three.setTextColor(getResources().getColor(R.color.color_text1));
    }

// ============华丽的分割线，以上与播放器无关    ==============

    private AliyunScreenMode mCurrentDownloadScreenMode;

    /**
     * Registering this activity as callback routes full-screen and return events here.
     * Keep-screen-on holds the display awake while the view is shown.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = (SuperPlayerView) findViewById(R.id.video_view);
        mAliyunVodPlayerView.setPlayerViewCallback(this);
        mAliyunVodPlayerView.setKeepScreenOn(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Portrait gives a 16:9 box across the screen width: 1080 * 9 / 16 = 607.5, truncated to 607.
     * Landscape fills the parent. Any other orientation value leaves the layout as it was. The
     * method is called from focus, configuration and resume changes.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //转为竖屏了。
                //显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, so this clears the immersive flags that the landscape branch
                // sets.
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                //设置view的布局，宽高
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //转到横屏了。
                //隐藏状态栏
                if (!isStrangePhone()) {
                    // Full-screen and immersive flags are applied only when isStrangePhone() is
                    // false. The size change below applies either way.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //保持布局状态
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                //设置view的布局，宽高
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = LayoutParams.MATCH_PARENT;
            }
        }

    }

    /**
     * Passes the screen width and height held by FastData to the player view's initLargeMusk.
     */
    @Override
    public void onStartFullScreenPlay() {
        //隐藏除播放控件外的界面
        mAliyunVodPlayerView.initLargeMusk(FastData.getScreenWidth(), FastData.getScreenHeight());
    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    /**
     * The player's return button in small mode closes the activity.
     */
    @Override
    public void onClickSmallReturnBtn() {
        finish();
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity
     * reachable. A message that arrives after the reference is cleared is ignored.
     */
    private static class PlayerHandler extends Handler {

        private final WeakReference<K12VideoPlayerActivity2> mActivty;

        public PlayerHandler(K12VideoPlayerActivity2 activity) {
            mActivty = new WeakReference<K12VideoPlayerActivity2>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            K12VideoPlayerActivity2 songDownloadActivtiy = mActivty.get();
            super.handleMessage(msg);
            if (songDownloadActivtiy != null) {
                switch (msg.what) {
                    // Shows the error text from the message bundle as a toast and writes it to the
                    // debug log.
                    case DOWNLOAD_ERROR:
                        ToastUtils.show(songDownloadActivtiy,
                                msg.getData().getString(DOWNLOAD_ERROR_KEY));
                        Log.d("donwload",msg.getData().getString(DOWNLOAD_ERROR_KEY));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first, then reset unless it is in mode 3.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.release();
            // 3: 悬浮窗播放模式
            if (mAliyunVodPlayerView.getPlayMode() != 3) {
                mAliyunVodPlayerView.resetPlayer();
            }
        }
        // Pending DOWNLOAD_ERROR messages are removed so none are handled after destroy.
        if (playerHandler != null) {
            playerHandler.removeMessages(DOWNLOAD_ERROR);
            playerHandler = null;
        }

        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }
        super.onDestroy();
    }

    private boolean mIsInBackground = false;
    @Override
    protected void onResume() {
        super.onResume();
        mIsInBackground = false;
        // Orientation may have changed while the activity was in the background, so layout is
        // recomputed before resuming.
        updatePlayerViewMode();

        // The player view is resumed only when it reports play state 1; other states are left as
        // they are.
        if (mAliyunVodPlayerView.getPlayState() == 1) {
            mAliyunVodPlayerView.onResume();

            // 悬浮窗模式(3)切回窗口模式(1)
            if (mAliyunVodPlayerView.getPlayMode() == 3) {
                mAliyunVodPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsInBackground = true;

        // In mode 3 the player is not paused, so playback continues while the activity is paused;
        // other modes forward the pause.
        if (mAliyunVodPlayerView.getPlayMode() != 3) {
            mAliyunVodPlayerView.onPause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false, this method returns false and skips super.onKeyDown.
        // When the view returns true, or the view is null, super handles the key.
        if (mAliyunVodPlayerView != null) {
            if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onClick(View v) {
        // Tab labels select pages 0, 1 and 2. The buy text opens BuyVipActivity with this
        // activity's vip code.
        switch (v.getId()) {
            case R.id.tv_one:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_three:
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_buy_vip:
                BuyVipActivity.open(this,vipCode);
                break;
        }
    }
}
