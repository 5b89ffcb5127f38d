/*
 * Shows a paged list of meetings from showMeetingListByApp, sorted by reserveEndTime in descending
 * order with a limit of 20 per request; each row shows a cover image, a subject and content.
 * onCreateView builds the views, resets to page 1, sends the first request and adds the scroll
 * listener. initView must run first, because initData and loadMore use the adapter, layout manager
 * and list that it creates. The first load and pull-to-refresh start at page 1, which clears
 * activeList. When scrolling stops on the last row and hasMore is true, the next page is
 * requested. The request callback and the scroll listener share currentPage, hasMore and
 * lastVisibleItem.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ActiveObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LastActiveFragment extends BaseFragment{

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private TextView tv_empty;

    /**
     * Rows from every page loaded so far. The list is cleared when page 1 is requested and
     * appended to by each reply.
     */
    private List<ActiveObj> activeList = new ArrayList<>();

    /**
     * Set from the last reply; updateRecyclerView asks for another page only while this is true.
     */
    private boolean hasMore = false;//分页
    /**
     * 1-based page number sent with each request; it goes up in updateRecyclerView and back down
     * on a failed request.
     */
    private int currentPage = 1;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last visible row. It is updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_fragment_current_active, container, false);
        initView(view);
        // Resetting the page makes a recreated view start from the first page, and initData then
        // clears any rows kept from before.
        currentPage = 1;
        initData();
        // Each call adds a scroll listener to the recyclerView just built in initView.
        loadMore();
        return view;
    }

    private void initView(View view) {
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);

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
                // The spinner is turned off by whichever branch of the request in initData
                // finishes.
                swipeLayout.setRefreshing(true);

                currentPage = 1;
                initData();
            }
        });
    }

    private void initData() {
        // Clearing and notifying before the request removes old rows at once, so a refresh never
        // adds page 1 after earlier pages.
        if(currentPage == 1){
            activeList.clear();
            if(myAdapter!=null){
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("sort", "reserveEndTime");
        jsonObject.addProperty("page", currentPage);
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("limit", "20");
        jsonObject.addProperty("appCode","android");
        jsonObject.addProperty("systemSign","EMS");
        jsonObject.addProperty("extendParam","2");
        jsonObject.addProperty("likeSearch","");
        apiService.showMeetingListByApp(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // Stops the refresh spinner for any successful reply, including failures such
                    // as tokenLost. A network error goes to the throwable branch instead, which
                    // stops the spinner there.
                    if(swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        if(response.getData()!=null){
                            // The reply decides, from the page just requested, whether a further
                            // page exists.
                            if(response.getData().hasMore(currentPage)){
                                hasMore = true;
                            }else{
                                hasMore = false;
                            }
                            // Rows are appended, so page 2 follows page 1. For page 1 the list was
                            // already emptied above.
                            activeList.addAll(response.getData().getRows());

                            // Example: if a refresh reply has no rows, activeList stays empty and
                            // the empty label replaces the list.
                            if(activeList.size()>0){
                                if(myAdapter!=null){
                                    myAdapter.notifyDataSetChanged();
                                }
                                tv_empty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }else{
                                tv_empty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } else if(response.tokenLost()){
                        ToastUtil.showToast("登录过期，请重新登录");

                        if (getActivity() != null) {
                            LoginActivity.open(getActivity());
                            getActivity().finish();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if(swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }
                    // Example: if the request for page 3 fails, currentPage goes back to 2; a
                    // failed page 1 stays at 1.
                    if(currentPage > 1){
                        currentPage--;
                    }
                    ToastUtil.showToast("网络异常，请稍后重试");
                });
    }

    //加载更多
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 rows, stopping with row 19 visible gives 19 + 1 == 20 and
                // requests page 2. Stopping anywhere above that does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // When hasMore is false, scrolling to the end sends no request and the page stays as it
        // is.
        if (hasMore) {
            // The page is advanced before the request and is rolled back if the request fails,
            // so that page is requested again on the next scroll.
            currentPage++;
            initData();
        }
    }


    class MyAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_active, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ActiveObj obj = activeList.get(position);

            // GlideUtil loads the cover into the row image. Only the image, subject and content
            // are shown; the other labels of the row layout are hidden on every bind.
            GlideUtil.displayImage(obj.getHeadCover(), viewHolder.imageview);
            viewHolder.tv_title.setText(obj.getSpeechSubject());
            viewHolder.tv_subtitle.setText(obj.getSpeechContent());
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.tv_address.setVisibility(View.GONE);
            viewHolder.tv_teacher.setVisibility(View.GONE);
            viewHolder.tv_class_time.setVisibility(View.GONE);
            viewHolder.tv_ticket.setVisibility(View.GONE);
            viewHolder.tv_join.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            // Returns 0 when activeList is null instead of throwing.
            return activeList!=null?activeList.size():0;
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            ImageView imageview;
            TextView tv_title;
            TextView tv_subtitle;
            TextView tv_time;
            TextView tv_address;
            TextView tv_teacher;
            TextView tv_class_time;
            TextView tv_ticket;
            TextView tv_join;

            public ViewHolder(View itemView) {
                super(itemView);

                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_address = (TextView) itemView.findViewById(R.id.tv_address);
                tv_teacher = (TextView) itemView.findViewById(R.id.tv_teacher);
                tv_class_time = (TextView) itemView.findViewById(R.id.tv_class_time);
                tv_ticket = (TextView) itemView.findViewById(R.id.tv_ticket);
                tv_join = (TextView) itemView.findViewById(R.id.tv_join);
            }
        }
    }
}
