/*
 * Reuses the payment-result layout as an about screen: the title, result image and result text are
 * refilled with the app icon, name and version, and the OK button is hidden. The back arrow simply
 * finishes the activity.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;

/**
 * 关于我们：应用图标、名称和版本
 */
public class AboutActivity extends BaseAppCompatActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must keep the IDs that initView looks up, namely tv_title, iv_result,
        // tv_result, tv_ok and iv_back, or those lookups return null.
        setContentView(R.layout.activity_pay_success);
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_result = findViewById(R.id.iv_result);
        TextView tv_result = findViewById(R.id.tv_result);
        tv_title.setText("关于我们");
        iv_result.setImageResource(R.drawable.ic_launcher);
        // Starts empty so that if the package lookup throws, the text still shows the app name and
        // version label with no number.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_result.setText(getString(R.string.app_name) + "\n版本:" + version);
        // Hidden rather than removed, so the reused layout keeps its other views in place.
        findViewById(R.id.tv_ok).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
