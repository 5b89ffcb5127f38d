/*
 * Builds a home tab that shows a banner, a notice marquee, up to three articles, two advert links
 * and a label for the selected nianji. On creation, getK12Account leads to showBanben, then
 * showCategory, then onlySetUserSelectNianji. That chain stores the current banben, xueduan and
 * nianji ids in FastData, and each later request reads those ids back from FastData. initData
 * fills the banner from the CAROUSEL_FRONT column. onResume and pull-to-refresh reload the
 * articles and both adverts, and onResume also reloads the category. Every tap is routed through
 * onClick by view id; some targets are opened only after a showRole check.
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
import com.zendenor.edu.support.api.models.bean.BanBenObj;
import com.zendenor.edu.support.api.models.bean.CateObj;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.api.models.bean.NianjiObj;
import com.zendenor.edu.support.api.models.bean.XueduanObj;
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
import com.zendenor.edu.ui.activity.SavantSolveActivity;
import com.zendenor.edu.ui.activity.ShareActivity;
import com.zendenor.edu.ui.activity.WebViewActivity;
import com.zendenor.edu.ui.activity.YunkeActivity;
import com.zendenor.edu.ui.activity.YuntiDetailActivity;
import com.zendenor.edu.ui.dialog.K12NianjiDialog;
import com.zendenor.edu.ui.view.NoticeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the view references, the lists filled by the network callbacks and the banner data. Each
 * callback overwrites these fields with its latest response and then redraws the matching view.
 */
public class Fragment1_1 extends BaseFragment implements View.OnClickListener {
    /**
     * One flag drives both the indicator dots and auto-looping in initBanner, so turning it off
     * hides the dots and stops the loop together.
     */
    private boolean mCanLoop = true;//循环

    private ConvenientBanner bannerView;
    private RecyclerView recycleview1;
    private ArticleAdapter articleAdapter;

    private TextView tv_advert1;
    private TextView tv_advert2;
    private TextView tv_grade;
    private NoticeView notice_view;
    private LinearLayout ll_notice;

    private SwipeRefreshLayout swipe_refresh;

    private ArrayList<CourseObj> courseList1 = new ArrayList<>();
    private ArrayList<CourseObj> courseList2 = new ArrayList<>();
    private ArrayList<CourseObj> courseList3 = new ArrayList<>();
    private ArrayList<CourseObj> courseList4 = new ArrayList<>();

    /**
     * Holds the cover URLs taken from rowsBanner. initBanner reuses and refills this same
     * instance; when it is empty, the banner falls back to the local drawables.
     */
    private ArrayList<String> arrayList;//图片地址集合

    private String moreLinkRecent, moreLinkFree, moreLinkBOUTIQUE, moreLinkCELEBRITY;
    /**
     * Comma-separated column keys sent as "search" by initData. The response's data object is
     * keyed by these names, but only the CAROUSEL_FRONT entry is used.
     */
    String search = "CAROUSEL_FRONT,FREE,BOUTIQUE,CELEBRITY";

    /**
     * Replaced wholesale by initData with the CAROUSEL_FRONT rows; it stays empty until that
     * response arrives.
     */
    private List<CourseObj> rowsBanner = new ArrayList<>();
    private List<ActiveObj> activeList = new ArrayList<>();//活动列表
    private List<ArticleObj> articleList = new ArrayList<>();
    /**
     * noticeList and noticeStringList are filled in the same loop, so index i in the title list
     * always belongs to entry i here; this lets a marquee position map back to its article.
     */
    private List<ArticleObj> noticeList = new ArrayList<>();
    private List<String> noticeStringList = new ArrayList<>();
    /**
     * Replaced by each successful showBanben response. While it is empty, a tap on tv_grade starts
     * a fetch instead of opening the dialog.
     */
    private List<BanBenObj> banBenList = new ArrayList<>();
    private List<XueduanObj> xueduanList = new ArrayList<>();

    /**
     * The banben marked hasSelected, or the first entry if none is marked. Its name labels the
     * dialog and its k12Id is stored in FastData.
     */
    private BanBenObj defaultBanben;

    private RotateAnimation rotateAnimation1, rotateAnimation2;

    private ImageView iv_circle1, iv_circle2;
    private LinearLayout ll_current_active;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before any view exists, and starts the chain that ends with the nianji
        // label being set. Both requests are asynchronous, so initData's response may arrive
        // before or after this chain finishes.
        getK12Account();//先获取年级信息用以展示
        initData();
    }

    /**
     * Asks for page 1, limit 20, sorted by createTime descending. The response is split into at
     * most three article rows and any number of notice titles.
     */
    private void getArticleList() {
        JsonObject params = new JsonObject();
        params.addProperty("page", 1);
        params.addProperty("limit", 20);
        params.addProperty("sort", "createTime");
        params.addProperty("order", "desc");
        params.addProperty("appCode", "android");
        params.addProperty("systemSign", "EMS");
        params.addProperty("likeSearch", "");
        apiService.showOfficialAccountsPushListByApp(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped before the success check, so a failed response still
                    // ends a pull-to-refresh.
                    if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                    }
                    if (response.success()) {
                        if (response.getData() != null) {
                            List<ArticleObj> rows = response.getData().getRows();
                            // An empty result leaves the previous lists and views untouched
                            // instead of blanking them.
                            if (rows.size() > 0) {
                                articleList.clear();
                                noticeList.clear();
                                noticeStringList.clear();
                                for (ArticleObj articleObj : rows) {
                                    // Rows with any other msgType are dropped. Because rows arrive
                                    // newest first, the cap keeps the three newest articles; for
                                    // types [1,2,1,1,1] the list gets the first three type-1 rows
                                    // and the notices get one row.
                                    if (articleObj.getMsgType() == 1) {//msgType推文消息1   首页消息2
                                        if (articleList.size() < 3) {
                                            articleList.add(articleObj);
                                        }
                                    } else if (articleObj.getMsgType() == 2) {
                                        noticeList.add(articleObj);
                                        noticeStringList.add(articleObj.getTitle());
                                    }
                                }
                                initNoticeView();
                                // The adapter keeps a reference to articleList itself, not a copy.
                                // The clear() calls above therefore also empty the adapter's data
                                // until this notify runs.
                                articleAdapter.setData(articleList);
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Hides the whole notice row when there are no titles; otherwise it hands the titles to the
     * marquee and restarts it with a 3000 duration per item.
     */
    private void initNoticeView() {
        if (noticeStringList.size() > 0) {
            ll_notice.setVisibility(View.VISIBLE);
            notice_view.setNoticeList(noticeStringList);
            notice_view.setNoticeDuration(3000);
            notice_view.start();
        } else {
            ll_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.layout_fragment1_1, container, false);
        initView(view);
        // Must come after initView because it uses bannerView. rowsBanner is usually still empty
        // here, so the banner first shows the three local drawables.
        initBanner();
        //测量view尺寸
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is never removed, so ImageUtil resizes the banner with the
                        // arguments 0, 50 and 21 on every global layout pass, not just once.
                        ImageUtil.setWidthHeightWithRatio(bannerView, 0, 50, 21);
                    }
                });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Looks up the views, sizes the eight entry icons, wires the article list and points every
     * clickable view at this fragment's onClick.
     */
    private void initView(View view) {
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        bannerView = (ConvenientBanner) view.findViewById(R.id.banner_view);
        recycleview1 = (RecyclerView) view.findViewById(R.id.recycleview1);

        TextView tv_more1 = (TextView) view.findViewById(R.id.tv_more1);
        LinearLayout ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        LinearLayout ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
        LinearLayout ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
        LinearLayout ll_4 = (LinearLayout) view.findViewById(R.id.ll_4);
        LinearLayout ll_5 = (LinearLayout) view.findViewById(R.id.ll_5);
        LinearLayout ll_6 = (LinearLayout) view.findViewById(R.id.ll_6);
        LinearLayout ll_7 = (LinearLayout) view.findViewById(R.id.ll_7);
        LinearLayout ll_8 = (LinearLayout) view.findViewById(R.id.ll_8);
        ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
        ImageView iv2 = (ImageView) view.findViewById(R.id.iv2);
        ImageView iv3 = (ImageView) view.findViewById(R.id.iv3);
        ImageView iv4 = (ImageView) view.findViewById(R.id.iv4);
        ImageView iv5 = (ImageView) view.findViewById(R.id.iv5);
        ImageView iv6 = (ImageView) view.findViewById(R.id.iv6);
        ImageView iv7 = (ImageView) view.findViewById(R.id.iv7);
        ImageView iv8 = (ImageView) view.findViewById(R.id.iv8);

        notice_view = (NoticeView) view.findViewById(R.id.notice_view);
        ll_notice = (LinearLayout) view.findViewById(R.id.ll_notice);

        tv_advert1 = (TextView) view.findViewById(R.id.tv_advert1);
        tv_advert2 = (TextView) view.findViewById(R.id.tv_advert2);
        tv_grade = (TextView) view.findViewById(R.id.tv_grade);

        // Shows the advert titles cached by the last getAdvertInfo, so the text appears before the
        // network responds.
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

        // A single LayoutParams object is shared by all eight icons, so each icon gets the same
        // square of 10% of the screen width (108 for a width of 1080). Changing it for one icon
        // changes all eight.
        ViewGroup.LayoutParams layoutParams = iv1.getLayoutParams();
        layoutParams.width = (int) (FastData.getScreenWidth() * 0.1);
        layoutParams.height = (int) (FastData.getScreenWidth() * 0.1);
        iv1.setLayoutParams(layoutParams);
        iv2.setLayoutParams(layoutParams);
        iv3.setLayoutParams(layoutParams);
        iv4.setLayoutParams(layoutParams);
        iv5.setLayoutParams(layoutParams);
        iv6.setLayoutParams(layoutParams);
        iv7.setLayoutParams(layoutParams);
        iv8.setLayoutParams(layoutParams);

        // A LinearLayoutManager with the default vertical orientation stacks the articles top to
        // bottom.
        recycleview1.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new ArticleAdapter();
        recycleview1.setAdapter(articleAdapter);
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        itemDecoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recycleview1.addItemDecoration(itemDecoration);

        // Every listener here is this fragment, so a new clickable view also needs a matching case
        // in onClick's id switch.
        tv_more1.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
        ll_6.setOnClickListener(this);
        ll_7.setOnClickListener(this);
        ll_8.setOnClickListener(this);
        tv_advert1.setOnClickListener(this);
        tv_advert2.setOnClickListener(this);
        tv_grade.setOnClickListener(this);

        // Refresh reloads only the articles and the two adverts; the banner and the category are
        // not refetched. The spinner is cleared in getArticleList's response.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe_refresh.setRefreshing(true);
                getArticleList();
                getAdvertInfo(3);
            }
        });
    }

    /**
     * Rebuilds the URL list from rowsBanner and re-applies the banner pages, indicator and
     * looping. initData calls it again once the carousel rows arrive.
     */
    private void initBanner() {
        // Reuses the existing list if there is one, so the field is only allocated on the first
        // call.
        if (arrayList != null) {
            arrayList.clear();
        } else {
            arrayList = new ArrayList<>();
        }
        if (rowsBanner.size() > 0) {
            for (CourseObj courseObj : rowsBanner) {
                arrayList.add(courseObj.getColumnCoverUrl());
            }
        }
        // Bundled drawables used when the server supplied no covers; their resource ids are passed
        // as Integer pages.
        List<Integer> localImages = new ArrayList<>();
        localImages.add(R.drawable.ic_home_banner1);
        localImages.add(R.drawable.ic_home_banner2);
        localImages.add(R.drawable.ic_home_banner3);


        //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        bannerView.setPages(new CBViewHolderCreator() {
                                @Override
                                public Holder createHolder(View itemView) {
                                    // Both the holder type and the page list use the same
                                    // arrayList.size() > 0 test. This keeps String pages paired
                                    // with NetImageHolderView and Integer pages with
                                    // IntegerNetImageHolderView; a mismatch would hand a holder
                                    // the wrong data type.
                                    if (arrayList.size() > 0) {
                                        return new NetImageHolderView(itemView);
                                    } else {
                                        return new IntegerNetImageHolderView(itemView);
                                    }
                                }

                                @Override
                                public int getLayoutId() {
                                    // Both holder types inflate item_banner and find iv_banner in
                                    // it.
                                    return R.layout.item_banner;
                                }
                            }, arrayList.size() > 0 ? arrayList : localImages)
                //轮播指示器
                .setPageIndicator(new int[]{
                        R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(mCanLoop)
                //开启轮播
                .setCanLoop(mCanLoop)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
    }

    /**
     * Checks the TestIntellect role first. On success it calls testIntellect; on a lost token it
     * opens login and finishes the activity; on any other failure it opens the purchase screen
     * with 1. Network errors are only logged.
     */
    private void ceping() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("extendParam", "TestIntellect");
        apiService.showRole(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        testIntellect();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast(getContext(), "登录过期，请重新登录");
                        if (getActivity() != null) {
                            LoginActivity.open(getActivity());
                            getActivity().finish();
                        }
                    } else {
                        BuyTestIntellectActivity.open(getContext(), 1);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    private void testIntellect() {
        // The exam type is "1" only when FastData's video-live status equals "1"; otherwise it
        // stays "2".
        String examtype = "2";
        if (TextUtils.equals(FastData.getVideoLiveStatus(), "1")) {
            examtype = "1";
        }
        //userinfo参数
        String userInfo = FastData.getPhone()
                + "|"
                + FastData.getPsw()
                + "|"
                + FastData.getRealName()
                + "|"
                + examtype
                + "|"
                + FastData.getPhone()
                + "|"
                + FastData.getPopularizeCode()
                + "|app";
        // Base64.DEFAULT wraps its output every 76 characters and ends with a newline, so the sent
        // value carries those line breaks.
        String data64 = Base64.encodeToString(userInfo.getBytes(), Base64.DEFAULT);
        JsonObject params = new JsonObject();
        params.addProperty("userinfo", data64);
        ApiFactory.getApi()
                .getApiService2()
                .getExamUrl(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        if (response.getData() != null) {
                            // The concatenation adds no separator between the base URL and the
                            // access token; a url "U", token "T" and user token "K" give "UT/K".
                            String examUrl = response.getData().getUrl()
                                    + response.getData().getToken().getAccess_token()
                                    + "/"
                                    + FastData.getUserToken();
                            YuntiDetailActivity.open(getActivity(), examUrl, "智能测评");
                        } else {
                            // A null data object, a failed response and a request error all end in
                            // the same busy toast.
                            ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                        }
                    } else {
                        ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showToast(getContext(), "系统繁忙，请稍后再试");
                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Sends the column keys from search and parses the raw body with org.json rather than a
        // typed model. Each key's value becomes a CateObj, and only CAROUSEL_FRONT changes the
        // screen, through initBanner.
        courseList1.clear();
        courseList2.clear();
        courseList3.clear();
        courseList4.clear();
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("page", 1);
        params.addProperty("limit", 20);
        params.addProperty("appCode", "android");
        params.addProperty("systemSign", "EMS");
        params.addProperty("search", search);
        params.addProperty("likeSearch", "");
        apiService.showColumn(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(responseBody -> {
                    if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                    }
                    try {
                        // The body can be read only once, so the whole string is taken here and
                        // parsed from memory.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // getInt and getJSONObject throw when a key is missing; such bodies fall
                        // into the catch below and are only logged.
                        int resultCode = jsonObject.getInt("resultCode");
                        if (resultCode == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            for (Iterator it = data.keys(); it.hasNext(); ) {
                                String itKey = (String) it.next();
                                String itString = data.getString(itKey);
                                CateObj cateObj = new Gson().fromJson(itString, CateObj.class);
                                // Gson returns null for a JSON null value, so such entries are
                                // skipped instead of dereferenced.
                                if (cateObj == null) continue;
                                if (itKey.equals("CAROUSEL_FRONT")) { //轮播图1
                                    rowsBanner = cateObj.getRows();
                                    initBanner();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }


    @Override
    public void onResume() {
        // Runs on every resume, including a return from any opened activity. It refetches the
        // category with the banben id stored in FastData, the articles and the first advert, which
        // chains the second.
        super.onResume();
        showCategory();
        getArticleList();
        getAdvertInfo(3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each entry either opens an activity directly or
        // first runs a role check.
        switch (v.getId()) {
            case R.id.ll_1:
                YunkeActivity.open(getActivity());
                break;
            case R.id.ll_2:
                // Same role-check pattern as ceping, with TestPaper as extendParam: success opens
                // HomeZuJuanActivity, and a non-token failure opens the purchase screen with 2.
                JsonObject params2 = new JsonObject();
                params2.addProperty("token", FastData.getUserToken());
                params2.addProperty("extendParam", "TestPaper");
                apiService.showRole(params2)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            if (response.success()) {
                                HomeZuJuanActivity.open(getActivity());
                            } else if (response.tokenLost()) {
                                ToastUtil.showToast(getContext(), "登录过期，请重新登录");
                                if (getActivity() != null) {
                                    LoginActivity.open(getActivity());
                                    getActivity().finish();
                                }
                            } else {
                                BuyTestIntellectActivity.open(getContext(), 2);
                            }
                        }, e -> {
                            e.printStackTrace();
                        });

                break;
            case R.id.ll_3:
                ceping();
                break;
            case R.id.ll_4:
                K12Activity.open(getActivity());
                break;
            case R.id.ll_5:
                ToastUtil.showToast("功能拓展中");
                break;
            case R.id.ll_6:
                LiveHomeActivity.open(getActivity());
                break;
            case R.id.ll_7:
                // Both list screens receive a "KEY:0" string, here "SAVANT_SOLVE:0" and "ALL:0".
                SavantSolveActivity.open(getActivity(), "SAVANT_SOLVE" + ":" + 0);
                break;
            case R.id.ll_8:
                AllCourseListActivity.open(getActivity(), "ALL" + ":" + 0);
                break;
            case R.id.tv_more1://更多
                ArticleListActivity.open(getActivity());
                break;
            case R.id.tv_more2://更多
                ActiveCenterActivity.open(getActivity());
                break;
            case R.id.tv_more3://更多
                CourseListActivity.open(getActivity(), moreLinkBOUTIQUE);
                break;
            case R.id.tv_more4://更多
                CourseListActivity.open(getActivity(), moreLinkCELEBRITY);
                break;
            case R.id.tv_advert1:
                // Opens only URLs starting with "http" or "www". A null URL or anything else, such
                // as "/page", is ignored silently.
                String urlAdvert1 = FastData.getUrlAdvert1();
                if (urlAdvert1 != null) {
                    if (urlAdvert1.startsWith("http") || urlAdvert1.startsWith("www")) {
                        ShareActivity.open(getActivity(), "详情", urlAdvert1);
                    }
                }
                break;
            case R.id.tv_advert2:
                String urlAdvert2 = FastData.getUrlAdvert2();
                if (urlAdvert2 != null) {
                    if (urlAdvert2.startsWith("http") || urlAdvert2.startsWith("www")) {
                        ShareActivity.open(getActivity(), "详情", urlAdvert2);
                    }
                }
                break;
            //切换年级
            case R.id.tv_grade:
                // With no banben data yet, the tap starts showBanben and asks the user to retry. A
                // later tap, after the response has filled banBenList, opens the dialog.
                if (banBenList.size() == 0) {
                    showBanben();
                    ToastUtil.showToast("获取数据中，请稍后重试");
                } else {
                    // The dialog gets the current banben and xueduan lists. The label falls back
                    // to a fixed text when showBanben has not chosen a default.
                    K12NianjiDialog dialog = K12NianjiDialog.getInstance();
                    dialog.setBanbenList(banBenList);
                    dialog.setXueduanList(xueduanList);
                    if (defaultBanben != null) {
                        dialog.setBanbenName(defaultBanben.getName());//版本名称
                    } else {
                        dialog.setBanbenName("选择版本");//版本名称
                    }
                    //版本变更
                    dialog.setBanbenItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends whatever banben, xueduan and nianji ids FastData holds when
                            // tapped. On success it reruns showBanben, which picks the new default
                            // and then refreshes the category.
                            dialog.dismiss();
                            //操作用户版本接口
                            JsonObject params = new JsonObject();
                            params.addProperty("token", FastData.getUserToken());
                            params.addProperty("banbenId", FastData.getBanbenK12Id());
                            params.addProperty("xueduanId", FastData.getXueduanK12Id());
                            params.addProperty("nianjiId", FastData.getNianjiK12Id());
                            apiService.setUserDefaultBanben(params)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(response -> {
                                        if (response.success()) {
                                            showBanben();
                                        }
                                    }, e -> {
                                        e.printStackTrace();
                                    });
                        }
                    });

                    dialog.setNianjiItemClickListener(new K12Activity.OnNianjiItemClickListener() {
                        @Override
                        public void onClick(int nianjiId, int xueduanId) {
                            dialog.dismiss();
                            // The ids must be written to FastData first because
                            // setUserSelectNianji reads them from there rather than taking
                            // arguments.
                            FastData.setXueduanK12Id(xueduanId);
                            FastData.setNianjiK12Id(nianjiId);
                            setUserSelectNianji();
                        }
                    });
                    dialog.show(getActivity().getSupportFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * 获取广告列表
     */
    private void getAdvertInfo(int msgType) {
        // Fetches one advert by msgType and, for type 3, chains the fetch of type 4. The operator
        // phone is the user's own phone for the three listed role codes and the parent phone
        // otherwise; an empty value is replaced by the fixed string "111111".
        JsonObject params = new JsonObject();
        String operatePhone = "";
        if (TextUtils.equals(FastData.getRoleCode(), "branchOffice") || TextUtils.equals(FastData.getRoleCode(), "branchCommonOffice") || TextUtils.equals(FastData.getRoleCode(), "generalPartner")) {
            operatePhone = FastData.getPhone();
        } else {
            operatePhone = FastData.getParentPhone();
        }
        params.addProperty("operatePhone", TextUtils.isEmpty(operatePhone) ? "111111" : operatePhone);
        params.addProperty("msgType", msgType);//3 首页广告1   4 首页广告2
        apiService.getAdvertInfo(params).compose(SchedulersCompat.applyIoSchedulers()).subscribe(
                response -> {
                    // The second fetch starts whenever type 3 gets any response, even a failure,
                    // so one call with 3 loads both adverts. A call with 4 does not recurse, and
                    // an error on 3 stops the chain.
                    if (msgType == 3) {
                        getAdvertInfo(4);//获取第二个广告
                    }
                    if (response.success()) {
                        AdvertInfoObj data = response.getData();
                        if (data != null) {
                            String title = data.getTitle();
                            String detailUrl = data.getDetailUrl();
                            // An empty title keeps the old text and cached values. A non-empty one
                            // updates the view and caches both the title and the URL that onClick
                            // later opens.
                            if (!TextUtils.isEmpty(title)) {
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
                        }
                    }
                },
                e -> {
                    e.printStackTrace();
                });
    }


    /**
     * Banner page for server covers; it loads the URL string with Glide into iv_banner, stretched
     * with FIT_XY.
     */
    public class NetImageHolderView extends Holder<String> {
        private ImageView mImageView;

        public NetImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            // Glide is bound to the hosting activity, so loads follow that activity's lifecycle.
            Glide.with(getActivity()).load(data).into(mImageView);
        }
    }

    /**
     * Banner page for the bundled fallback images; Glide loads the drawable resource id into the
     * same iv_banner.
     */
    public class IntegerNetImageHolderView extends Holder<Integer> {
        private ImageView mImageView;

        public IntegerNetImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            Glide.with(getActivity()).load(data).into(mImageView);
        }
    }

    /**
     * 展示版本
     */
    private void showBanben() {
        // Loads the banben list and chooses the default: the last entry with hasSelected, or the
        // first if none is marked. For three entries with only the second marked, the second is
        // chosen. It stores that entry's k12Id and then refreshes the category; an empty list
        // changes nothing.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        apiService.showBanben(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    Fragment1_1.super.hideLoading();
                    if (response.success()) {
                        banBenList = response.getData();
                        if (banBenList.size() > 0) {
                            defaultBanben = banBenList.get(0);
                            for (BanBenObj temp : banBenList) {
                                if (temp.isHasSelected()) {
                                    defaultBanben = temp;
                                }
                            }
                            FastData.setBanbenK12Id(defaultBanben.getK12Id());
                            showCategory();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * 展示分类
     */
    private void showCategory() {
        // Loads xueduan and nianji for the banben id in FastData. Each selected nianji sets the
        // label and both ids, so when several are marked the last one scanned wins. It then posts
        // the ids back through onlySetUserSelectNianji; when nothing is marked, those are the ids
        // already stored.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("k12Id", FastData.getBanbenK12Id());
        apiService.showCategory(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    Fragment1_1.super.hideLoading();
                    if (response.success()) {
                        xueduanList = response.getData().getXueduanList();
                        if (xueduanList.size() > 0) {
                            for (XueduanObj temp : xueduanList) {
                                List<NianjiObj> nianjiList = temp.getNianjiList();
                                if (nianjiList.size() > 0) {
                                    for (NianjiObj tempNianji : nianjiList) {
                                        if (tempNianji.isHasSelected()) {
                                            tv_grade.setText(tempNianji.getName());
                                            FastData.setXueduanK12Id(temp.getK12Id());
                                            FastData.setNianjiK12Id(tempNianji.getK12Id());
                                        }
                                    }
                                }
                            }
                        }
                        onlySetUserSelectNianji();
                    } else {
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            if (getActivity() != null) {
                                LoginActivity.open(getActivity());
                                getActivity().finish();
                            }
                        }
                    }
                }, e -> {
                    // The network-unavailable toast appears only when FastData reports no
                    // connection; other errors are only logged.
                    if (!FastData.getNetCon()) {
                        ToastUtil.showToast(getString(R.string.net_disable));
                    }
                    e.printStackTrace();
                });
    }

    /**
     * 操作用户年级接口
     */
    private void setUserSelectNianji() {
        // Saves the ids from FastData and, on success, reruns showCategory so the label reflects
        // the server's new selection.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("banbenId", FastData.getBanbenK12Id());
        params.addProperty("xueduanId", FastData.getXueduanK12Id());
        params.addProperty("nianjiId", FastData.getNianjiK12Id());
        apiService.setUserDefaultBanben(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        showCategory();//展示分类
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * 操作用户年级接口
     */
    private void onlySetUserSelectNianji() {
        // Posts the same ids but ignores the response. showCategory calls this version, so it must
        // not call showCategory back; using setUserSelectNianji there would make the two calls
        // repeat each other without end.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("banbenId", FastData.getBanbenK12Id());
        params.addProperty("xueduanId", FastData.getXueduanK12Id());
        params.addProperty("nianjiId", FastData.getNianjiK12Id());
        apiService.setUserDefaultBanben(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {}, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * 获取用户k12账号
     */
    private void getK12Account() {
        // First link of the startup chain: with type 1 it fetches and caches the K12 account, then
        // loads the banben list. A lost token sends the user to login instead.
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("type", 1);
        apiService.getK12Account(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    Fragment1_1.super.hideLoading();
                    if (response.success()) {
                        FastData.setK12Account(response.getData().getK12Account());
                        showBanben();//先获取年级信息
                    } else {
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            if (getActivity() != null) {
                                LoginActivity.open(getActivity());
                                getActivity().finish();
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /*********************************************************
     *
     * 文章列表适配器
     *
     *********************************************************/
    class ArticleAdapter extends RecyclerView.Adapter {
        /**
         * Stays null until the first setData, and getItemCount reports 0 until then. After setData
         * it is the fragment's own articleList object.
         */
        private List<ArticleObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout_ attributes on the item's root are not
            // applied.
            View inflate = View.inflate(getActivity(), R.layout.item_article, null);
            return new ArticleAdapter.ViewHolder(inflate);
        }

        private void setData(List<ArticleObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final ArticleObj articleObj = dataList.get(position);
            viewHolder.tv_title.setText(articleObj.getTitle());
            viewHolder.tv_time.setText(articleObj.getCreateTime());
            GlideUtil.displayImage(articleObj.getPicPath(), viewHolder.imageview);
            //布局调整
            ViewGroup.LayoutParams layoutParams = viewHolder.imageview.getLayoutParams();
            // The thumbnail is made square at one fifth of the screen width on every bind (216 for
            // 1080).
            layoutParams.width = FastData.getScreenWidth() / 5;
            layoutParams.height = FastData.getScreenWidth() / 5;
            viewHolder.imageview.setLayoutParams(layoutParams);
            //条目点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.open(getActivity(), articleObj.getTitle(), articleObj.getDetailUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Caches the item_article views once per holder so that binding avoids repeated lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_num;
            TextView tv_time;

            public ViewHolder(View itemView) {
                super(itemView);

                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }
    }

}
