/*
 * Shows a searchable team-member list loaded from the server one page at a time, with
 * pull-to-refresh and loading of the next page when the user scrolls to the end. onCreate reads
 * the optional employeeId extra and the stored account, builds the views in initView, attaches the
 * scroll listener in loadMore and then requests page 1 through initData. Search, pull-to-refresh
 * and the sort button each reset currentPage to 1 before a reload, while reaching the last row
 * advances it. initData appends each response's rows to teamMemberList, which the adapter reads
 * directly. The swipe spinner's refreshing flag doubles as the marker that a request is in flight.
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
import com.zendenor.edu.support.api.models.bean.TeamMemberObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity2 extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_search;
    private RecyclerView recyclerView;
    /**
     * Search text sent with every page request; it stays null until a search is submitted and is
     * kept across refreshes and paging, so later pages stay filtered.
     */
    String likeSearch;
    /**
     * Taken from the launching intent; null when opened through open(Context), and sent with each
     * request.
     */
    String employeeId;
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_empty;
    private List<TeamMemberObj> teamMemberList = new ArrayList<>();
    /**
     * Set from each successful response; updateRecyclerView only advances a page while this is
     * true.
     */
    private boolean hasMore = false;
    /**
     * Page number sent to the server, starting at 1; page 1 means the list is rebuilt from empty,
     * and a failed request for a later page steps it back.
     */
    private int currentPage = 1;
    /**
     * Position of the last visible row, refreshed on every scroll so the idle-state check can tell
     * whether the end was reached.
     */
    private int lastVisibleItem = 0;
    private InputMethodManager inputMethodManager;
    private SwipeRefreshLayout swipeLayout;
    private AccountObj account;

    public static void open(Context context) {
        context.startActivity(new Intent(context, TeamListActivity2.class));
    }

    /**
     * Stores employeeId under the same "employeeId" key that onCreate reads back.
     */
    public static void open(Context context, String employeeId) {
        Intent intent = new Intent(context, TeamListActivity2.class);
        intent.putExtra("employeeId", employeeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        employeeId = getIntent().getStringExtra("employeeId");
        Gson gson = new Gson();
        // FastData.getAccount() holds the account as JSON, which Gson maps onto AccountObj.
        account = gson.fromJson(FastData.getAccount(), AccountObj.class);
        // initView must run first: loadMore attaches its listener to recyclerView and initData
        // uses swipeLayout, tv_empty and myAdapter, all assigned there.
        initView();
        loadMore();
        initData();
    }


    /**
     * Reloads from page 1 with the current likeSearch and employeeId; used after the sort update
     * succeeds.
     */
    private void refresh() {
        currentPage = 1;
        initData();
    }

    /**
     * Loads the current page of team members; page 1 clears the list first.
     */
    private void initData() {
        if (currentPage == 1) {
            teamMemberList.clear();
            // Notifying right after the clear keeps the adapter from binding rows that no longer
            // exist while the request is running.
            if (myAdapter != null) myAdapter.notifyDataSetChanged();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", currentPage);
        // Fixed page size of 20 rows; the response's hasMore(currentPage) decides whether another
        // page follows.
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("sort", "userID");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("isvip", "");
        jsonObject.addProperty("extendParam", "myEmployee");
        jsonObject.addProperty("likeSearch", likeSearch);
        jsonObject.addProperty("employeeId", employeeId);

        // A showing spinner marks a request as in flight, and updateRecyclerView will not request
        // another page while it is on.
        if (!swipeLayout.isRefreshing()) swipeLayout.setRefreshing(true);
        // Both callbacks touch views, so the compose step must deliver results on the main thread.
        apiService.getMyTeamInfo(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    if (response.success()) {
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }

                        // Rows are appended, so paging grows the list. For example, page 1 gives
                        // 20 rows, and scrolling to row 19 loads page 2, giving 40.
                        teamMemberList.addAll(response.getData().getRows());
                        // An empty result, such as a search with no match, shows tv_empty in place
                        // of the list.
                        if (teamMemberList.size() > 0) {
                            if (myAdapter != null) myAdapter.notifyDataSetChanged();
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // Only an expired token is handled: a toast is shown, the user is sent to
                        // LoginActivity and this screen closes. Other failures leave the list as
                        // it was.
                        if (response.tokenLost()) {
                            ToastUtil.showToast("\u767b\u5f55\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                            LoginActivity.open(TeamListActivity2.this);
                            finish();
                        }
                    }
                }, e -> {
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    // Undoes the increment from updateRecyclerView, so the next scroll to the end
                    // asks for the same page again; page 1 is never decremented.
                    if (currentPage > 1) currentPage--;
                    e.printStackTrace();
                });
    }


    private void initView() {
        et_search = findViewById(R.id.et_search);
        ImageView iv_type = findViewById(R.id.iv_type);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);


        iv_back.setOnClickListener(this);
        iv_type.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Only the keyboard's search action triggers a query. The trimmed text becomes likeSearch,
        // so submitting an empty box sends an empty filter.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Resets to page 1 and reloads; because the spinner is already on, initData leaves
                // it showing.
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });

    }


    private void hideKeyBoard() {
        // Needs an active input method and a focused view, since hiding uses that view's window
        // token.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Sends only the token to updateSortNum, shows the server's message whatever the
            // outcome, and reloads from page 1 on success.
            case R.id.iv_type:
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());
                showLoading(getString(R.string.load_tips));
                apiService.updateSortNum(jsonObject)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            hideLoading();
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success()) {
                                refresh();
                            }
                        }, e -> {
                            hideLoading();
                            e.printStackTrace();
                        });
                break;
        }
    }

    // Loads the next page once scrolling stops on the last item
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling settles with the final adapter position visible. For
                // example, with 20 items and last visible 19, 19 + 1 == 20, so the next page is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on each scroll because onScrollStateChanged gets no position of its
                // own.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // Skipped when the last response reported no more pages, or while a request or
        // pull-to-refresh is still running, so two pages are never requested at once.
        if (hasMore && !swipeLayout.isRefreshing()) {
            currentPage++;
            initData();
        }
    }


    /**
     * Binds teamMemberList directly, so its row count is whatever initData has appended so far.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the row root's layout parameters from XML are not applied.
            View view = View.inflate(TeamListActivity2.this, R.layout.item_team_memeber, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewholder = (ViewHolder) holder;
            TeamMemberObj obj = teamMemberList.get(position);
            viewholder.tv_name.setText(obj.getRealName());
            viewholder.tv_code.setText(obj.getPopularizeCode());
            // The two count rows wrap getBuyVIPNum and getPopularizeNum in fixed labels.
            viewholder.tv_vip_num.setText("\u5df2\u8d2dVIP\uff1a" + obj.getBuyVIPNum() + "\u4e2a");
            viewholder.tv_zt_num.setText("\u76f4\u63a8\uff1a" + obj.getPopularizeNum() + "\u4e2a");
            // The update action is hidden on every row of this list.
            viewholder.ll_update.setVisibility(View.GONE);
            // The listener captures this row's obj and is replaced on every bind, so recycled rows
            // act on the member they currently show.
            viewholder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null phone shows a toast and returns before any intent is built.
                    if (TextUtils.isEmpty(obj.getPhone())) {
                        ToastUtil.showToast("\u53f7\u7801\u65e0\u6548");
                        return;
                    }
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + obj.getPhone()));
                    startActivity(dialIntent);
                }
            });
            viewholder.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(obj.getPhone())) {
                        ToastUtil.showToast("\u53f7\u7801\u65e0\u6548");
                        return;
                    }
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SENDTO);
                    // smsto: opens a messaging app addressed to the member, with a fixed text
                    // passed in sms_body.
                    sendIntent.setData(Uri.parse("smsto:" + obj.getPhone()));
                    sendIntent.putExtra("sms_body", "\u77ed\u4fe1\u5185\u5bb9");
                    startActivity(sendIntent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return teamMemberList != null ? teamMemberList.size() : 0;
        }

        /**
         * Looks up the row's views once; only some of them are set in onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_avtar;
            TextView tv_name;
            TextView tv_code;
            TextView tv_vip_num;
            TextView tv_promotion;
            TextView tv_zt_num;
            TextView tv_update;
            LinearLayout ll_update;
            LinearLayout ll_call;
            LinearLayout ll_sms;
            LinearLayout ll_money;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_code = itemView.findViewById(R.id.tv_code);
                tv_vip_num = itemView.findViewById(R.id.tv_vip_num);
                tv_zt_num = itemView.findViewById(R.id.tv_zt_num);
                ll_update = itemView.findViewById(R.id.ll_update);
                ll_call = itemView.findViewById(R.id.ll_call);
                ll_sms = itemView.findViewById(R.id.ll_sms);
                iv_avtar = itemView.findViewById(R.id.iv_avtar);
                tv_update = itemView.findViewById(R.id.tv_update);
                ll_money = itemView.findViewById(R.id.ll_money);
                tv_promotion = itemView.findViewById(R.id.tv_promotion);
            }
        }
    }


}
