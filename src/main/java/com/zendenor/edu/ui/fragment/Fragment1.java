/*
 * Home screen fragment that fills a carousel, a notice ticker, a short article list and two advert
 * lines from the server, and sends taps on its entry tiles to other screens. Column data is
 * requested once in onCreate, and the carousel shows three bundled images until cover URLs arrive.
 * Articles, notices and adverts are fetched again on every onResume and on pull-to-refresh.
 * Network callbacks fill the fragment's list fields first and then push them into the adapter, the
 * NoticeView and the banner. Advert titles and URLs are cached in FastData, so each view shows the
 * last known value before the network answers.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.ActiveObj;
import com.zendenor.edu.support.api.models.bean.AdvertInfoObj;
import com.zendenor.edu.support.api.models.bean.ArticleObj;
import com.zendenor.edu.support.api.models.bean.CateObj;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.ActiveCenterActivity;
import com.zendenor.edu.ui.activity.AllCourseListActivity;
import com.zendenor.edu.ui.activity.ArticleListActivity;
import com.zendenor.edu.ui.activity.BuyTestIntellectActivity;
import com.zendenor.edu.ui.activity.CourseListActivity;
import com.zendenor.edu.ui.activity.HomeZuJuanActivity;
import com.zendenor.edu.ui.activity.K12Activity;
import com.zendenor.edu.ui.activity.LiveHomeActivity;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.activity.MsgActivity;
import com.zendenor.edu.ui.activity.SavantSolveActivity;
import com.zendenor.edu.ui.activity.SearchActivity;
import com.zendenor.edu.ui.activity.ShareActivity;
import com.zendenor.edu.ui.activity.WebViewActivity;
import com.zendenor.edu.ui.activity.YunkeActivity;
import com.zendenor.edu.ui.activity.YuntiActivity;
import com.zendenor.edu.ui.activity.YuntiDetailActivity;
import com.zendenor.edu.ui.view.NoticeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页
 */
public class Fragment1 extends BaseFragment implements View.OnClickListener {
    /**
     * Controls both looping and indicator-dot visibility of the banner; it is set here and only
     * read in initBanner.
     */
    private boolean mCanLoop = true;

    private ConvenientBanner bannerView;
    private RecyclerView recycleview1;
    /**
     * tv_advert1 shows the advert of msgType 3 and tv_advert2 the advert of msgType 4; both also
     * act as tap targets that open the cached advert URL.
     */
    private TextView tv_advert1, tv_advert2;
    private ImageView iv_circle1, iv_circle2;
    private RotateAnimation rotateAnimation1, rotateAnimation2;
    private NoticeView notice_view;

    /**
     * Fed by getArticleList with at most three articles; it holds a reference to articleList
     * rather than its own list.
     */
    private ArticleAdapter articleAdapter;

    private ArrayList<CourseObj> courseList1 = new ArrayList<>();
    private ArrayList<CourseObj> courseList2 = new ArrayList<>();
    private ArrayList<CourseObj> courseList3 = new ArrayList<>();
    private ArrayList<CourseObj> courseList4 = new ArrayList<>();

    /**
     * Comma-separated column keys sent as the "search" parameter of showColumn; the response data
     * object is keyed by these names, but initData acts only on CAROUSEL_FRONT.
     */
    String search = "CAROUSEL_FRONT,FREE,BOUTIQUE,CELEBRITY";
    /**
     * Cover URLs taken from rowsBanner; initBanner clears and refills this same instance instead
     * of replacing it once it exists.
     */
    private ArrayList<String> arrayList;

    private LinearLayout ll_notice, ll_current_active;
    private String moreLinkFree, moreLinkRecent, moreLinkBOUTIQUE, moreLinkCELEBRITY;

    private SwipeRefreshLayout swipe_refresh;

    /**
     * Replaced, not appended to, when a CAROUSEL_FRONT column arrives in initData.
     */
    private List<CourseObj> rowsBanner = new ArrayList<>();//轮播
    private List<ActiveObj> activeList = new ArrayList<>();
    private List<ArticleObj> articleList = new ArrayList<>();
    /**
     * noticeList and noticeStringList are filled together in getArticleList, so index i in both
     * refers to the same notice and a NoticeView position maps straight into noticeList.
     */
    private List<ArticleObj> noticeList = new ArrayList<>();
    private List<String> noticeStringList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation, so the carousel is loaded only here; articles and
        // adverts are reloaded in onResume instead.
        initData();
    }

    //获取文章与通知列表
    private void getArticleList() {
        // Asks for the first page of 20 entries, newest first by createTime; only this one page is
        // ever read.
        JsonObject params = new JsonObject();
        params.addProperty("page", 1);
        params.addProperty("limit", 20);
        params.addProperty("sort", "createTime");
        params.addProperty("order", "desc");
        params.addProperty("appCode", "android");
        params.addProperty("systemSign", "EMS");
        params.addProperty("likeSearch", "");

        apiService.showOfficialAccountsPushListByApp(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The refresh spinner is stopped on any reply, successful or not, before the
                    // content is examined.
                    if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                    }
                    if (response.success() && response.getData() != null) {
                        List<ArticleObj> rows = response.getData().getRows();
                        // An empty row list leaves the previous articles and notices on screen
                        // rather than clearing them.
                        if (rows.size() > 0) {
                            articleList.clear();
                            noticeList.clear();
                            noticeStringList.clear();
                            for (ArticleObj articleObj : rows) {
                                // msgType 1 is an article and only the first three in server order
                                // are kept; msgType 2 is a notice and all are kept; any other type
                                // is dropped. Example: types 1,2,1,1,1 give three articles (the
                                // last type-1 row is dropped) and one notice.
                                if (articleObj.getMsgType() == 1) {
                                    if (articleList.size() < 3) {
                                        articleList.add(articleObj);
                                    }
                                } else if (articleObj.getMsgType() == 2) {
                                    noticeList.add(articleObj);
                                    noticeStringList.add(articleObj.getTitle());
                                }
                            }
                            // The notice bar is rebuilt before the adapter is told about the new
                            // article list, and both read the lists filled just above.
                            initNoticeView();
                            articleAdapter.setData(articleList);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // The error toast appears only while a pull-to-refresh is in progress, so a
                    // failed load started from onResume fails silently apart from the stack trace.
                    if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                        ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                    }
                });
    }

    //通知滚动
    private void initNoticeView() {
        // With no notices the whole notice row is hidden; otherwise the titles are handed to
        // NoticeView with a duration of 3000 and the ticker is started.
        if (noticeStringList.size() > 0) {
            ll_notice.setVisibility(View.VISIBLE);
            notice_view.setNoticeList(noticeStringList);
            notice_view.setNoticeDuration(3000);
            //启动
            notice_view.start();
        } else {
            ll_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.layout_fragment1, container, false);
        initView(root);
        // At this point rowsBanner is usually still empty, so the banner starts with the bundled
        // drawables.
        initBanner();
        // This listener is never removed, so the banner is resized by ImageUtil with fixed
        // arguments on every layout pass of the root view.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ImageUtil.setWidthHeightWithRatio(bannerView, 0, 50, 21);
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView(View root) {
        swipe_refresh = root.findViewById(R.id.swipe_refresh);
        TextView tv_search = root.findViewById(R.id.tv_search);
        bannerView = root.findViewById(R.id.banner_view);
        recycleview1 = root.findViewById(R.id.recycleview1);
        TextView tv_more1 = root.findViewById(R.id.tv_more1);
        LinearLayout ll_1 = root.findViewById(R.id.ll_1);
        LinearLayout ll_2 = root.findViewById(R.id.ll_2);
        LinearLayout ll_3 = root.findViewById(R.id.ll_3);
        LinearLayout ll_4 = root.findViewById(R.id.ll_4);
        LinearLayout ll_5 = root.findViewById(R.id.ll_5);
        LinearLayout ll_6 = root.findViewById(R.id.ll_6);
        LinearLayout ll_7 = root.findViewById(R.id.ll_7);
        LinearLayout ll_8 = root.findViewById(R.id.ll_8);
        ImageView iv_msg = root.findViewById(R.id.iv_msg);

        ImageView iv_1 = root.findViewById(R.id.iv1);
        ImageView iv_2 = root.findViewById(R.id.iv2);
        ImageView iv_3 = root.findViewById(R.id.iv3);
        ImageView iv_4 = root.findViewById(R.id.iv4);
        ImageView iv_5 = root.findViewById(R.id.iv5);
        ImageView iv_6 = root.findViewById(R.id.iv6);
        ImageView iv_7 = root.findViewById(R.id.iv7);
        ImageView iv_8 = root.findViewById(R.id.iv8);

        notice_view = root.findViewById(R.id.notice_view);
        ll_notice = root.findViewById(R.id.ll_notice);

        tv_advert1 = root.findViewById(R.id.tv_advert1);
        tv_advert2 = root.findViewById(R.id.tv_advert2);

        // Cached titles from earlier runs are shown at once; getAdvertInfo overwrites them only
        // when the server returns a non-empty title.
        tv_advert1.setText(FastData.getTitleAdvert1());
        tv_advert2.setText(FastData.getTitleAdvert2());

        notice_view.setOnItemClickListener(new NoticeView.OnItemClickListener() {
            @Override
            public void onItemClick(TextView textView, int position) {
                if (noticeList.size() > 0) {
                    ArticleObj articleObj = noticeList.get(position);
                }
            }
        });

        // The eight tile icons become squares of 10% of the screen width, e.g. 1080 px wide gives
        // 108 px. One LayoutParams object is shared by all eight, so they always stay the same
        // size.
        ViewGroup.LayoutParams layoutParams = iv_1.getLayoutParams();
        layoutParams.width = (int) (FastData.getScreenWidth() * 0.1);
        layoutParams.height = (int) (FastData.getScreenWidth() * 0.1);
        iv_1.setLayoutParams(layoutParams);
        iv_2.setLayoutParams(layoutParams);
        iv_3.setLayoutParams(layoutParams);
        iv_4.setLayoutParams(layoutParams);
        iv_5.setLayoutParams(layoutParams);
        iv_6.setLayoutParams(layoutParams);
        iv_7.setLayoutParams(layoutParams);
        iv_8.setLayoutParams(layoutParams);

        // The article list is vertical, with a bottom spacing of 8 added after each item by the
        // decoration.
        recycleview1.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new ArticleAdapter();
        recycleview1.setAdapter(articleAdapter);
        RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        spacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recycleview1.addItemDecoration(spacesItemDecoration);

        // All these views use the fragment as listener, and onClick tells them apart by view id.
        tv_search.setOnClickListener(this);
        tv_more1.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
        ll_6.setOnClickListener(this);
        ll_7.setOnClickListener(this);
        ll_8.setOnClickListener(this);
        iv_msg.setOnClickListener(this);

        tv_advert1.setOnClickListener(this);
        tv_advert2.setOnClickListener(this);

        // A refresh reloads articles and adverts but not the carousel, because initData is not
        // called. The spinner stays on until a getArticleList callback turns it off.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe_refresh.setRefreshing(true);
                getArticleList();
                getAdvertInfo(3);
            }
        });
    }

    //初始化轮播图
    private void initBanner() {
        // The list instance is kept across calls and only cleared, so any holder of the old
        // reference sees the new contents.
        if (arrayList != null) {
            arrayList.clear();
        } else {
            arrayList = new ArrayList<>();
        }

        // Each carousel row contributes its column cover URL as one banner page.
        if (rowsBanner.size() > 0) {
            for (CourseObj bannerObj : rowsBanner) {
                arrayList.add(bannerObj.getColumnCoverUrl());
            }
        }

        // Bundled fallback images, used only when no cover URL was collected.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.ic_home_banner1);
        list.add(R.drawable.ic_home_banner2);
        list.add(R.drawable.ic_home_banner3);

        // The holder type and the page data are chosen by the same test (arrayList.size() > 0), so
        // String holders always get URLs and Integer holders always get resource ids. If the two
        // tests ever differ, the holders receive the wrong element type.
        bannerView.setPages(new CBViewHolderCreator() {
                                @Override
                                public Holder createHolder(View itemView) {
                                    return arrayList.size() > 0 ? new NetImageHolderView(itemView) : new IntegerNetImageHolderView(itemView);
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.item_banner;
                                }
                            }
                , arrayList.size() > 0 ? arrayList : list)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})//设置两个点图片作为翻页指示器
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(mCanLoop)
                .setCanLoop(mCanLoop)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
    }

    /**
     * Banner page for server images: loads a URL string through Glide and stretches it to fill the
     * page with FIT_XY.
     */
    public class NetImageHolderView extends Holder<String> {
        private ImageView mImageView;

        public NetImageHolderView(View view) {
            super(view);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = itemView.findViewById(R.id.iv_banner);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            Glide.with(getActivity()).load(data).into(mImageView);
        }
    }

    /**
     * Banner page for the bundled fallback: loads a drawable resource id through Glide and
     * stretches it the same way.
     */
    public class IntegerNetImageHolderView extends Holder<Integer> {
        private ImageView mImageView;

        public IntegerNetImageHolderView(View view) {
            super(view);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = itemView.findViewById(R.id.iv_banner);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            Glide.with(getActivity()).load(data).into(mImageView);
        }
    }

    //判断角色
    private void ceping() {
        // The server checks whether the current user's role may use TestIntellect. On success the
        // test page opens; a lost token sends the user to login and finishes the host activity;
        // any other refusal opens the purchase screen with argument 1. Network errors are only
        // printed.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("extendParam", "TestIntellect");
        apiService.showRole(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        testIntellect();
                    } else {
                        if (response.tokenLost()) {
                            ToastUtil.showToast(getContext(), "登录过期，请重新登录");
                            LoginActivity.open(getActivity());
                            getActivity().finish();
                        } else {
                            //跳转
                            BuyTestIntellectActivity.open(getContext(), 1);
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    //智能测评跳转
    private void testIntellect() {
        //userInfo = 手机号 | 密码 | 姓名 | 登陆来源参数 | 手机号 | 推荐码 | app
        String status = "2";
        // The fourth userInfo field is "1" when the video live status is "1" and "2" otherwise.
        if (TextUtils.equals(FastData.getVideoLiveStatus(), "1")) {
            status = "1";
        }
        // Fields are joined with "|" in a fixed order, with the phone repeated and a literal "app"
        // at the end. Example: phone p, password w, name n, status 2, code c gives
        // "p|w|n|2|p|c|app".
        String userInfo = FastData.getPhone() + "|" + FastData.getPsw() + "|"
                + FastData.getRealName() + "|" + status + "|" + FastData.getPhone()
                + "|" + FastData.getPopularizeCode() + "|app";
        userInfo = Base64.encodeToString(userInfo.getBytes(), Base64.DEFAULT);

        JsonObject params = new JsonObject();
        params.addProperty("userinfo", userInfo);

        // This request goes through the second API service from ApiFactory, not the fragment's
        // apiService.
        ApiFactory.getApi().getApiService2().getExamUrl(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(examUrlResponse -> {
                    if (examUrlResponse.success()) {
                        if (examUrlResponse.getData() != null) {
                            // The returned url is used as a prefix: the access token is appended
                            // directly, then "/" and the user token. A null data object or a
                            // failed reply both end in the same busy toast.
                            String ceshiUrl = examUrlResponse.getData().getUrl() + examUrlResponse.getData().getToken().getAccess_token() + "/" + FastData.getUserToken();
                            YuntiDetailActivity.open(getActivity(), ceshiUrl, "智能测评");
                        } else {
                            ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                        }
                    } else {
                        ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        courseList1.clear();
        courseList2.clear();
        courseList3.clear();
        courseList4.clear();

        // Sends the column keys in search with the user token; the first page of 20 is requested.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("page", 1);
        params.addProperty("limit", 20);
        params.addProperty("appCode", "android");
        params.addProperty("systemSign", "EMS");
        params.addProperty("search", search);
        params.addProperty("likeSearch", "");

        // The raw body is parsed by hand because the data object has one key per requested column,
        // so its shape is not fixed.
        apiService.showColumn(params).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(responseBody -> {
                    if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                    }
                    try {
                        // The body string can be read only once, so it is stored before parsing.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // resultCode 0 is the only accepted outcome; other codes are ignored
                        // without feedback, and any parse error is caught and printed.
                        int resultCode = jsonObject.getInt("resultCode");
                        CateObj obj;
                        if (resultCode == 0) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");

                            Iterator iterator = dataObj.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                String s = dataObj.getString(key);
                                Gson gson = new Gson();
                                // Each column value is deserialized into a CateObj on its own, and
                                // a null result is skipped instead of stopping the loop.
                                obj = gson.fromJson(s, CateObj.class);

                                if (obj == null) {
                                    continue;
                                }

                                // Only the carousel key changes state; the other columns are
                                // parsed and then discarded.
                                switch (key) {
                                    case "CAROUSEL_FRONT"://轮播图
                                        // The new rows replace rowsBanner and the banner is
                                        // rebuilt, so server covers take the place of the bundled
                                        // images.
                                        rowsBanner = obj.getRows();
                                        initBanner();
                                        break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen refetches the articles, notices and both adverts.
        getArticleList();
        getAdvertInfo(3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                SearchActivity.open(getActivity());
                break;
            case R.id.tv_more1:
                ArticleListActivity.open(getActivity());
                break;
            case R.id.ll_1:
                YunkeActivity.open(getActivity());
                break;
            case R.id.ll_2:
                //TestPaper
                JsonObject params = new JsonObject();
                params.addProperty("token", FastData.getUserToken());
                params.addProperty("extendParam", "TestPaper");
                apiService.showRole(params).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            if (response.success()) {
                                HomeZuJuanActivity.open(getActivity());
                            } else {
                                if (response.tokenLost()) {
                                    ToastUtil.showToast(getContext(), "登录过期，请重新登录");
                                    LoginActivity.open(getActivity());
                                    getActivity().finish();
                                } else {
                                    //跳转
                                    BuyTestIntellectActivity.open(getContext(), 2);
                                }
                            }
                        }, throwable -> throwable.printStackTrace());
                break;
            case R.id.ll_3:
                ceping();
                break;
            case R.id.ll_4:
                K12Activity.open(getActivity());
                break;
            case R.id.ll_5:
                YuntiActivity.open(getActivity());
                break;
            case R.id.ll_6:
                LiveHomeActivity.open(getActivity());
                break;
            case R.id.ll_7:
                // Fixed key strings are passed to the list screens as their starting filter.
                SavantSolveActivity.open(getActivity(), "SAVANT_SOLVE:0");
                break;
            case R.id.ll_8:
                AllCourseListActivity.open(getActivity(), "ALL:0");
                break;
            case R.id.iv_msg:
                MsgActivity.open(getActivity());
                break;
            case R.id.tv_advert1:
                String urlAdvert1 = FastData.getUrlAdvert1();
                // A cached advert URL opens only if it starts with "http" or "www"; a null, empty
                // or other value makes the tap do nothing.
                if (urlAdvert1 != null && (urlAdvert1.startsWith("http") || urlAdvert1.startsWith("www"))) {
                    ShareActivity.open(getActivity(), "详情", urlAdvert1);
                }
                break;
            case R.id.tv_advert2:
                String urlAdvert2 = FastData.getUrlAdvert2();

                if (urlAdvert2 != null && (urlAdvert2.startsWith("http") || urlAdvert2.startsWith("www"))) {
                    ShareActivity.open(getActivity(), "详情", urlAdvert2);
                }
                break;
            case R.id.tv_more2:
                ActiveCenterActivity.open(getActivity());
                break;
            case R.id.tv_more3:
                //精讲
                CourseListActivity.open(getActivity(), moreLinkBOUTIQUE);
                break;
            case R.id.tv_more4:
                //名师
                CourseListActivity.open(getActivity(), moreLinkCELEBRITY);
                break;
            default:
                break;
        }
    }

    //获取广告信息，类型3取完后再取类型4
    private void getAdvertInfo(final int msgType) {
        // Users whose role code is branchOffice, branchCommonOffice or generalPartner query with
        // their own phone; all others use the parent phone. An empty phone is replaced by a fixed
        // fallback value.
        JsonObject jsonObject = new JsonObject();
        String phone;
        if (TextUtils.equals(FastData.getRoleCode(), "branchOffice") || TextUtils.equals(FastData.getRoleCode(), "branchCommonOffice") || TextUtils.equals(FastData.getRoleCode(), "generalPartner")) {
            phone = FastData.getPhone();
        } else {
            phone = FastData.getParentPhone();
        }
        jsonObject.addProperty("operatePhone", TextUtils.isEmpty(phone) ? "111111" : phone);
        jsonObject.addProperty("msgType", msgType);

        apiService.getAdvertInfo(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The type 4 request starts as soon as any type 3 reply arrives, even a failed
                    // one. A type 3 network error reaches only the error handler, so type 4 is
                    // then not requested.
                    if (msgType == 3) {
                        getAdvertInfo(4);
                    }
                    if (response.success()) {
                        AdvertInfoObj cateObj = response.getData();
                        // Missing data or an empty title leaves both the view and the FastData
                        // cache unchanged, so the previously cached advert stays.
                        if (cateObj == null) {
                            return;
                        }
                        String title = cateObj.getTitle();
                        String detailUrl = cateObj.getDetailUrl();

                        if (TextUtils.isEmpty(title)) {
                            return;
                        }
                        // The title is shown and the title and URL are stored in FastData, which
                        // initView reads on the next creation and onClick reads on a tap.
                        if (msgType == 3) {
                            tv_advert1.setText(title);
                            FastData.setTitleAdvert1(title);
                            FastData.setUrlAdvert1(detailUrl);
                        } else if (msgType == 4) {
                            tv_advert2.setText(title);
                            FastData.setTitleAdvert2(title);
                            FastData.setUrlAdvert2(detailUrl);
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * 文章列表
     */
    class ArticleAdapter extends RecyclerView.Adapter {
        /**
         * Null until the first setData call; getItemCount reports 0 in that state, so binding
         * never runs on a null list.
         */
        private List<ArticleObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated without a parent, so the layout's root width and height
            // attributes are not applied.
            View inflate = View.inflate(getActivity(), R.layout.item_article, null);
            return new ViewHolder(inflate);
        }

        private void setData(List<ArticleObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final ArticleObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_time.setText(obj.getCreateTime());
            // The thumbnail is forced to a square of one fifth of the screen width, e.g. 1080 px
            // gives 216 px.
            GlideUtil.displayImage(obj.getPicPath(), viewHolder.imageview);

            ViewGroup.LayoutParams layoutParams = viewHolder.imageview.getLayoutParams();
            layoutParams.width = FastData.getScreenWidth() / 5;
            layoutParams.height = FastData.getScreenWidth() / 5;
            viewHolder.imageview.setLayoutParams(layoutParams);

            // A new listener is made on each bind and captures this position's article, so a
            // reused row always opens its current item's title and detail URL.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.open(getActivity(), obj.getTitle(), obj.getDetailUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Looks up the row's views once when the holder is created, so binding only sets values on
         * them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title, tv_num, tv_time;

            public ViewHolder(View item_view) {
                super(item_view);
                imageview = item_view.findViewById(R.id.imageview);
                tv_title = item_view.findViewById(R.id.tv_title);
                tv_num = item_view.findViewById(R.id.tv_num);
                tv_time = item_view.findViewById(R.id.tv_time);
            }
        }
    }
}
