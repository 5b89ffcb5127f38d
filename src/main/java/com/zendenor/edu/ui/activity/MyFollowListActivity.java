/*
 * Shows the accounts the user follows as a list fetched from the API 20 rows per request,
 * optionally filtered by a search term, and opens a followed account's live room when its status
 * is "1". onCreate builds the views, attaches the scroll listener and then requests page 1. The
 * search action, pull-to-refresh and refresh all reset currentPage to 1 and call initData, which
 * empties dataList before asking again, while scrolling to the last row asks for the next page
 * only when hasMore allows. The adapter reads dataList directly, so each change to it is followed
 * by notifyDataSetChanged. Entering a room chains two calls: the server returns NIM credentials,
 * which are saved and passed to the NIM login, and its success starts LiveRoomActivity as an
 * audience member.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.live.DemoCache;
import com.zendenor.edu.live.activity.LiveRoomActivity;
import com.zendenor.edu.live.nim.config.perference.Preferences;
import com.zendenor.edu.support.api.models.bean.LoginIMObj;
import com.zendenor.edu.support.api.models.bean.MyFollowObj;
import com.zendenor.edu.support.api.models.response.LoginIMResponse;
import com.zendenor.edu.support.api.models.response.MyFollowListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注列表
 */
public class MyFollowListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private RecyclerView recyclerView;
    private EditText et_search;
    private TextView tv_empty;
    private InputMethodManager inputMethodManager;
    /**
     * Search term sent as "likeSearch"; it is null until the first search action and afterwards
     * holds the trimmed field text, which may be empty.
     */
    String likeSearch;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Rows of every page loaded so far, in request order; initData appends to it and the adapter
     * reads it by position.
     */
    private List<MyFollowObj> dataList = new ArrayList<>();
    /**
     * Gate checked by updateRecyclerView before it moves on to the next page.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent with each request; the value 1 also tells initData to drop the
     * rows already held.
     */
    private int currentPage = 1;

    /**
     * Adapter position of the last visible row, stored on each scroll so it is current when
     * scrolling stops.
     */
    private int lastVisibleItem = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, MyFollowListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfollow_list);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initView must run first: loadMore uses recyclerView, and initData uses swipeLayout and
        // tv_empty, which would still be null otherwise.
        initView();
        loadMore();
        initData();
    }

    private void refresh() {
        currentPage = 1;
        initData();
    }

    /**
     * Requests the page in currentPage and appends its rows to dataList. For page 1 the old rows
     * are cleared and the adapter notified before the request, so stale results are not shown
     * while waiting. With currentPage 3 the request asks for page 3 at limit 20, and the returned
     * rows go after the ones already held.
     */
    private void initData() {

        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("page", currentPage);
        param.addProperty("limit", 20);
        param.addProperty("appCode", "android");
        param.addProperty("order","desc");
        param.addProperty("systemSign","EMS");
        param.addProperty("likeSearch", likeSearch);

        // Pull-to-refresh has already turned the spinner on, so it is only started here when it is
        // not showing.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        apiService.getMyFollowList(param)
                .compose(SchedulersCompat.<MyFollowListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped on any response, successful or not. On an error the
                    // handler stops it too and shows a message.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // An unsuccessful response leaves the list and the empty-view visibility
                    // exactly as they were.
                    if (response.success()) {
                        // Null or empty rows add nothing, so a page with no rows leaves dataList
                        // unchanged.
                        if (response.getData().getRows() != null && response.getData().getRows().size() > 0) {
                            dataList.addAll(response.getData().getRows());
                        }
                        // The empty state depends on the whole list, not this page: if 40 rows are
                        // held and the next page returns none, the list stays visible.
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
                }, throwable -> {
                    // The error path stops the spinner and shows a message but leaves dataList and
                    // currentPage untouched.
                    throwable.printStackTrace();
                    swipeLayout.setRefreshing(false);
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    /**
     * Binds the views, sets up the list with its adapter and item spacing, and wires the back
     * button, the search action and pull-to-refresh.
     */
    private void initView() {
        et_search = findViewById(R.id.et_search);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        iv_back.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        //设置item上下的间距
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(decoration);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key is consumed; returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field becomes an empty string, which is then sent as the search
                    // term.
                    likeSearch = et_search.getText().toString().trim();
                    refresh();
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

        //下拉刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the focused view, so it does nothing when
     * no view has focus.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        // Only registers the scroll listener; each actual load goes through updateRecyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires when scrolling stops with the final row showing: with 20 rows,
                // lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Moves to the next page and requests it, but only while hasMore is true.
     */
    private void updateRecyclerView() {
        if (hasMore) {
            currentPage += 1;
            initData();
        }
    }

    /**
     * Binds one item layout per followed account from dataList, showing name, introduction, a live
     * marker and the avatar.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = View.inflate(MyFollowListActivity.this, R.layout.item_my_follow, null);
            return new MyAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            final MyFollowObj obj = dataList.get(i);
            holder.tv_name.setText(obj.getRealName());
            holder.tv_desc.setText(obj.getPersonalIntroduce());
            // A live room status of "1" shows the marker; the click handler below checks the same
            // condition.
            if (obj.getLiveRoom() != null && TextUtils.equals(obj.getLiveRoom().getStatus(),"1")) {
                holder.tv_status.setVisibility(View.VISIBLE);
            } else {
                holder.tv_status.setVisibility(View.GONE);
            }

            GlideUtil.displayImage(R.drawable.ic_launcher, obj.getAvatar(), holder.iv_avtar);

            // The listener is set on every bind, so a recycled row always refers to its current
            // item; tapping a row that is not live does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (obj.getLiveRoom() != null && TextUtils.equals(obj.getLiveRoom().getStatus(),"1")) {
                        // Arguments map by position: id becomes conferenceId, userId becomes
                        // meetingId and chatroomId becomes room_id; loginNim later receives
                        // meetingId as classroomId and conferenceId as reservationCode.
                        loginIM( obj.getLiveRoom().getId(), obj.getLiveRoom().getUserId(), obj.getLiveRoom().getChatroomId(),
                                obj.getLiveRoom().getRtmpPullUrl(), obj.getLiveRoom().getRealName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when dataList is null.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_status;
            ImageView iv_avtar;
            TextView tv_desc;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                iv_avtar = itemView.findViewById(R.id.iv_avtar);
                tv_desc = itemView.findViewById(R.id.tv_desc);
            }
        }
    }


    /**
     * Requests NIM credentials from the server with the user token. The loading indicator stays up
     * across both this request and loginNim, and each failure path hides it.
     */
    private void loginIM(String conferenceId, String meetingId, String room_id, String rtmpPullUrl,String teacherName) {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        showLoading(getString(R.string.load_tips));
        apiService.dologinIM(param)
                .compose(SchedulersCompat.<LoginIMResponse>applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        LoginIMObj loginIMObj = response.getData();
                        final String account = loginIMObj.getAccid();
                        final String token = loginIMObj.getToken();
                        DemoCache.setAccount(account);
                        // Credentials are stored before the NIM login starts, and DemoCache holds
                        // the account.
                        saveLoginInfo(account, token);
                        loginNim(account, token, room_id, rtmpPullUrl,teacherName,meetingId, conferenceId);
                    } else {
                        // A server refusal shows its own result message.
                        hideLoading();
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                });
    }

    /**
     * Persists the NIM account and token, the vod token held in DemoCache, and a logged-in flag.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        Preferences.saveVodToken(DemoCache.getVodtoken());
        Preferences.saveLoginState(true);
    }

    /**
     * Logs into NIM with the server-issued credentials and, on success, opens the room as an
     * audience member; the callback hides the loading indicator in every case.
     */
    private void loginNim(final String account, String token, final String room_id, final String rtmpPullUrl,String teacherName,String classroomId,String  reservationCode) {
        // 登录
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        hideLoading();
                        LogUtil.d(TAG, "IM登录成功");
                        // The boolean passed as true comes before teacherName; classroomId and
                        // reservationCode carry the values from the followed account's live room.
                        LiveRoomActivity.startAudience(MyFollowListActivity.this, room_id, rtmpPullUrl, true,teacherName,classroomId, reservationCode);
                    }

                    @Override
                    public void onFailed(int code) {
                        hideLoading();
                        LogUtil.d(TAG, "IM登录失败: " + code);
                        ToastUtil.showToast("服务器忙，进入房间失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception only hides the indicator, with no message to the user.
                        hideLoading();
                    }
                };
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }
}
