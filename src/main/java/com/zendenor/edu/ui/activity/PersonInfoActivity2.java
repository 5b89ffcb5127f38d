/*
 * Edits the signed-in user's profile. onCreate first fills the form from the account JSON cached
 * in FastData, then fetches a fresh copy from the server and overwrites the fields when it
 * arrives. An avatar pick goes through SystemPictureSelector, which crops it square, shows the
 * image at once and uploads it; only the URL the server returns is kept in headPortrait. Tapping
 * OK sends the name, sex, birthday and that URL in one request, and on success it updates the
 * cached real name and closes.
 */
package com.zendenor.edu.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息：头像、姓名、性别、生日
 */
public class PersonInfoActivity2 extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Choices offered by the sex dialog; the chosen text is what is later sent as "sex".
     */
    private static final String[] SEXES = {"男", "女"};

    private ImageView iv_avtar;
    private EditText et_name;
    private TextView tv_sex, tv_birthday, tv_phone, tv_code;
    private SystemPictureSelector pictureSelector;
    /**
     * Server URL of the avatar: it starts as the account's value, changes only after an upload
     * succeeds, and is the value modifyUserInfo submits, so a picked but not uploaded image is
     * never sent.
     */
    private String headPortrait;

    public static void open(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        initView();
        // The selector must exist before any avatar click or activity result uses it; getUserInfo
        // runs last, so the cached values show until the network reply replaces them.
        initPictureSelector();
        getUserInfo();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        iv_avtar = findViewById(R.id.iv_avtar);
        et_name = findViewById(R.id.et_name);
        tv_sex = findViewById(R.id.tv_sex);
        tv_birthday = findViewById(R.id.tv_birthday);
        tv_phone = findViewById(R.id.tv_phone);
        tv_code = findViewById(R.id.tv_code);
        tv_title.setText("个人信息");
        // If nothing is cached, Gson returns null for the null string and showAccount leaves the
        // fields empty.
        showAccount(new Gson().fromJson(FastData.getAccount(), AccountObj.class));

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.rl_sex).setOnClickListener(this);
        findViewById(R.id.rl_birthday).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    private void showAccount(AccountObj account) {
        if (account == null) {
            return;
        }
        // Keeping the current URL means saving without picking a new avatar resends the existing
        // one.
        headPortrait = account.getHeadPortrait();
        GlideUtil.displayImage(headPortrait, iv_avtar);
        et_name.setText(account.getRealname());
        tv_sex.setText(account.getSex());
        tv_birthday.setText(account.getBirthday());
        tv_phone.setText(account.getPhone());
        tv_code.setText(account.getPopularizeCode());
    }

    private void getUserInfo() {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("token", FastData.getUserToken());
        // The lookup is keyed by the stored popularize code together with the user token.
        jsonParam.addProperty("popularizeCode", FastData.getPopularizeCode());
        apiService.getUserInfoByPopularizeCode(jsonParam)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // A successful reply without data keeps the values already on screen; other
                    // failures change nothing here.
                    if (response.success() && response.getData() != null) {
                        showAccount(response.getData());
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_avatar:
                // One dialog offers camera or gallery; each choice dismisses it before handing off
                // to the selector, whose result comes back through onActivityResult.
                AblumCameraDialog dialog = AblumCameraDialog.getInstance();
                dialog.setCameraClick(view -> {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByCamera();
                });
                dialog.setAblumClick(view -> {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByGallery();
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.rl_sex:
                new AlertDialog.Builder(this)
                        .setItems(SEXES, (d, which) -> tv_sex.setText(SEXES[which]))
                        .show();
                break;
            case R.id.rl_birthday:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date; its month is zero-based, hence month + 1, so
                // month index 2 with day 5 is written as "-03-05" after the year, both padded to
                // two digits.
                new DatePickerDialog(this, (view, year, month, day) ->
                        tv_birthday.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_ok:
                modifyUserInfo();
                break;
        }
    }

    private void modifyUserInfo() {
        // Only the name is checked; sex and birthday are sent as whatever the text views show,
        // empty included.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("token", FastData.getUserToken());
        jsonParam.addProperty("userID", FastData.getUserId());
        jsonParam.addProperty("realname", name);
        jsonParam.addProperty("sex", tv_sex.getText().toString());
        jsonParam.addProperty("birthday", tv_birthday.getText().toString());
        jsonParam.addProperty("headPortrait", headPortrait);
        // The loading view stays up until one of the two callbacks hides it.
        showLoading(getString(R.string.load_tips));
        apiService.modifyUserInfo(jsonParam)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The server's message is shown on every reply, success or failure.
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        // Only the real name is written back to local storage; the other edited
                        // fields are not cached here.
                        FastData.setRealName(name);
                        finish();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, e -> {
                    hideLoading();
                    e.printStackTrace();
                });
    }

    /**
     * 选择头像后先显示，再上传得到图片地址
     */
    private void initPictureSelector() {
        // A 1:1 crop size makes every avatar square.
        pictureSelector = new SystemPictureSelector.Builder(this)
                .isCropped(true)
                .setCropSize(1, 1)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File file) {
                        // The local file is shown at once, before the upload ends, so the picture
                        // on screen can differ from headPortrait if the upload fails.
                        iv_avtar.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        // The form is built only to take its parts, which saveData accepts as a
                        // list; fileType is 1 here while the video upload sends 2, and the image
                        // still goes in the part named videoFile.
                        List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("token", FastData.getUserToken())
                                .addFormDataPart("fileType", "1")
                                .addFormDataPart("videoFile", file.getName(),
                                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                                .build().parts();
                        showLoading(getString(R.string.load_upload));
                        apiService.saveData(parts)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {
                                    hideLoading();
                                    if (response.success() && response.getData() != null) {
                                        // Only a successful reply with data updates headPortrait;
                                        // any other reply keeps the previous URL and shows the
                                        // server's message.
                                        headPortrait = response.getData().getImgUrl();
                                    } else {
                                        ToastUtil.showToast(response.getResultMessage());
                                    }
                                }, e -> {
                                    hideLoading();
                                    e.printStackTrace();
                                });
                    }

                    @Override
                    public void onSelectedMessage(String message) {
                        // Messages from the selector are shown as toasts.
                        ToastUtil.showToast(message);
                    }
                })
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera, gallery and crop results all arrive here, so the selector must receive every
        // result to reach onSelectedSuccess.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }
}
