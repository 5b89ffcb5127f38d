/*
 * Shows the user's orders as a paged list. Pull-to-refresh reloads page 1, and scrolling so the
 * last row is visible requests the next page. initData posts the page number and fixed query
 * settings to showPayInfo and appends the returned rows to dataList, which MyAdapter renders. The
 * scroll listener and the response handlers share currentPage, hasMore, loading and requestId,
 * which they use to block duplicate loads and to drop stale responses.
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.OrderObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private List<OrderObj> dataList = new ArrayList<>();
    /**
     * Set from each successful response; it is false until the first page arrives, so no next page
     * can be requested before then.
     */
    private boolean hasMore = false;
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    private InputMethodManager inputMethodManager;
    private boolean loading = false;
    /**
     * Increased by each request. A response is applied only if the number it captured still
     * matches, which means it belongs to the newest request.
     */
    private int requestId = 0;

    /**
     * Sent as the likeSearch filter on every page request.
     */
    String likeSearch;

    public static void open(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        // The scroll listener is attached before the first load; it requests nothing until hasMore
        // has been set by a response.
        loadMore();
        initData();
    }


    private void initData() {
        // Page 1 means a fresh start, so the old rows are cleared before the request; later pages
        // are appended to what is already shown.
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", currentPage);
        // Asks for 20 orders per page, sorted by id in descending order.
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("sort", "id");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("likeSearch", likeSearch);

        if (!swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(true);
        }
        // Suppose page 3 is in flight as request 5 when the user pulls to refresh, which starts
        // page 1 as request 6. When request 5 answers, 5 != 6, so its rows are dropped instead of
        // landing in the newly cleared list.
        final int thisRequest = ++requestId;
        loading = true;
        apiService.showPayInfo(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(orderListResponse -> {
                    if (thisRequest != requestId) {
                        return;
                    }
                    loading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    if (orderListResponse.success()) {
                        // Whether another page exists is decided by the response data for the
                        // current page number.
                        if (orderListResponse.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }

                        dataList.addAll(orderListResponse.getData().getRows());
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
                    } else if (orderListResponse.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, e -> {
                    e.printStackTrace();
                    // Errors from an outdated request are ignored. For the current request, the
                    // page number is rolled back: if page 2 fails, currentPage returns to 1, and
                    // the next scroll to the bottom asks for page 2 again.
                    if (thisRequest != requestId) {
                        return;
                    }
                    loading = false;
                    swipeLayout.setRefreshing(false);
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }


    private void initView() {
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        backView.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                // Resetting to page 1 makes initData clear the list and load from the start.
                currentPage = 1;
                initData();
            }
        });
    }


    /**
     * Hides the soft keyboard only when the input method is active and some view holds focus.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Attaches the listener that drives paging. onScrolled keeps lastVisibleItem up to date, and
     * onScrollStateChanged acts once scrolling stops.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling settles with the last row in view. With 20 rows, a last
                // visible position of 19 gives 19 + 1 == 20.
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

    private void updateRecyclerView() {
        // Skips the request when the server reported no more pages or a load is still running. The
        // page number is advanced before initData, so the request asks for the next page.
        if (hasMore && !loading) {
            currentPage++;
            initData();
        }
    }


    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(OrderListActivity.this, R.layout.item_order_list, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            OrderObj obj = dataList.get(position);
            viewHolder.tv_name.setText(obj.getgName());
            // The count is shown with a × prefix and the total with a ￥ prefix.
            viewHolder.tv_num.setText("×" + obj.getgCount());
            viewHolder.tv_time.setText(obj.getCreateTime());
            viewHolder.tv_price.setText("￥" + obj.getTotal_amount());
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_name;
            TextView tv_num;
            TextView tv_time;
            TextView tv_price;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_price = (TextView) itemView.findViewById(R.id.tv_price);

            }
        }
    }

}
