/*
 * Shows the signed-in user's payment log as a paged list with pull-to-refresh. onCreate finds the
 * views, attaches the adapter, installs the scroll listener and then requests the first page.
 * initData posts the request for currentPage and appends the returned rows to dataList, which the
 * inner adapter reads by position. A pull sets currentPage to 1, which makes initData clear the
 * list before fetching. Stopping a scroll on the last row moves to the next page through
 * updateRecyclerView, guarded by hasMore and loading, and a lost token sends the user to the login
 * screen and closes this one.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.IncomRecordObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecordActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private TextView tv_title;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Backing list shared by initData, which appends each page to it, and MyAdapter, which reads
     * it by position. It is changed only in place and never replaced, so the adapter always sees
     * the current rows.
     */
    private List<IncomRecordObj> dataList = new ArrayList<>();
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set on every successful response; updateRecyclerView asks for another page only while this
     * is true.
     */
    private boolean hasMore = false;
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    /**
     * True from the moment updateRecyclerView asks for a page until its success or error callback
     * runs, so repeated idle scroll events cannot request the same page twice.
     */
    private boolean loading = false;

    public static void open(Context context) {
        context.startActivity(new Intent(context, IncomeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_record);
        initView();
        bindData();
        // Only attaches the scroll listener. bindData must run first because the listener reads
        // myAdapter and linearLayoutManager.
        loadMore();
        initData();
    }

    /**
     * Requests page currentPage, 20 rows per page in descending id order. Page 1 clears the list
     * first, so a refresh replaces the rows instead of appending to them; later pages are
     * appended.
     */
    private void initData() {
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", currentPage);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("sort", "id");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        apiService.showPayLogList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // Both callbacks clear loading and stop the refresh spinner, so the next pull
                    // or scroll can start a new request.
                    loading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        dataList.addAll(response.getData().getRows());
                        // The check runs after appending, so an empty later page keeps the earlier
                        // rows visible; only an empty first page shows tv_empty.
                        if (dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(IncomeRecordActivity.this);
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Reverts the increment made by updateRecyclerView so the failed page is asked
                    // for again on the next scroll. For example, if page 3 fails, currentPage goes
                    // back to 2 and the next scroll raises it to 3 again. Page 1 is never
                    // decremented.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                });
    }

    private void bindData() {
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        ivBack.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                // Resetting to page 1 is what makes initData clear the old rows before the new
                // first page arrives.
                currentPage = 1;
                initData();
            }
        });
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
     * Binds each IncomRecordObj in dataList to one row; the received price is shown behind a
     * currency sign.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(IncomeRecordActivity.this, R.layout.item_income, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            IncomRecordObj obj = dataList.get(position);
            viewHolder.tv_name.setText(obj.getOperateTitle());
            viewHolder.tv_time.setText(obj.getCreateTime());
            viewHolder.tv_detail.setText(obj.getOperateContent());
            viewHolder.tv_money.setText("￥" + obj.getReceivePrice());
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_detail;
            TextView tv_time;
            TextView tv_name;
            TextView tv_money;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
                tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            }
        }
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一个可见条目是列表末项时加载下一页
                    if (lastVisibleItem + 1 == myAdapter.getItemCount()) {
                        // With 20 rows loaded, showing the last row sets lastVisibleItem to 19,
                        // and 19 + 1 == 20 triggers the next page.
                        updateRecyclerView();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获得最后一个可见条目的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Does nothing when the server reported no more pages or a request is still in flight.
     * Otherwise it marks the request as loading, advances the page and fetches it; the error
     * callback undoes the advance if the fetch fails.
     */
    private void updateRecyclerView() {
        if (hasMore && !loading) {
            loading = true;
            currentPage++;
            initData();
        }
    }
}
