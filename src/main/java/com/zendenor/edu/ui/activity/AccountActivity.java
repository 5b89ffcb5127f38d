/*
 * One activity serves two screens chosen at launch: the withdrawal form and a paged
 * withdrawal-record list. The form reloads the balance on every resume and the withdrawal rules
 * once, and a withdrawal runs as a chain of local checks in withdraw, a server status check, then
 * saveCashData. All requests go through apiService with the io-to-main-thread transformer, so
 * response handlers touch views on the main thread. Any response reporting a lost token sends the
 * user to login and closes this screen.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.IncomRecordObj;
import com.zendenor.edu.support.api.models.bean.WithdrawRemarkObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户：余额与提现，通往收入记录、银行卡和提现记录（extra "record" 时本页显示提现记录）
 */
public class AccountActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Form-screen views; they stay null in record mode, which onResume relies on to skip the
     * balance request.
     */
    private TextView tv_yue, tv_remark, tv_send_code;
    private EditText et_money, et_yzm;
    private CountDownTimer countDownTimer;
    /**
     * balance is the last balance text from the server, used by the all-amount button and the
     * limit check; code is the code returned by the last successful SMS request, null before one.
     */
    private String balance, code;
    /**
     * Null until the rules load; withdraw skips the remaining-count check while it is null.
     */
    private WithdrawRemarkObj remarkObj;

    /**
     * Record-screen views; they stay null on the form screen.
     */
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    /**
     * Backs RecordAdapter; cleared only when page 1 arrives, so later pages append to it.
     */
    private final List<IncomRecordObj> dataList = new ArrayList<>();
    /**
     * currentPage is the page last requested; hasMore gates the scroll-to-end loader and is
     * cleared before each request so one scroll cannot fire two loads.
     */
    private int currentPage = 1;
    private boolean hasMore = false;

    /**
     * open and start launch the same form screen; start only forwards to open.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    public static void start(Context context) {
        open(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record screen is this same class started with record=true by the form's record
        // button.
        if (getIntent().getBooleanExtra("record", false)) {
            setContentView(R.layout.activity_withdraw_record);
            initRecordView();
            getCashLogList();
        } else {
            setContentView(R.layout.activity_withdraw);
            initView();
            getManagerInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the form screen has tv_yue, so the record screen never asks for a balance;
        // reloading on each resume refreshes it after returning from income records or bank cards.
        if (tv_yue != null) {
            getBalance();
        }
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_record = findViewById(R.id.tv);
        TextView tv_bank_card = findViewById(R.id.tv_tip);
        tv_yue = findViewById(R.id.tv_yue);
        tv_remark = findViewById(R.id.tv_remark);
        tv_send_code = findViewById(R.id.tv_send_code);
        et_money = findViewById(R.id.et_money);
        et_yzm = findViewById(R.id.et_yzm);
        tv_title.setText("我的账户");
        tv_record.setText("提现记录");
        tv_bank_card.setText("我的银行卡");
        // Runs 60 seconds in 1-second ticks; each tick keeps the send button disabled and shows
        // whole seconds left, e.g. 42 for 42,700 ms, and onFinish re-enables it.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setEnabled(false);
                tv_send_code.setText("再次发送" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tv_send_code.setEnabled(true);
                tv_send_code.setText("获取验证码");
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_all).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        tv_record.setOnClickListener(this);
        tv_bank_card.setOnClickListener(this);
        tv_yue.setOnClickListener(this);
        tv_send_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The generic IDs tv and tv_tip are reused from the layout as the record and bank-card
        // links.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens a second AccountActivity in record mode on top of this one.
            case R.id.tv:
                startActivity(new Intent(this, AccountActivity.class).putExtra("record", true));
                break;
            case R.id.tv_tip:
                BankCardActivity.open(this);
                break;
            case R.id.tv_yue:
                IncomeRecordActivity.open(this);
                break;
            case R.id.tv_all:
                // Copies the full balance into the amount field only once it has loaded.
                if (balance != null) {
                    et_money.setText(balance);
                }
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_next:
                withdraw();
                break;
        }
    }

    /**
     * Any failure other than a lost token leaves the earlier balance on screen; errors are only
     * printed.
     */
    private void getBalance() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        apiService.getUserBalanceInfo(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        // Kept as the server's text so it can be put into the amount field
                        // unchanged and parsed as a BigDecimal later.
                        balance = response.getData().getBalance();
                        tv_yue.setText("可提现余额：￥" + balance + "  收入记录 >");
                    } else if (response.tokenLost()) {
                        tokenLost();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 提现规则：剩余次数、税点和说明
     */
    private void getManagerInfo() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        apiService.showManagerInfo(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        remarkObj = response.getData();
                        // Remaining count and tax point share the first line; the server's remark
                        // text follows on the next.
                        tv_remark.setText("本月剩余提现次数：" + remarkObj.getSurplusCashNum() + "次，个人所得税税点："
                                + remarkObj.getTaxPoint() + "\n" + remarkObj.getReMark());
                    }
                }, Throwable::printStackTrace);
    }

    private void sendCode() {
        // The phone number comes from FastData; the button locks only after the server reports
        // success, so a failed send can be retried at once.
        apiService.sendSMSCode("cash", FastData.getPhone())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        countDownTimer.start();
                        // Stored for the comparison in withdraw.
                        code = response.getData().getCode();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Checks run in order and stop at the first failure: positive amount, enough balance,
     * remaining monthly count, code entered, code matching; only then does the loading dialog
     * open.
     */
    private void withdraw() {
        String money = et_money.getText().toString().trim();
        String yzm = et_yzm.getText().toString().trim();
        BigDecimal amount;
        try {
            // Empty or non-numeric input becomes zero, so it fails the positive-amount check below
            // instead of throwing; both "" and "12a" give 0.
            amount = new BigDecimal(money);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            ToastUtil.showToast("请输入提现金额");
            return;
        }
        // BigDecimal comparison ignores trailing zeros, so 100.10 against a balance of "100.1"
        // compares equal and passes; with no balance loaded yet the request is refused.
        if (balance == null || amount.compareTo(new BigDecimal(balance)) > 0) {
            ToastUtil.showToast("余额不足");
            return;
        }
        if (remarkObj != null && remarkObj.getSurplusCashNum() <= 0) {
            ToastUtil.showToast("本月提现次数已用完");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The match is checked only when an SMS request returned a code; otherwise the entered
        // code is sent to the server as typed.
        if (!TextUtils.isEmpty(code) && !TextUtils.equals(yzm, code)) {
            ToastUtil.showToast("验证码错误");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        // The loading dialog stays open across both requests, and every exit path below calls
        // hideLoading exactly once.
        showLoading(getString(R.string.load_tips));
        // The server first confirms the account may withdraw (e.g. a bank card is bound).
        apiService.showCashStatus(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        // Passes the typed strings rather than the parsed amount, so the server
                        // receives the amount text as entered.
                        saveCashData(money, yzm);
                    } else {
                        hideLoading();
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, e -> {
                    hideLoading();
                    e.printStackTrace();
                });
    }

    private void saveCashData(String money, String yzm) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("cashPrice", money);
        params.addProperty("code", yzm);
        apiService.saveCashData(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    ToastUtil.showToast(response.getResultMessage());
                    // On success the inputs are cleared and balance and rules reload, so the shown
                    // remaining count matches the server.
                    if (response.success()) {
                        et_money.setText("");
                        et_yzm.setText("");
                        getBalance();
                        getManagerInfo();
                    } else if (response.tokenLost()) {
                        tokenLost();
                    }
                }, e -> {
                    hideLoading();
                    e.printStackTrace();
                });
    }

    private void initRecordView() {
        TextView tv_title = findViewById(R.id.tv_title);
        swipeLayout = findViewById(R.id.swipe_container);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        tv_title.setText("提现记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecordAdapter());
        // Pull-to-refresh restarts at page 1, which makes the next response replace the list
        // instead of appending.
        swipeLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            getCashLogList();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Loads the next page once scrolling stops at the bottom; hasMore is cleared first
                // so further idle events wait for this response.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && hasMore) {
                    hasMore = false;
                    currentPage++;
                    getCashLogList();
                }
            }
        });
    }

    private void getCashLogList() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("page", currentPage);
        // Pages hold 20 rows; hasMore(currentPage) on the response decides whether another page
        // follows.
        params.addProperty("limit", 20);
        params.addProperty("appCode", "android");
        params.addProperty("sort", "id");
        params.addProperty("order", "desc");
        params.addProperty("systemSign", "EMS");
        apiService.showCashLogList(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    swipeLayout.setRefreshing(false);
                    if (response.success() && response.getData() != null) {
                        if (currentPage == 1) {
                            dataList.clear();
                        }
                        hasMore = response.getData().hasMore(currentPage);
                        dataList.addAll(response.getData().getRows());
                        // Redraws every row, then swaps the empty text and the list so exactly one
                        // of them shows.
                        recyclerView.getAdapter().notifyDataSetChanged();
                        tv_empty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                    } else {
                        // A failed later page steps currentPage back and sets hasMore again, so
                        // scrolling to the end retries the same page; a failed page 1 keeps the
                        // old rows.
                        if (currentPage > 1) {
                            currentPage--;
                            hasMore = true;
                        }
                        if (response.tokenLost()) {
                            tokenLost();
                        }
                    }
                }, e -> {
                    swipeLayout.setRefreshing(false);
                    if (currentPage > 1) {
                        currentPage--;
                        hasMore = true;
                    }
                    e.printStackTrace();
                });
    }

    /**
     * Shows the expiry toast, opens login and finishes only this activity.
     */
    private void tokenLost() {
        ToastUtil.showToast("登录过期，请重新登录");
        LoginActivity.open(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views of a destroyed activity; the timer is
        // null in record mode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout root's own layout parameters are not
            // applied.
            return new ViewHolder(View.inflate(AccountActivity.this, R.layout.item_withdraw, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Positions index dataList directly, and getItemCount follows its size, so the two
            // stay in step after each notifyDataSetChanged.
            IncomRecordObj obj = dataList.get(position);
            holder.tv_name.setText(obj.getOperateTitle());
            holder.tv_money.setText("￥" + obj.getReceivePrice());
            holder.tv_time.setText(obj.getCreateTime());
            holder.tv_remark.setText(obj.getOperateContent());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_money, tv_time, tv_remark;

            ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_remark = itemView.findViewById(R.id.tv_remark);
            }
        }
    }
}
