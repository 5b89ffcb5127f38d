/*
 * Shows a paged, searchable list of team members fetched from the server, with pull-to-refresh and
 * loading of the next page when the user scrolls to the bottom. onCreate reads the "type" extra,
 * builds the views, attaches the scroll listener and loads page 1. Refresh, search, swipe and
 * bottom-scroll paging all set currentPage and call initData, which appends rows to
 * teamMemberList; the inner adapter reads that list directly. The "type" value goes to the server
 * as extendParam and decides what each row shows and which row actions are offered. The swipe
 * spinner also acts as the busy flag that keeps page loads from overlapping.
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
import com.zendenor.edu.support.api.models.bean.TeamMemberObj;
import com.zendenor.edu.support.api.models.response.TeamInfoResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.SetEmpMoneyDialog;
import com.zendenor.edu.ui.dialog.UpdateUserDialog;
import com.zendenor.edu.ui.event.UpdateUserEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class TeamListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Holds the rows of every page loaded so far, in page order; it is cleared only when initData
     * runs with currentPage equal to 1.
     */
    private List<TeamMemberObj> teamMemberList = new ArrayList<>();
    /**
     * Set from the last successful page response and read by updateRecyclerView to decide whether
     * a bottom scroll requests another page.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent to the server. It is raised before a paging request and lowered
     * again if that request fails.
     */
    private int currentPage = 1;
    /**
     * Adapter position of the last visible row, refreshed on every scroll callback and compared
     * with the item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private EditText et_search;
    private InputMethodManager inputMethodManager;
    private SwipeRefreshLayout swipeLayout;
    private AccountObj account;
    /**
     * Null when the screen is opened through open(Context); TextUtils.equals accepts null, so in
     * that case neither the "customer" branches nor the "myEmployee" branches match anywhere in
     * this class.
     */
    String type;
    private TextView tv_sum, tv_empty;

    /**
     * Starts the list with a type string that is sent as extendParam and selects the per-row
     * layout and actions.
     */
    public static void open(Context mContext, String type) {
        Intent intent = new Intent(mContext, TeamListActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Starts the list without a type extra, so the type field is null for the whole life of the
     * screen.
     */
    public static void open(Context mContext) {
        Intent intent = new Intent(mContext, TeamListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);//软键盘管理类
        type = getIntent().getStringExtra("type");
        String json = FastData.getAccount();
        Gson gson = new Gson();
        account = gson.fromJson(json, AccountObj.class);
        // initView must run before loadMore and initData, because both use recyclerView and
        // swipeLayout; calling them first would fail on null views.
        initView();
        loadMore();
        initData();
    }

    /**
     * Goes back to the first page; initData then empties the list before it asks for page 1 again.
     */
    private void refresh() {
        currentPage = 1;
        initData();
    }

    /**
     * Builds the page request from currentPage, type and likeSearch, picks an endpoint and merges
     * the reply into teamMemberList. With currentPage 1 the old rows are removed before the
     * request, so a new search or refresh never shows stale rows beside new ones.
     */
    private void initData() {
        if (currentPage == 1) {
            teamMemberList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", currentPage);
        // Page size. For example, page 3 asks for rows 41 to 60 of the server's ordering by
        // userID, descending.
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("sort", "userID");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("isvip", "");
        jsonObject.addProperty("extendParam", type);
        // Null until the user submits a search; after a search it holds the trimmed text, which
        // may be empty.
        jsonObject.addProperty("likeSearch", likeSearch);

        // The spinner is switched on for every request, including bottom-scroll pages, so
        // updateRecyclerView can read it as the flag for a request that is still running.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        Observable<TeamInfoResponse> observable;
        // An account whose employee flag is "1" and whose role code is "customer" reads the
        // popularize team endpoint; any other account reads the own-team endpoint. Both take the
        // same request body.
        if (TextUtils.equals(FastData.isEmployee(), "1") && TextUtils.equals(FastData.getRoleCode(), "customer")) {
            observable = apiService.getPopularizeTeamInfo(jsonObject);
        } else {
            observable = apiService.getMyTeamInfo(jsonObject);
        }

        observable.compose(SchedulersCompat.applyIoSchedulers()).subscribe(new Action1<TeamInfoResponse>() {
            @Override
            public void call(TeamInfoResponse response) {
                // The refresh spinner is turned off when a reply arrives; the error consumer below
                // also turns it off and steps currentPage back after a failed page.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }

                if (response.success()) {
                    // The direct-push total is shown only on the "customer" list and is rewritten
                    // on every successful page.
                    if (TextUtils.equals(type, "customer")) {
                        tv_sum.setVisibility(View.VISIBLE);
                        tv_sum.setText("直推数:" + response.getData().getDirectPush() + "人");
                    }

                    // The response data decides from the current page number whether more pages
                    // remain; that answer gates the next bottom-scroll load.
                    if (response.getData().hasMore(currentPage)) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }

                    // Rows are appended, so after pages 1 and 2 the list holds up to 40 members in
                    // server order.
                    teamMemberList.addAll(response.getData().getRows());

                    // The empty text depends on the total rows held across all pages, not on the
                    // size of this page, so an empty later page leaves the list visible.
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
                } else if (response.tokenLost()) {
                    ToastUtil.showToast("登录过期，请重新登录");
                    LoginActivity.open(TeamListActivity.this);
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                swipeLayout.setRefreshing(false);
                // Stepping back means the next bottom scroll asks for the same page again. For
                // example, if page 3 fails, currentPage returns to 2 and the next scroll raises it
                // to 3. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtil.showToast("加载失败，请稍后重试");
            }
        });
    }

    /**
     * Binds the views, shows the sort button only on the "customer" list, and wires up search and
     * swipe refresh to initData.
     */
    private void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        ImageView iv_type = (ImageView) findViewById(R.id.iv_type);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        if (!TextUtils.equals("customer", type)) {
            iv_type.setVisibility(View.GONE);
        }

        iv_back.setOnClickListener(this);
        iv_type.setOnClickListener(this);

        //RecyclerView
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Submitting a search resets to page 1 and reloads. initData clears the current rows
        // before it sends the new query.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能在这里实现
                    likeSearch = et_search.getText().toString().trim();
                    currentPage = 1;
                    initData();
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

        /**
         * 刷新数据
         */
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The widget has already started the spinner at this point; initData finds it
                // running and does not start it again.
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });
    }

    /**
     * Hides the keyboard only while the input method is active and some view has focus, because
     * the window token comes from the focused view.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Handles the back button and the sort button. The sort button is visible only on the
     * "customer" list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_type:
                // The sort request sends only the token. Its result message is shown either way,
                // and on success the list is reloaded from page 1 so the new sort numbers appear.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());

                showLoading(getString(R.string.load_tips));
                apiService.updateSortNum(jsonObject).
                        compose(SchedulersCompat.applyIoSchedulers()).subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        hideLoading();

                        ToastUtil.showToast(response.getResultMessage());

                        if (response.success()) {
                            refresh();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        hideLoading();
                        ToastUtil.showToast("操作失败，请稍后重试");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Renders teamMemberList without a copy of its own; the notifyDataSetChanged calls in initData
     * are its only change signal.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout parameters on the item root in XML are
            // not applied to the row.
            View view = View.inflate(TeamListActivity.this,
                    R.layout.item_team_memeber, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final TeamMemberObj obj = teamMemberList.get(position);

            // type is fixed for the life of the screen, so every row takes the same branch. That
            // is why tv_status is made visible here but is never hidden in the other branch.
            if (TextUtils.equals("customer", type)) {
                viewHolder.tv_name.setText(obj.getSortNum() + "、" + obj.getRealName());
                viewHolder.tv_status.setVisibility(View.VISIBLE);
                // The status label compares the logged-in user's phone with the member's parent
                // phone. When they match, the member's zhitui flag picks one of two labels;
                // otherwise a third label is shown.
                if (TextUtils.equals(FastData.getPhone(), obj.getParentPhone())) {
                    viewHolder.tv_status.setText(obj.getZhituiType() ? "直" : "推直");
                } else {
                    viewHolder.tv_status.setText("非直");
                }
            } else {
                viewHolder.tv_name.setText(obj.getRealName());
            }

            viewHolder.tv_code.setText(obj.getPopularizeCode());
            viewHolder.tv_vip_num.setText("已购VIP：" + obj.getBuyVIPNum() + "个");
            viewHolder.tv_zt_num.setText("直推：" + obj.getPopularizeNum() + "个");

            // The release and commission buttons appear only on the "myEmployee" list for members
            // whose agree type is "1". The else branch hides both, since a recycled holder keeps
            // whatever visibility it last had.
            if (TextUtils.equals(type, "myEmployee") && TextUtils.equals(obj.getAgreeType(), "1")) {
                viewHolder.ll_update.setVisibility(View.VISIBLE);
                viewHolder.tv_update.setText("解除");
                viewHolder.ll_money.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_update.setVisibility(View.GONE);
                viewHolder.ll_money.setVisibility(View.GONE);
            }

            // The commission text is shown only when a value is present; otherwise it is hidden,
            // so a recycled row does not keep the previous member's text.
            if (TextUtils.equals(type, "myEmployee") && !TextUtils.isEmpty(obj.getPromotionExpenses())) {
                viewHolder.tv_promotion.setVisibility(View.VISIBLE);
                viewHolder.tv_promotion.setText("提成：" + obj.getPromotionExpenses());
            } else {
                viewHolder.tv_promotion.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so it always holds the member now bound to
            // this row rather than the one shown before recycling.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(type, "myEmployee")) {
                        TeamListActivity2.open(TeamListActivity.this, obj.getUserId());
                    }
                }
            });

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call. An empty phone number stops here with a toast.
            viewHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(obj.getPhone())){
                        ToastUtil.showToast("号码无效");
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + obj.getPhone());
                    intent.setData(data);
                    startActivity(intent);
                }
            });

            // Asks for a password before releasing the member. The dialog closes only after a
            // non-empty password is given, and it closes before the request is sent.
            viewHolder.ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                            final String psw = updateUserDialog.getPsw();
                            if (TextUtils.isEmpty(psw)) {
                                ToastUtil.showToast("请输入密码");
                                return;
                            }

                            updateUserDialog.dismiss();

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("token", FastData.getUserToken());
                            // The member is identified to the server by user id as applyId,
                            // together with the password the user typed.
                            jsonObject.addProperty("applyId", obj.getUserId());
                            jsonObject.addProperty("password", psw);

                            showLoading(getString(R.string.load_tips));
                            apiService.cancelApply(jsonObject).
                                    compose(SchedulersCompat.applyIoSchedulers()).subscribe(new Action1<BaseResponse>() {
                                @Override
                                public void call(BaseResponse response) {
                                    hideLoading();

                                    ToastUtil.showToast(response.getResultMessage());

                                    if (response.success()) {
                                        //刷新界面
                                        EventBus.getDefault().post(new UpdateUserEvent());
                                        finish();
                                    } else if (response.tokenLost()) {
                                        ToastUtil.showToast("登录过期，请重新登录");
                                        LoginActivity.open(TeamListActivity.this);
                                        finish();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    hideLoading();
                                    ToastUtil.showToast("操作失败，请稍后重试");
                                }
                            });
                        }
                    });

                    updateUserDialog.show(getSupportFragmentManager(), "");
                }
            });

            viewHolder.ll_sms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(obj.getPhone())){
                        ToastUtil.showToast("号码无效");
                        return;
                    }

                    // Opens an SMS app addressed to the member, with a preset message body passed
                    // in the sms_body extra.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + obj.getPhone()));
                    intent.putExtra("sms_body", "短信内容");
                    startActivity(intent);
                }
            });

            // Sets the member's commission after checking that the amount and then the password
            // are non-empty, in that order.
            viewHolder.ll_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SetEmpMoneyDialog setEmpMoneyDialog=SetEmpMoneyDialog.getInstance();
                    setEmpMoneyDialog.setMessage("设置员工提成");
                    setEmpMoneyDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setEmpMoneyDialog.dismiss();
                        }
                    });
                    setEmpMoneyDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String money = setEmpMoneyDialog.getMoney();
                            if (TextUtils.isEmpty(money)) {
                                ToastUtil.showToast("请输入提成");
                                return;
                            }

                            String psw = setEmpMoneyDialog.getPsw();
                            if (TextUtils.isEmpty(psw)) {
                                ToastUtil.showToast("请输入密码");
                                return;
                            }

                            // Here the member is identified by phone number, not by user id as in
                            // the release request.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("token", FastData.getUserToken());
                            jsonObject.addProperty("phone", obj.getPhone());
                            jsonObject.addProperty("password", psw);
                            jsonObject.addProperty("promotionExpenses", money);

                            showLoading(getString(R.string.load_tips));
                            apiService.setPromotionExpenses(jsonObject).
                                    compose(SchedulersCompat.applyIoSchedulers()).subscribe(new Action1<BaseResponse>() {
                                @Override
                                public void call(BaseResponse response) {
                                    hideLoading();

                                    ToastUtil.showToast(response.getResultMessage());

                                    if (response.success()) {
                                        // Unlike the release dialog, this dialog stays open while
                                        // the request runs and closes only on success, so after a
                                        // failure the user can correct the input and try again.
                                        setEmpMoneyDialog.dismiss();
                                        // Reloading from page 1 makes the updated commission text
                                        // appear in the row.
                                        refresh();
                                    } else if (response.tokenLost()) {
                                        ToastUtil.showToast("登录过期，请重新登录");
                                        LoginActivity.open(TeamListActivity.this);
                                        finish();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    hideLoading();
                                    ToastUtil.showToast("操作失败，请稍后重试");
                                }
                            });
                        }
                    });

                    setEmpMoneyDialog.show(getSupportFragmentManager(), "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return teamMemberList != null ? teamMemberList.size() : 0;
        }

        /**
         * Caches the row's views once per inflated item, so binding does not search the view tree
         * again on each recycle.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_update, tv_promotion, tv_code, tv_vip_num, tv_zt_num, tv_status;
            ImageView iv_avtar;
            LinearLayout ll_update, ll_money, ll_call, ll_sms;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_code = (TextView) itemView.findViewById(R.id.tv_code);
                tv_vip_num = (TextView) itemView.findViewById(R.id.tv_vip_num);
                tv_zt_num = (TextView) itemView.findViewById(R.id.tv_zt_num);
                ll_update = (LinearLayout) itemView.findViewById(R.id.ll_update);
                ll_call = (LinearLayout) itemView.findViewById(R.id.ll_call);
                ll_sms = (LinearLayout) itemView.findViewById(R.id.ll_sms);
                iv_avtar = (ImageView) itemView.findViewById(R.id.iv_avtar);
                tv_update = (TextView) itemView.findViewById(R.id.tv_update);
                ll_money = (LinearLayout) itemView.findViewById(R.id.ll_money);
                tv_promotion = (TextView) itemView.findViewById(R.id.tv_promotion);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            }
        }
    }

    /**
     * A new page is requested only when scrolling comes to rest with the final row in view. For
     * example, with 20 rows, a last visible position of 19 gives 19 + 1 == 20 and calls
     * updateRecyclerView.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (lastVisibleItem + 1 == myAdapter.getItemCount()) {
                        updateRecyclerView();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * After the last page hasMore is false, so reaching the bottom again does nothing until a
     * refresh or search starts over at page 1.
     */
    private void updateRecyclerView() {
        // A second call is ignored while the spinner shows a request still running; currentPage
        // is advanced before the request is made.
        if (hasMore && !swipeLayout.isRefreshing()) {
            currentPage++;
            initData();
        }
    }

    /**
     * Search text sent as likeSearch in every page request. It keeps its value across refreshes
     * and paging until the next search replaces it.
     */
    String likeSearch;
}
