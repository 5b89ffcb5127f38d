/*
 * Shows an article in the X5 web view under its title and offers to share the same url to WeChat.
 * onCreate reads title and url from the Intent before initView, because initView both sets the
 * header and loads the url. The share button opens a two-choice AblumCameraDialog relabelled for
 * WeChat: the first choice shares to a friend chat and the second to the timeline.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;

/**
 * 文章详情（X5 WebView），可分享到微信
 */
public class WebViewActivity extends X5WebViewActivity implements View.OnClickListener {

    /**
     * Both values come from the Intent and are reused when sharing. Either one is null if the
     * caller passed none.
     */
    private String title, url;

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_share = findViewById(R.id.tv_share);
        tv_title.setText(title);
        // Must follow setContentView, because loadUrl looks up the web view and the progress bar
        // in this layout.
        loadUrl(url);

        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                AblumCameraDialog dialog = AblumCameraDialog.getInstance();
                dialog.setText1("微信好友");
                dialog.setText2("朋友圈");
                // The dialog's camera action becomes the share to a friend chat, and its album
                // action below becomes the timeline share.
                dialog.setCameraClick(view -> {
                    dialog.dismiss();
                    // The app icon is decoded as the thumbnail on each tap, and the description is
                    // left empty.
                    WXShareUtil.shareWeb(this, url, title, "", BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                });
                dialog.setAblumClick(view -> {
                    dialog.dismiss();
                    WXShareUtil.shareWebTimeLine(this, url, title, "", BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
        }
    }
}
