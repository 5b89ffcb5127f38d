/*
 * Fetches course rows 20 per page for one search key and shows them with pull-to-refresh and
 * loading on scroll. refresh and reaching the end of the list both go through initData, which
 * clears the list on page 1, requests currentPage and appends the returned rows. A sequence number
 * drops responses from superseded requests, and the loading flag blocks a second page request
 * while one is open. When there are no results, the list is swapped for an empty-state text.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.VideoPlayerZhuangyuanExpActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the experience videos of the category whose key is the "search" argument. A row
 * opens the experience player.
 */
public class ExperienceListFragment extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<CourseObj> dataList = new ArrayList<>();
    /**
     * Whether the server reports pages after currentPage; it stays false until the first
     * successful response, so no paging happens before that.
     */
    private boolean hasMore = false;
    /**
     * The 1-based page that initData requests; refresh resets it and the scroll listener
     * increments it.
     */
    private int currentPage = 1;
    /**
     * Last visible adapter position from the latest scroll, compared with the item count to detect
     * the end of the list.
     */
    private int lastVisibleItem = 0;
    private String search;
    /**
     * Incremented for each request. A response whose captured number is no longer current is
     * ignored, so a refresh started during a page load discards the older page.
     */
    private int requestSeq = 0;
    /**
     * True from sending a request until its current response or error arrives; it blocks further
     * page loads in the meantime.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_k12book_list, container, false);
        if (getArguments() != null) {
            // Without the argument, search stays null and Gson stores it as a JSON null in the
            // request.
            search = getArguments().getString("search");
        }
        initView(view);
        // Only attaches the scroll listener; it must follow initView, which creates the
        // RecyclerView and layout manager it uses, and the first page comes from refresh.
        loadMore();
        refresh();
        return view;
    }

    public void refresh() {
        currentPage = 1;
        // initData also starts a new sequence number, so any page load still in flight is ignored.
        initData();
    }

    private void initView(View view) {
        swipeLayout = view.findViewById(R.id.swipe_container);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            refresh();
        });
    }

    private void initData() {
        if (currentPage == 1) {
            // The list is cleared before the request, so a refresh empties the screen at once and
            // the response fills it from scratch.
            dataList.clear();
            myAdapter.notifyDataSetChanged();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", currentPage);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("search", search);
        jsonObject.addProperty("likeSearch", "");
        // Avoids setting the spinner again when the pull gesture has already shown it.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        final int request = ++requestSeq;
        loading = true;
        apiService.showVideoPage(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (request != requestSeq) {
                        return;
                    }
                    loading = false;
                    swipeLayout.setRefreshing(false);
                    // On a failed or empty response, the rows already shown stay and hasMore keeps
                    // its old value.
                    if (response.success() && response.getData() != null) {
                        // currentPage still equals the requested page here, because any later
                        // refresh or page load would have changed requestSeq and returned above.
                        hasMore = response.getData().hasMore(currentPage);
                        dataList.addAll(response.getData().getRows());
                        myAdapter.notifyDataSetChanged();
                    }
                    // Runs even on failure, so a failed first page shows the empty text.
                    tv_empty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                }, e -> {
                    if (request != requestSeq) {
                        return;
                    }
                    // On error, the list and empty state are left as they were; only the spinner
                    // and the loading flag are reset.
                    loading = false;
                    swipeLayout.setRefreshing(false);
                    e.printStackTrace();
                });
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible, more
                // pages exist and no request is open. With 20 rows shown, lastVisibleItem 19 plus
                // 1 equals the count of 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount() && hasMore && !loading) {
                    currentPage++;
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll because the state callback receives no position itself.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(getActivity(), R.layout.item_course_list, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            final CourseObj obj = dataList.get(position);
            GlideUtil.displayImage(obj.getListCoverUrl(), viewHolder.imageview);
            viewHolder.tv_title.setText(obj.getTitle());
            viewHolder.tv_subtitle.setText(obj.getThisDescription());
            viewHolder.tv_time.setText(obj.getCreatTime());
            // Both branches set text and background, since recycled holders keep whatever the
            // previous row set.
            if (obj.isVip()) {
                viewHolder.tv_vip.setText("VIP");
                viewHolder.tv_vip.setBackgroundResource(R.drawable.bg6);
            } else {
                viewHolder.tv_vip.setText("免费");
                viewHolder.tv_vip.setBackgroundResource(R.drawable.bg4);
            }
            if (TextUtils.isEmpty(obj.getAuthorName())) {
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not there
                // is a teacher.
                viewHolder.tv_teacher.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_teacher.setVisibility(View.VISIBLE);
                viewHolder.tv_teacher.setText("讲师：" + obj.getAuthorName());
            }
            viewHolder.tv_number.setText(obj.getHitString() + "人学习");
            // obj is captured per binding, so a click opens the row most recently bound to this
            // holder.
            viewHolder.itemView.setOnClickListener(v ->
                    VideoPlayerZhuangyuanExpActivity.open(getActivity(), obj.getVideoType(), obj.getId(), obj.getCateId()));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;
            TextView tv_time;
            TextView tv_teacher;
            TextView tv_number;
            TextView tv_vip;

            ViewHolder(View itemView) {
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
