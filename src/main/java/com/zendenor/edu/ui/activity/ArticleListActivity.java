/*
 * Shows a paged, pull-to-refresh list of articles fetched from the server, twenty per page, and
 * opens each one in WebViewActivity when tapped. initData requests currentPage and appends the
 * returned rows to dataList, which MyAdapter reads directly; on page 1 it clears the list first.
 * Pull-to-refresh resets currentPage to 1. The scroll listener from loadMore increments it when
 * scrolling stops on the last row and the previous response reported more pages. The swipe spinner
 * doubles as an in-flight flag: initData turns it on, and both the success and the error handlers
 * turn it off.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ArticleObj;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private List<ArticleObj> dataList = new ArrayList<>();
    private TextView tv_empty;
    /**
     * Set from each successful response; it gates whether reaching the bottom requests another
     * page.
     */
    private boolean hasMore = false;
    /**
     * 1-based page number sent as "page". The value 1 makes initData rebuild the list from scratch
     * instead of appending.
     */
    private int currentPage = 1;
    private InputMethodManager mInputMethodManager; // 软键盘管理类
    String likeSearch;

    /**
     * Adapter position of the last visible row, refreshed on every scroll so the idle-state check
     * can compare it with the item count.
     */
    private int lastVisibleItem = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first, because loadMore uses recyclerView and linearLayoutManager and
        // initData uses swipeLayout, all of which are assigned there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        loadMore();
        initData();
    }

    private void initData() {
        // Clearing and notifying before the request keeps the RecyclerView's item count in step
        // with dataList, which the adapter indexes directly, while the first page is loading.
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null)
                myAdapter.notifyDataSetChanged();
        }

        // The body carries paging (page, limit 20), newest-first sorting on createTime, fixed
        // client tags and the likeSearch value.
        JsonObject userId = new JsonObject();
        userId.addProperty("page", currentPage);
        userId.addProperty("limit", 20);
        userId.addProperty("extendParam", 1);
        userId.addProperty("appCode", "android");
        userId.addProperty("sort", "createTime");
        userId.addProperty("order", "desc");
        userId.addProperty("systemSign", "EMS");
        userId.addProperty("likeSearch", likeSearch);
        // Turning the spinner on marks a request as running. updateRecyclerView checks this so it
        // does not fire a second page request on top of this one.
        if (!swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(true);
        apiService.showOfficialAccountsPushListByApp(userId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(
                        response -> {
                            if (swipeLayout.isRefreshing())
                                swipeLayout.setRefreshing(false);
                            if (response.success()) {
                                // Whether another page exists is decided by the response data for
                                // the page just fetched, not by counting rows here.
                                if (response.getData().hasMore(currentPage)) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }
                                dataList.addAll(response.getData().getRows());
                                // If the combined list is empty, the empty-state text replaces the
                                // RecyclerView; otherwise the list is shown.
                                if (dataList.size() > 0) {
                                    if (myAdapter != null)
                                        myAdapter.notifyDataSetChanged();
                                    tv_empty.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    tv_empty.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else if (response.tokenLost()) {
                                ToastUtil.showToast("登录过期，请重新登录");
                                LoginActivity.open(this);
                                finish();
                            }
                        },
                        error -> {
                            error.printStackTrace();
                            if (swipeLayout.isRefreshing())
                                swipeLayout.setRefreshing(false);
                            // Undoing the increment from updateRecyclerView makes the next scroll
                            // to the bottom ask for the same page again. For example, a failed
                            // request for page 3 leaves currentPage at 2, so the retry sends 3
                            // again. Page 1 is never decremented.
                            if (currentPage > 1)
                                currentPage--;
                            ToastUtil.showToast("网络异常，请稍后重试");
                        }
                );
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);
        iv_back.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(recyclerViewSpacesItemDecoration);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh restarts paging at page 1, which makes initData clear the old rows
                // before loading.
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });
    }

    /**
     * Hides the soft keyboard using the focused view's window token. It does nothing when no view
     * has focus or the input method is not active.
     */
    private void hideKeyBoard() {
        if (mInputMethodManager.isActive()&&getCurrentFocus()!=null){
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Bottom detection: with 20 rows loaded and position 19 visible when scrolling stops, 19 + 1
     * == 20, so updateRecyclerView runs.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当停止滚动且最后一个可见的item的位置等于adapter中的item总数时，刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // Both conditions must hold: the last response reported more pages, and no request is
        // running (the spinner is off).
        if (hasMore && !swipeLayout.isRefreshing()) {
            currentPage++;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(ArticleListActivity.this, R.layout.item_article, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            final ArticleObj obj = dataList.get(i);
            holder.tv_title.setText(obj.getTitle());
            holder.tv_time.setText(obj.getCreateTime());
            GlideUtil.displayImage(obj.getPicPath(), holder.imageview);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.open(ArticleListActivity.this, obj.getTitle(), obj.getDetailUrl());
                }
            });
        }

        @Override
        public int getItemCount() {
            if (dataList != null) {
                return dataList.size();
            } else {
                return 0;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_num;
            TextView tv_time;

            public ViewHolder(View view) {
                super(view);
                imageview = view.findViewById(R.id.imageview);
                tv_title = view.findViewById(R.id.tv_title);
                tv_num = view.findViewById(R.id.tv_num);
                tv_time = view.findViewById(R.id.tv_time);
            }
        }
    }
}
