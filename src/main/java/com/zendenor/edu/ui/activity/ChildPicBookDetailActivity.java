/*
 * Shows one item's image in a WebView with its title and price, refreshes that price from the
 * server, and opens a quantity dialog that passes the choice to BuyTicketActivity. onCreate copies
 * the intent extras into fields, initView fills the screen from them, and getPrice then overwrites
 * price. A purchase started after the server replies therefore uses the server price. If the
 * request fails or returns no data, the price from the intent stays in use.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.BuyTicketDialog;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ChildPicBookDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * type and id default to 0 when the extras are absent, as with open(Context); id is sent to
     * getPrice and later passed on as a string.
     */
    private int type, id;
    private WebView webView;
    private String imageUrl, title, price;
    private TextView tv_price;
    private String tag, introduce;

    public static void open(Context context) {
        context.startActivity(new Intent(context, ChildPicBookDetailActivity.class));
    }

    public static void open(Context context, int type, int id, String title, String price,
                            String image_url) {
        Intent intent = new Intent(context, ChildPicBookDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("image_url", image_url);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    /**
     * Same extras as the five-argument version plus tag and introduce, which this screen only
     * forwards to BuyTicketActivity.
     */
    public static void open(Context context, int type, int id, String title, String price,
                            String image_url, String tag, String introduce) {
        Intent intent = new Intent(context, ChildPicBookDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("image_url", image_url);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("tag", tag);
        intent.putExtra("introduce", introduce);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_pic_book);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getIntExtra("id", 0);
        price = intent.getStringExtra("price");
        imageUrl = intent.getStringExtra("image_url");
        title = intent.getStringExtra("title");
        tag = intent.getStringExtra("tag");
        introduce = intent.getStringExtra("introduce");
        initView();
        getPrice();
    }

    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webview);
        tv_price = (TextView) findViewById(R.id.tv_price);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Nothing is loaded when no image URL was passed.
        if (!TextUtils.isEmpty(imageUrl)) {
            webView.loadUrl(imageUrl);
        }
        tv_title.setText(title);
        tv_price.setText("￥" + price);
        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                BuyTicketDialog dialog = BuyTicketDialog.getInstance();
                // Caps the quantity the user can choose at 1000.
                dialog.setMaxNum(1000);
                dialog.setEnsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The quantity is read after dismiss and forwarded with the current price
                        // field, which may already hold the value from getPrice.
                        int num = dialog.getNum();
                        BuyTicketActivity.open(ChildPicBookDetailActivity.this, type, num, price,
                                "", title, String.valueOf(id), tag, introduce);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void getPrice() {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("id", id);
        apiService.getPrice(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The price is replaced only on a successful response with data; errors are
                    // only printed, and the intent price stays on screen.
                    if (response.success() && response.getData() != null) {
                        price = response.getData().getPrice();
                        tv_price.setText("￥" + price);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
