/*
 * Settings menu with a back button and two entries: one opens the account screen, the other opens
 * a team screen chosen from the stored user type and level. start launches it from any Context.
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
import com.zendenor.edu.support.utils.UserPrefs;

public class MoreSettingActivity extends BaseAppCompatActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, MoreSettingActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        TextView accountView = (TextView) findViewById(R.id.tv_my_zhanghu);
        TextView teamView = (TextView) findViewById(R.id.tv_my_team);

        backView.setOnClickListener(this);
        accountView.setOnClickListener(this);
        teamView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_zhanghu:
                AccountActivity.start(this);
                break;
            case R.id.tv_my_team:
                // TextUtils.equals accepts null, so a missing user type falls through to
                // TeamActivity. Only type "customer" with level "1" opens ClientActivity, while
                // any other customer level opens TeamListActivity.
                if (TextUtils.equals(UserPrefs.getUserType(), "customer")) {
                    if (TextUtils.equals(UserPrefs.getUserLevel(), "1")) {
                        ClientActivity.open(this, "customer");
                    } else {
                        TeamListActivity.open(this, "customer");
                    }
                } else {
                    TeamActivity.open(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting);
        initViews();
    }
}
