/*
 * Shows four course sections filled by one network request that asks for four column keys at once
 * and sorts the returned rows by key. Each time the fragment resumes, and on each pull-to-refresh,
 * `initData` runs: it empties the lists, sends the request, then fills the lists and shows or
 * hides each section's container. Each adapter keeps a reference to one of the fragment's lists
 * through `setData`, so clearing a list and notifying the adapter empties that section. Tapping a
 * row opens a purchase or detail screen built from that row's fields.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CateObj;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.api.models.bean.EmallColumnObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.BuyTicketActivity;
import com.zendenor.edu.ui.activity.ChildPicBookDetailActivity;
import com.zendenor.edu.ui.activity.OrderListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class Fragment3 extends BaseFragment implements View.OnClickListener {
    private SwipeRefreshLayout swipe_refresh;
    private ConvenientBanner bannerView;
    /**
     * Banner image URLs, rebuilt in place by `initBanner` from `rowsBanner`.
     */
    private ArrayList<String> arrayList;
    private boolean mCanLoop = true;
    private RecyclerView recycleview1;
    private RecyclerView recycleview2;
    private RecyclerView recycleview3;
    private RecyclerView recycleview4;
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private MyAdapter3 myAdapter3;
    private MyAdapter4 myAdapter4;
    /**
     * Each list is owned by the fragment and shared by reference with its adapter once `setData`
     * has run. `courseList1` holds BUSINESS_EMPOWERMENT, `courseList2` HOME_EDITION, `courseList3`
     * EXPERIENCE_CENTER and `courseList4` LEARNING_TOOLS rows.
     */
    private ArrayList<CourseObj> courseList1 = new ArrayList<>();
    private ArrayList<CourseObj> courseList2 = new ArrayList<>();
    private ArrayList<CourseObj> courseList3 = new ArrayList<>();
    private ArrayList<CourseObj> courseList4 = new ArrayList<>();
    private String moreLink1;
    private String moreLink2;
    private String moreLink3;
    /**
     * Containers of the four sections; `initData` toggles them by whether the matching list has
     * rows.
     */
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private LinearLayout ll4;
    /**
     * Comma-separated column keys sent as the request's "search" field. The `switch` in `initData`
     * handles exactly these four keys, so a key added here also needs a case there.
     */
    String search = "LEARNING_TOOLS,BUSINESS_EMPOWERMENT,HOME_EDITION,EXPERIENCE_CENTER";


    public Fragment3() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_fragment3, container, false);
        // Views and adapters must exist before `onResume` calls `initData`, which uses the
        // adapters and containers directly.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    private void initView(View view) {
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        ImageView ivCart = (ImageView) view.findViewById(R.id.iv_cart);
        bannerView = (ConvenientBanner) view.findViewById(R.id.banner_view);
        // The banner is hidden when the view is built; nothing here turns it back on.
        bannerView.setVisibility(View.GONE);
        recycleview1 = (RecyclerView) view.findViewById(R.id.recycleview1);
        recycleview4 = (RecyclerView) view.findViewById(R.id.recycleview4);
        recycleview3 = (RecyclerView) view.findViewById(R.id.recycleview3);
        recycleview2 = (RecyclerView) view.findViewById(R.id.recycleview2);
        ll1 = view.findViewById(R.id.ll1);
        ll2 = view.findViewById(R.id.ll2);
        ll3 = view.findViewById(R.id.ll3);
        ll4 = view.findViewById(R.id.ll4);
        // Section 3 starts visible only when the stored home-edition flag equals 1. Unlike the
        // other sections, a non-empty response later leaves this visibility as set here.
        ll3.setVisibility(FastData.getHomeEditionVip() == 1 ? View.VISIBLE : View.GONE);
        // A grid with a span count of 1 and vertical orientation lays the items out as a
        // single-column list.
        recycleview1.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        myAdapter1 = new MyAdapter1();
        recycleview1.setAdapter(myAdapter1);

        recycleview4.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        myAdapter4 = new MyAdapter4();
        recycleview4.setAdapter(myAdapter4);

        recycleview3.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        myAdapter3 = new MyAdapter3();
        recycleview3.setAdapter(myAdapter3);

        recycleview2.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        myAdapter2 = new MyAdapter2();
        recycleview2.setAdapter(myAdapter2);

        // Nested scrolling is off for all four lists, so none of them acts as a nested scrolling
        // child of the page.
        recycleview1.setNestedScrollingEnabled(false);
        recycleview2.setNestedScrollingEnabled(false);
        recycleview3.setNestedScrollingEnabled(false);
        recycleview4.setNestedScrollingEnabled(false);

        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // `initData`'s success and error handlers both clear this spinner, so each refresh
                // ends with the spinner stopped.
                swipe_refresh.setRefreshing(true);
                initData();
            }
        });

        ivCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the cart icon registers this fragment as its click listener.
        if (id == R.id.iv_cart) {
            OrderListActivity.open(getActivity());
        }
    }


    /**
     * Reuses the existing list when there is one, so a rebuild keeps the same instance. An empty
     * `rowsBanner` leaves it empty.
     */
    private void initBanner() {
        if (arrayList != null) {
            arrayList.clear();
        } else {
            arrayList = new ArrayList<>();
        }
        if (rowsBanner.size() > 0) {
            for (EmallColumnObj obj : rowsBanner) {
                arrayList.add(obj.getColumnCoverUrl());
            }
        }

    }

    /**
     * Banner page holder: each page shows one image URL from `arrayList`.
     */
    public class NetImageHolderView extends Holder<String> {
        private ImageView mImageView;

        public NetImageHolderView(View itemView) {
            super(itemView);

        }

        @Override
        protected void initView(View itemView) {
            // Lookup and scaling happen once per holder; `updateUI` only loads a new URL into the
            // same view.
            mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // `ImageUtil` sizes the view using the values 25 and 9, and `FIT_XY` stretches the
            // image to fill that box.
            ImageUtil.setWidthHeightWithRatio(mImageView, 0, 25, 9);
        }

        @Override
        public void updateUI(String data) {
            Glide.with(getActivity()).load(data).into(mImageView);
        }
    }

    /**
     * Source of `initBanner`'s URLs; starts empty.
     */
    private List<EmallColumnObj> rowsBanner = new ArrayList<>();

    /**
     * 获取各栏目课程数据
     */

    private void initData() {

        // Because each adapter holds these same list objects after `setData`, clearing them and
        // notifying the adapters empties the sections on screen before the new data arrives.
        // Before the first `setData`, the adapters have null lists and report zero items.
        courseList1.clear();
        courseList2.clear();
        courseList3.clear();
        courseList4.clear();
        myAdapter1.notifyDataSetChanged();
        myAdapter2.notifyDataSetChanged();
        myAdapter3.notifyDataSetChanged();
        myAdapter4.notifyDataSetChanged();

        // The request asks for page 1 with a limit of 20 for the columns named in `search`, sent
        // with the user token stored by `FastData`.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", 1);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("search", search);
        jsonObject.addProperty("likeSearch", "");

        apiService.showColumn(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(responseBody -> {
            // The spinner is stopped as soon as any response arrives, even when resultCode is
            // non-zero or parsing later fails. A failed request goes to the error consumer
            // instead, which stops the spinner as well.
            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                swipe_refresh.setRefreshing(false);
            }
            try {
                // The body is read once into a string. A read failure, invalid JSON or a missing
                // "resultCode" throws and lands in the catch, leaving the lists cleared.
                String string = responseBody.string();
                JSONObject resultJson = new JSONObject(string);
                int resultCode = resultJson.getInt("resultCode");
                // For a non-zero `resultCode`, the lists stay empty and no section's visibility
                // changes.
                if (resultCode == 0) {
                    JSONObject data = resultJson.getJSONObject("data");
                    // Each key of "data" is one column. Its value is re-serialized as a string and
                    // parsed with Gson, and a JSON null value yields a null object that is
                    // skipped.
                    Iterator<String> keys = data.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = data.getString(key);
                        CateObj cateObj = new Gson().fromJson(value, CateObj.class);
                        if (cateObj == null) {
                            continue;
                        }
                        // Keys outside the four known ones are ignored. A null rows list makes
                        // `addAll` throw, which ends the loop in the catch before any visibility
                        // update runs.
                        switch (key) {
                            case "LEARNING_TOOLS":
                                List<CourseObj> rows = cateObj.getRows();
                                courseList4.addAll(rows);
                                break;
                            case "HOME_EDITION":
                                List<CourseObj> rows2 = cateObj.getRows();
                                courseList2.addAll(rows2);
                                break;
                            case "BUSINESS_EMPOWERMENT":
                                List<CourseObj> rows3 = cateObj.getRows();
                                courseList1.addAll(rows3);
                                break;
                            case "EXPERIENCE_CENTER":
                                List<CourseObj> rows4 = cateObj.getRows();
                                courseList3.addAll(rows4);
                                break;
                        }
                    }
                    // A section is shown and bound only when its list has rows. For example, a
                    // response with rows only under HOME_EDITION shows `ll2` and hides `ll1` and
                    // `ll4`.
                    if (courseList1.size() > 0) {
                        ll1.setVisibility(View.VISIBLE);
                        myAdapter1.setData(courseList1);
                    } else {
                        ll1.setVisibility(View.GONE);
                    }
                    if (courseList2.size() > 0) {
                        ll2.setVisibility(View.VISIBLE);
                        myAdapter2.setData(courseList2);
                    } else {
                        ll2.setVisibility(View.GONE);
                    }
                    if (courseList3.size() > 0) {
                        myAdapter3.setData(courseList3);
                    } else {
                        // Section 3 is only ever hidden here, never made visible.
                        ll3.setVisibility(View.GONE);
                    }
                    if (courseList4.size() > 0) {
                        ll4.setVisibility(View.VISIBLE);
                        myAdapter4.setData(courseList4);
                    } else {
                        ll4.setVisibility(View.GONE);
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }, throwable -> {
            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                swipe_refresh.setRefreshing(false);
            }
            throwable.printStackTrace();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, including after returning from a purchase or
        // detail screen.
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 家庭版列表
     */

    class MyAdapter2 extends RecyclerView.Adapter {
        /**
         * The fragment's list itself, not a copy; it stays null until `setData`, and
         * `getItemCount` reports 0 while it is null.
         */
        ArrayList<CourseObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // All four adapters inflate the same row layout without a parent.
            View view = View.inflate(getActivity(), R.layout.item_course2, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        public void setData(ArrayList<CourseObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // `position` is always below `getItemCount`, so it stays inside `dataList`.
            final CourseObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            // Every row in all four sections hides its subtitle and shows only the title and cover
            // image.
            viewHolder.tv_subtitle.setVisibility(View.GONE);
            GlideUtil.displayImage(obj.getColumnCoverUrl(), viewHolder.imageview);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Home-edition rows go straight to the purchase screen, passing the row's
                    // price, title, id as text, tags and its own description. The leading
                    // constants and the empty string are passed as they stand.
                    BuyTicketActivity.open(getActivity(), 1, 1, obj.getPrice(), "", obj.getTitle(), String.valueOf(obj.getId()), obj.getTags(), obj.getThisDescription());

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;

            /**
             * Views are looked up once per holder so that binding only sets values.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);

            }
        }
    }

    /**
     * 体验中心列表
     */

    class MyAdapter3 extends RecyclerView.Adapter {
        /**
         * Holds the experience-center list after `setData`.
         */
        ArrayList<CourseObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_course2, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        public void setData(ArrayList<CourseObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Rows are bound from the current list contents, so a cleared list with a pending
            // notify shows nothing.
            final CourseObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subtitle.setVisibility(View.GONE);
            GlideUtil.displayImage(obj.getColumnCoverUrl(), viewHolder.imageview);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Experience-center rows open the detail screen with type 1. They pass
                    // "campusEdition" and a fixed Chinese notice about applying for an experience
                    // center, instead of any text from the row.
                    ChildPicBookDetailActivity.open(getActivity(), 1, obj.getId(), obj.getTitle(), obj.getPrice(), obj.getIntroductionImgUrl(),
                            "campusEdition", "申请体验中心须知：\n 1、《幸福课栈》体验中心是为客户亲临体验而设立的专业机构，有固定的办公场所和体验设备等，需要先申请，待公司批准后方可；\n 2、申请体验中心须缴费16000元，由公司支持10台平板电脑同时开通10个家庭版会员体验账号，一经购买不可退换；\n 3、凡成立体验中心的会员，可享受公司给予的经营补助。");

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);

            }
        }
    }

    /**
     * 商务赋能列表
     */

    class MyAdapter1 extends RecyclerView.Adapter {
        /**
         * Holds the business-empowerment list after `setData`.
         */
        ArrayList<CourseObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_course2, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        public void setData(ArrayList<CourseObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final CourseObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subtitle.setVisibility(View.GONE);
            GlideUtil.displayImage(obj.getColumnCoverUrl(), viewHolder.imageview);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The purchase description depends on the row's tags. "VIP" and "VIP2" each
                    // get the title followed by a member notice, and the two notices differ in the
                    // fourth listed section. Any other tag, including null, passes an empty
                    // description.
                    String desc = "";
                    if (TextUtils.equals(obj.getTags(), "VIP")) {
                        desc = obj.getTitle() + "会员须知：\n 1、可享受智能云课，智能云题，智能测评，智能组卷四个版块的会员使用权限；\n 2、会员权益从购买之日起为半年；\n 3、为在线内容服务，一经购买，不可退换；\n 4、购买即表示同意《用户协议》和《隐私协议》。";
                    } else if (TextUtils.equals(obj.getTags(), "VIP2")) {
                        desc = obj.getTitle() + "会员须知：\n 1、可享受智能云课，智能云题，智能测评，课堂同步四个版块的会员使用权限；\n 2、会员权益从购买之日起为半年；\n 3、为在线内容服务，一经购买，不可退换；\n 4、购买即表示同意《用户协议》和《隐私协议》。";
                    }
                    // The same purchase call as the home-edition list, except that the description
                    // comes from the tag rules above rather than from the row.
                    BuyTicketActivity.open(getActivity(), 1, 1, obj.getPrice(), "", obj.getTitle(), String.valueOf(obj.getId()),obj.getTags(),desc);

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);

            }
        }
    }

    /**
     * 学习工具列表
     */

    class MyAdapter4 extends RecyclerView.Adapter {
        /**
         * Holds the learning-tools list after `setData`.
         */
        ArrayList<CourseObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_course2, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        public void setData(ArrayList<CourseObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final CourseObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subtitle.setVisibility(View.GONE);
            GlideUtil.displayImage(obj.getColumnCoverUrl(), viewHolder.imageview);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Learning-tools rows open the detail screen with type 3 and only the row's
                    // id, title, price and introduction image, with no edition or notice
                    // arguments.
                    ChildPicBookDetailActivity.open(getActivity(), 3, obj.getId(), obj.getTitle(), obj.getPrice(), obj.getIntroductionImgUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;

            /**
             * Each holder keeps its image and two text views so `onBindViewHolder` can fill them
             * without new lookups.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);

            }
        }
    }

}
