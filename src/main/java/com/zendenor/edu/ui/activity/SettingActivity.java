/*
 * Shows the settings screen and routes its rows to other screens: back closes it, the about,
 * applications and password rows open their own activities, and the logout text asks for
 * confirmation first. On confirm, the login screen is opened, the saved token, account, password
 * and popularize code are cleared through FastData, and this screen finishes. loginOut then ends
 * the OAuth session, but only when FastData records that one was opened.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.iflytek.oauth.EduOauth;
import com.iflytek.oauth.IRequestListener;

/**
 * Describe: 设置
 */
public class SettingActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until the logout text is first tapped; after that the same dialog instance is
     * reused.
     */
    private StandardDialog standardDialog;

    public static void open(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }

    /**
     * Binds the five clickable views to this activity's onClick, which dispatches on the view id.
     */
    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_version = findViewById(R.id.tv_version);
        RelativeLayout rl_about = findViewById(R.id.rl_about);
        RelativeLayout rl_edit_psw = findViewById(R.id.rl_edit_psw);
        TextView tv_login_out = findViewById(R.id.tv_login_out);
        RelativeLayout rl_my_apply = findViewById(R.id.rl_my_apply);

        tv_version.setText("版本:4.5.6(20211215)");

        iv_back.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_edit_psw.setOnClickListener(this);
        tv_login_out.setOnClickListener(this);
        rl_my_apply.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_login_out:

                if (standardDialog == null)
                    standardDialog = StandardDialog.getInstance();

                standardDialog.setMessage("是否确认退出登录？");

                // Both button listeners are replaced on every logout tap, so the reused dialog
                // never keeps stale callbacks.
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        standardDialog.dismiss();

                    }
                });

                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        LoginActivity.open(SettingActivity.this);
                        // Empty strings overwrite the saved credentials so later reads see no
                        // logged-in user; the login screen is started before these are cleared and
                        // the activity is finished after.
                        FastData.setUserToken("");
                        FastData.setAccount("");
                        FastData.setPsw("");
                        FastData.setPopularizeCode("");
                        SettingActivity.this.finish();
                        loginOut();
                    }
                });

                standardDialog.show(getSupportFragmentManager(), "");

                break;

            case R.id.rl_about:
                AboutActivity.open(this);
                break;

            case R.id.rl_my_apply:
                MyApplyActivity.open(this);
                break;

            case R.id.rl_edit_psw:
                // The reset screen receives the phone number already saved in FastData, not one
                // typed here.
                ResetPswActivity.open(this, FastData.getPhone());
                break;
        }

    }

    public void loginOut() {
        LogUtil.d(TAG, "loginOut");
        // Returns without any remote call when FastData says no OAuth login is active.
        if (!FastData.getIsLoginEduOauth()) {
            return;
        }

        EduOauth.getInstance().logout(new IRequestListener() {
            @Override
            public void onResponse(String response) {
                LogUtil.d(TAG, "logout onResponse: " + response);
                // The flag is cleared only on a successful response; on error it stays true, so
                // the next confirmed logout calls the OAuth logout again.
                FastData.setIsLoginEduOauth(false);
            }

            @Override
            public void onError(String error) {
                LogUtil.d(TAG, "logout onError: " + error);

            }
        });
    }
}
