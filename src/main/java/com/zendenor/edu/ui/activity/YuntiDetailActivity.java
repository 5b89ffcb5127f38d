/*
 * Shows an H5 page in the X5 web view with a header title from the Intent. When that title is
 * empty it uses the page's own title instead. The back arrow goes through onBackPressed, so it
 * first steps back in web history.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zendenor.edu.R;

/**
 * 题库、测评、作业等 H5 页面
 */
public class YuntiDetailActivity extends X5WebViewActivity {

    private TextView tv_title;
    /**
     * Kept so that onPageTitle can decide whether the page may set the header.
     */
    private String title;

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, YuntiDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunti_detail);
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onPageTitle(String pageTitle) {
        // Callers pass "" for pages that name themselves.
        if (TextUtils.isEmpty(title)) {
            // TextUtils.isEmpty also treats null as empty, so a caller that passed no title gets
            // the page's own title.
            tv_title.setText(pageTitle);
        }
    }
}
