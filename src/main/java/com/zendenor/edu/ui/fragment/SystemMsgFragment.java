/*
 * Shows the system messages for the current user token in a pull-to-refresh list, and loads
 * further pages of 20 when the user scrolls to the end. The first page is requested as soon as the
 * fragment is created. initView then wires up the list, its adapter and the refresh gesture, and
 * loadMore attaches the scroll listener that calls updateRecyclerView. Every load goes through
 * initData, which shares the fields currentPage, hasMore and msgList: page 1 clears the list and
 * later pages append to it. The adapter reads msgList directly, so each change is followed by
 * notifyDataSetChanged.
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

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.SystemMsgObj;
import com.zendenor.edu.support.api.models.response.SystemMsgResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMsgFragment extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    /**
     * The only backing list for the adapter; it is cleared only when page 1 is requested, and
     * otherwise only grows as pages are appended.
     */
    private List<SystemMsgObj> msgList = new ArrayList<>();
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last item on screen, updated on every scroll and compared with the
     * item count once scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Set from each successful response; while it is false, reaching the end of the list requests
     * nothing.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent with each request; the refresh gesture resets it to 1 and
     * updateRecyclerView advances it.
     */
    private int currentPage = 1;
    private TextView tv_empty;

    public SystemMsgFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page is requested before any view exists, which is why initData checks
        // myAdapter for null before notifying it.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_current_active, container, false);
        initView(view);
        // Only installs the scroll listener here; later pages are fetched from updateRecyclerView
        // when scrolling reaches the end.
        loadMore();
        return view;
    }

    private void initView(View view) {
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        //把LayoutManager设置为线性布局
        recyclerView.setLayoutManager(linearLayoutManager);

        //初始化数据适配器
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        // The bottom spacing comes from the view_space_medium dimension, already converted to
        // pixels by getDimensionPixelSize.
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerView.addItemDecoration(recyclerViewSpacesItemDecoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                // A refresh always restarts from page 1, so initData drops the old messages before
                // the reload arrives.
                currentPage = 1;
                initData();
            }
        });
    }

    private void initData() {
        // Page 1 replaces the list, so the old rows are dropped and the adapter is told at once;
        // later pages keep the existing rows and append to them.
        if (currentPage == 1) {
            msgList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("page", currentPage);
        // Pages hold 20 rows, ordered by id descending.
        params.addProperty("limit", 20);
        params.addProperty("appCode", "android");
        params.addProperty("sort", "id");
        params.addProperty("order", "desc");
        params.addProperty("systemSign", "EMS");
        params.addProperty("msgType", "system");
        params.addProperty("likeSearch", "");

        apiService.showMsgAll(params).compose(SchedulersCompat.<SystemMsgResponse>applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        // Whether another page exists is decided by the response data for the page
                        // just requested; the flag gates the next scroll-triggered load.
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        msgList.addAll(response.getData().getRows());
                        // The empty view is tested against the whole accumulated list, so an empty
                        // later page still leaves the earlier messages visible.
                        if (msgList.size() > 0) {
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
                        if (getActivity() != null) {
                            LoginActivity.open(getActivity());
                            getActivity().finish();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    if (swipeLayout != null && swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Rolls the page counter back so the failed page is requested again next time;
                    // for example, a failed request for page 3 leaves currentPage at 2, and the
                    // next scroll to the end raises it to 3 again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads only once scrolling has stopped with the last row showing: with 40 rows
                // loaded, last visible position 39 plus 1 equals the count of 40.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        //+1表示在最后一个item的基础上 刷新
                        && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll event, so the idle check above sees the final position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // Makes no request when the last response reported no further pages, so repeated scrolls
        // at the end do nothing.
        if (hasMore) {
            currentPage++;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the root layout parameters of item_system_msg are
            // dropped and RecyclerView supplies default ones.
            View LayoutView = View.inflate(getActivity(), R.layout.item_system_msg, null);
            return new ViewHolder(LayoutView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final SystemMsgObj obj = msgList.get(position);

            viewHolder.tv_title.setText(obj.getMsgTitle());
            viewHolder.tv_content.setText(obj.getMsgContent());
            viewHolder.tv_time.setText(obj.getCreateTime());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return msgList != null ? msgList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_time;
            TextView tv_content;

            public ViewHolder(View view) {
                super(view);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_content = (TextView) view.findViewById(R.id.tv_content);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
            }

        }
    }

}
