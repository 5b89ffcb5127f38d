/*
 * Shows a paged, searchable list of accounts, each with a name, three counts, a star mark, and
 * call and SMS shortcuts. Opened without a userid it lists the current user's rows, shows a totals
 * line and lets a row open a nested copy of this screen for that row's user; opened with a userid
 * it lists that user's rows, hides the totals and ignores row taps. initData, the search box,
 * pull-to-refresh and the scroll listener all share currentPage, hasMore, likeSearch and
 * goldVipObjList. Page 1 empties the list before the request and later pages append to it, while
 * the refresh spinner doubles as the flag that blocks loading a second page while one is in
 * flight.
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
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.GoldVipObj;
import com.zendenor.edu.support.api.models.response.GoldVipResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GoldVipListActivity extends BaseAppCompatActivity implements View.OnClickListener{

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private boolean hasMore = false;
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private List<GoldVipObj> goldVipObjList = new ArrayList<>();
    private EditText et_search;
    private InputMethodManager inputMethodManager;
    private TextView tv_total;
    private AccountObj account;
    String likeSearch;
    String userid;

    public static void open(Context context) {
        context.startActivity(new Intent(context, GoldVipListActivity.class));
    }

    /**
     * The userid given here is sent as extendParam in every request and switches the screen into
     * its nested mode.
     */
    public static void open(Context context, String userid) {
        Intent intent = new Intent(context, GoldVipListActivity.class);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_vip_list);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        userid = getIntent().getStringExtra("userid");
        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);

        // Order matters: initView assigns recyclerView and swipeLayout, loadMore attaches its
        // listener to recyclerView, and initData reads swipeLayout.
        initView();
        loadMore();
        initData();
    }

    private void refresh() {
        currentPage = 1;
        initData();
    }

    private void initData() {
        // Page 1 means a fresh load, so the shared list is emptied and the adapter told before the
        // request goes out; for example page 1 fills rows 0 to 19 and page 2 appends rows 20 to
        // 39.
        if (currentPage == 1) {
            goldVipObjList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", currentPage);
        // The page size is fixed at 20; whether another page is asked for is decided by the
        // reply's hasMore(currentPage).
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("sort", "userID");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        // With no userid the current user's id is sent, otherwise the id passed to open.
        jsonObject.addProperty("extendParam", TextUtils.isEmpty(userid) ? FastData.getUserId() :
                userid);
        // likeSearch stays null until the first search and is kept across pages and refreshes, so
        // paging continues with the same filter.
        jsonObject.addProperty("likeSearch", likeSearch);

        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.getGlodVIPInfo(jsonObject).compose(SchedulersCompat
                .<GoldVipResponse>applyIoSchedulers()).subscribe(response -> {
            // Stopped before the result is checked, so any reply clears the loading flag that
            // updateRecyclerView tests.
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
            if (response.success()) {
                // The totals line is filled in only in the top-level mode, matching its visibility
                // set in initView.
                if (TextUtils.isEmpty(userid)) {
                    tv_total.setText("个人版:" + response.getData().getTeamNum() + " 注册数量:" + response.getData().getRegNum());
                }
                if (response.getData().hasMore(currentPage)) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // Rows are appended; on page 1 the list was emptied beforehand, so they replace
                // the earlier content.
                goldVipObjList.addAll(response.getData().getRows());
                if (goldVipObjList.size() > 0) {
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
                // An expired token sends the user to the login screen and closes this one; any
                // other failure leaves the list untouched with no message.
                if (response.tokenLost()) {
                    ToastUtil.showToast("登录过期，请重新登录");
                    LoginActivity.open(GoldVipListActivity.this);
                    finish();
                }
            }
        }, e-> {
            e.printStackTrace();
            swipeLayout.setRefreshing(false);
            // Steps the page back so the next scroll to the bottom asks for the same page again: a
            // failed page 3 sets currentPage to 2, and the next trigger raises it to 3 once more.
            // Page 1 is never decremented.
            if (currentPage > 1) {
                currentPage--;
            }
            // A failed first load shows the empty state because page 1 had already cleared the
            // list; a failed later page keeps the rows already shown.
            if (goldVipObjList.isEmpty()) {
                tv_empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        ImageView iv_type = findViewById(R.id.iv_type);
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_total = findViewById(R.id.tv_total);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);

        // userid is read in onCreate before initView runs, so the mode is settled when the screen
        // is created.
        tv_total.setVisibility(TextUtils.isEmpty(userid) ? View.VISIBLE : View.GONE);

        iv_back.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration
                .VERTICAL));

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search resets to page 1 so the list is rebuilt with the new filter; an empty
                // box sends an empty string rather than null. Returning true consumes the search
                // action, and other actions are passed on.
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

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });
    }

    /**
     * The window token comes from the focused view, so the keyboard is hidden only when some view
     * has focus.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_type:
                {
                    // Sends only the user token, shows the reply's message either way, and on
                    // success reloads the list from page 1.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("token", FastData.getUserToken());
                    showLoading(getString(R.string.load_tips));
                    apiService.updateSortNum(jsonObject).compose(SchedulersCompat
                            .<BaseResponse>applyIoSchedulers())
                            .subscribe(response -> {
                                hideLoading();
                                ToastUtil.showToast(response.getResultMessage());
                                if (response.success()) {
                                    refresh();
                                }
                            }, e -> e.printStackTrace());
                }
                break;
        }
    }

    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the final row visible: with 20 rows the last
                // visible index is 19, and 19 + 1 equals the item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refreshed on every scroll event so the idle check uses the latest position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // The page advances only when the last response reported more rows and no page is still
        // loading. Otherwise reaching the bottom does nothing.
        if (hasMore && !swipeLayout.isRefreshing()) {
            currentPage ++;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(GoldVipListActivity.this, R.layout.item_goldvip, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            // Reads straight from the activity's list, which initData changes in place, so the
            // adapter keeps no data of its own.
            final GoldVipObj obj = goldVipObjList.get(position);
            viewHolder.tv_name.setText(obj.getRealName());
            viewHolder.tv_num1.setText("团队总数："+obj.getTeamNum());
            viewHolder.tv_num2.setText("注册数量："+obj.getRegNum());
            viewHolder.tv_num3.setText("个人版："+obj.getDirectPushNum());
            // Only the exact string "1" gives a filled star; any other value, including null,
            // gives an empty one.
            if (TextUtils.equals(obj.getIsGoldVip(), "1")){
                viewHolder.tv_status.setText("★");
            }else {
                viewHolder.tv_status.setText("☆");
            }

            viewHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty phone shows a toast and opens nothing; otherwise ACTION_DIAL
                    // opens the dialer with the number filled in without placing the call.
                    if (TextUtils.isEmpty(obj.getPhone())){
                        ToastUtil.showToast("号码无效");
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+obj.getPhone()));
                    startActivity(intent);
                }
            });

            viewHolder.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(obj.getPhone())){
                        ToastUtil.showToast("号码无效");
                        return;
                    }
                    // Opens a message composer addressed to the row's phone with a fixed body
                    // text, after the same empty-number check as the call button.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + obj.getPhone()));
                    intent.putExtra("sms_body", "短信内容");
                    startActivity(intent);
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the top-level list drills down; the nested copy it opens has a userid
                    // and therefore ignores row taps, so nesting stops after one level.
                    if (TextUtils.isEmpty(userid)) {
                        GoldVipListActivity.open(GoldVipListActivity.this, obj.getUserId());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return goldVipObjList != null ? goldVipObjList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_code;
            ImageView iv_avtar;
            TextView tv_status;
            TextView tv_num1;
            TextView tv_num2;
            TextView tv_num3;
            LinearLayout ll_call;
            LinearLayout ll_sms;

            public ViewHolder(View view) {
                super(view);
                tv_name = view.findViewById(R.id.tv_name);
                tv_code = view.findViewById(R.id.tv_code);
                tv_num1 = view.findViewById(R.id.tv_num1);
                tv_num2 = view.findViewById(R.id.tv_num2);
                tv_num3 = view.findViewById(R.id.tv_num3);
                ll_call = view.findViewById(R.id.ll_call);
                ll_sms = view.findViewById(R.id.ll_sms);
                iv_avtar = view.findViewById(R.id.iv_avtar);
                tv_status = view.findViewById(R.id.tv_status);
            }
        }
    }
}
