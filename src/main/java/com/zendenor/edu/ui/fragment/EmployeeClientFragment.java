/*
 * Shows a paged, searchable list of team members from getPopularizeTeamInfo, filtered by the
 * "type" argument in the fragment's Bundle. initData sends the current page, the type and the
 * search text, then appends the returned rows to teamMemberList, which MyAdapter binds. refresh
 * and setLikeSearch restart from page 1, and scrolling to the end requests the next page through
 * updateRecyclerView. requestSeq tags each call, so responses to calls that a newer page-1 request
 * has superseded are dropped. Each row offers dialing and texting; for a branch-office account
 * viewing its employees, some rows also offer a password-confirmed release of the member through
 * cancelApply.
 */
package com.zendenor.edu.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.SystemMsgObj;
import com.zendenor.edu.support.api.models.bean.TeamMemberObj;
import com.zendenor.edu.support.api.models.response.TeamInfoResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.dialog.UpdateUserDialog;
import com.zendenor.edu.ui.event.UpdateUserEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmployeeClientFragment extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private List<TeamMemberObj> teamMemberList = new ArrayList<>();
    private List<SystemMsgObj> msgList = new ArrayList<>();
    private TextView tv_empty;

    private boolean hasMore = false;
    private boolean isLoading = false;
    private int currentPage = 1;
    /**
     * Incremented for each page-1 request, while next-page requests reuse the current value. It
     * therefore identifies the latest refresh together with the pages loaded after it.
     */
    private int requestSeq = 0;
    private int lastVisibleItem = 0;

    /**
     * Read from the "type" argument in onCreateView. It is sent as extendParam and compared with
     * "myEmployee" when rows are bound.
     */
    private String type;
    /**
     * Search text set by setLikeSearch; a null value is sent as an empty string.
     */
    private String likeSearch;
    /**
     * Account parsed from the stored JSON in onCreateView. Its role code decides whether rows can
     * show the release action.
     */
    private AccountObj account;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_current_active, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);

        initView(view);
        // The scroll listener is attached before page 1 is requested. updateRecyclerView does
        // nothing until a response has set hasMore.
        loadMore();
        initData();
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
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }


    /**
     * Shared by the swipe listener and setLikeSearch. It turns on the spinner itself because
     * setLikeSearch calls it without any swipe gesture.
     */
    private void refresh() {
        swipeLayout.setRefreshing(true);
        currentPage = 1;
        initData();
    }


    private void initData() {
        // Page 1 clears the rows at once, so a refresh or a new search empties the screen while
        // its request runs.
        if (currentPage == 1) {
            teamMemberList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("page", currentPage);
        param.addProperty("limit", 20);
        param.addProperty("appCode", "android");
        param.addProperty("sort", "userID");
        param.addProperty("order", "desc");
        param.addProperty("systemSign", "EMS");
        param.addProperty("isvip", "");
        param.addProperty("extendParam", type);
        param.addProperty("likeSearch", likeSearch == null ? "" : likeSearch);


        // A call made before the latest page-1 request is ignored when it returns.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        isLoading = true;
        apiService.getPopularizeTeamInfo(param)
                .compose(SchedulersCompat.<TeamInfoResponse>applyIoSchedulers())
                .subscribe(response -> {
                    // Example: page 1 is sent with seq 1, a scroll sends page 2 also with seq 1,
                    // and then a refresh raises requestSeq to 2. When the page-2 response arrives
                    // it returns here without appending rows or touching isLoading; the refresh's
                    // own response resets isLoading instead.
                    if (seq != requestSeq) {
                        return;
                    }
                    isLoading = false;

                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    if (response.success()) {
                        // hasMore is recomputed on every accepted response, so a search that
                        // returns only one page stops further paging.
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Appended after the rows of earlier pages; a page-1 request had already
                        // cleared the list in initData.
                        teamMemberList.addAll(response.getData().getRows());

                        // Empty results on page 1 show the empty-state text instead of the list.
                        if (teamMemberList.size() > 0) {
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
                    // Stale failures are dropped before any state changes. A failed old page-2
                    // call therefore cannot reset isLoading or lower currentPage for the refresh
                    // that superseded it.
                    if (seq != requestSeq) {
                        return;
                    }
                    isLoading = false;
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Rolls back the page increment so that scrolling to the end retries the same
                    // page.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                });
    }

    /**
     * Must be called only after onCreateView, because refresh uses swipeLayout. Each call starts a
     * new page-1 request that supersedes any request still in flight.
     */
    public void setLikeSearch(String search) {
        likeSearch = search;
        refresh();
    }


    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same end-of-list test as CurrentActiveFragment. A second firing before the page
                // being fetched has arrived is ignored by updateRecyclerView.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check can compare it with the item count.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }


    private void updateRecyclerView() {
        // Requests the page after the last accepted one, and only when no request is outstanding.
        if (hasMore && !isLoading) {
            currentPage++;
            initData();
        }
    }


    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(getActivity(), R.layout.item_team_memeber, null);
            ViewHolder holder = new ViewHolder(convertView);
            return holder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // obj is captured by each listener set below. The listeners are replaced on every
            // bind, so a recycled holder acts on the row it currently shows.
            final TeamMemberObj obj = teamMemberList.get(position);

            viewHolder.tv_name.setText(obj.getSortNum() + "、" + obj.getRealName());
            viewHolder.tv_code.setText(obj.getPopularizeCode());
            viewHolder.tv_vip_num.setText("已购VIP：" + obj.getBuyVIPNum() + "个");
            viewHolder.tv_zt_num.setText("直推：" + obj.getPopularizeNum() + "个");

            // The release action is shown only when three conditions hold: the list type is
            // "myEmployee", the account's role code is "branchOffice", and the member's agreeType
            // is "1". Every other row hides it.
            if (type.equals("myEmployee") && TextUtils.equals(account.getRoleCode(), "branchOffice")) {
                if (TextUtils.equals(obj.getAgreeType(), "1")) {
                    viewHolder.ll_update.setVisibility(View.VISIBLE);
                    viewHolder.tv_update.setText("解除");
                } else {
                    viewHolder.ll_update.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ll_update.setVisibility(View.GONE);
            }

            viewHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null phone number shows a toast and opens nothing.
                    if (TextUtils.isEmpty(obj.getPhone())) {
                        ToastUtil.showToast("号码无效");
                        return;
                    }

                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + obj.getPhone()));
                    startActivity(intent);
                }
            });


            viewHolder.ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming requires a password, while the negative button only closes the
                    // dialog.
                    final UpdateUserDialog updateUserDialog = UpdateUserDialog.getInstance();
                    updateUserDialog.setMessage("确定解除 " + obj.getRealName() + " 的员工身份？");
                    updateUserDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateUserDialog.dismiss();
                        }
                    });

                    updateUserDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String psw = updateUserDialog.getPsw();
                            // An empty password leaves the dialog open and shows a prompt. Only a
                            // non-empty password dismisses the dialog and sends the request.
                            if (TextUtils.isEmpty(psw)) {
                                ToastUtil.showToast("请输入密码");
                                return;
                            }
                            updateUserDialog.dismiss();

                            JsonObject param = new JsonObject();
                            param.addProperty("token", FastData.getUserToken());
                            // The member is identified by user id, and the password entered in the
                            // dialog is sent alongside it.
                            param.addProperty("applyId", obj.getUserId());
                            param.addProperty("password", psw);

                            showLoading(getString(R.string.load_tips));
                            apiService.cancelApply(param)
                                    .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                                    .subscribe(response -> {
                                        hideLoading();
                                        // The server's result message is shown for every response,
                                        // whether it succeeded or not.
                                        ToastUtil.showToast(response.getResultMessage());
                                        if (response.success()) {
                                            // On success, UpdateUserEvent is posted to EventBus
                                            // subscribers and then the host activity is closed;
                                            // this list is not reloaded.
                                            EventBus.getDefault().post(new UpdateUserEvent());
                                            if (getActivity() != null) {
                                                getActivity().finish();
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
                                        // The loading indicator is hidden on both the success and
                                        // error paths, so it does not stay up after a network
                                        // error.
                                        hideLoading();
                                        ToastUtil.showToast("网络异常，请稍后重试");
                                    });

                        }
                    });
                    updateUserDialog.show(getActivity().getSupportFragmentManager(), "");
                }
            });

            viewHolder.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(obj.getPhone())) {
                        ToastUtil.showToast("号码无效");
                        return;
                    }

                    // ACTION_SENDTO with an smsto: URI is aimed at messaging apps, and the
                    // sms_body extra prefills the message with fixed text.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + obj.getPhone()));
                    intent.putExtra("sms_body", "短信内容");
                    startActivity(intent);

                }
            });

        }

        @Override
        public int getItemCount() {
            return teamMemberList != null ? teamMemberList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_code, tv_vip_num, tv_zt_num, tv_update;
            LinearLayout ll_update, ll_call, ll_sms;
            ImageView iv_avtar;

            public ViewHolder(View convertView) {
                super(convertView);
                tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                tv_code = (TextView) convertView.findViewById(R.id.tv_code);
                tv_vip_num = (TextView) convertView.findViewById(R.id.tv_vip_num);
                tv_zt_num = (TextView) convertView.findViewById(R.id.tv_zt_num);
                ll_update = (LinearLayout) convertView.findViewById(R.id.ll_update);
                ll_call = (LinearLayout) convertView.findViewById(R.id.ll_call);
                ll_sms = (LinearLayout) convertView.findViewById(R.id.ll_sms);
                iv_avtar = (ImageView) convertView.findViewById(R.id.iv_avtar);
                tv_update = (TextView) convertView.findViewById(R.id.tv_update);
            }
        }

    }


}
