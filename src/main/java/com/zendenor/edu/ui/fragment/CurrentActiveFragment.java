/*
 * Shows a paged, pull-to-refresh list of events from showMeetingListByApp, where each row can
 * start a sign-up or open the event's detail screen. initData builds the request for currentPage
 * and appends the returned rows to activeList, which MyAdapter reads directly; a request for page
 * 1 first clears that list. A swipe resets currentPage to 1 and reloads, and the scroll listener
 * from loadMore calls updateRecyclerView to fetch the next page once the last row is reached. The
 * response callbacks and these triggers share hasMore, isLoading and currentPage, so a next page
 * is requested only after the previous response has been handled.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ActiveObj;
import com.zendenor.edu.support.api.models.response.ActiveListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.ActiveDetailActivity;
import com.zendenor.edu.ui.activity.BuyTicketActivity;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.dialog.BuyTicketDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CurrentActiveFragment extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Backing list for MyAdapter: initData appends each page's rows here and clears it when page 1
     * is requested, so rows appear in the order their pages were loaded.
     */
    private List<ActiveObj> activeList = new ArrayList<>();
    private TextView tv_empty;

    /**
     * Set from each successful response. While it is false, updateRecyclerView fetches nothing,
     * and that includes the time before the first response arrives.
     */
    private boolean hasMore = false;
    /**
     * The 1-based page sent to the server. It is incremented before a next-page request and
     * decremented again if that request fails.
     */
    private int currentPage = 1;
    /**
     * Adapter position of the last visible row, refreshed on every scroll and compared with the
     * item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * True from the moment a request is sent until its success or error callback runs, so
     * next-page requests cannot overlap.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_current_active, container, false);
        initView(view);
        // currentPage starts at 1, so this first call loads page 1 and clears the list. The scroll
        // listener that pages further is attached on the next line.
        initData();
        loadMore();
        return view;
    }

    private void initView(View parentView) {
        swipeLayout = (SwipeRefreshLayout) parentView.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) parentView.findViewById(R.id.recyclerview);

        tv_empty = (TextView) parentView.findViewById(R.id.tv_empty);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        // Adds a bottom gap of view_space_medium pixels under each row.
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                // Resetting the page to 1 makes initData clear activeList before it sends the
                // request, so the refreshed rows replace the old ones instead of being appended to
                // them.
                currentPage = 1;
                initData();
            }
        });
    }

    private void initData() {
        // Clearing and notifying here empties the screen while page 1 loads. For later pages the
        // existing rows stay and the new ones are appended after them.
        if (currentPage == 1) {
            activeList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("sort", "reserveEndTime");
        param.addProperty("page", currentPage);
        param.addProperty("order", "desc");
        param.addProperty("limit", "20");

        param.addProperty("appCode", "android");
        param.addProperty("systemSign", "EMS");
        param.addProperty("extendParam", "1");
        param.addProperty("likeSearch", "");

        isLoading = true;
        apiService.showMeetingListByApp(param)
                .compose(SchedulersCompat.<ActiveListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    isLoading = false;
                    // Stops the pull-to-refresh spinner on any response, successful or not. The
                    // error callback stops it as well.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    if (response.success()) {
                        if (response.getData() != null) {

                            // The response decides, from the page just requested, whether another
                            // page remains.
                            if (response.getData().hasMore(currentPage)) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }

                            // Appends to the rows already shown. For example, pages 1 and 2 of 20
                            // rows each give 40 rows, and a refresh brings the count back to 20.
                            activeList.addAll(response.getData().getRows());


                            // An empty result on page 1 swaps the list for the empty-state text.
                            // An empty later page leaves the earlier rows showing, because the
                            // list size stays above zero.
                            if (activeList.size() > 0) {
                                if (myAdapter != null) {
                                    myAdapter.notifyDataSetChanged();
                                }
                                tv_empty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                tv_empty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        }


                    } else if (response.tokenLost()) {
                        // An expired session sends the user to the login screen and closes the
                        // current activity.
                        ToastUtil.showToast("登录过期，请重新登录");
                        // getActivity() returns null if the fragment has been detached before the
                        // response arrives, so the activity is only used when still attached.
                        if (getActivity() != null) {
                            LoginActivity.open(getActivity());
                            getActivity().finish();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    isLoading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Undoes the increment from updateRecyclerView so that the next scroll to the
                    // end requests the same page again. For example, a failed page 3 puts
                    // currentPage back to 2, and the retry requests page 3.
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
                // This check can pass again while a page is still loading; updateRecyclerView
                // ignores it until that request has finished.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns an adapter position, so with 20 rows the end
                // is reached when it reports 19, since 19 + 1 equals the count of 20.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    private void updateRecyclerView() {
        // hasMore stops requests past the last page, and isLoading stops a second increment while
        // the previous page is still in flight.
        if (hasMore && !isLoading) {
            currentPage++;
            initData();
        }
    }


    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(getActivity(), R.layout.item_active, null);
            ViewHolder holder = new ViewHolder(convertView);
            return holder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The listeners below capture this row's obj and are set again on every bind, so a
            // recycled holder acts on the row it currently shows.
            final ActiveObj obj = activeList.get(position);

            viewHolder.tv_title.setText(obj.getSpeechSubject());
            viewHolder.tv_subtitle.setText(obj.getSpeechContent());
            viewHolder.tv_time.setText("报名时间：" + obj.getReserveStartTime() + "~" + obj.getReserveEndTime());
            viewHolder.tv_address.setText("地址：" + obj.getSpeechPlaceName());
            viewHolder.tv_teacher.setText("主讲人：" + obj.getSpeaker());
            viewHolder.tv_class_time.setText("课程时间：" + obj.getSpeechStartTime() + "~" + obj.getSpeechEndTime());
            viewHolder.tv_ticket.setText("剩余" + obj.getResidueNum() + "名额");

            GlideUtil.displayImage(obj.getHeadCover(), viewHolder.imageview);

            // When joining has closed, the button is disabled, and Android does not deliver clicks
            // to a disabled view. The listener below is still attached but only responds for open
            // events.
            if (obj.isJoinStatus()) {
                viewHolder.tv_join.setEnabled(true);
                viewHolder.tv_join.setText("报名");
            } else {
                viewHolder.tv_join.setEnabled(false);
                viewHolder.tv_join.setText("报名截止");
            }

            viewHolder.tv_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog supplies the chosen count. Confirming dismisses it and opens
                    // BuyTicketActivity with that count and the event's fees, cover, subject and
                    // column code.
                    BuyTicketDialog dialog = BuyTicketDialog.getInstance();
                    dialog.setEnsureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            int num = dialog.getNum();
                            BuyTicketActivity.open(getActivity(), 2, num, obj.getFees(), obj.getSpeakCover(), obj.getSpeechSubject(), obj.getColumnCode());
                        }
                    });
                    dialog.show(getActivity().getSupportFragmentManager(), "");
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere else on the row opens the detail screen for this event.
                    ActiveDetailActivity.open(getActivity(), obj);
                }
            });


        }

        @Override
        public int getItemCount() {
            return activeList != null ? activeList.size() : 0;
        }

        /**
         * Looks up the row's views once per inflated item, so binding does not search the layout
         * each time.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title, tv_subtitle, tv_time, tv_address, tv_teacher, tv_class_time, tv_ticket, tv_join;

            public ViewHolder(View convertView) {
                super(convertView);
                imageview = (ImageView) convertView.findViewById(R.id.imageview);
                tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
                tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                tv_address = (TextView) convertView.findViewById(R.id.tv_address);
                tv_teacher = (TextView) convertView.findViewById(R.id.tv_teacher);
                tv_class_time = (TextView) convertView.findViewById(R.id.tv_class_time);
                tv_ticket = (TextView) convertView.findViewById(R.id.tv_ticket);
                tv_join = (TextView) convertView.findViewById(R.id.tv_join);
            }
        }

    }


}
