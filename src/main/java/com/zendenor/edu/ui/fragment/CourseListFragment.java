/*
 * Shows a paged, pull-to-refresh list of courses for one category, and opens the player screen
 * that matches a course's video type when it is tapped. The category arrives in the arguments
 * under "data". A leaf category loads courses at once. Otherwise the top tab row is filled from
 * showSubCategory, and tapping a non-leaf tab stacks further rows of sub-tabs under ll_title until
 * a leaf is reached. Each tab choice overwrites the shared search field and calls refresh, which
 * restarts initData at page 1. Scrolling to the last row requests the next page while hasMore is
 * set. requestGeneration lets a page-1 restart discard answers to older requests.
 */
package com.zendenor.edu.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.VideoPlayerActivity;
import com.zendenor.edu.ui.activity.VideoPlayerSavantSolveActivity;
import com.zendenor.edu.ui.activity.VideoPlayerZhuangyuanExpActivity;
import com.zendenor.edu.ui.view.HorizontalScrollLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private HorizontalScrollLayout hsview;
    private RecyclerView recyclerView;
    private TextView tv_empty;

    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<CourseObj> dataList = new ArrayList<>();

    /**
     * Set from each successful response and read by updateRecyclerView. While it is false,
     * reaching the end of the list loads nothing.
     */
    private boolean hasMore = false;
    /**
     * 1-based page number sent to showVideoPage. refresh resets it, updateRecyclerView raises it,
     * and the error handler lowers it again after a failed page beyond the first.
     */
    private int currentPage = 1;
    /**
     * Last visible adapter position. It is updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Raised on each page-1 load; a response or error that captured a different value is ignored.
     * Example: tab A starts generation 1, then tab B starts generation 2 before A answers. A's
     * late rows are dropped instead of being mixed into B's list.
     */
    private int requestGeneration = 0;

    /**
     * Placeholder tab labels. initCategory replaces them only when the server returns at least one
     * category, so an empty answer leaves these six on screen.
     */
    private String[] titles = {"标题一", "标题二", "标题三", "标题四", "标题五", "标题六"};
    private List<SubCategoryObj> categoryList;
    /**
     * List from the latest initMoreCategory answer. Each sub-tab row also keeps its own rowList,
     * so taps on older rows still resolve correctly.
     */
    private List<SubCategoryObj> subCategoryList;
    private SubCategoryObj subCategoryObj;
    /**
     * Filter sent to both showSubCategory and showVideoPage. Tab taps and category answers
     * overwrite it, so each request uses whatever value is current when its body is built.
     */
    private String search;
    private LinearLayout ll_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_coruse_list, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, subCategoryObj stays null, so the tab row is shown and
            // initCategory queries with a null search.
            subCategoryObj = (SubCategoryObj) args.getSerializable("data");
            search = subCategoryObj.getSearch();
        }

        initView(view);

        // A leaf category has no sub-tabs to pick from, so its courses are loaded straight away
        // with the search taken from the arguments.
        if(subCategoryObj!=null&&subCategoryObj.isLeaf()){
            hsview.setVisibility(View.GONE);
            refresh();
        }else {
            hsview.setVisibility(View.VISIBLE);
            initCategory();
        }

        // The scroll listener is attached on every path, after initView has created recyclerView
        // and linearLayoutManager.
        loadMore();
        return view;
    }



    /**
     * 将dp转换为与之相等的px
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: 40dp at density 2.75 gives 110 + 0.5, which truncates to
        // 110. At density 1.5 it gives 60.5, which truncates to 60.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void initMoreCategory() {

        // Each call appends a new tab row under ll_title, so nested categories stack downward.
        // rowList belongs to this row alone and is filled when this row's request answers.
        final HorizontalScrollLayout hsview1 = new HorizontalScrollLayout(getActivity());
        final List<SubCategoryObj> rowList = new ArrayList<>();
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(getActivity(), 40));

        hsview1.setOnTitleClickListener(new HorizontalScrollLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view, int position) {
                // Positions index rowList, which stays empty until this row's request succeeds.
                SubCategoryObj obj = rowList.get(position);
                search = obj.getSearch();
                if(obj!=null&&obj.isLeaf()) {
                    refresh();
                }else {
                    initMoreCategory();
                }
            }
        });

        ll_title.addView(hsview1, linearParams);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("search",search );
        apiService.showSubCategory(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {

                    if (response.success()) {
                        subCategoryList = response.getData();
                        rowList.addAll(subCategoryList);
                        String[] titles = new String[subCategoryList.size()];
                        if(subCategoryList.size()>0){
                            for (int i = 0; i<subCategoryList.size(); i++){
                                titles[i] = subCategoryList.get(i).getName();
                            }
                            // As in the top row, the first sub-category is chosen automatically
                            // and its courses are loaded. If the answer is empty, the row gets no
                            // titles and nothing is reloaded.
                            search = subCategoryList.get(0).getSearch();
                            refresh();
                        }
                        hsview1.setViewPager(getActivity(), titles, R.color.color_text1, R.color.color_yellow, 16,
                                16, 12, true, R.color.color_yellow, 0, 15, 15, 100);

                        hsview1.setBgLine(getActivity(), 1, R.color.color_white);
                        hsview1.setNavLine(getActivity(), 3, R.color.color_yellow);
                    }

                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Fills the top tab row from showSubCategory using the current search.
     */
    private void initCategory() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("search",search );

        apiService.showSubCategory(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {

                    if (response.success()) {
                        categoryList = response.getData();

                        // On an empty answer, titles keeps its earlier contents and no course list
                        // is requested.
                        if(categoryList.size()>0){
                            titles = new String[categoryList.size()];
                            for (int i = 0; i<categoryList.size(); i++){
                                titles[i] = categoryList.get(i).getName();
                            }
                            // Picking the first category's search and refreshing matches the tab
                            // that appears selected first.
                            search = categoryList.get(0).getSearch();
                            refresh();
                        }
                        hsview.setViewPager(getActivity(), titles, R.color.color_text1, R.color.color_yellow, 16,
                                16, 12, true, R.color.color_yellow, 0, 15, 15, 100);

                        hsview.setBgLine(getActivity(), 1, R.color.color_white);
                        hsview.setNavLine(getActivity(), 3, R.color.color_yellow);
                    }

                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Any page in flight is abandoned, because the page-1 load below raises requestGeneration.
     */
    public void refresh() {
        // 首先加载loading, 然后再加载请求数据
        currentPage = 1;
        initData();
    }

    // / 初始化控件
    private void initView(View view) {

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        hsview = (HorizontalScrollLayout) view.findViewById(R.id.hsview);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        ll_title =  (LinearLayout) view.findViewById(R.id.ll_title);


        hsview.setOnTitleClickListener(new HorizontalScrollLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view, int position) {
                // Ignores taps on titles that have no matching category, such as placeholder
                // labels left after an empty answer.
                if (position >= categoryList.size()) return;
                // Removes sub-tab rows built for an earlier top-level choice before the new branch
                // is loaded.
                ll_title.removeAllViews();
                SubCategoryObj obj = categoryList.get(position);
                search = obj.getSearch();
                if(obj!=null&&obj.isLeaf()) {
                    refresh();
                }else {
                    initMoreCategory();
                }
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),1));

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Keeps the spinner on, so initData does not need to start it again, then reloads
                // from page 1.
                swipeLayout.setRefreshing(true);

                refresh();
            }
        });
    }


    private void initData() {
        // A page-1 load empties the list and starts a new generation. Pages beyond the first
        // append to what is already shown.
        if (currentPage == 1) {
            dataList.clear();
            requestGeneration++;

            // Telling the adapter at once stops stale rows from staying visible while the request
            // runs.
            if (myAdapter != null)
                myAdapter.notifyDataSetChanged();
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page",currentPage );
        // Asks for 20 rows of the current page, filtered by search, with an empty likeSearch.
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("search", search);
        jsonObject.addProperty("likeSearch", "");


        // Starts the spinner for scroll-triggered loads and first loads; after a pull it is
        // already running.
        if (!swipeLayout.isRefreshing()) {

            swipeLayout.setRefreshing(true);
        }

        final int generation = requestGeneration;
        apiService.showVideoPage(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // Drops answers to requests made before the latest page-1 load, including
                    // their effect on the spinner.
                    if (generation != requestGeneration) return;

                    // The spinner is stopped when a response arrives. The error handler also
                    // stops it after a failure.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    if (response.success() && response.getData() != null) {
                        // The response decides, from currentPage, whether another page exists.
                        // That result gates the next scroll-triggered load.
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        }else {
                            hasMore = false;
                        }

                        // Rows are appended, so page 2 follows the 20 rows of page 1. Page 1
                        // started from an emptied list.
                        dataList.addAll(response.getData().getRows());
                        // An empty later page still leaves the rows of earlier pages, so tv_empty
                        // appears only when the whole list is empty.
                        if (dataList.size() > 0) {

                            if (myAdapter != null)
                                myAdapter.notifyDataSetChanged();

                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {

                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                }, e -> {
                    e.printStackTrace();
                    // A stale failure must not stop the spinner or change the page of the newer
                    // request.
                    if (generation != requestGeneration) return;
                    swipeLayout.setRefreshing(false);
                    // Page 1 stays at 1, so a failed first load can be retried with a pull.
                    if (currentPage > 1) currentPage--;
                });
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 40 rows, stopping while position 39 is the last visible one gives
                // 39 + 1 == 40, so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged does not report positions.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {

        // Without more pages, reaching the end does nothing and currentPage stays unchanged.
        if (hasMore) {
            // The page number advances before the request, and it is stepped back if the
            // request fails.
            currentPage++;
            initData();
        }
    }

    /**
     * 课程列表适配器
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = View.inflate(getActivity(), R.layout.item_course_list, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            // Declared final so the click listener can capture this course.
            final CourseObj obj = dataList.get(position);

            GlideUtil.displayImage(obj.getListCoverUrl(), viewHolder.imageview);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subtitle.setText(obj.getThisDescription());
            viewHolder.tv_time.setText(obj.getCreatTime());

            if (obj.isVip()) {
                viewHolder.tv_vip.setText("VIP");
                viewHolder.tv_vip.setBackgroundResource(R.drawable.bg6);
            } else {
                viewHolder.tv_vip.setText("免费");
                viewHolder.tv_vip.setBackgroundResource(R.drawable.bg4);
            }

            // INVISIBLE keeps the teacher line's space, so rows without an author keep the same
            // layout. Both branches set visibility because holders are recycled.
            if(TextUtils.isEmpty(obj.getAuthorName())){
                viewHolder.tv_teacher.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.tv_teacher.setVisibility(View.VISIBLE);
                viewHolder.tv_teacher.setText("讲师：" + obj.getAuthorName());
            }

            viewHolder.tv_number.setText(obj.getHitString() + "人学习");

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Routes by video type: "savantSolve" opens the savant-solve player with the
                    // grade name. The two experience types open the experience player with the
                    // type itself. Any other type, including null, opens the general player with a
                    // fixed "happinessChild" value.
                    if(TextUtils.equals(obj.getVideoType(), "savantSolve")){
                        VideoPlayerSavantSolveActivity.open(getActivity(), obj.getYtName(),obj.getId(),obj.getCateId());
                    }else if (TextUtils.equals(obj.getVideoType(), "parentalExperience") ||
                            TextUtils.equals(obj.getVideoType(), "championsExperience")){
                        VideoPlayerZhuangyuanExpActivity.open(getActivity(), obj.getVideoType(),obj.getId(),obj.getCateId());
                    }else {
                        VideoPlayerActivity.open(getActivity(), obj.getId(), obj.getCateId(), "happinessChild");
                    }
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
            TextView tv_time;
            TextView tv_teacher;
            TextView tv_number;
            TextView tv_vip;

            public ViewHolder(View itemView) {
                super(itemView);

                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_teacher = (TextView) itemView.findViewById(R.id.tv_teacher);
                tv_number = (TextView) itemView.findViewById(R.id.tv_number);
                tv_vip = (TextView) itemView.findViewById(R.id.tv_vip);
            }
        }
    }
}
