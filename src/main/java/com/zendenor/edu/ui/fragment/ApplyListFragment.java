/*
 * Shows a paged list of application records filtered by the "type" argument and an optional search
 * text. initData requests one page of 20 records and appends the rows to dataList, which MyAdapter
 * renders. Page 1 is reached by pull-to-refresh, refresh() or setLikeSearch, and later pages by
 * scrolling to the bottom. requestSeq makes only the latest request's reply count. Each row lets
 * the user call or text the applicant. For an employee application that has not yet been handled,
 * a dialog sets the staff code fee and commission, and a successful save reloads the list from
 * page 1.
 */
package com.zendenor.edu.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ApplyObj;
import com.zendenor.edu.support.api.models.response.ApplyListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.SetStaffCodeDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ApplyListFragment extends BaseFragment {

    /**
     * Created in initView and read by initData, the scroll listener and the refresh paths.
     */
    private MyAdapter myAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    /**
     * The adapter reads this list directly. It is cleared when a page-1 request starts and
     * appended to on each successful reply to the latest request.
     */
    private List<ApplyObj> dataList = new ArrayList<>();
    /**
     * Set from each successful reply. The next page is requested only while this is true.
     */
    private boolean hasMore = false;//是否有下一页
    /**
     * The 1-based page number sent with the next request. Load-more increments it before the
     * request, and the error handler steps it back so the same page is retried.
     */
    private int currentPage = 1;
    /**
     * True from the moment a request is sent until the reply to the latest request arrives. While
     * it is true, load-more cannot start another page.
     */
    private boolean isLoading = false;
    /**
     * Each request captures ++requestSeq, and a reply is used only if the counter has not moved
     * since. For example, if a load-more takes seq 4 and a pull-to-refresh then takes seq 5, the
     * reply to 4 is dropped.
     */
    private int requestSeq = 0;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll event and compared with the item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private String type;
    /**
     * Sent as likeSearch with every request. It is null until setLikeSearch is called.
     */
    private String likeSearch;
    private TextView tv_empty;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_fragment_my_meet_code, container, false);
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments that contain "type".
        type = getArguments().getString("type");
        // initView must run before initData, because initData reads swipeLayout. loadMore only
        // attaches the scroll listener, so it is called once here.
        this.initView(rootView);
        currentPage = 1;
        this.initData();
        this.loadMore();
        return rootView;
    }

    /**
     * Restarts from page 1. initData clears the list before the new request is sent.
     */
    public void refresh() {
        currentPage = 1;
        initData();
    }

    /**
     * Stores the search text and reloads from page 1. It must be called after onCreateView,
     * because initData uses swipeLayout.
     */
    public void setLikeSearch(String likeSearch) {
        this.likeSearch = likeSearch;
        this.currentPage = 1;
        this.initData();
    }

    private void initView(View rootView) {
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        tv_empty = (TextView) rootView.findViewById(R.id.tv_empty);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        spacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerView.addItemDecoration(spacesItemDecoration);

        // A pull-to-refresh reloads page 1, and the reply to that request hides the spinner.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    /**
     * 获取申请记录
     */
    private void initData() {

        // On page 1 the old rows are removed right away, so results from a previous search or type
        // are not shown while the new page loads.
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
        jsonObject.addProperty("sort", "createTime");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("extendParam", type);
        jsonObject.addProperty("likeSearch", likeSearch);
        // The spinner is shown for every request, including load-more pages.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        isLoading = true;
        // seq is the id of this request and is compared with requestSeq when the reply arrives.
        final int seq = ++requestSeq;
        apiService.showApplyLog(jsonObject)
                .compose(SchedulersCompat.<ApplyListResponse>applyIoSchedulers())
                .subscribe(mResponse -> {
                    // A newer request has been sent since this one. Its reply will clear isLoading
                    // and the spinner, so this stale reply changes nothing.
                    if (seq != requestSeq) {
                        return;
                    }
                    isLoading = false;
                    // Hidden on every reply to the latest request; replies to superseded
                    // requests are ignored.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    if (mResponse.success()) {
                        // The response data, given the page just requested, decides whether
                        // another page exists.
                        if (mResponse.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // The rows are appended. For page 1 the list was already emptied when the
                        // request was sent, so the result is a fresh list.
                        dataList.addAll(mResponse.getData().getRows());

                        // The empty view appears only when the combined list has no rows. A later
                        // page that returns nothing leaves the earlier rows visible.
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
                    }
                }, e -> {
                    e.printStackTrace();
                    if (seq != requestSeq) {
                        return;
                    }
                    isLoading = false;
                    swipeLayout.setRefreshing(false);
                    // The page that failed is stepped back so the next scroll to the bottom asks
                    // for it again. Page 1 stays at 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    //加载更多
    private void loadMore() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom is reached when scrolling has stopped and the last visible position
                // is the final index. For example, with 20 items the last visible position must be
                // 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    //执行动作,检测到底部了
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When no item is visible, this returns RecyclerView.NO_POSITION (-1). That also
                // matches an item count of 0, and hasMore then decides whether anything loads.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 更新RecyclerView
     */
    private void updateRecyclerView() {
        // A new page is requested only if the last reply reported more rows and no request is in
        // flight. This keeps repeated bottom hits from skipping pages.
        if (hasMore && !isLoading) {
            currentPage++;
            initData();
        }
    }


    /**
     * Binds dataList rows by position. Because every bind sets the row's listeners again, each
     * button acts on the record currently shown in that row.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_apply_list, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder myHolder = (ViewHolder) holder;

            final ApplyObj obj = dataList.get(position);
            // The applicant's phone number is shown when the record has no name.
            if (TextUtils.isEmpty(obj.getApplyName())) {
                myHolder.tv_name.setText(obj.getApplyPhone());
            } else {
                myHolder.tv_name.setText(obj.getApplyName());
            }
            myHolder.tv_code.setText(obj.getCreateTime());
            myHolder.tv_desc.setText("申请成为：" + obj.getDutyName());

            switch (obj.getOpeateStatus()) {

                case "0":
                    // 0未操作，1已操作 2待支付
                    myHolder.tv_status.setText("待操作");
                    myHolder.tv_status.setTextColor(getResources().getColor(R.color.color_yellow));
                    break;
                case "1":
                    // 0未操作，1已操作 2待支付
                    myHolder.tv_status.setText("已操作");
                    myHolder.tv_status.setTextColor(getResources().getColor(R.color.color_red));
                    break;
                case "2":
                    // 0未操作，1已操作 2待支付
                    myHolder.tv_status.setText("待支付");
                    myHolder.tv_status.setTextColor(getResources().getColor(R.color.color_yellow));
                    break;
                default:
                    break;
            }

            // Both branches set the visibility, because recycled holders keep whatever state their
            // previous row left.
            if (TextUtils.equals(obj.getDutyCode(), "myEmployee") && TextUtils.equals(obj.getOpeateStatus(), "0")) {
                //如果当前是员工的邀请，并且还没有设置工码费用，则显示设置按钮
                myHolder.ll_update.setVisibility(View.VISIBLE);
            } else {
                myHolder.ll_update.setVisibility(View.GONE);
            }

            myHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(obj.getApplyPhone())) {
                        ToastUtil.showToast("号码无效");
                        return;
                    }

                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + obj.getApplyPhone()));
                    startActivity(dialIntent);
                }
            });

            myHolder.ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final SetStaffCodeDialog setStaffCodeDialog = SetStaffCodeDialog.getInstance();
                    setStaffCodeDialog.setTitle("申请确认");
                    setStaffCodeDialog.setMessage("设置该用户员工码费用和提成");

                    setStaffCodeDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setStaffCodeDialog.dismiss();
                        }
                    });

                    setStaffCodeDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The commission, fee and password are checked in that order. The
                            // first empty one shows a toast and returns, and the dialog stays open
                            // for correction.
                            String money = setStaffCodeDialog.getMoney();
                            if (TextUtils.isEmpty(money)) {
                                ToastUtil.showToast("请输入提成");
                                return;
                            }
                            String price = setStaffCodeDialog.getPrice();
                            if (TextUtils.isEmpty(price)) {
                                ToastUtil.showToast("请输入员工码费用");
                                return;
                            }
                            String psw = setStaffCodeDialog.getPsw();
                            if (TextUtils.isEmpty(psw)) {
                                ToastUtil.showToast("请输入密码");
                                return;
                            }

                            // The applicant's id, the entered password, the commission and the fee
                            // are sent together with the user token.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("token", FastData.getUserToken());
                            jsonObject.addProperty("userID", obj.getApplyId());
                            jsonObject.addProperty("password", psw);
                            jsonObject.addProperty("promotionExpenses", money);
                            jsonObject.addProperty("popPrice", price);
                            showLoading(getString(R.string.load_tips));
                            apiService.setStaffAuthentication(jsonObject)
                                    .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                                    .subscribe(mResponse -> {
                                        // Loading is hidden on a reply and in the error handler.
                                        hideLoading();
                                        ToastUtil.showToast(mResponse.getResultMessage());
                                        if (mResponse.success()) {
                                            setStaffCodeDialog.dismiss();
                                            // On success the dialog closes and the list reloads
                                            // from page 1, so this row shows its new status and
                                            // hides the settings button.
                                            refresh();
                                        }
                                    }, e -> {
                                        e.printStackTrace();
                                        hideLoading();
                                        ToastUtil.showToast("操作失败，请稍后重试");
                                    });
                        }
                    });

                    // The host activity must be a FragmentActivity, because the dialog is shown
                    // through its support fragment manager.
                    setStaffCodeDialog.show(getActivity().getSupportFragmentManager(), "");

                }
            });

            myHolder.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(obj.getApplyPhone())) {
                        ToastUtil.showToast("号码无效");
                        return;
                    }

                    // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
                    // applicant. The sms_body extra fills in a fixed message text.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + obj.getApplyPhone()));
                    intent.putExtra("sms_body", "短信内容");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never reassigned, so dataList.size() is what this returns in practice.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Caches the row's views once per inflated item so binding does not search the view tree
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_code;
            TextView tv_desc;
            LinearLayout ll_update;
            LinearLayout ll_call;
            LinearLayout ll_sms;
            TextView tv_status;

            public ViewHolder(View view) {
                super(view);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_code = (TextView) view.findViewById(R.id.tv_code);
                tv_desc = (TextView) view.findViewById(R.id.tv_desc);
                ll_update = (LinearLayout) view.findViewById(R.id.ll_update);
                ll_call = (LinearLayout) view.findViewById(R.id.ll_call);
                ll_sms = (LinearLayout) view.findViewById(R.id.ll_sms);
                tv_status = (TextView) view.findViewById(R.id.tv_status);
            }
        }
    }

}
