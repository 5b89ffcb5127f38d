/*
 * Shows the signed-in user's individual messages as a paged list with pull-to-refresh. The first
 * page is requested from onCreate, before any view exists. Each later page is requested when
 * scrolling stops on the last row. Both paths go through initData, which appends each page's rows
 * to msgList, the list the adapter reads. The fields loading, hasMore and currentPage are shared
 * by the scroll listener, the refresh listener and the response callbacks, and they keep those
 * listeners from starting a request while one is pending.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.SystemMsgObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class IndividualMsgFragment extends BaseFragment {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;

    private MyAdapter myAdapter;
    /**
     * Grows by appending each page and is cleared only when a page-1 request starts, so it holds
     * pages 1 to currentPage in request order.
     */
    private List<SystemMsgObj> msgList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    private boolean hasMore = false;
    /**
     * True from the start of initData until either callback runs.
     */
    private boolean loading = false;
    /**
     * One-based page of the latest request; it is incremented before a next-page request and
     * rolled back when that request fails.
     */
    private int currentPage = 1;
    /**
     * Adapter position of the last visible row, updated on every scroll so onScrollStateChanged
     * can tell whether the list has reached its end.
     */
    private int lastVisibleItem = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests page 1 before onCreateView has run, so myAdapter can still be null when
        // initData clears the list; initData checks for that.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_current_active, container, false);

        initView(view);

        // Only installs the scroll listener; the first page was already requested from onCreate.
        loadMore();

        return view;
    }

    private void initView(View view) {
        swipeLayout = view.findViewById(R.id.swipe_container);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(() -> {
            // A pull while a request is pending is dropped and the spinner is turned off at once,
            // so refresh and paging never run together.
            if (loading) {
                swipeLayout.setRefreshing(false);
                return;
            }
            swipeLayout.setRefreshing(true);
            // Going back to page 1 makes initData clear the list first, so the refreshed rows
            // replace the old ones instead of being appended.
            currentPage = 1;
            initData();
        });
    }

    private void initData() {
        // The list is cleared when the request starts, not when it answers, so it shows no rows
        // while page 1 loads.
        if (currentPage == 1) {
            msgList.clear();
            if (myAdapter != null)
                myAdapter.notifyDataSetChanged();
        }

        loading = true;
        JsonObject object = new JsonObject();
        object.addProperty("token", FastData.getUserToken());
        object.addProperty("page", currentPage);
        object.addProperty("limit", 20);
        object.addProperty("appCode", "android");
        object.addProperty("sort", "id");
        object.addProperty("order", "desc");
        object.addProperty("systemSign", "EMS");
        object.addProperty("msgType", "individual");
        object.addProperty("likeSearch", "");

        apiService.showMsgAll(object)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    loading = false;
                    // The spinner is stopped on every successful response, whatever the server
                    // reports. The error branch stops it as well.
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    // When success() is false nothing below runs, and the list, hasMore and
                    // currentPage keep their values.
                    if (response.success()) {
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else
                            hasMore = false;

                        // Appended, not replaced: after page 3 the list holds pages 1 to 3 in
                        // order.
                        msgList.addAll(response.getData().getRows());
                        // The empty view appears only when every loaded page was empty, such as a
                        // page-1 refresh with no rows. An empty later page leaves the list
                        // visible.
                        if (msgList.size() > 0) {
                            if (myAdapter != null)
                                myAdapter.notifyDataSetChanged();
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, (throwable) -> {
                    loading = false;
                    if (swipeLayout != null && swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    // Rolls back the page so the next scroll to the end asks for the same page
                    // again. For example, a failed page 3 leaves currentPage at 2, and the next
                    // attempt increments it back to 3.
                    if (currentPage > 1)
                        currentPage--;
                    throwable.printStackTrace();
                    ToastUtil.showToast("加载失败，请稍后重试");
                });

    }

    // Loads the next page once scrolling stops on the last item
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 40 rows loaded, scrolling must stop with position 39 visible,
                // since 39 + 1 == 40 triggers the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // hasMore stops requests past the last page; loading stops a second increment while a page
        // is still pending.
        if (hasMore && !loading) {
            currentPage++;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(getActivity(), R.layout.item_system_msg, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Reads msgList directly, so every change to msgList must be followed by
            // notifyDataSetChanged.
            SystemMsgObj obj = msgList.get(i);
            holder.tv_title.setText(obj.getMsgTitle());
            holder.tv_content.setText(obj.getMsgContent());
            holder.tv_time.setText(obj.getCreateTime());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return (msgList != null) ? msgList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_content;
            TextView tv_time;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
