/*
 * Shows a paged, searchable list of team members fetched from the server, with pull-to-refresh and
 * loading of further pages on scroll. Swipe refresh, search and first view creation all set
 * currentPage to 1 before calling initData. initData clears the list on page 1, posts the request,
 * and appends the returned rows. Stopping the scroll at the last row raises the page through
 * updateRecyclerView. The fields hasMore, isLoading, currentPage and requestSeq are shared between
 * the scroll listener and the response callbacks, and requestSeq lets each page-1 request
 * supersede older pending ones. Each row offers dial, SMS and, for some members, a
 * password-confirmed removal that closes the host activity on success.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.SystemMsgObj;
import com.zendenor.edu.support.api.models.bean.TeamMemberObj;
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

public class GeneralClientFragment extends BaseFragment {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;

    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Backing list for the adapter. It is cleared only when a page-1 request starts; otherwise
     * each successful response appends its rows.
     */
    private List<TeamMemberObj> teamMemberList = new ArrayList<>();
    private List<SystemMsgObj> msgList = new ArrayList<>();
    /**
     * Set from each successful response. Loading more pages does nothing while this is false, so
     * no page 2 is requested until a response reports more.
     */
    private boolean hasMore = false;
    /**
     * Set when a request is sent and cleared only by the callback whose sequence still matches. A
     * superseded request therefore cannot clear it while a newer one is pending.
     */
    private boolean isLoading = false;
    private int currentPage = 1;
    /**
     * Incremented for each page-1 request; later pages reuse the current value. Example: a refresh
     * takes seq 1, scrolling then asks for page 2 also with seq 1, and a search then takes seq 2,
     * so the page-2 response (seq 1) is dropped when it arrives.
     */
    private int requestSeq = 0;
    /**
     * Adapter position of the last visible row, kept current by onScrolled and compared with the
     * item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private String type;
    /**
     * Search text sent with every request; it stays null until setLikeSearch is called.
     */
    private String likeSearch;
    private AccountObj account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.layout_fragment_current_active, container, false);
        Bundle bundle = getArguments();
        if(bundle!=null) {
            type = bundle.getString("type");
        }
        // The stored account JSON is parsed on each view creation. onBindViewHolder reads its role
        // code, so this must run before any row is bound.
        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);
        initView(view);
        // Registers the scroll listener, which uses recyclerView and linearLayoutManager, so it
        // must come after initView.
        loadMore();
        currentPage = 1;
        initData();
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

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Shows the spinner and restarts from page 1. initData then clears the list and takes a new
     * sequence number, so any responses still pending are ignored.
     */
    private void refresh() {
        swipeLayout.setRefreshing(true);
        currentPage = 1;
        initData();
    }
    private void initData() {
        // Page 1 means a fresh list: old rows are removed and the adapter is notified at once, so
        // stale rows are not shown while the request is pending.
        if (currentPage == 1) {
            teamMemberList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("token", FastData.getUserToken());
        request.addProperty("page", currentPage);
        // Pages hold 20 rows, and page numbers start at 1.
        request.addProperty("limit", 20);
        request.addProperty("appCode", "android");
        request.addProperty("sort", "userID");
        request.addProperty("order", "desc");
        request.addProperty("systemSign", "EMS");
        request.addProperty("isvip", "");
        request.addProperty("extendParam", type);//switch type
        request.addProperty("likeSearch",likeSearch);//search
        // A call made before the latest page-1 request is ignored when it returns.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        // Keeps updateRecyclerView from sending another page while this one is pending.
        isLoading = true;
        apiService.getMyTeamInfo(request)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (seq != requestSeq) {
                        return;
                    }
                    isLoading = false;
                    // The spinner is stopped on success or failure of the call.
                    if(swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }
                    // A response that does not report success resets isLoading but leaves the rows
                    // and page number unchanged.
                    if(response.success()){
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Rows are appended, so page 2 follows page 1 in the list.
                        teamMemberList.addAll(response.getData().getRows());
                        // When no rows exist at all, the empty label takes the place of the list.
                        if(teamMemberList.size()>0){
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
                }, throwable -> {
                    throwable.printStackTrace();
                    if (seq != requestSeq) {
                        return;
                    }
                    isLoading = false;
                    swipeLayout.setRefreshing(false);
                    // Only a failed later page is rolled back; page 1 stays 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }
    /*
     * 搜索
     * */
    public void setLikeSearch(String likeSearch) {
        this.likeSearch=likeSearch;
        // New search text always restarts paging at page 1 of the filtered results.
        refresh();
    }
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Example: with 20 rows loaded, stopping with row index 19 visible gives 19 + 1 == 20,
            // so the next page is requested.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping at the bottom again before the response arrives is ignored by
                // updateRecyclerView.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so the idle check sees the latest position.
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
            }

        });
    }

    /**
     * currentPage is raised before the request and rolled back if it fails, so the next attempt
     * asks for the same page again.
     */
    private void updateRecyclerView() {
        if (hasMore && !isLoading) {
            currentPage++;
            initData();
        }
    }
    /**
     * Renders teamMemberList directly, so every change to that list must be followed by a notify
     * call.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = View.inflate(getActivity(), R.layout.item_team_memeber, null);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder vh=(ViewHolder)holder;
            final TeamMemberObj obj = teamMemberList.get(position);
            vh.tv_name.setText(obj.getSortNum() + "、" + obj.getRealName());
            vh.tv_code.setText(obj.getPopularizeCode());
            vh.tv_vip_num.setText("已购VIP：" + obj.getBuyVIPNum() + "个");
            vh.tv_zt_num.setText("直推：" + obj.getPopularizeNum() + "个");
            // The remove button shows only when all three hold: the fragment type is myEmployee,
            // the logged-in role is branchOffice, and the member's agreeType is 1. Otherwise it is
            // hidden, which also resets recycled rows.
            if(TextUtils.equals(type,"myEmployee")&& TextUtils.equals(account.getRoleCode(),"branchOffice") &&TextUtils.equals(obj.getAgreeType(),"1")){
                vh.ll_update.setVisibility(View.VISIBLE);
                vh.tv_update.setText("解除");
            }else {
                vh.ll_update.setVisibility(View.GONE);
            }

            //拨打电话
            vh.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty phone number stops here with a toast instead of opening the
                    // dialer with a bare tel: URI.
                    if(TextUtils.isEmpty(obj.getPhone())){
                        ToastUtil.showToast("号码无效");
                        return;
                    }
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent call=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + obj.getPhone()));
                    startActivity(call);
                }
            });
            //解除关系
            vh.ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final UpdateUserDialog updateUserDialog=UpdateUserDialog.getInstance();
                    updateUserDialog.setMessage("确定解除 "+obj.getRealName()+" 的员工身份？");
                    updateUserDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateUserDialog.dismiss();
                        }
                    });
                    updateUserDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A password is required, and the dialog stays open until one is
                            // entered.
                            String psw=updateUserDialog.getPsw();
                            if(TextUtils.isEmpty(psw)){
                                ToastUtil.showToast("请输入密码");
                                return;
                            }
                            // The dialog closes before the request, so the loading indicator
                            // appears over the page.
                            updateUserDialog.dismiss();
                            JsonObject request = new JsonObject();
                            request.addProperty("token", FastData.getUserToken());
                            // The member's user id is sent as applyId.
                            request.addProperty("applyId", obj.getUserId());
                            request.addProperty("password", psw);

                            showLoading(getString(R.string.load_tips));
                            apiService.cancelApply(request)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(response -> {
                                        hideLoading();
                                        ToastUtil.showToast(response.getResultMessage());
                                        // On success, an UpdateUserEvent is posted and the host
                                        // activity is closed.
                                        if(response.success()){
                                            EventBus.getDefault().post(new UpdateUserEvent());
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }else if(response.tokenLost()){
                                            ToastUtil.showToast("登录过期，请重新登录");
                                            if (getActivity() != null) {
                                                LoginActivity.open(getActivity());
                                                getActivity().finish();
                                            }
                                        }
                                    },throwable -> {
                                        throwable.printStackTrace();
                                        // The loading indicator is hidden on network failure too,
                                        // before the error toast.
                                        hideLoading();
                                        ToastUtil.showToast("网络异常，请稍后重试");
                                    });
                        }
                    });
                    updateUserDialog.show(getActivity().getSupportFragmentManager(),"");

                }
            });

            //短信
            vh.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(TextUtils.isEmpty(obj.getPhone())){
                        ToastUtil.showToast("号码无效");
                        return;
                    }
                    // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
                    // member, with the body pre-filled.
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:"+obj.getPhone()));
                    intent.putExtra("sms_body","短信内容");
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return teamMemberList != null?teamMemberList.size():0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_code;
            TextView tv_vip_num;
            TextView tv_zt_num;
            TextView tv_update;
            LinearLayout ll_update;
            LinearLayout ll_call;
            LinearLayout ll_sms;
            ImageView iv_avtar;
            public ViewHolder(View itemView) {
                super(itemView);
                tv_name=itemView.findViewById(R.id.tv_name);
                tv_code=itemView.findViewById(R.id.tv_code);
                tv_vip_num=itemView.findViewById(R.id.tv_vip_num);
                tv_zt_num=itemView.findViewById(R.id.tv_zt_num);
                ll_update=itemView.findViewById(R.id.ll_update);
                ll_call=itemView.findViewById(R.id.ll_call);
                ll_sms=itemView.findViewById(R.id.ll_sms);
                iv_avtar=itemView.findViewById(R.id.iv_avtar);
                tv_update =itemView.findViewById(R.id.tv_update);
            }
        }
    }
}
