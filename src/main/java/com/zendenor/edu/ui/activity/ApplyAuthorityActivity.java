/*
 * Collects a real name, an ID number and a certificate photo, then submits them as an authority
 * application whose kind comes from the "type" extra. Tapping the image opens the gallery through
 * a cropping picture selector that is built in onCreate. The chosen file is shown at once and
 * uploaded, and the upload reply fills saveDataObj and imgUrl. Submission goes ahead only after
 * that upload has succeeded, and it sends the uploaded image's id rather than the file.
 * onActivityResult forwards results to the selector.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.SaveDataObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Des： 申请认证,需上传证书图片
 *
 */
public class ApplyAuthorityActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Sent as applyStatus on submit. It is 0 when the extra is absent, and the value 4 also
     * changes the first-step caption.
     */
    private int type; //申请类型
    /**
     * Set only by a successful upload. Submit reads its id, and the imgUrl check before that read
     * requires the upload to have succeeded.
     */
    private SaveDataObj saveDataObj;
    /**
     * Non-empty only after a successful upload, so it serves as the sign that a certificate is
     * ready.
     */
    private String imgUrl;
    private ImageView iv_certificate;
    private EditText et_name, et_idnum;
    private SystemPictureSelector pictureSelector;


    public static void open(Context context, int type) {
        Intent intent = new Intent(context, ApplyAuthorityActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_authority);
        type = getIntent().getIntExtra("type", 0);
        initView();
        // Creates the selector that both the certificate click and onActivityResult use, so it has
        // to run during onCreate.
        loadGlideImage();
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        iv_certificate = findViewById(R.id.iv_certificate);
        et_name = findViewById(R.id.et_name);
        et_idnum = findViewById(R.id.et_idnum);
        TextView tvEnsure = findViewById(R.id.tv_ensure);
        TextView tvStep1 = findViewById(R.id.tv_step1);

        ivBack.setOnClickListener(this);
        iv_certificate.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);


        if (type == 4) {
            tvStep1.setText("第一步 上传教师资格证展开照");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_certificate:
                // From Android 6.0 on, storage access needs runtime permission. If either
                // permission is missing, both are requested with request code 1, and this click
                // returns without opening the gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ApplyAuthorityActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(ApplyAuthorityActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ApplyAuthorityActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        return;
                    }
                }
                pictureSelector.getSystemPhotoByGallery();
                break;

            case R.id.tv_ensure:
                //提交申请
                String name = et_name.getText().toString();
                String idcard = et_idnum.getText().toString();
                // The checks run in order: name, ID number, uploaded image. The first empty one
                // shows its prompt and stops, so nothing is sent. Input is not trimmed, so text
                // made only of spaces passes.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    ToastUtil.showToast("请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtil.showToast("请选择证书上传");
                    return;
                }
                // The image is identified by the id from the upload reply, not by its URL or file.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());
                jsonObject.addProperty("realname", name);
                jsonObject.addProperty("imgId", saveDataObj.getId());
                jsonObject.addProperty("applyStatus", type);
                jsonObject.addProperty("idCard", idcard);

                showLoading(getString(R.string.load_upload));
                // The server's message is shown whether or not the request succeeded. The page
                // closes only on success, so a rejected form stays open for editing.
                apiService.applyAuthority(jsonObject)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(baseResponse -> {
                            hideLoading();
                            ToastUtil.showToast(baseResponse.getResultMessage());
                            if (baseResponse.success()) {
                                finish();
                            }
                        }, throwable -> {//error
                            throwable.printStackTrace();
                            hideLoading();
                            ToastUtil.showToast("提交失败，请稍后重试");
                        });
                break;

        }
    }

    /**
     * 初始化图片选择器,选择后上传图片
     */
    private void loadGlideImage() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(ApplyAuthorityActivity.this);
        // Crops the certificate photo to a 3:2 ratio.
        builder.isCropped(true)
                .setCropSize(3, 2)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File file) {
                        // The local file is decoded for preview before the upload, so the image
                        // shows even if the upload then fails.
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        iv_certificate.setImageBitmap(bitmap);//这里是选择图片 上传之前先显示给用户看
                        RequestBody requestFile;
                        // The multipart form carries the token, fileType "1" and the file under
                        // the part name "videoFile". Its parts are pulled out because saveData
                        // takes a list of parts.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("token", FastData.getUserToken());
                        builder.addFormDataPart("fileType", 1 + "");
                        builder.addFormDataPart("videoFile", file.getName(), requestFile);

                        //拿到返回值 返回一个 MultipartBody  然后拿到他的MultipartBody.Part集合
                        List<MultipartBody.Part> parts = builder.build().parts();
                        showLoading(getString(R.string.load_upload));
                        apiService.saveData(parts)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {//success
                                    hideLoading();
                                    // Each successful upload replaces the earlier id and URL, so
                                    // the last success is what gets submitted. A failed upload
                                    // leaves the values from any earlier success in place.
                                    saveDataObj = response.getData();
                                    imgUrl = saveDataObj.getImgUrl();
                                }, throwable -> {//error
                                    throwable.printStackTrace();
                                    hideLoading();
                                    ToastUtil.showToast("上传失败，请重新选择证书");
                                });

                    }

                    @Override
                    public void onSelectedMessage(String message) {
                        // Messages from the selector are shown as long toasts.
                        Toast.makeText(ApplyAuthorityActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                });
        pictureSelector = builder.create();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every result, together with its request code, to the selector.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

}
