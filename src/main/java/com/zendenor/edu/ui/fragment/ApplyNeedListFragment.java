/*
 * Shows a paged, pull-to-refresh list of need posts, filtered by a type taken from the fragment
 * arguments. onCreateView wires the views, adds a scroll listener and then loads page 1. A swipe
 * resets to page 1. Scrolling to the last row loads the next page, but only when the previous
 * response reported more. initData builds the request from currentPage, the query type and the
 * last known location, then appends the returned rows to dataList, which the adapter reads
 * directly. Each row shows the poster, area and distance, study day, content and up to five images
 * that open full size when tapped.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.zendenor.edu.R;
import com.zendenor.edu.live.util.log.LogUtil;
import com.zendenor.edu.support.api.models.bean.NeedObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.LocationUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.ApplyImageScanActivity;
import com.zendenor.edu.ui.activity.ApplyNeedCategoryActivity;
import com.zendenor.edu.ui.view.CircleImageView;
import com.zendenor.edu.ui.view.SquareImageView;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyNeedListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Shared by initData, which appends to it, and by the adapter, which binds from it; it is
     * cleared only when a page-1 load starts.
     */
    private List<NeedObj> dataList = new ArrayList<>();
    /**
     * Set from each successful response and read by updateRecyclerView to decide whether reaching
     * the last row requests another page.
     */
    private boolean hasMore = false;
    private MyAdapter myAdapter;
    private TextView tv_empty;
    /**
     * Page 1 means a fresh load that clears dataList first; higher pages append to it.
     */
    private int currentPage = 1; //当前页
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private String queryDate;
    /**
     * The int under the "type" argument, as a string; it becomes the value in the search filter.
     */
    private String queryType;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_fragment_apply_need_list, container, false);

       // A missing "type" key yields 0 from getInt, so queryType becomes "0"; a missing "date"
       // leaves queryDate null.
       Bundle bundlex = this.getArguments();
        if (bundlex != null) {
         queryDate = bundlex.getString("date") ;
         queryType=String.valueOf(bundlex.getInt("type")) ;
         LogUtil.e("datequery",queryType+"/"+queryDate+"");
        }

        // Order matters: loadMore needs the recyclerView and linearLayoutManager that initView
        // creates, and initData needs swipeLayout and myAdapter.
        initView(root);
        loadMore();
        initData();
        return root;
    }

    /**
     * Reloads from page 1; the swipe listener also calls it. The old rows are cleared inside
     * initData, not here.
     */
    public void refresh() {
        currentPage = 1; //初始化当前页
        initData();
    }

    private void initView(View root) {
        swipeLayout = root.findViewById(R.id.swipe_container);
        recyclerView = root.findViewById(R.id.recyclerview);
        tv_empty = root.findViewById(R.id.tv_empty);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }


    /**
     * Loads currentPage. For page 1 the old rows are dropped and the adapter is notified before
     * the request, so the list is empty while loading; other pages keep the existing rows and
     * append.
     */
    private void initData() {
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        // Turns the spinner on for scroll-triggered loads too; a swipe has already set it, so it
        // is not set again.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        JsonObject bodyJsonObject = new JsonObject();

        bodyJsonObject.addProperty("token", FastData.getUserToken());
        // page and limit give 20 rows per page, and sort and order return them by id, descending.
        bodyJsonObject.addProperty("page", currentPage);
        bodyJsonObject.addProperty("limit", 20);
        bodyJsonObject.addProperty("sort", "id");
        bodyJsonObject.addProperty("order", "desc");
        // With a type of 2 the filter string becomes AND_EQ_S_personalType@2.
        bodyJsonObject.addProperty("search", "AND_EQ_S_personalType@"+queryType);
        bodyJsonObject.addProperty("appCode", "android");
        bodyJsonObject.addProperty("systemSign", "EMS");
        bodyJsonObject.addProperty("searchDate", "");
        // Without a last location the request has no extendParam. With one, longitude and latitude
        // are sent as a JSON object serialised to a string, not as a nested object.
        AMapLocation aMapLocation = LocationUtil.INSTANCE.getLastLocation();
        if (aMapLocation != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("longitude", aMapLocation.getLongitude());
            jsonObject.addProperty("latitude", aMapLocation.getLatitude());
            bodyJsonObject.addProperty("extendParam", jsonObject.toString());
        }
        apiService.getNeedList(bodyJsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((needListResponse) -> {
                    if (swipeLayout != null && swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (needListResponse.success()) {
                        // hasMore is decided by the response data for the page just requested.
                        if (needListResponse.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }


                        // Rows append to whatever the page-1 clear left, so page 2 follows page 1
                        // in the list.
                        dataList.addAll(needListResponse.getData().getRows());
                        // The empty view is chosen from the accumulated list, so an empty later
                        // page still shows the earlier rows.
                        if (dataList != null && dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);

                        }


                    } else {
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        // Every failure message is toasted except one fixed text that marks an
                        // empty result.
                        if(!needListResponse.getResultMessage().equals("数据为空")){
                            ToastUtil.showToast(needListResponse.getResultMessage());
                        }

                    }
                }, (error) -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    // An error keeps rows that are already loaded on screen and shows the empty
                    // view only when nothing is loaded.
                    if (dataList.isEmpty()) {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    error.printStackTrace();
                });
    }

    /**
     * Installs the scroll listener once; no request is made here.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 rows, stopping with position 19 visible gives 19 + 1 == 20,
                // which asks for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE //当前屏幕停止滚动
                        && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Does nothing without hasMore. Otherwise currentPage moves on, so initData appends instead of
     * clearing.
     */
    private void updateRecyclerView() {
        if (hasMore) {
            currentPage++;
            // 获取更多数据
            initData();
        }
    }


    /**
     * Binds rows straight from the fragment's dataList, so the fragment must notify it after
     * changing that list.
     */
    class MyAdapter extends RecyclerView.Adapter {
        private List<UserViewInfo> photoStringList = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_apply_need, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            NeedObj needObj = dataList.get(position);


                // The avatar is reset before the real load below, so a recycled holder does not
                // keep the previous row's avatar while loading.
                GlideUtil.displayImage(null, viewHolder.iv_avatar);
                viewHolder.tv_create_name.setText(needObj.getRealName());

                // studyTime holds only a date. Midnight is appended so it parses as a date-time,
                // and only the month and day are shown.
                Date studyTime = TimeUtil.parseDate(needObj.getStudyTime() + " 00:00:00");
                String dateTime = TimeUtil.formatDateTime(studyTime, "MM-dd");

                // A distance that prints as 0.0 is shown with a fixed label instead of the number;
                // for example, 3.2 shows as 3.2km.
                String Distance = "不足1";
                if (!"0.0".equals(String.valueOf(needObj.getDistance()))) {
                    Distance = String.valueOf(needObj.getDistance());
                }


                String address = " " + needObj.getArea() + " 距你 " + Distance + "km";


                viewHolder.tv_location.setText(address);

                viewHolder.tv_create_time.setText(needObj.getCreateTime());
                viewHolder.tv_study_time.setText(dateTime);

                viewHolder.tv_content.setText(needObj.getContent());
                viewHolder.tv_xueke_name.setText(needObj.getXuekeName());

                // The listener captures this row's needObj and is replaced on each bind, so a
                // recycled item opens the row it now shows.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyNeedCategoryActivity.open(getActivity(), needObj);
                    }
                });

                GlideUtil.displayImage(R.drawable.avatar_def, needObj.getAvatar(), viewHolder.iv_avatar);

                List<String> questionPictures = needObj.getImgSrc();
                // Stored for ViewHolder.onClick, which looks up the tapped slot's path in this
                // list.
                viewHolder.imageList = questionPictures;
                // All five slots are cleared first because holders are recycled; otherwise a row
                // with two images could still show a third image from an earlier row.
                Glide.with(viewHolder.itemView).clear(viewHolder.imageview_1);
                Glide.with(viewHolder.itemView).clear(viewHolder.imageview_2);
                Glide.with(viewHolder.itemView).clear(viewHolder.imageview_3);
                Glide.with(viewHolder.itemView).clear(viewHolder.imageview_4);
                Glide.with(viewHolder.itemView).clear(viewHolder.imageview_5);
                if (questionPictures != null) {
                    if (questionPictures.size() > 0) {
                        // Image paths are relative. Each is appended to the image host, and only
                        // the first five fill slots 1 to 5. Slots beyond the list size stay
                        // cleared.
                        for (int i = 0; i < questionPictures.size(); i++) {
                            switch (i) {
                                case 0:
                                    GlideUtil.displayImage("https://images.example" + questionPictures.get(0),
                                            viewHolder.imageview_1);
                                    break;
                                case 1:
                                    GlideUtil.displayImage("https://images.example" + questionPictures.get(1),
                                            viewHolder.imageview_2);
                                    break;
                                case 2:
                                    GlideUtil.displayImage("https://images.example" + questionPictures.get(2),
                                            viewHolder.imageview_3);
                                    break;
                                case 3:
                                    GlideUtil.displayImage("https://images.example" + questionPictures.get(3),
                                            viewHolder.imageview_4);
                                    break;
                                case 4:
                                    GlideUtil.displayImage("https://images.example" + questionPictures.get(4),
                                            viewHolder.imageview_5);
                                    break;
                            }
                        }
                    }
            }


        }

        /**
         * Reuses one list field: each call clears and refills it, so a list returned earlier
         * changes on the next call. Each path becomes one UserViewInfo, in order.
         */
        private List<UserViewInfo> getQuestionPhotoList(List<String> questionPictures) {
            if (photoStringList != null) {
                photoStringList.clear();
            } else {
                photoStringList = new ArrayList<>();
            }

            for (String path : questionPictures) {
                photoStringList.add(new UserViewInfo(path));
            }

            return photoStringList;
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Each of the five image slots opens the matching entry of imageList at full size. A slot
         * beyond the list size does nothing on click.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CircleImageView iv_avatar;
            SquareImageView imageview_5;
            TextView tv_create_name;
            TextView tv_create_time;
            TextView tv_study_time;
            TextView tv_content;
            TextView tv_xueke_name;
            TextView tv_location;
            SquareImageView imageview_1;
            SquareImageView imageview_2;
            SquareImageView imageview_3;
            SquareImageView imageview_4;
            List<String> imageList;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                tv_create_name = itemView.findViewById(R.id.tv_create_name);
                tv_create_time = itemView.findViewById(R.id.tv_create_time);
                tv_xueke_name = itemView.findViewById(R.id.tv_xueke_name);
                tv_study_time = itemView.findViewById(R.id.tv_study_time);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_location = itemView.findViewById(R.id.tv_location);
                imageview_1 = itemView.findViewById(R.id.imageview_1);
                imageview_2 = itemView.findViewById(R.id.imageview_2);
                imageview_3 = itemView.findViewById(R.id.imageview_3);
                imageview_4 = itemView.findViewById(R.id.imageview_4);
                imageview_5 = itemView.findViewById(R.id.imageview_5);
                imageview_1.setOnClickListener(this);
                imageview_2.setOnClickListener(this);
                imageview_3.setOnClickListener(this);
                imageview_4.setOnClickListener(this);
                imageview_5.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                // A row whose getImgSrc returned null leaves imageList null, so taps on every slot
                // are ignored.
                if (imageList == null) {
                    return;
                }
                // Slot n opens entry n-1 only when the list is long enough, using the same host
                // prefix as the display code.
                switch (v.getId()) {
                    case R.id.imageview_1:
                        if (imageList.size() > 0) ApplyImageScanActivity.open(getActivity(), "https://images.example" + imageList.get(0));
                        break;
                    case R.id.imageview_2:
                        if (imageList.size() > 1) ApplyImageScanActivity.open(getActivity(), "https://images.example" + imageList.get(1));
                        break;
                    case R.id.imageview_3:
                        if (imageList.size() > 2) ApplyImageScanActivity.open(getActivity(), "https://images.example" + imageList.get(2));
                        break;
                    case R.id.imageview_4:
                        if (imageList.size() > 3) ApplyImageScanActivity.open(getActivity(), "https://images.example" + imageList.get(3));
                        break;
                    case R.id.imageview_5:
                        if (imageList.size() > 4) ApplyImageScanActivity.open(getActivity(), "https://images.example" + imageList.get(4));
                        break;
                }
            }
        }
    }

    /**
     * Values above 1 keep kilometres; 1 and below are converted to metres. Example: 2.5 gives
     * 2.5KM, 0.5 gives 500.0M and exactly 1 gives 1000.0M, since doubles print with a decimal.
     */
    public static String distanceKMFormat(double distance) {

        if (distance > 1) {
            return distance + "KM";

        } else {

            return distance * 1000 + "M";

        }
    }


}
