/*
 * Shows a paged list of CourseObj videos from apiService.showVideoPage, filtered by a
 * colon-separated search string that onCreateView builds once from the fragment arguments and
 * values read from FastData. initData requests currentPage and appends its rows to dataList, which
 * MyAdapter binds. A page-1 request clears the list first, so refresh starts from an empty list. A
 * scroll listener asks for the next page when scrolling stops on the last row and hasMore is set.
 * The swipe spinner is on during each request, and the empty-state text replaces the list whenever
 * no rows can be shown.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.VideoPlayerSavantSolveActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SavantSolveListFragment extends BaseFragment {

    private SubCategoryObj subCategoryObj;
    private MyAdapter myAdapter;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared between initData, which appends each page, and MyAdapter, which reads it by position;
     * a page-1 request clears it.
     */
    private List<CourseObj> dataList = new ArrayList<>();
    private List<SubCategoryObj> categoryList, subCategoryList;
    private boolean hasMore = false;
    /**
     * One-based page sent in the request; page 1 also makes initData start from an empty list.
     */
    private int currentPage = 1;
    private int lastVisibleItem = 0;

    private String ytName;
    private String searchType;
    /**
     * Built once each time the view is created, so changes to the FastData values take effect only
     * when the view is created again.
     */
    private String search;

    private String[] titles = {"标题一",  "标题二"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_k12book_list, container, false);

        Bundle data = getArguments();//得到传过来的bundle
        if (data != null) {
            // Without arguments, ytName and searchType stay null, and string concatenation then
            // writes "null" into the search string.
            ytName = data.getString("yt_name");
            searchType = data.getString("search");
        }
        // The getYtType part is left out when it equals the fixed value compared here. With
        // searchType s, getYtXueduan x, getYtNianji n, ytName y and getYtType t, search is
        // "s:x:n:y:t"; when the type matches, it is "s:x:n:y".
        if (TextUtils.equals(FastData.getYtType(), "全部")) {
            search = searchType + ":"+ FastData.getYtXueduan() + ":" + FastData.getYtNianji()+ ":" + ytName;
        }else {
            search = searchType + ":"+ FastData.getYtXueduan() + ":" + FastData.getYtNianji()+ ":" + ytName+ ":" + FastData.getYtType();
        }
        initView(v);
        // The scroll listener is attached before the first page is requested.
        loadMore();
        refresh();
        return v;
    }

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
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    private void initData() {
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject req = new JsonObject();
        req.addProperty("token", FastData.getUserToken());
        req.addProperty("page", currentPage);
        // limit is sent as a number here; with 20 rows per page, the rows of page 2 are appended
        // at positions 20 to 39.
        req.addProperty("limit", 20);
        req.addProperty("appCode", "android");
        req.addProperty("systemSign", "EMS");
        req.addProperty("search", search);
        req.addProperty("likeSearch","");
        // Shows the spinner for every request, including scroll loads; it is cleared in both the
        // success and error handlers.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.showVideoPage(req)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // getData() is read without a null check, so a successful response must carry
                    // data.
                    if (response.success()) {
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        }else {
                            hasMore = false;
                        }
                        // Rows are appended after those already loaded; only a page-1 request
                        // starts from an empty list.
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
                    }else {
                        // A response that is not successful shows the empty view and hides the
                        // list, and leaves hasMore and currentPage unchanged.
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }, e -> {
                    e.printStackTrace();
                    swipeLayout.setRefreshing(false);
                    // Undoes the increment from updateRecyclerView, so the next scroll to the end
                    // asks for the same page again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    // Rows from earlier pages stay visible after a failed page; the empty view
                    // appears only when nothing has been loaded.
                    if (dataList.isEmpty()) {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                });
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling comes to rest with the last row visible. With 20 rows the
                // last index is 19, and 19 + 1 equals the count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached on each scroll so that the idle check can read it.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * currentPage is raised before the request and stepped back if it fails.
     */
    private void updateRecyclerView() {
        // hasMore is the only condition checked; each qualifying scroll stop raises currentPage by
        // one before the request.
        if (hasMore) {
            currentPage = currentPage + 1;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_savantsolve_list, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final CourseObj obj = dataList.get(position);
            // The cover image is loaded from the row's list cover URL through GlideUtil.
            GlideUtil.displayImage(obj.getListCoverUrl(), viewHolder.imageview);
            viewHolder.tv_subject.setText(obj.getClassify());
            viewHolder.tv_title.setText(obj.getTitle());
            // The theme label is a fixed text, and the price is shown after a currency sign.
            viewHolder.tv_theme.setText("学霸");
            viewHolder.tv_name.setText(obj.getAuthorName());
            viewHolder.tv_price.setText("￥"+obj.getPrice());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens VideoPlayerSavantSolveActivity with the bound row's ytName, id and
                    // cateId. Rebinding replaces the listener, so a tap follows the row shown.
                    VideoPlayerSavantSolveActivity.open(getActivity(), obj.getYtName(),obj.getId(),obj.getCateId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title, tv_subject, tv_name, tv_theme,tv_price;
            ImageView imageview;
            public ViewHolder(View view) {
                super(view);
                imageview = (ImageView) view.findViewById(R.id.imageview);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_subject = (TextView) view.findViewById(R.id.tv_subject);
                tv_theme = (TextView) view.findViewById(R.id.tv_theme);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_price = (TextView) view.findViewById(R.id.tv_price);
            }
        }
    }
}
