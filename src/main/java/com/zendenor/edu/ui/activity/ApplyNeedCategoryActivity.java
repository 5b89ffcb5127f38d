/*
 * Shows a paged, pull-to-refresh list of need items for the user of the NeedObj passed in the
 * launch intent. onCreate reads that object, asks for permissions and wires the views and the
 * scroll listener. onResume starts location updates and reloads page 1. Scrolling to the last row
 * loads the next page while the server reports more. initData sends a JSON request with the token,
 * page and optional coordinates, then appends the returned rows to dataList, which the adapter
 * renders. The first row's additional info drives the info button.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.NeedAdditionalInfo;
import com.zendenor.edu.support.api.models.bean.NeedObj;
import com.zendenor.edu.support.api.models.response.NeedListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.LocationUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.CircleImageView;
import com.zendenor.edu.ui.view.SquareImageView;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyNeedCategoryActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private NeedObj needObj;
    /**
     * Shared by initData and MyAdapter: cleared when page 1 is requested, appended to for later
     * pages, and read by position when binding rows.
     */
    private List<NeedObj> dataList = new ArrayList<>();
    /**
     * Set from the response's hasMore(currentPage) after each successful load; updateRecyclerView
     * reads it to decide whether another page may be requested.
     */
    private boolean hasMore = false;
    /**
     * One-based page index sent as "page"; refresh resets it to 1 and updateRecyclerView
     * increments it before loading.
     */
    private int currentPage = 1;
    /**
     * Stays null until a load returns at least one row, and while it is null, taps on tv_info do
     * nothing.
     */
    private NeedAdditionalInfo needAdditionalInfoObj;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Written in onScrolled and read when scrolling stops, to tell whether the final row is on
     * screen.
     */
    private int lastVisibleItem = 0;

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private ImageView ivBack;
    private TextView tv_empty;

    /**
     * The extra key "needObj" must match the one onCreate reads, and the object travels as a
     * Serializable extra.
     */
    public static void open(Context context, NeedObj needObj) {
        Intent intent = new Intent(context, ApplyNeedCategoryActivity.class);
        intent.putExtra("needObj", needObj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_need_category);
        // Read before initView, which uses needObj for the title text.
        needObj = (NeedObj) getIntent().getSerializableExtra("needObj");
        // Any permission result arrives later in onRequestPermissionsResult, which starts location
        // and schedules a reload.
        checkPermission();
        initView();
    }

    /**
     * On API 23 and above, if any one of the six permissions is missing, all six are requested
     * together with request code 1; on older versions nothing is requested.
     */
    private void checkPermission() {
        // 位置定位
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    },
                    1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the first page load also happens here, right after onCreate; if
        // no location fix exists yet, the request goes out without coordinates.
        LocationUtil.INSTANCE.startLocate();
        refresh();
    }

    /**
     * Resetting to page 1 makes initData clear the list before fetching.
     */
    public void refresh() {
        currentPage = 1;
        initData();
    }

    private void initView() {

        ivBack = (ImageView) findViewById(R.id.iv_back_view);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setOnClickListener(this);
        tvTitle.setText(needObj.getRealName());
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        tvInfo.setOnClickListener(this);
        tvTitle.setOnClickListener(this);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        // Adds the scroll listener; it needs linearLayoutManager and myAdapter, which are set just
        // above.
        loadMore();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner at once; initData then sees it already refreshing and leaves
                // it as is.
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });

        // The info link shows only when the personal type is something other than "3".
        if (needObj == null || needObj.getPersonalType().equals("3")) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
            case R.id.iv_back_view:
                finish();
                break;
            case R.id.tv_info:
                // Only types "1" and "2" open a detail screen; any other type, or no loaded info,
                // does nothing.
                if (needAdditionalInfoObj == null) return;
                if (needAdditionalInfoObj.getPersonalType().equals("1")) {
                    ApplyTeacherInfoActivity.open(this, needAdditionalInfoObj);
                } else if (needAdditionalInfoObj.getPersonalType().equals("2")) {
                    ApplyOrganizationInfoActivity.open(this, needAdditionalInfoObj);
                }
                break;

        }
    }

    private void initData() {
        // Page 1 empties the list and notifies the adapter at once, so old rows are gone while the
        // new request runs.
        if (currentPage == 1) {
            dataList.clear();

            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        // Turns the spinner on for loads not started by a swipe, such as resume or paging.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        JsonObject bodyMap = new JsonObject();
        bodyMap.addProperty("token", FastData.getUserToken());
        // Pages hold 20 rows, sorted by id in descending order.
        bodyMap.addProperty("page", currentPage);
        bodyMap.addProperty("limit", 20);
        bodyMap.addProperty("sort", "id");
        bodyMap.addProperty("order", "desc");
        // Limits results with a search term built from the opened item's user id.
        bodyMap.addProperty("search", "AND_EQ_L_userId@" + needObj.getUserId());
        bodyMap.addProperty("appCode", "android");
        bodyMap.addProperty("systemSign", "EMS");

        // When a fix exists, the coordinates are serialized to a JSON string and sent as the
        // string value of "extendParam", not as a nested object.
        AMapLocation location = LocationUtil.INSTANCE.getLastLocation();
        if (location != null) {
            JsonObject extendParam = new JsonObject();
            extendParam.addProperty("longitude", location.getLongitude());
            extendParam.addProperty("latitude", location.getLatitude());
            bodyMap.addProperty("extendParam", extendParam.toString());
        }

        apiService
                .getNeedList(bodyMap)
                .compose(SchedulersCompat.<NeedListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped before the response is checked, so it stops on both
                    // success and failure.
                    if (swipeLayout != null && swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {

                        // hasMore is judged against the page just requested.
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Rows are appended, so page 2 follows page 1 in the same list.
                        dataList.addAll(response.getData().getRows());
                        if (dataList != null && dataList.size() > 0) {
                            // Index 0 is always the first row of page 1, because later pages only
                            // append, so this value does not change while paging.
                            needAdditionalInfoObj = dataList.get(0).getAdditionalInfo();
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
                        // A failed result hides the list even if earlier pages had loaded, and
                        // shows the server's message.
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // A network or parse error keeps rows already shown and shows the empty text
                    // only when nothing has loaded.
                    if (dataList.isEmpty()) {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    throwable.printStackTrace();
                });
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates with no parent, so the item's root layout parameters are not applied from a
            // container.
            final View mItemView = View.inflate(ApplyNeedCategoryActivity.this, R.layout.item_apply_need, null);

            ViewHolder holder = new ViewHolder(mItemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;

            // Positions line up with dataList, and getItemCount reports the same list's size.
            NeedObj needItem = dataList.get(position);

            GlideUtil.displayImage(null, viewHolder.iv_avatar);

            viewHolder.tv_create_name.setText(needItem.getRealName());

            // A date-only string gets a midnight time added so parseDate can read it, then it is
            // shown as month-day.
            String studyTime = TimeUtil.formatDateTime(TimeUtil.parseDate(needItem.getStudyTime() + " 00:00:00"), "MM-dd");

            // Joins the area with the distance the server returned, labelled in kilometres.
            String locationDis = " " + needItem.getArea() + " 距你 " + needItem.getDistance() + "km";
            viewHolder.tv_location.setText(locationDis);
            viewHolder.tv_create_time.setText(needItem.getCreateTime());
            viewHolder.tv_study_time.setText(studyTime);
            viewHolder.tv_content.setText(needItem.getContent());
            viewHolder.tv_xueke_name.setText(needItem.getXuekeName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            GlideUtil.displayImage(R.drawable.avatar_def, needItem.getAvatar(), viewHolder.iv_avatar);
            List<String> list = needItem.getImgSrc();
            // Kept on the holder so its image click handler can map a tapped slot to the matching
            // path.
            viewHolder.imageList = list;
            // Clears all five slots first, so a recycled row with fewer images does not keep the
            // previous row's pictures.
            Glide.with(viewHolder.itemView).clear(viewHolder.imageview_1);
            Glide.with(viewHolder.itemView).clear(viewHolder.imageview_2);
            Glide.with(viewHolder.itemView).clear(viewHolder.imageview_3);
            Glide.with(viewHolder.itemView).clear(viewHolder.imageview_4);
            Glide.with(viewHolder.itemView).clear(viewHolder.imageview_5);
            if (list != null && list.size() > 0) {
                // Only indices 0 to 4 match a case; any paths beyond the fifth are not shown.
                for (int i = 0; i < list.size(); i++) {
                    // Each stored path is relative and is joined to a fixed host prefix to form
                    // the full image address.
                    String url = "https://manager.example" + list.get(i);
                    switch (i) {
                        case 0:
                            GlideUtil.displayImage(url, viewHolder.imageview_1);
                            break;
                        case 1:
                            GlideUtil.displayImage(url, viewHolder.imageview_2);
                            break;
                        case 2:
                            GlideUtil.displayImage(url, viewHolder.imageview_3);
                            break;
                        case 3:
                            GlideUtil.displayImage(url, viewHolder.imageview_4);
                            break;
                        case 4:
                            GlideUtil.displayImage(url, viewHolder.imageview_5);
                            break;
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Handles taps on the five image slots and opens the tapped image in a full-screen viewer.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CircleImageView iv_avatar;
            TextView tv_create_name;
            TextView tv_create_time;
            TextView tv_xueke_name;
            TextView tv_study_time;
            TextView tv_content;

            SquareImageView imageview_1;
            SquareImageView imageview_2;
            SquareImageView imageview_3;
            SquareImageView imageview_4;
            SquareImageView imageview_5;
            TextView tv_location;

            List<String> imageList;


            public ViewHolder(View itemView) {
                super(itemView);

                iv_avatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
                tv_create_name = (TextView) itemView.findViewById(R.id.tv_create_name);
                tv_create_time = (TextView) itemView.findViewById(R.id.tv_create_time);
                tv_xueke_name = (TextView) itemView.findViewById(R.id.tv_xueke_name);
                tv_study_time = (TextView) itemView.findViewById(R.id.tv_study_time);
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                tv_location = (TextView) itemView.findViewById(R.id.tv_location);

                imageview_1 = (SquareImageView) itemView.findViewById(R.id.imageview_1);
                imageview_2 = (SquareImageView) itemView.findViewById(R.id.imageview_2);
                imageview_3 = (SquareImageView) itemView.findViewById(R.id.imageview_3);
                imageview_4 = (SquareImageView) itemView.findViewById(R.id.imageview_4);
                imageview_5 = (SquareImageView) itemView.findViewById(R.id.imageview_5);

                imageview_1.setOnClickListener(this);
                imageview_2.setOnClickListener(this);
                imageview_3.setOnClickListener(this);
                imageview_4.setOnClickListener(this);
                imageview_5.setOnClickListener(this);
            }


            @Override
            public void onClick(View view) {
                // imageList is null when the bound item has no image list, and then taps are
                // ignored.
                if (imageList == null) return;
                switch (view.getId()) {
                    case R.id.imageview_1:
                        // The size check skips slots that have no image; for example, with two
                        // images, taps on slots 3 to 5 do nothing.
                        if (imageList.size() > 0) ApplyImageScanActivity.open(ApplyNeedCategoryActivity.this, "https://manager.example" + imageList.get(0));
                        break;
                    case R.id.imageview_2:
                        if (imageList.size() > 1) ApplyImageScanActivity.open(ApplyNeedCategoryActivity.this, "https://manager.example" + imageList.get(1));
                        break;
                    case R.id.imageview_3:
                        if (imageList.size() > 2) ApplyImageScanActivity.open(ApplyNeedCategoryActivity.this, "https://manager.example" + imageList.get(2));
                        break;
                    case R.id.imageview_4:
                        if (imageList.size() > 3) ApplyImageScanActivity.open(ApplyNeedCategoryActivity.this, "https://manager.example" + imageList.get(3));
                        break;
                    case R.id.imageview_5:
                        if (imageList.size() > 4) ApplyImageScanActivity.open(ApplyNeedCategoryActivity.this, "https://manager.example" + imageList.get(4));
                        break;
                }
            }
        }
    }

    /**
     * Attaches the paging listener: onScrolled tracks the last visible position and
     * onScrollStateChanged acts on it once scrolling stops.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 20 rows loaded, a last visible index of 19 gives 19 + 1 == 20, so the next
                // page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == myAdapter.getItemCount()) {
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
     * currentPage is raised first, so initData keeps existing rows and appends the next page;
     * without hasMore nothing happens.
     */
    private void updateRecyclerView() {
        if (hasMore) {
            currentPage++;
            initData();
        }
    }

    /**
     * Values above 1 are shown in kilometres and others in metres, using default double-to-string
     * output: 2.5 gives "2.5KM", 0.5 gives "500.0M", and exactly 1.0 gives "1000.0M" because the
     * test is strict.
     */
    public static String distanceKMFormat(double distance) {
        if (distance > 1) {
            return distance + "KM";
        } else {
            return distance * 1000 + "M";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates that onResume starts.
        LocationUtil.INSTANCE.stopLocate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whatever the user granted or denied; location is set up, and page 1 reloads after
        // 2000 ms, when a fix may be there to include.
        LocationUtil.INSTANCE.init(this);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refresh();
            }
        }, 2000);
    }
}
