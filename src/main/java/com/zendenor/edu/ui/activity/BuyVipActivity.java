/*
 * Shows the membership columns a user can buy, lets the user pick columns and a payment channel,
 * and starts an Alipay or WeChat payment for them. initData loads pages of column rows from
 * showVIPColumn into vipColumnList and splits them across three grids and a summary list.
 * getSelectVipPrice keeps the selection list and the displayed total in step after every load and
 * every tap. Tapping tv_ok sends the selection to appPay, and pay either runs the Alipay SDK on a
 * worker thread, which reports back through mHandler, or sends a WeChat PayReq. A confirmed Alipay
 * result opens the success screen, posts the paid status and closes this screen, and a
 * PaySuccessEvent also closes it.
 */
package com.zendenor.edu.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.PayResult;
import com.zendenor.edu.support.api.models.bean.VipColumnObj;
import com.zendenor.edu.support.api.models.bean.WXPrePayObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.PaySuccessEvent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that one onClick handles the back icon, both payment rows, both
 * checkboxes and the confirm button.
 */
public class BuyVipActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private TextView tv_name, tv_price, tv_ok;
    private CheckBox cb_alipay, cb_wxpay;
    /**
     * recyclerview shows vipList1, recyclerview2 shows vipList2, recyclerview3 shows vipList3, and
     * recyclerview1 lists every row of vipColumnList as a line of text.
     */
    private RecyclerView recyclerview, recyclerview1, recyclerview2, recyclerview3;
    /**
     * Kept as a field because the scroll listener added in loadMore reads the last visible
     * position of recyclerview from it.
     */
    private GridLayoutManager gridLayoutManager;
    // 适配器
    private MyAdapter myAdapter;
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private MyAdapter3 myAdapter3;
    // 会员专栏
    private List<VipColumnObj> vipColumnList = new ArrayList<>();
    /**
     * vipColumnList holds the raw page rows until getSelectVipPrice rebuilds it as vipList1
     * followed by vipList2 and vipList3. vipList1 holds paid rows that start selected, vipList2
     * holds rows whose buyType is "1", and vipList3 holds free rows.
     */
    private List<VipColumnObj> vipList1 = new ArrayList<>();
    private List<VipColumnObj> vipList2 = new ArrayList<>();
    private List<VipColumnObj> vipList3 = new ArrayList<>();
    /**
     * Set from each showVIPColumn response; updateRecyclerView asks for the next page only while
     * this is true.
     */
    private boolean hasMore = false;
    /**
     * Page number sent with each request, starting at 1; initData empties all the lists only when
     * it equals 1.
     */
    private int currentPage = 1;
    /**
     * Index of the last visible item in recyclerview. It is refreshed on every scroll and compared
     * with the item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private LinearLayout ll3;
    /**
     * outTradeNo is filled only from an Alipay order response, and it is the order number that
     * updatePayStatu reports.
     */
    private String columnCode, outTradeNo;
    /**
     * "AP" selects Alipay and "WP" selects WeChat Pay. onClick switches it, and buyVip, pay and
     * updatePayStatu all read it. Alipay applies until the user picks otherwise.
     */
    private String payType = "AP";

    /**
     * Opens the screen without the "columnCode" extra, so columnCode reads as null in onCreate.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, BuyVipActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes columnCode as the "columnCode" extra that onCreate reads.
     */
    public static void open(Context context, String columnCode) {
        Intent intent = new Intent(context, BuyVipActivity.class);
        intent.putExtra("columnCode", columnCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);

        columnCode = getIntent().getStringExtra("columnCode");
        // initView must run first, because initData's callback writes to tv_price and the
        // adapters, and loadMore attaches to recyclerview, and initView creates all of these.
        initView();
        initData();
        loadMore();
    }

    private void initData() {
        // Page 1 means a fresh load, so earlier rows and all three grid lists are emptied before
        // the request. Later pages append to what is kept.
        if (currentPage == 1) {
            vipColumnList.clear();
            vipList1.clear();
            vipList2.clear();
            vipList3.clear();
            if (myAdapter != null)
                myAdapter.notifyDataSetChanged();
        }
        // Asks for 20 rows per page, newest first by createTime, with an empty search term.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", currentPage);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("sort", "createTime");
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("likeSearch", "");
        showLoading(getString(R.string.load_tips));
        apiService.showVIPColumn(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        // hasMore(currentPage) on the page data decides whether another page
                        // exists, and the flag then gates updateRecyclerView.
                        if (response.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        vipColumnList.addAll(response.getData().getRows());
                        if (vipColumnList.size() > 0) {
                            // Sorts each row by buyType. Rows with "1" go unselected into
                            // vipList2. Every other row starts selected and goes to vipList3 when
                            // free or to vipList1 when paid. For example, rows A (buyType "1"), B
                            // (paid) and C (free) give vipList2=[A], vipList1=[B] and
                            // vipList3=[C], with B and C selected.
                            for (VipColumnObj vipColumnObj : vipColumnList) {
                                if (TextUtils.equals(vipColumnObj.getBuyType(), "1")) {
                                    vipColumnObj.setSelect(false);
                                    vipList2.add(vipColumnObj);
                                } else {
                                    vipColumnObj.setSelect(true);
                                    if (vipColumnObj.isFree()) {//免费
                                        vipList3.add(vipColumnObj);
                                    } else {
                                        vipList1.add(vipColumnObj);
                                    }
                                }
                            }
                            // getSelectVipPrice also rebuilds selectVipList and reorders
                            // vipColumnList as vipList1, vipList2, vipList3, so the summary list
                            // follows that order. In the example above only B adds to the total,
                            // because C is free.
                            tv_price.setText("￥" + getSelectVipPrice() + "元");
                            if (myAdapter != null)
                                myAdapter.notifyDataSetChanged();
                            if (myAdapter2 != null)
                                myAdapter2.notifyDataSetChanged();
                            if (myAdapter1 != null)
                                myAdapter1.notifyDataSetChanged();
                            if (myAdapter3 != null)
                                myAdapter3.notifyDataSetChanged();
                            recyclerview.setVisibility(View.VISIBLE);
                            // The free grid and its header ll3 appear only when at least one free
                            // row exists.
                            if (vipList3.size() > 0) {
                                ll3.setVisibility(View.VISIBLE);
                                recyclerview3.setVisibility(View.VISIBLE);
                            } else {
                                ll3.setVisibility(View.GONE);
                                recyclerview3.setVisibility(View.GONE);
                            }
                        } else {
                            // With no rows at all, the first grid is hidden.
                            recyclerview.setVisibility(View.GONE);
                        }
                    } else {
                        // A failed response shows nothing unless the token is lost. A lost token
                        // sends the user to the login screen and closes this one.
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(BuyVipActivity.this);
                            finish();
                        }
                    }
                }, e -> {
                    // Request or parsing errors are only logged.
                    e.printStackTrace();
                });
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        RelativeLayout rl_alipay = findViewById(R.id.rl_alipay);
        RelativeLayout rl_wxpay = findViewById(R.id.rl_wxpay);
        cb_alipay = findViewById(R.id.cb_alipay);
        cb_wxpay = findViewById(R.id.cb_wxpay);
        tv_ok = findViewById(R.id.tv_ok);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview1 = findViewById(R.id.recyclerview1);
        recyclerview2 = findViewById(R.id.recyclerview2);
        recyclerview3 = findViewById(R.id.recyclerview3);
        ll3 = findViewById(R.id.ll3);

        // Each payment row is shown only when FastData reports that channel as enabled.
        rl_alipay.setVisibility(FastData.getAliPay() ? View.VISIBLE : View.GONE);
        rl_wxpay.setVisibility(FastData.getWxPay() ? View.VISIBLE : View.GONE);

        tv_name.setText(FastData.getRealName());

        iv_back.setOnClickListener(this);
        rl_alipay.setOnClickListener(this);
        rl_wxpay.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        cb_alipay.setOnClickListener(this);
        cb_wxpay.setOnClickListener(this);

        // All three grids use three columns with 20-unit item spacing and 20-unit bottom spacing,
        // set through RecyclerViewSpacesItemDecoration.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(gridLayoutManager);
        myAdapter = new MyAdapter();
        recyclerview.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(20);
        decoration.setRecyclerViewSpacesItemDecorationBottom(20);
        recyclerview.addItemDecoration(decoration);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerview2.setLayoutManager(gridLayoutManager2);
        myAdapter2 = new MyAdapter2();
        recyclerview2.setAdapter(myAdapter2);
        RecyclerViewSpacesItemDecoration decoration2 = new RecyclerViewSpacesItemDecoration(20);
        decoration2.setRecyclerViewSpacesItemDecorationBottom(20);
        recyclerview2.addItemDecoration(decoration2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerview3.setLayoutManager(gridLayoutManager3);
        myAdapter3 = new MyAdapter3();
        recyclerview3.setAdapter(myAdapter3);
        RecyclerViewSpacesItemDecoration decoration3 = new RecyclerViewSpacesItemDecoration(20);
        decoration3.setRecyclerViewSpacesItemDecorationBottom(20);
        recyclerview3.addItemDecoration(decoration3);

        // The summary list does not take nested scroll gestures for itself, so it moves with its
        // parent layout.
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        myAdapter1 = new MyAdapter1();
        recyclerview1.setAdapter(myAdapter1);
        recyclerview1.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Checkbox clicks and row clicks are handled the same way. The two checkboxes are kept
        // mutually exclusive by hand, so after any of these clicks payType matches the checked
        // box.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_alipay:
            case R.id.rl_alipay:
                cb_alipay.setChecked(true);
                cb_wxpay.setChecked(false);
                payType = "AP";
                break;
            case R.id.cb_wxpay:
            case R.id.rl_wxpay:
                cb_alipay.setChecked(false);
                cb_wxpay.setChecked(true);
                payType = "WP";
                break;
            case R.id.tv_ok:
                buyVip();
                break;
        }
    }

    /**
     * selectVipObj is set to the first selected column at checkout; the item click handlers also
     * overwrite it, but buyVip resets it before use. selectVipList holds the selected paid columns
     * and is rebuilt by getSelectVipPrice.
     */
    private VipColumnObj selectVipObj;
    private List<VipColumnObj> selectVipList = new ArrayList<>();

    private void buyVip() {
        // selectVipList is only as current as the last getSelectVipPrice call, which runs after
        // each page load and each item tap.
        if (selectVipList.size() == 0) {
            ToastUtil.showToast("请选择您要购买的课程");
            return;
        }
        selectVipObj = selectVipList.get(0);
        // The confirm button is disabled until the appPay call returns, so repeated taps do not
        // create extra orders. Every result and error path below turns it back on.
        tv_ok.setClickable(false);
        JsonArray goodsList = new JsonArray();
        // goodsList gets one entry per selected column, each with gCount "1" and gType "1".
        for (VipColumnObj vipObj : selectVipList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("gName", vipObj.getColumnName());
            jsonObject.addProperty("gPrice", vipObj.getPrice());
            jsonObject.addProperty("gCode", vipObj.getColumnCode());
            jsonObject.addProperty("gCount", "1");
            jsonObject.addProperty("gType", "1");
            goodsList.add(jsonObject);
        }
        // The top-level gPrice, gName, gCode and total_amount come from the first selected column
        // only, while goodsList carries the whole selection.
        JsonObject jo = new JsonObject();
        jo.addProperty("popularizeCode", FastData.getPopularizeCode());
        jo.addProperty("channel", "ANDROID");
        jo.addProperty("gPrice", selectVipObj.getPrice());
        jo.addProperty("gCount", "1");
        jo.addProperty("gName", selectVipObj.getColumnName());
        jo.addProperty("total_amount", selectVipObj.getPrice());
        jo.addProperty("payType", payType);
        jo.addProperty("gCode", selectVipObj.getColumnCode());
        jo.addProperty("gType", "1");
        jo.addProperty("terminalId", "19900001234");
        jo.addProperty("spbillCreateIp", "127.0.0.1");
        jo.add("goodsList", goodsList);
        apiService.appPay(jo)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(body -> {
                    try {
                        // The raw body is parsed by hand. resultCode 0 means the order was
                        // created; any other code shows resultMessage as a toast.
                        JSONObject jsonObject = new JSONObject(body.string());
                        int resultCode = jsonObject.getInt("resultCode");
                        String resultMsg = jsonObject.getString("resultMessage");
                        if (resultCode == 0) {
                            // For Alipay, data is an object whose signResult is the order string
                            // for the SDK and whose outTradeNo is kept for updatePayStatu. For
                            // WeChat, data is read as a JSON string that pay turns into a
                            // WXPrePayObj.
                            if (payType.equals("AP")) {
                                JSONObject bodyDataStr = jsonObject.getJSONObject("data");
                                String paymentPackage = bodyDataStr.getString("signResult");
                                outTradeNo = bodyDataStr.getString("outTradeNo");
                                pay(paymentPackage);
                            } else {
                                String bodyDataStr = jsonObject.getString("data");
                                pay(bodyDataStr);
                            }
                        } else {
                            ToastUtil.showToast(resultMsg);
                        }
                        tv_ok.setClickable(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_ok.setClickable(true);
                    }
                }, e -> {
                    e.printStackTrace();
                    tv_ok.setClickable(true);
                });
    }

    /**
     * Branches on payType. The Alipay path waits inside the SDK, so it runs off the main thread.
     * The WeChat path only hands a request to the WeChat app.
     */
    private void pay(String payInfo) {
        if (payType.equals("AP")) {
            // The order string is URL-decoded before payV2 receives it.
            final String orderInfo = URLDecoder.decode(payInfo);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(BuyVipActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    // The result map is posted to mHandler, so that PayResult is read and the UI
                    // is changed on the main thread rather than on the pay thread.
                    Message msg = new Message();
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // The WeChat order number is stored in FastData, not in outTradeNo, so it outlives
            // this activity. No WeChat result is handled in this method; this screen closes when a
            // PaySuccessEvent reaches onEvent.
            WXPrePayObj obj = new Gson().fromJson(payInfo, WXPrePayObj.class);
            FastData.setOutTradeNo(obj.getOutTradeNo());
            //微信支付创建对象
            IWXAPI weChatPay = WXAPIFactory.createWXAPI(this, WXShareUtil.appId);
            PayReq request = new PayReq();

            // Every PayReq field is copied unchanged from the server's prepay object, including
            // the server-made sign.
            request.appId = obj.getAppid();
            request.partnerId = obj.getPartnerid();
            request.prepayId = obj.getPrepayid();
            request.packageValue = obj.getPackageStr();
            request.nonceStr = obj.getNoncestr();
            request.timeStamp = obj.getTimestamp();
            request.sign = obj.getSign();
            weChatPay.sendReq(request);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // On success it opens the success screen, posts the paid status and then closes
                // this screen. Any other status shows the SDK's result text.
                PaySuccessActivity.open(BuyVipActivity.this);
                updatePayStatu();
                finish();
            } else {
                ToastUtil.showToast(resultInfo);
            }
        }
    };

    /**
     * Reports payStatus "1" for the outTradeNo saved from the Alipay order. The response is
     * ignored and errors are only logged. Only mHandler calls it, so only Alipay orders are
     * reported here.
     */
    private void updatePayStatu() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("outTradeNo", outTradeNo);
        jsonObject.addProperty("payStatus", "1");
        jsonObject.addProperty("payType", payType);
        apiService.updatePayStatus(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(body -> {
                }, e -> e.printStackTrace());
    }

    /**
     * Shows info in a dialog whose single confirm button only dismisses it.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * onDismiss may be null, in which case nothing runs when the dialog closes.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Grid adapter for vipList1, the paid columns that start selected; their prices show a
     * half-year suffix.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so the layout parameters on the item's root element in XML
            // are not applied.
            View view = View.inflate(BuyVipActivity.this, R.layout.item_buy_vip, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            VipColumnObj obj = vipList1.get(position);
            viewHolder.tv_name.setText(obj.getColumnName());
            // A free row shows the limited-time-free label in place of its price.
            if (obj.isFree()) {
                viewHolder.tv_price.setText("限时免费");
            } else {
                viewHolder.tv_price.setText("￥" + obj.getPrice() + "/半年");
            }
            // The select flag is copied onto the container and both texts, so state-based styling
            // in the item layout can show it.
            viewHolder.ll_column.setSelected(obj.getSelect());
            viewHolder.tv_name.setSelected(obj.getSelect());
            viewHolder.tv_price.setSelected(obj.getSelect());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles the row, recomputes the total over all three lists and rebinds
                    // this grid. For example, with a 99.00 row and a 50 row selected the total is
                    // 149.0, and deselecting the 99.00 row drops it to 50.0.
                    obj.setSelect(!obj.getSelect());
                    selectVipObj = obj;
                    tv_price.setText("￥" + getSelectVipPrice() + "元");
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return vipList1 != null ? vipList1.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_column;
            TextView tv_name, tv_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_column = itemView.findViewById(R.id.ll_column);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_price = itemView.findViewById(R.id.tv_price);
            }
        }
    }

    /**
     * Grid adapter for vipList2, the rows whose buyType is "1". They start unselected and show a
     * per-year suffix.
     */
    class MyAdapter2 extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(BuyVipActivity.this, R.layout.item_buy_vip, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            VipColumnObj obj = vipList2.get(position);
            viewHolder.tv_name.setText(obj.getColumnName());
            if (obj.isFree()) {
                viewHolder.tv_price.setText("限时免费");
            } else {
                viewHolder.tv_price.setText("￥" + obj.getPrice() + "/年");
            }
            viewHolder.ll_column.setSelected(obj.getSelect());
            viewHolder.tv_name.setSelected(obj.getSelect());
            viewHolder.tv_price.setSelected(obj.getSelect());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same toggle-and-total logic as MyAdapter, applied to vipList2 rows.
                    obj.setSelect(!obj.getSelect());
                    selectVipObj = obj;
                    tv_price.setText("￥" + getSelectVipPrice() + "元");
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return vipList2 != null ? vipList2.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_column;
            TextView tv_name, tv_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_column = itemView.findViewById(R.id.ll_column);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_price = itemView.findViewById(R.id.tv_price);
            }
        }
    }

    /**
     * Grid adapter for vipList3, which initData fills only with free rows, so each row shows the
     * free label.
     */
    class MyAdapter3 extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(BuyVipActivity.this, R.layout.item_buy_vip, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            VipColumnObj obj = vipList3.get(position);
            viewHolder.tv_name.setText(obj.getColumnName());
            if (obj.isFree()) {
                viewHolder.tv_price.setText("限时免费");
            } else {
                viewHolder.tv_price.setText("￥" + obj.getPrice() + "/半年");
            }
            viewHolder.ll_column.setSelected(obj.getSelect());
            viewHolder.tv_name.setSelected(obj.getSelect());
            viewHolder.tv_price.setSelected(obj.getSelect());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling a free row changes how it looks but not the total or selectVipList,
                    // because getSelectVipPrice skips free rows.
                    obj.setSelect(!obj.getSelect());
                    selectVipObj = obj;
                    tv_price.setText("￥" + getSelectVipPrice() + "元");
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return vipList3 != null ? vipList3.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_column;
            TextView tv_name, tv_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_column = itemView.findViewById(R.id.ll_column);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_price = itemView.findViewById(R.id.tv_price);
            }
        }
    }

    /**
     * Summary list over vipColumnList, with one line of text per column and no click handling.
     */
    class MyAdapter1 extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(BuyVipActivity.this, R.layout.item_buy_vip1, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            VipColumnObj obj = vipColumnList.get(position);
            // For buyStatus 0 the prefix depends on the role. The three listed role codes see the
            // column as already open, and everyone else is prompted to open it. Any other status
            // shows the column as bought, with its end time.
            if (obj.getBuyStatus() == 0) {
                if (TextUtils.equals(FastData.getRoleCode(), "branchOffice") || TextUtils.equals(FastData.getRoleCode(), "branchCommonOffice") || TextUtils.equals(FastData.getRoleCode(), "generalPartner")) {
                    viewHolder.tv_name.setText("已开通: " + obj.getColumnName());
                } else {
                    viewHolder.tv_name.setText("请开通: " + obj.getColumnName());
                }
            } else {
                viewHolder.tv_name.setText("已购买: " + obj.getColumnName() + "(有效期至" + obj.getEndTime() + ")");
            }
        }

        @Override
        public int getItemCount() {
            return vipColumnList != null ? vipColumnList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * 滑动加载更多
     */
    private void loadMore() {
        // Only recyclerview, the vipList1 grid, triggers paging.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires when scrolling stops with the last item visible. With 20 items,
                // lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so that onScrollStateChanged compares against the
                // latest position.
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Moving past page 1 makes initData append rows instead of clearing first.
     */
    private void updateRecyclerView() {
        if (hasMore) {
            currentPage++;
            initData();
        }
    }

    /**
     * Clears every select flag in vipColumnList without rebinding the grids. selectVipList and
     * tv_price keep their old values until getSelectVipPrice runs again.
     */
    public void setAllUnSelect() {
        for (VipColumnObj obj : vipColumnList) {
            obj.setSelect(false);
        }
    }

    /**
     * Rebuilds selectVipList and vipColumnList from the three grid lists, then sums the prices of
     * selected paid columns with exact decimal addition. For example, selected paid rows priced
     * "99.00" and "0.1" give 99.1, returned as "99.1". With nothing selected it returns "0.0".
     */
    private String getSelectVipPrice() {

        if (selectVipList == null) {
            selectVipList = new ArrayList<>();
        } else {
            selectVipList.clear();
        }
        double roleVipPrice = 0.0;
        // vipColumnList is replaced by vipList1, vipList2 and vipList3 joined in that order, which
        // is also what the summary adapter shows.
        vipColumnList.clear();
        vipColumnList.addAll(vipList1);
        vipColumnList.addAll(vipList2);
        vipColumnList.addAll(vipList3);
        for (VipColumnObj menuObj : vipColumnList) {
            if (menuObj.getSelect() && !menuObj.isFree()) {//选中并且不是免费的
                selectVipList.add(menuObj);
                roleVipPrice = add(roleVipPrice, menuObj.getPrice());
            }
        }
        return String.valueOf(roleVipPrice);
    }

    @Subscribe
    public void onEvent(PaySuccessEvent event) {
        finish();
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public double add(double v1, String v2) {
        // Both values become BigDecimal from their decimal text, so binary rounding does not creep
        // in: add(0.1, "0.2") returns 0.3 rather than 0.30000000000000004. A v2 that is not a
        // decimal string makes the BigDecimal constructor throw NumberFormatException, and a null
        // v2 throws NullPointerException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }
}
