/*
 * Shows a paged list of MeetCodeObj rows fetched with apiService.showLessonDetails, filtered by
 * the "type" string taken from the fragment arguments and sent as extendParam. initData builds the
 * request for currentPage and appends the returned rows to dataList, which MyAdapter renders. A
 * page-1 request clears the list first, so refresh and the first load start from an empty list. A
 * scroll listener asks for the next page when the list comes to rest on its last row, and hasMore
 * and isLoading gate that request. The empty-state text and the list swap visibility depending on
 * whether dataList holds any rows.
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
import com.zendenor.edu.support.api.models.bean.MeetCodeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.CodeDetailActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MyMeetCodeFragment extends BaseFragment{
    private MyAdapter myAdapter;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing store shared by initData, which appends each page, and MyAdapter, which reads it by
     * position. It is never reassigned, only cleared on page 1.
     */
    private List<MeetCodeObj> dataList = new ArrayList<>();
    /**
     * Set from each successful response; updateRecyclerView asks for another page only while it is
     * true.
     */
    private boolean hasMore = false;
    /**
     * True from the moment a request is sent until its success or error handler runs, so a scroll
     * to the bottom during that time requests nothing more.
     */
    private boolean isLoading = false;
    /**
     * One-based page number sent in the request; page 1 also tells initData to start over.
     */
    private int currentPage = 1;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_my_meet_code, container, false);
        // The arguments must carry "type"; the value becomes the extendParam of every request.
        type = getArguments().getString("type");
        initView(v);
        initData();
        // Only attaches the scroll listener; pages after the first are requested later from that
        // listener.
        loadMore();
        return v;
    }

    /**
     * Resets to the first page; initData then clears dataList before sending the request.
     */
    public void refresh() {
        currentPage = 1;
        initData();
    }

    private void initView(View v) {
        swipeLayout = (SwipeRefreshLayout)v. findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView)v. findViewById(R.id.recyclerview);
        tv_empty = (TextView)v. findViewById(R.id.tv_empty);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture already shows the spinner; setting it again keeps it on until
                // a handler of the request turns it off.
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    private void initData() {
        // Because the list is cleared only for page 1, scroll loads append to the rows already
        // shown, while a refresh starts from an empty list and redraws it at once.
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject req = new JsonObject();
        req.addProperty("token", FastData.getUserToken());
        req.addProperty("sort", "id");
        req.addProperty("page", currentPage);
        req.addProperty("order", "desc");
        // limit is sent as the string "20" here, while page is sent as a number.
        req.addProperty("limit", "20");
        req.addProperty("appCode", "android");
        req.addProperty("systemSign", "EMS");
        req.addProperty("likeSearch","");
        req.addProperty("extendParam",type);
        isLoading = true;
        apiService.showLessonDetails(req)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    isLoading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // A response that is not successful or has no data leaves hasMore, the list
                    // and the empty view as they were; only isLoading and the spinner are reset.
                    if (response.success() && response.getData() != null) {
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        }else {
                            hasMore = false;
                        }
                        // Rows are appended, so with 20 rows per page the second page fills
                        // positions 20 to 39 after the first 20.
                        dataList.addAll(response.getData().getRows());
                        if (dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    isLoading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Undoes the increment made by updateRecyclerView so the same page is asked
                    // for again; currentPage never drops below 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                    e.printStackTrace();
                });
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last row on screen. With 20 rows the last
                // index is 19, and 19 + 1 equals the count of 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrollStateChanged reads this cached value instead of asking the layout
                // manager.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * currentPage is advanced before the request and stepped back on error, so a failed page is
     * requested again on the next scroll.
     */
    private void updateRecyclerView() {
        // Both checks must pass, so no page is requested after the last one or while a request is
        // still pending.
        if (hasMore && !isLoading) {
            currentPage = currentPage + 1;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_code_list, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final MeetCodeObj obj = dataList.get(position);
            viewHolder.tv_name.setText(obj.getSpeechSubject());
            viewHolder.tv_hotel.setText(obj.getHotel());
            // Keeps the first ten characters of the start and end times and joins them with "~".
            // Each time string needs at least ten characters, or substring throws.
            viewHolder.tv_time.setText(obj.getSpeechStartTime().substring(0,10)+ "~" + obj.getSpeechEndTime().substring(0,10));
            viewHolder.tv_address.setText(obj.getSpeechPlaceName());
            // The speaker name is shown after a fixed lecturer label.
            viewHolder.tv_teacher.setText("主讲老师："+obj.getSpeaker());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // obj is the row bound in this call, and rebinding a recycled holder replaces
                    // the listener, so a tap opens CodeDetailActivity for the row on screen.
                    CodeDetailActivity.open(getActivity(), obj);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_hotel, tv_time, tv_address,tv_teacher;
            public ViewHolder(View view) {
                super(view);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_hotel = (TextView) view.findViewById(R.id.tv_hotel);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_address = (TextView) view.findViewById(R.id.tv_address);
                tv_teacher = (TextView) view.findViewById(R.id.tv_teacher);
            }
        }
    }
}
