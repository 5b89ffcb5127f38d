/*
 * Shows a paged list of homework history rows fetched from apiService3.showHomeworkDetailList,
 * twenty per page, requested in descending createTime order. onCreate builds the views, attaches
 * the scroll listener and then requests page one. Scrolling to the last row advances currentPage
 * and requests the next page, while pull-to-refresh and a ChangeClassEvent start again from page
 * one. All loads share dataList, currentPage, hasMore, loading and requestSeq, and a response is
 * applied only if it belongs to the most recent request. Tapping a submitted row opens either a
 * URL-based detail screen or HomeWorkDetailActivity, depending on the homework type.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.ChangeClassEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeworkHistoryListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private InputMethodManager inputMethodManager;
    String likeSearch;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Backing list for MyAdapter; each page's rows are appended to it, and it is cleared only when
     * a load of page one starts.
     */
    private List<HomeWorkObj> dataList = new ArrayList<>();

    /**
     * 1-based page number sent as "page". It is advanced before a next-page request and moved back
     * by one if that request fails, so the next scroll retries the same page.
     */
    private int currentPage = 1;
    /**
     * Set from each successful response and false until the first one arrives, so no next-page
     * load can start before page one returns.
     */
    private boolean hasMore = false;
    /**
     * True while a request is outstanding. Only scroll-triggered paging checks it, so a refresh
     * can start a new request over a running one.
     */
    private boolean loading = false;
    /**
     * Incremented for every request, and a callback whose captured number differs from it is
     * ignored. Example: a page 2 request gets 5, then a pull-to-refresh gets 6, so the late page 2
     * reply is dropped instead of being appended to the fresh page 1.
     */
    private int requestSeq = 0;
    /**
     * Adapter position of the last row on screen, updated on every scroll callback and read when
     * scrolling stops.
     */
    private int lastVisibleItem = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, HomeworkHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_history_list);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
        // Must run after initView because it uses recyclerView and linearLayoutManager, which are
        // only assigned there.
        loadMore();
        initData();
    }

    /**
     * Starts over from page one; initData then clears dataList before sending the request.
     */
    private void refresh() {
        currentPage = 1;
        initData();
    }

    private void initData() {
        // For page one the old rows are dropped and the adapter is told at once, so stale rows
        // vanish while the new page loads.
        if (1 == currentPage) {
            dataList.clear();
            if (null != myAdapter) {
                myAdapter.notifyDataSetChanged();
            }
        }
        // Request body: the tiku token, the page, a fixed page size of 20 and createTime in
        // descending order. The search term is always sent empty.
        final JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getTikuToken());
        param.addProperty("page", currentPage);//当前第几页
        param.addProperty("limit", 20);//当前页多少数据
        param.addProperty("sort", "createTime");
        param.addProperty("extendParam", "3");
        param.addProperty("order", "desc");//desc按时间日期倒序
        param.addProperty("likeSearch", "");

        // Pull-to-refresh already shows the spinner, so it is turned on here only for loads
        // started in code or by scrolling.
        if (null != swipeLayout && !swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        // The number is captured for each request so that both callbacks can tell whether a newer
        // request has replaced this one.
        final int seq = ++requestSeq;
        loading = true;
        apiService3.showHomeworkDetailList(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(result -> {
                    // A superseded response leaves loading and the spinner to the newer request.
                    if (seq != requestSeq) {
                        return;
                    }
                    loading = false;
                    if (null != swipeLayout && swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (result.success()) {
                        // The response decides this from the page just requested; while hasMore is
                        // false, reaching the bottom does nothing.
                        if (result.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // The new rows are appended to whatever the list already holds. Only the
                        // latest request gets here, so a page is not added twice.
                        dataList.addAll(result.getData().getRows());
                        // An empty result with no earlier rows shows tv_empty instead of the list.
                        // When success() is false, the list and the empty view are left as they
                        // were.
                        if (dataList.size() > 0) {
                            if (null != myAdapter) {
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Same staleness check as on success, made after the stack trace is logged.
                    if (seq != requestSeq) {
                        return;
                    }
                    loading = false;
                    if (null != swipeLayout && swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Undoes the increment from updateRecyclerView so the failed page is requested
                    // again on the next scroll to the bottom; page one stays at 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                });
    }

    /**
     * Looks up the views, attaches a LinearLayoutManager and MyAdapter with a bottom spacing of 8
     * set through RecyclerViewSpacesItemDecoration, and routes pull-to-refresh to refresh().
     */
    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        iv_back.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void hideKeyBoard() {
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Loads nothing directly: it attaches a scroll listener that calls updateRecyclerView once
     * scrolling settles with the final row visible.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 rows, stopping with position 19 visible gives 19 + 1 == 20 and
                // asks for the next page; stopping at 18 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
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
     * Nothing happens while a request is in flight or after the server reported no further pages,
     * so one scroll stop cannot queue two pages.
     */
    private void updateRecyclerView() {
        if (hasMore && !loading) {
            currentPage++;
            initData();
        }
    }

    /**
     * Binds rows into item_lianxi_stu views. It reads the activity's dataList directly, so every
     * change to that list must be followed by a notify call.
     */
    class MyAdapter extends RecyclerView.Adapter {

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // The second parameter is the view type despite its name; every row uses the same
            // layout.
            View convertView = View.inflate(HomeworkHistoryListActivity.this, R.layout.item_lianxi_stu, null);
            return new ViewHolder(convertView);
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final HomeWorkObj obj = dataList.get(position);
            // A date header appears on the first row and on each row whose createTimeStr differs
            // from the row above. Example: dates A, A, B give headers at positions 0 and 2 only,
            // so equal dates are grouped only when they are adjacent.
            if (position == 0) {
                viewHolder.tv_riqi.setVisibility(View.VISIBLE);
                viewHolder.tv_riqi.setText(obj.getCreateTimeStr());
            } else {
                final HomeWorkObj last = dataList.get(position - 1);
                if (TextUtils.equals(obj.getCreateTimeStr(), last.getCreateTimeStr())) {
                    viewHolder.tv_riqi.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_riqi.setVisibility(View.VISIBLE);
                    viewHolder.tv_riqi.setText(obj.getCreateTimeStr());
                }
            }
            viewHolder.tv_name.setText(obj.getHomeworkName());
            viewHolder.tv_grade.setText("分发班级：" + obj.getGrade() + obj.getClassName());
            viewHolder.tv_time.setText("截止时间：" + obj.getHomeworkEndTimeStr());
            // Any value other than "1", "2" or "3" leaves the title and icon as last bound to this
            // recycled holder.
            switch (obj.getHomeworkType()) {//1测评、2在线布置、3拍照布置
                case "1":
                    viewHolder.tv_title.setText(obj.getSubjectName() + "老师 布置的 班级在线测评");
                    viewHolder.iv_icon.setImageResource(R.drawable.icon_ceping);
                    break;
                case "2":
                    viewHolder.tv_title.setText(obj.getSubjectName() + "老师 布置的 在线布置作业");
                    viewHolder.iv_icon.setImageResource(R.drawable.icon_zaixian);
                    break;
                case "3":
                    viewHolder.tv_title.setText(obj.getSubjectName() + "老师 布置的 拍照布置作业");
                    viewHolder.iv_icon.setImageResource(R.drawable.icon_paizhao);
                    break;
            }

            // In this list the count is always hidden and the status caption is always shown.
            viewHolder.tv_num.setVisibility(View.GONE);
            viewHolder.tv_commit_status.setVisibility(View.VISIBLE);
            // Only the exact string "1" counts as submitted; anything else, including null, is
            // shown as expired in red.
            if (TextUtils.equals(obj.getCommitStatusStr(), "1")) {
                viewHolder.tv_inspect.setText("已提交");
                viewHolder.tv_inspect.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                viewHolder.tv_inspect.setText("已过期");
                viewHolder.tv_inspect.setTextColor(getResources().getColor(R.color.color_red));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 只有已提交的作业可以查看
                    if (TextUtils.equals(obj.getCommitStatusStr(), "1")) {
                        // Type "1" opens a URL built from both stored tokens and the row's
                        // cpHomeworkId, classId and userId. Every other type opens
                        // HomeWorkDetailActivity with the row and the value 1.
                        if (TextUtils.equals(obj.getHomeworkType(), "1")) {
                            String url = "https://web.school.example/examhomework/#/summary/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + obj.getCpHomeworkId() + "/" + obj.getClassId() + "/" + obj.getUserId();
                            YuntiDetailActivity.open(HomeworkHistoryListActivity.this, url, "");
                        } else {
                            HomeWorkDetailActivity.open(HomeworkHistoryListActivity.this, obj, 1);
                        }
                    }

                }
            });
        }

        /**
         * Looks up the row's child views once per inflated row so that binding does no lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_icon;
            TextView tv_title;//标题
            TextView tv_name;//作业名称
            TextView tv_time;//时间
            TextView tv_riqi;//日期
            TextView tv_num;//学生人数
            TextView tv_commit_status;//“已提交”或“未提交”标题
            TextView tv_grade;
            TextView tv_inspect;

            public ViewHolder(View view) {
                super(view);
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_riqi = (TextView) view.findViewById(R.id.tv_riqi);
                tv_num = (TextView) view.findViewById(R.id.tv_num);
                tv_commit_status = (TextView) view.findViewById(R.id.tv_commit_status);
                tv_grade = (TextView) view.findViewById(R.id.tv_grade);
                tv_inspect = (TextView) view.findViewById(R.id.tv_inspect);
            }
        }
    }

    /**
     * Reloads from page one whenever a ChangeClassEvent is delivered through EventBus.
     */
    @Subscribe()
    public void onEvent(ChangeClassEvent event) {
        refresh();
    }
}
