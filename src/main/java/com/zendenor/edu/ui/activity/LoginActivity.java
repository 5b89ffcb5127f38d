/*
 * Signs the user in, either with a phone number and password or through the EduOauth H5 flow, then
 * saves the returned account fields into FastData, opens MainActivity and finishes. Clicks from
 * every view are routed through onClick. The OAuth path first needs a device id from
 * getDeviceId_2, which is kept in the deviceId field and read later inside the OAuth callback.
 * After either login succeeds, getTikuToken fetches a second token from another service, and only
 * when that succeeds does userinfosync post a Base64 bundle of the stored credentials. Both
 * follow-up calls read the phone, password and name back from FastData, so those values must be
 * written first.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.Util;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iflytek.oauth.EduOauth;
import com.iflytek.oauth.IUIListener;

import java.io.IOException;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */
public class LoginActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_phone;
    private EditText et_psw;
    private CheckBox checkbox;
    /**
     * Set in onClick just before loginWithH5 runs and read later inside its asynchronous callback,
     * so a later click that overwrites it changes the value that gets sent.
     */
    private String deviceId;

    /**
     * Passes no extras; the phone field is filled from FastData in initView instead.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();

        // 首次运行默认不选中
        if (FastData.isFirstRun()) {
            checkbox.setChecked(false);
            // Clearing the flag right away means the box is forced unchecked only once, not on
            // every launch.
            FastData.setFirstRun(false);
        }
    }

    private void initView() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_psw = (EditText) findViewById(R.id.et_psw);
        TextView tv_regist = (TextView) findViewById(R.id.tv_regist);
        TextView tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
        TextView tv_login = (TextView) findViewById(R.id.tv_login);
        TextView tv_tip = (TextView) findViewById(R.id.tv_tip);
        TextView tv_tip2 = (TextView) findViewById(R.id.tv_tip2);
        LinearLayout llEduoauth = (LinearLayout) findViewById(R.id.ll_eduoauth);
        checkbox = (CheckBox) findViewById(R.id.checkbox);

        // setPhone runs after every successful login, so this shows the most recently used phone
        // number.
        et_phone.setText(FastData.getPhone());

        // The two agreement labels are separate TextViews so that onClick can open a different
        // page for each.
        tv_tip.setText(Html.fromHtml("<font color=\"#666666\">阅读并同意</font>" +
                "<font color=\"#1a90f9\">" + "《用户协议》" + "</font>"));
        tv_tip2.setText(Html.fromHtml("<font color=\"#666666\">和</font>" +
                "<font color=\"#1a90f9\">" + "《隐私条款》" + "</font>"));
        tv_regist.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_tip.setOnClickListener(this);
        tv_tip2.setOnClickListener(this);
        llEduoauth.setOnClickListener(this);
    }

    /**
     * Starts the EduOauth H5 login and exchanges the returned edu user id for an app account
     * through apiService.logonByEdu.
     */
    public void loginWithH5(){
        EduOauth.getInstance().loginH5(this, new IUIListener() {
            @Override
            public void onLoginComplete(String data) {
                LogUtil.d(TAG, "onLoginComplete:" + data);
                try {
                    // The callback payload is JSON whose "data" field holds the edu user id;
                    // malformed JSON or a missing field throws JSONException, which is only
                    // printed, so the attempt ends with nothing shown.
                    final String eduUserId = new JSONObject(data).getString("data");
                    // Both ids must be non-empty; otherwise no request is sent and the user sees
                    // nothing.
                    if(!TextUtils.isEmpty(eduUserId) && !TextUtils.isEmpty(deviceId)) {
                        JsonObject params = new JsonObject();
                        params.addProperty("eduUserId", eduUserId);
                        params.addProperty("snid", deviceId);
                        apiService.logonByEdu(params)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe((response) -> {
                                    // The server message is toasted for every response, whether it
                                    // succeeded or not.
                                    ToastUtil.showToast(response.getResultMessage());
                                    if (response.success() && response.getData() != null) {
                                        AccountObj obj = response.getData();
                                        FastData.setAccount(new Gson().toJson(obj));
                                        FastData.setUserToken(obj.getToken());
                                        FastData.setRealName(obj.getRealname());
                                        FastData.setUserName(obj.getUserName());
                                        FastData.setPopularizeCode(obj.getPopularizeCode());
                                        FastData.setPhone(obj.getPhone());
                                        // Unlike the password path, the phone and password stored
                                        // here come from the server's account object, not from the
                                        // input fields.
                                        FastData.setPsw(obj.getPassword());
                                        // getTikuToken reads the phone, password and real name
                                        // back from FastData, so it must run after the setters
                                        // above.
                                        getTikuToken();
                                        FastData.setIsLoginEduOauth(true);

                                        MainActivity.open(LoginActivity.this);
                                        finish();
                                    }else if(response.getResultCode() == 9){// 需要绑定手机号
                                        // This screen is not finished here, so leaving the binding
                                        // screen returns the user to login.
                                        BindPhoneActivity.open(LoginActivity.this, eduUserId);
                                    }
                                }, (e) -> {
                                    // Network or parsing errors are only printed; no toast or UI
                                    // change follows.
                                    e.printStackTrace();
                                });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoginFailed(String error) {
                LogUtil.d(TAG, "onLoginFailed:" + error);
            }
        });
    }

    private String getUserEdu(final String eduUserId) throws IOException {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("apiId", eduUserId)
                .build();
        Request request = new Request.Builder()
                .url("http://open.ahjygl.gov.cn/openplatform/backend/api/debugApi")
                .post(formBody)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);

        String res = response.body().string();
        LogUtil.d(TAG, "response ======== " + response);
        return res;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_eduoauth:
                // The device id is read again on every OAuth tap. If the phone-state permission is
                // missing, the method asks for it and returns "", so the user must tap again after
                // granting it.
                deviceId = getDeviceId_2();
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                loginWithH5();
                break;
            case R.id.tv_forget_password:
                ResetPswActivity.open(LoginActivity.this, et_phone.getText().toString());
                break;
            case R.id.tv_login:
                String loginPone = et_phone.getText().toString();
                // The phone number is validated before the password, so only the first problem is
                // reported.
                boolean flag = Util.isMobileLegal(loginPone);
                if (!flag) {
                    ToastUtil.showToast(LoginActivity.this, "请输入正确的手机号");
                    return;
                }
                String loginPsw = et_psw.getText().toString();
                boolean b = TextUtils.isEmpty(loginPsw);
                if (b) {
                    ToastUtil.showToast(LoginActivity.this, "请输入密码");
                    return;
                }
                JsonObject params = new JsonObject();
                params.addProperty("account", loginPone);
                params.addProperty("password", loginPsw);
                params.addProperty("systemSign", "EMS");
                // The loading dialog is hidden in both the success and the error callbacks, so it
                // cannot stay on screen after the request ends.
                showLoading(getString(R.string.load_tips));
                apiService.login(params)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe((response) -> {
                            hideLoading();
                            ToastUtil.showToast(LoginActivity.this, response.getResultMessage());
                            if (response.success()) {
                                // The token comes from the response itself, while the profile
                                // fields come from its nested user info.
                                AccountObj obj = response.getData().getUserInfo();
                                FastData.setAccount(new Gson().toJson(obj));
                                FastData.setUserToken(response.getData().getToken());
                                FastData.setRealName(obj.getRealname());
                                FastData.setUserName(obj.getUserName());
                                FastData.setPopularizeCode(obj.getPopularizeCode());
                                // The typed phone and password are stored, and getTikuToken and
                                // userinfosync later reuse them.
                                FastData.setPhone(loginPone);
                                FastData.setPsw(loginPsw);
                                FastData.setIsStaff(obj.getIsStaff());
                                FastData.setUserId(obj.getUserID());
                                FastData.setIsEmployee(obj.getIsEmployee());
                                FastData.setParentUserId(obj.getParentId());
                                FastData.setParentPhone(obj.getParentPhone());
                                // getTikuToken reads this value to choose its role, so it has to
                                // be set before that call. The OAuth path never writes it, so
                                // there the role depends on whatever value FastData already holds.
                                FastData.setVideoLiveStatus(obj.getVideoLiveStatus());
                                FastData.setRoleCode(obj.getRoleCode());
                                FastData.setIsGoldVip(obj.getIsGoldVip());
                                FastData.setDirectNum(obj.getDirectNum());
                                FastData.setHomeEditionVip(obj.getIsHomeEditionVip());
                                FastData.setRoleType(obj.getRoleType());
                                getTikuToken();
                                MainActivity.open(LoginActivity.this);
                                finish();
                            }
                        }, (e) -> {
                            hideLoading();
                            e.printStackTrace();
                        });
                break;

            case R.id.tv_regist:
                RegistActivity.open(LoginActivity.this);
                break;
            case R.id.tv_tip:
                // Each agreement page opens in WebViewActivity2 with a fixed title and a fixed
                // address.
                WebViewActivity2.open(LoginActivity.this, "用户协议", "https://web.eduapp.example/frontend/privacy/user");
                break;
            case R.id.tv_tip2:
                WebViewActivity2.open(LoginActivity.this, "隐私条款", "https://web.eduapp.example/frontend/privacy");
                break;
            default:
                break;
        }
    }

    /**
     * The role is "1" only when the stored video-live status equals "1"; any other value,
     * including null or empty, gives "2".
     */
    private void getTikuToken() {
        String role = "2";
        if (TextUtils.equals(FastData.getVideoLiveStatus(), "1")) {
            role = "1";
        }
        JsonObject params = new JsonObject();
        params.addProperty("appId", "YOUR_TIKU_APP_ID");
        params.addProperty("account", FastData.getPhone());
        params.addProperty("password", FastData.getPsw());
        params.addProperty("name", FastData.getRealName());
        params.addProperty("role", role);
        params.addProperty("systemSign", "TIKU");
        // Goes through getApiService3, a separate service from the activity's apiService.
        ApiFactory.getApi().getApiService3()
                .getTikuToken(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((response) -> {
                    if (response.success() && response.getData() != null) {
                        FastData.setTikuToken(response.getData().getToken());
                        FastData.setTikuRole(response.getData().getUserInfo().getRole());
                        FastData.setTikuUserId(response.getData().getUserInfo().getId());
                        FastData.setClassId(response.getData().getUserInfo().getClassId());
                        // The sync is chained inside the success branch because its payload ends
                        // with the tiku token just stored.
                        userinfosync();
                    }
                }, (e) -> {
                    e.printStackTrace();
                });
    }

    private void userinfosync() {
        String role = "2";
        if (TextUtils.equals(FastData.getVideoLiveStatus(), "1")) {
            role = "1";
        }
        // Builds a pipe-separated string with the phone number twice. For example, phone P,
        // password W, name N, role 2, code C and token T give "P|W|N|2|P|C|app|T". String
        // concatenation turns any null value into the text "null".
        String str = "";
        str += FastData.getPhone() + "|";
        str += FastData.getPsw() + "|";
        str += FastData.getRealName() + "|";
        str += role + "|";
        str += FastData.getPhone() + "|";
        str += FastData.getPopularizeCode() + "|";
        str += "app|";
        str += FastData.getTikuToken();
        // Base64.DEFAULT wraps its output with line breaks and ends it with a newline, and
        // getBytes uses the platform default charset.
        String data = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        JsonObject params = new JsonObject();
        params.addProperty("userinfo", data);
        ApiFactory.getApi().getApiService2()
                .userinfosync(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((response) -> {
                }, (e) -> {
                    e.printStackTrace();
                });
    }

    /**
     * 获取设备标识，未授权时申请权限并返回空串
     */
    public String getDeviceId_2() {
        // Returning "" is the signal onClick uses to stop the OAuth flow until the permission is
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            checkPermission();
            return "";
        }

        StringBuilder deviceId = new StringBuilder();
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception from the telephony calls, such as a security restriction on SIM
            // access, falls through to the catch block, which uses the stored UUID instead.
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                // The "sn" and "id" prefixes mark which source the rest of the string came from.
                deviceId.append("sn");
                deviceId.append(sn);
            } else {
                String uuid = getUUID();
                if (!TextUtils.isEmpty(uuid)) {
                    deviceId.append("id");
                    deviceId.append(uuid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Even on failure the result is non-empty, because getUUID always returns a non-empty
            // value.
            deviceId.append("id").append(getUUID());
        }
        return deviceId.toString();
    }

    public static String getUUID() {
        // The UUID is generated once and saved, so later calls return the same value until
        // FastData is cleared.
        String uuid = FastData.getuuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            FastData.setuuid(uuid);
        }
        LogUtil.d("getUUID : ", uuid);
        return uuid;
    }

    private void checkPermission() {
        // The permission is checked again so the prompt appears only while it is still denied. The
        // request is not awaited, and the caller returns straight away.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }
}
