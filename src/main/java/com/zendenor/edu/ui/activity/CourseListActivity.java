/*
 * Pages through courses from the showMore API, 20 rows at a time, filtered by the "search" extra,
 * in a RecyclerView with pull-to-refresh. courseList, currentPage and hasMore are shared by all
 * the paths. initData clears the list when on page 1, appends each successful page and updates
 * hasMore. The scroll listener raises currentPage and calls initData when scrolling stops on the
 * last row and hasMore is true. Pull-to-refresh resets to page 1. A failed request steps
 * currentPage back, so the same page is asked for again next time. Each row opens one of three
 * video player screens, chosen by its video type.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Backing list that MyAdapter reads directly. Every change must be followed by
     * notifyDataSetChanged for the rows to stay in step.
     */
    private List<CourseObj> courseList = new ArrayList<>();
    /**
     * Stays false until a response says more pages exist. While false, reaching the list end loads
     * nothing.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent to the API. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int currentPage = 1;
    /**
     * Adapter position of the last visible row, refreshed on every scroll callback.
     */
    private int lastVisibleItem = 0;
    private LinearLayoutManager linearLayoutManager;

    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private SwipeRefreshLayout swipeLayout;

    private String search;
    private TextView tv_empty;
    private TextView tv_title;
    private TextView tv_search;


    public static void open(Context context){
        Intent intent = new Intent(context,CourseListActivity.class);
        context.startActivity(intent);
    }
    public static void open(Context context, String search){
        Intent intent = new Intent(context,CourseListActivity.class);
        intent.putExtra("search",search);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);

        search = getIntent().getStringExtra("search");
        initView();
        // loadMore only registers the scroll listener. It must come after initView, which assigns
        // recyclerView and linearLayoutManager. initData then fetches page 1.
        loadMore();
        initData();
    }

    private void initData() {
        // On page 1 the old rows are cleared right away, before the response arrives, so a refresh
        // never appends to stale data.
        if (currentPage == 1) {
            courseList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", currentPage);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("systemSign","EMS");
        jsonObject.addProperty("search",search);
        jsonObject.addProperty("likeSearch","");
        apiService.showMore(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    // The spinner is stopped on any successful emission, even when res.success()
                    // is false. On an error it is stopped as well.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // The list and the empty view are only touched when the response reports
                    // success. A failure leaves the current rows as they were.
                    if (res.success()) {
                        if (res.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        courseList.addAll(res.getData().getRows());
                        if (myAdapter != null) {
                            myAdapter.notifyDataSetChanged();
                        }
                        // Shows the empty-state text instead of the list when no rows were loaded
                        // at all.
                        if (courseList.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, err -> {
                    err.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Undoes the increment from updateRecyclerView. For example, if page 3 fails,
                    // currentPage drops to 2, and the next scroll to the end asks for page 3
                    // again. Page 1 is never lowered.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                });
    }

    private void initView(){
        tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        tv_search = findViewById(R.id.tv_search);
        swipeLayout = findViewById(R.id.swipe_container);

        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, and initData then clears the list.
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                SearchActivity.open(this);
                break;
        }
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止且最后一个可见 item 是列表末尾时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == myAdapter.getItemCount()) {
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

    private void updateRecyclerView() {
        // When the last response said no more pages, the page number is left unchanged and no
        // request is made.
        if (hasMore) {
            currentPage++;
            initData();
        }
    }

    /**
     * Adapter over courseList, using one row layout for every item.
     */
    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(CourseListActivity.this, R.layout.item_course_list, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            CourseObj obj = courseList.get(i);
            GlideUtil.displayImage(obj.getListCoverUrl(),holder.imageview);
            holder.tv_title.setText(obj.getTitle());
            holder.tv_subtitle.setText(obj.getThisDescription());
            holder.tv_time.setText(obj.getCreatTime());
            if(obj.isVip()){
                holder.tv_vip.setText("VIP");
                holder.tv_vip.setBackgroundResource(R.drawable.bg6);
            }else{
                holder.tv_vip.setText("免费");
                holder.tv_vip.setBackgroundResource(R.drawable.bg4);
            }
            // INVISIBLE rather than GONE keeps the teacher line's space, so rows without an author
            // keep the same layout.
            if(TextUtils.isEmpty(obj.getAuthorName())){
                holder.tv_teacher.setVisibility(View.INVISIBLE);
            }else{
                holder.tv_teacher.setVisibility(View.VISIBLE);
                holder.tv_teacher.setText("讲师：" + obj.getAuthorName());
            }
            holder.tv_number.setText(obj.getHitString() + "人学习");
            // A new listener is set on each bind and captures the course bound at this position,
            // so recycled views open the right course.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "savantSolve" and the two experience types each go to their own player
                    // screen. Every other type, including null, opens the general player with
                    // "happinessChild".
                    if(TextUtils.equals(obj.getVideoType(),"savantSolve")){
                        VideoPlayerSavantSolveActivity.open(CourseListActivity.this,obj.getYtName(),obj.getId(),obj.getCateId());
                    }else if(TextUtils.equals(obj.getVideoType(),"parentalExperience") || TextUtils.equals(obj.getVideoType(),"championsExperience")){
                        VideoPlayerZhuangyuanExpActivity.open(CourseListActivity.this,obj.getVideoType(),obj.getId(),obj.getCateId());
                    }else{
                        VideoPlayerActivity.open(CourseListActivity.this,obj.getId(),obj.getCateId(),"happinessChild");
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return courseList != null ? courseList.size() : 0;
        }


        /**
         * Looks up the row's child views once, so binding does not repeat findViewById for each
         * item.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;
            TextView tv_time;
            TextView tv_teacher;
            TextView tv_number;
            TextView tv_vip;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_teacher = itemView.findViewById(R.id.tv_teacher);
                tv_number = itemView.findViewById(R.id.tv_number);
                tv_vip = itemView.findViewById(R.id.tv_vip);
            }
        }
    }
}
