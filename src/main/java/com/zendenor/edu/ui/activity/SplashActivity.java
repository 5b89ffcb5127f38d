/*
 * Shows the launch screen, gates first use behind a user agreement, and then routes to login or
 * the main screen. When the agreement flag is set, onCreate starts a Timer whose task counts
 * recLen down on the UI thread and then opens LoginActivity or MainActivity, depending on whether
 * a stored account exists. The skip button takes the same route early. Meanwhile initData re-logs
 * in with stored credentials and chains getTikuToken and then userinfosync, each saving its
 * results through FastData. Navigation never waits for these network calls.
 */
package com.zendenor.edu.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.response.LoginResponse;
import com.zendenor.edu.support.api.models.response.TikuAccountResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.UserAgreeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener{
    //启动开屏页
    public static void open(Context context) {
        Intent intent  = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    /**
     * Countdown shown on the skip button. The task loads the image while the value is still 5,
     * lowers it by one on each tick, and navigates once it drops below 1.
     */
    private int recLen = 5;
    private ImageView imageview;
    private TextView tv_next;
    /**
     * Shared by the countdown task, onClick and onDestroy, and any of them may cancel it. A
     * cancelled Timer cannot be scheduled again.
     */
    Timer timer = new Timer();
    String imgUrl = "https://static.example/images/launch_page02.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initView();
        // initData runs before the agreement check, so a stored-credential login can start even
        // while the agreement dialog is showing.
        initData();
        if(FastData.getAgree()){
            // The first tick comes after 200 ms and then one every 200 ms. Ticks at 200, 400, 600,
            // 800 and 1000 ms take recLen from 5 to 0, so the screen leaves about one second after
            // start while the button reads 4, 3, 2, 1, 0.
            timer.schedule(task, 200, 200);
        }else {
            showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks so the task does not navigate or touch views after the activity is
        // gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     *  定义一个定时任务，将原来的recLen要自减1
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // A TimerTask runs on the Timer's background thread, so every view update and the
            // navigation are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the first tick loads the splash image and reveals the skip button. The
                    // isDestroy check keeps the image load from targeting a finishing or destroyed
                    // activity.
                    if (recLen==5){
                        //给imageview赋值图片
                        if (!isDestroy(SplashActivity.this)) {
                            GlideUtil.displayImage(R.drawable.iv_splash,imgUrl,imageview);
                            tv_next.setVisibility(View.VISIBLE);
                        }
                    }
                    recLen--;
                    tv_next.setText("跳过 "+recLen);
                    // Reached on the fifth tick. The timer is cancelled before navigating so no
                    // further tick is scheduled to open a second screen.
                    if (recLen<1){
                        timer.cancel();
                        //没有登录
                        if(TextUtils.isEmpty(FastData.getAccount())){
                            LoginActivity.open(SplashActivity.this);
                            finish();
                        }else {
                            MainActivity.open(SplashActivity.this);
                            finish();
                        }
                    }
                }
            });
        }
    };

    /**
     * Silently logs in again when both phone and password are stored, and returns early if either
     * is empty. On success it stores the user object as JSON plus each field on its own, then
     * requests the Tiku token. On a failed response nothing is stored and the chain stops; errors
     * are only printed.
     */
    private void initData() {
        if(TextUtils.isEmpty(FastData.getPhone()) || TextUtils.isEmpty(FastData.getPsw())){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", FastData.getPhone());
        jsonObject.addProperty("password", FastData.getPsw());
        jsonObject.addProperty("systemSign", "EMS");
        ApiFactory.getApi().getApiService().login(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse response) {
                        if (response.success()) {
                            //保存数据
                            AccountObj userInfo = response.getData().getUserInfo();
                            // The whole account object is serialized with Gson, so the login
                            // checks in the countdown and in onClick only need a non-empty string.
                            FastData.setAccount(new Gson().toJson(userInfo));
                            FastData.setUserToken(response.getData().getToken());
                            FastData.setRealName(userInfo.getRealname());
                            FastData.setUserName(userInfo.getUserName());
                            FastData.setPopularizeCode(userInfo.getPopularizeCode());
                            FastData.setIsStaff(userInfo.getIsStaff());
                            FastData.setUserId(userInfo.getUserID());
                            FastData.setIsEmployee(userInfo.getIsEmployee());
                            FastData.setParentUserId(userInfo.getParentId());
                            FastData.setIsTeamApply(userInfo.getIsTeamApply());
                            FastData.setVideoLiveStatus(userInfo.getVideoLiveStatus());
                            FastData.setRoleCode(userInfo.getRoleCode());
                            FastData.setIsGoldVip(userInfo.getIsGoldVip());
                            FastData.setDirectNum(userInfo.getDirectNum());
                            FastData.setHomeEditionVip(userInfo.getIsHomeEditionVip());
                            FastData.setRoleType(userInfo.getRoleType());
                            // Runs only after the token and fields above are saved, because
                            // getTikuToken reads the real name and video live status back from
                            // FastData.
                            getTikuToken();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    private void initView() {
        imageview = (ImageView) findViewById(R.id.imageview);
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                if (timer!=null){
                    // Cancelling first keeps a pending countdown tick from opening a second screen
                    // after the skip.
                    timer.cancel();
                }
                //判断是否登录
                //没有登录
                if(TextUtils.isEmpty(FastData.getAccount())){
                    LoginActivity.open(SplashActivity.this);
                    finish();
                }else {
                    MainActivity.open(SplashActivity.this);
                    finish();
                }
                break;
        }
    }

    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
        // checks alone.
        if (mActivity== null ||mActivity.isFinishing()|| (Build.VERSION.SDK_INT>=17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    private void getTikuToken() {
        // The role is "1" only when the stored video live status is exactly "1". TextUtils.equals
        // is null-safe, so a missing status gives "2".
        String role = "1";
        if(!TextUtils.equals(FastData.getVideoLiveStatus(), "1")){
            role = "2";
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appId", "YOUR_APP_ID");
        jsonObject.addProperty("account", FastData.getPhone());
        jsonObject.addProperty("password", FastData.getPsw());
        jsonObject.addProperty("name", FastData.getRealName());
        jsonObject.addProperty("role", role);
        jsonObject.addProperty("systemSign", "TIKU");
        ApiFactory.getApi().getApiService3().getTikuToken(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Action1<TikuAccountResponse>() {
                    @Override
                    public void call(TikuAccountResponse response) {
                        // A successful response with null data is ignored. userinfosync runs only
                        // after the Tiku token is saved, because it reads that token back from
                        // FastData.
                        if(response.success() && response.getData() != null){
                            FastData.setTikuToken(response.getData().getToken());
                            FastData.setTikuRole(response.getData().getUserInfo().getRole());
                            FastData.setTikuUserId(response.getData().getUserInfo().getId());
                            FastData.setClassId(response.getData().getUserInfo().getClassId());
                            userinfosync();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void userinfosync() {
        String role = "1";
        if(!TextUtils.equals(FastData.getVideoLiveStatus(), "1")){
            role = "2";
        }
        // Joins eight fields with '|': phone, password, real name, role, phone again, popularize
        // code, the literal app, and the Tiku token. A null field becomes the text null.
        String userInfo = FastData.getPhone() + "|" + FastData.getPsw() + "|" + FastData.getRealName() + "|" + role + "|" + FastData.getPhone()
                + "|" + FastData.getPopularizeCode() + "|app" + "|" + FastData.getTikuToken();
        // Flag 0 is Base64.DEFAULT, which breaks lines every 76 characters and ends with a
        // newline. getBytes uses the platform default charset.
        userInfo = Base64.encodeToString(userInfo.getBytes(), 0);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userinfo", userInfo);

        ApiFactory.getApi().getApiService2().userinfosync(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Action1<BaseResponse>() {
                    // The sync result is ignored; only failures are reported, by printing the
                    // stack trace.
                    @Override
                    public void call(BaseResponse jsonObject) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shown at launch while the agreement flag is unset. Declining finishes the activity without
     * saving anything, so the dialog appears again on the next launch.
     */
    private void showDialog() {
        UserAgreeDialog dialog = UserAgreeDialog.getInstance();
        dialog.setTitle("用户协议")
                .setMessage("1.请充分阅读并理解")
                .setNegativeButton("暂不使用", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Agreeing saves the flag before leaving and goes straight to
                        // LoginActivity instead of running the countdown.
                        FastData.setAgree(true);
                        LoginActivity.open(SplashActivity.this);
                        finish();
                    }
                });
        dialog.show(getSupportFragmentManager(), "");
        // Set after show. Because the dialog is not cancelable, back presses and outside taps
        // cannot dismiss it, so the user must pick a button.
        dialog.setCancelable(false);
    }
}
