/*
 * Shows a paged, searchable list of cancellation applications fetched with the apiService
 * showApplyLog call, and lets the user call, text or approve each applicant. initData builds each
 * request from the shared currentPage, likeSearch and type fields, then appends the returned rows
 * to teamMemberList, which MyAdapter binds directly. refresh, the search action and
 * swipe-to-refresh reset currentPage to 1 first, while the scroll listener from loadMore advances
 * it through updateRecyclerView only while hasMore is set. onCreate must call initView before
 * loadMore and initData, since both use views that initView looks up. Approving an application
 * sends the entered password with cancelApply and, on success, reloads from page 1.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.ApplyObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.UpdateUserDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CancelApplyListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private InputMethodManager inputMethodManager;
    private EditText et_search;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Backing list shared by initData, which appends each page, and MyAdapter, which reads it by
     * position; it is cleared only when a load starts at page 1.
     */
    private List<ApplyObj> teamMemberList = new ArrayList<>();
    /**
     * Set from each successful response; updateRecyclerView requests the next page only while it
     * is true, so it stays false until the first page arrives.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent as the page parameter; it is rolled back by one when a later page
     * fails, so the same page is requested again on the next bottom scroll.
     */
    private int currentPage = 1;
    /**
     * Index of the last visible row, refreshed on every scroll event and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    /**
     * likeSearch holds the trimmed search text and type the optional intent extra; both go into
     * every list request, and either may be null.
     */
    String likeSearch, type;
    private AccountObj account;

    public static void open(Context context) {
        context.startActivity(new Intent(context, CancelApplyListActivity.class));
    }

    /**
     * onCreate reads type back, and initData sends it as extendParam.
     */
    public static void open(Context context, String type) {
        Intent intent = new Intent(context, CancelApplyListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        type = getIntent().getStringExtra("type");
        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);
        initView();
        // loadMore only attaches the scroll listener; the first page is requested by initData on
        // the next line.
        loadMore();
        initData();
    }

    /**
     * Reloads from the first page; called after a successful approval.
     */
    public void refresh() {
        currentPage = 1;
        initData();
    }

    private void initData() {
        // Clearing and notifying before the request keeps the adapter from binding positions of
        // rows that are about to be replaced.
        if (currentPage == 1) {
            teamMemberList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("page", currentPage);
        // Pages of 20 rows, newest first by createTime.
        param.addProperty("limit", 20);
        param.addProperty("appCode", "android");
        param.addProperty("sort", "createTime");
        param.addProperty("order", "desc");
        param.addProperty("systemSign", "EMS");
        param.addProperty("isvip", "");
        param.addProperty("extendParam", type);
        param.addProperty("likeSearch", likeSearch);
        // The spinner may already be on when swipe-to-refresh started the load.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.showApplyLog(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped here and in the error callback.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        // The response's own hasMore check, given the page just requested, decides
                        // whether another bottom scroll may load the next page.
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Rows are appended, so page 2 adds to page 1; a page-1 load always starts
                        // from an emptied list.
                        teamMemberList.addAll(response.getData().getRows());
                        // An empty page 1 gives size 0, which shows the empty text instead of the
                        // list.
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
                    } else {
                        // A lost token sends the user to login and closes this screen; any other
                        // failure changes nothing on screen apart from the spinner stopping above.
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(CancelApplyListActivity.this);
                            finish();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Example: a failed page 3 sets currentPage back to 2, and the next bottom
                    // scroll increments it to 3 again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    // Rows already shown stay visible after a failure; the empty text appears only
                    // if nothing was loaded.
                    if (teamMemberList.isEmpty()) {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    ToastUtil.showToast("网络异常，请稍后重试");
                });
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        ImageView iv_type = (ImageView) findViewById(R.id.iv_type);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // The type icon is hidden, and onClick handles only the back button.
        iv_type.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        iv_type.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(CancelApplyListActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; the text is trimmed and the
                // list restarts at page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    likeSearch = et_search.getText().toString().trim();
                    currentPage = 1;
                    initData();
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });
        // A pull resets to page 1, so the list is rebuilt rather than appended to.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            currentPage = 1;
            initData();
        });
    }

    private void hideKeyBoard() {
        // getCurrentFocus can be null when no view has focus, so it is checked before its window
        // token is taken.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Binds teamMemberList rows directly and holds no copy, so initData must notify it after
     * changing the list.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(CancelApplyListActivity.this, R.layout.item_apply_list, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // obj is captured by the click listeners below, so each listener acts on the row bound
            // at this position.
            ApplyObj obj = teamMemberList.get(position);
            // Falls back to the phone number when the applicant name is empty.
            if (TextUtils.isEmpty(obj.getApplyName())) {
                viewHolder.tv_name.setText(obj.getApplyPhone());
            } else {
                viewHolder.tv_name.setText(obj.getApplyName());
            }
            viewHolder.tv_code.setText(obj.getCreateTime());
            viewHolder.tv_desc.setText("申请取消：" + obj.getDutyName());
            // opeateStatus "3" shows one label and any other value shows the pending label; only
            // "1" shows the approve button.
            if (TextUtils.equals(obj.getOpeateStatus(), "3")) {
                viewHolder.tv_status.setText("已操作");
            } else {
                viewHolder.tv_status.setText("审核中");
            }
            if (TextUtils.equals(obj.getOpeateStatus(), "1")) {
                viewHolder.ll_update.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_update.setVisibility(View.GONE);
            }
            viewHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Call and SMS both refuse an empty phone number with a toast instead of
                    // starting an intent.
                    if (TextUtils.isEmpty(obj.getApplyPhone())) {
                        ToastUtil.showToast("号码无效");
                        return;
                    }
                    // ACTION_DIAL opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent mIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + obj.getApplyPhone());
                    mIntent.setData(data);
                    startActivity(mIntent);
                }
            });
            viewHolder.ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final UpdateUserDialog updateUserDialog = UpdateUserDialog.getInstance();
                    updateUserDialog.setMessage("确定同意取消 " +obj.getApplyName() + " 的员工身份？");
                    updateUserDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateUserDialog.dismiss();
                        }
                    });
                    updateUserDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog stays open until a non-empty password is entered; the
                            // negative button just dismisses it.
                            String psw = updateUserDialog.getPsw();
                            if (TextUtils.isEmpty(psw)) {
                                ToastUtil.showToast("请输入密码");
                                return;
                            }
                            updateUserDialog.dismiss();
                            JsonObject param = new JsonObject();
                            param.addProperty("token", FastData.getUserToken());
                            // applyId identifies the row, and the password is sent with it for the
                            // server to check.
                            param.addProperty("applyId", obj.getApplyId());
                            param.addProperty("password", psw);
                            showLoading(getString(R.string.load_tips));
                            apiService.cancelApply(param)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(baseResponse -> {
                                        hideLoading();
                                        // The server message is shown whether or not the
                                        // cancellation succeeded; only success reloads the list
                                        // from page 1.
                                        ToastUtil.showToast(baseResponse.getResultMessage());
                                        if (baseResponse.success()) {
                                            refresh();
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                        hideLoading();
                                        ToastUtil.showToast("网络异常，请稍后重试");
                                    });
                        }
                    });
                    updateUserDialog.show(getSupportFragmentManager(), "");
                }
            });
            viewHolder.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(obj.getApplyPhone())) {
                        ToastUtil.showToast("号码无效");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    // smsto with ACTION_SENDTO opens a messaging app addressed to the number,
                    // prefilled through the sms_body extra.
                    intent.setData(Uri.parse("smsto:" + obj.getApplyPhone()));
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
            TextView tv_name, tv_code, tv_desc, tv_status;
            LinearLayout ll_update, ll_call, ll_sms;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_code = (TextView) itemView.findViewById(R.id.tv_code);
                tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
                ll_update = (LinearLayout) itemView.findViewById(R.id.ll_update);
                ll_call = (LinearLayout) itemView.findViewById(R.id.ll_call);
                ll_sms = (LinearLayout) itemView.findViewById(R.id.ll_sms);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            }
        }
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 40 rows loaded and row index 39 visible when scrolling stops, 39 +
                // 1 equals 40, so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged receives no position information.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    /**
     * Does nothing when the last response reported no more pages.
     */
    private void updateRecyclerView() {
        if (hasMore) {
            currentPage++;
            initData();
        }
    }
}
