/*
 * Collects an organization's application details, uploads a business-license picture and submits
 * everything as one JSON request. onCreate binds the views and then builds the picture selector.
 * The selector's success callback uploads the chosen file straight away and keeps the returned
 * SaveDataObj and its image URL. The confirm button checks the fields in a fixed order and will
 * not submit until that upload has set imgUrl; it then sends the form with the uploaded URL.
 * Activity results are passed on to the selector.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyOrganizationActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Starts this screen, with the given type carried as the int extra "type".
     */
    public static void open(Context context,int type) {
        Intent loginIntent = new Intent(context, ApplyOrganizationActivity.class);
        loginIntent.putExtra("type",type);
        context.startActivity(loginIntent);
    }

    private ImageView iv_back;
    private EditText et_organization_name;
    private EditText et_address;
    private TextView tv_time;
    private EditText et_phone;
    private EditText et_place;
    private EditText et_category;
    private EditText et_form;
    private EditText et_number;
    private ImageView iv_business_license;
    private ImageView iv_customer_service;
    private TextView tv_ensure;
    /**
     * Created in loadGlideImage during onCreate; the license click and onActivityResult both call
     * it.
     */
    private SystemPictureSelector pictureSelector;
    /**
     * Starts empty so the submit check fails until a license upload succeeds; it is only ever
     * assigned from an upload response.
     */
    private String imgUrl = "";
    /**
     * Holds the last upload response; submission reads the license URL from it.
     */
    private SaveDataObj saveDataObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_organization);
        initView();

        // Runs after initView because the selector callback writes into iv_business_license.
        loadGlideImage();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_organization_name = findViewById(R.id.et_organization_name);
        et_address = findViewById(R.id.et_address);
        tv_time = findViewById(R.id.tv_time);
        et_phone = findViewById(R.id.et_phone);
        et_place = findViewById(R.id.et_place);
        et_category = findViewById(R.id.et_category);
        et_form = findViewById(R.id.et_form);
        et_number = findViewById(R.id.et_number);
        iv_business_license = findViewById(R.id.iv_business_license);
        iv_customer_service = findViewById(R.id.iv_customer_service);
        tv_ensure = findViewById(R.id.tv_ensure);

        tv_time.setOnClickListener(this);
        iv_customer_service.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_business_license.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Picking a license needs both storage permissions on API 23 and later. If either is
            // missing, this tap only requests them (request code 1) and does not open the gallery.
            // Earlier versions open the gallery directly.
            case R.id.iv_business_license:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        pictureSelector.getSystemPhotoByGallery();
                    }
                } else {
                    pictureSelector.getSystemPhotoByGallery();
                }


                break;
            // Dials the number with ACTION_CALL. If starting the call throws, for example because
            // no app handles it or the call permission is missing, a toast asks the user to check
            // call settings or permissions.
            case R.id.iv_customer_service:
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:400 000 0000");
                intent.setData(data);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast("无法拨打电话,请检查通话设置或开启相关权限");
                }

                break;
            case R.id.tv_ensure:
                et_organization_name = findViewById(R.id.et_organization_name);
                et_address = findViewById(R.id.et_address);
                tv_time = findViewById(R.id.tv_time);
                et_phone = findViewById(R.id.et_phone);
                et_place = findViewById(R.id.et_place);
                et_category = findViewById(R.id.et_category);
                et_form = findViewById(R.id.et_form);
                et_number = findViewById(R.id.et_number);

                // Every value is read as raw text, so whitespace-only input counts as filled, and
                // facultyNum is sent as a string, not a number.
                String orgName = et_organization_name.getText().toString();
                String registeredAddress = et_address.getText().toString();
                String birth = tv_time.getText().toString();
                String businessAddress = et_place.getText().toString();
                String trainingCategory = et_category.getText().toString();
                String trainingForm = et_form.getText().toString();
                String facultyNum = et_number.getText().toString();
                String mobile = et_phone.getText().toString();

                // Checks run in this order: name, time, registered address, business address,
                // category, form, staff count, mobile, license. Only the first empty one is
                // reported, and nothing is sent.
                if (TextUtils.isEmpty(orgName)) {
                    ToastUtil.showToast("请输入机构名称");
                    return;
                }

                if (TextUtils.isEmpty(birth)) {
                    ToastUtil.showToast("请选择设立时间");
                    return;
                }

                if (TextUtils.isEmpty(registeredAddress)) {
                    ToastUtil.showToast("请输入注册地址");
                    return;
                }

                if (TextUtils.isEmpty(businessAddress)) {
                    ToastUtil.showToast("请输入实际经营地");
                    return;
                }

                if (TextUtils.isEmpty(trainingCategory)) {
                    ToastUtil.showToast("请输入培训类别");
                    return;
                }

                if (TextUtils.isEmpty(trainingForm)) {
                    ToastUtil.showToast("请输入培训形式");
                    return;
                }

                if (TextUtils.isEmpty(facultyNum)) {
                    ToastUtil.showToast("请输入教职工数");
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("请输入联系方式");
                    return;
                }

                // A non-empty imgUrl means an upload succeeded, so saveDataObj is also set when it
                // is read below.
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastUtil.showToast("请选择营业执照上传");
                    return;
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());
                jsonObject.addProperty("orgName", orgName);
                jsonObject.addProperty("birth", birth);
                jsonObject.addProperty("registeredAddress", registeredAddress);
                jsonObject.addProperty("businessAddress", businessAddress);
                jsonObject.addProperty("trainingCategory", trainingCategory);
                jsonObject.addProperty("trainingForm", trainingForm);
                jsonObject.addProperty("facultyNum", facultyNum);
                jsonObject.addProperty("mobile", mobile);
                // The license URL comes from the stored upload response, which also supplied
                // imgUrl.
                jsonObject.addProperty("businessLicenseUrl", saveDataObj.getImgUrl());
                // The JSON carries the fixed value 2 under personalType; the form fields go under
                // the server's key names.
                jsonObject.addProperty("personalType", 2);


                showLoading(getString(R.string.load_upload));
                // The request is composed with SchedulersCompat.applyIoSchedulers, so the
                // callbacks below can hide the loading dialog and show toasts. Each path hides the
                // dialog before toasting.
                apiService.applyTeacher(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                                    hideLoading();
                                    ToastUtil.showToast(response.getResultMessage());
                                    // The server's message is always shown. The screen closes on
                                    // success() or when the result code reads "99"; any other code
                                    // leaves the form open for another try.
                                    if (response.success() || "99".equals(String.valueOf(response.getResultCode()))) {
                                        finish();
                                    }

                                }
                                , throwable -> {
                                    throwable.printStackTrace();
                                    hideLoading();
                                    ToastUtil.showToast("提交失败，请稍后重试");
                                }
                        );
                break;

            // Picks a date first and then a time in a second dialog. The date dialog opens on
            // today's date; the time dialog starts at 00:00 in 24-hour mode.
            case R.id.tv_time:
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, so month < 9 means the shown month is
                        // a single digit. For example, month 2 and day 5 give "-03-05". The result
                        // has the form yyyy-MM-dd.
                        String day = "" + year + "-" + (month < 9 ? "0" + (month + 1) : (month + 1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        new TimePickerDialog(ApplyOrganizationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Appends a zero-padded HH:mm, so hour 9 and minute 7 give
                                // "09:07". Only the time dialog's callback sets tv_time, so
                                // cancelling it leaves the old value.
                                String dateTime = day + " " + (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":"
                                        + (minute < 10 ? "0" + minute : minute);
                                tv_time.setText(dateTime);
                            }
                        }, 0, 0, true).show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();

                break;
            default:
                break;
        }
    }


    private void loadGlideImage() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(this);
        // Cropped to a 3:2 aspect ratio. On success, the file is previewed and uploaded at once,
        // before the form is submitted.
        builder.isCropped(true)
                .setCropSize(3, 2)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File mFile) {
                        // Decodes the full file into a bitmap just for the preview.
                        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getPath());

                        iv_business_license.setImageBitmap(bitmap);

                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);

                        // Sends the file under the part name "videoFile", with fileType "1" and
                        // the user token as extra form fields. Only the parts of the built body
                        // are passed to saveData.
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
                        multipartBuilder.addFormDataPart("token", FastData.getUserToken());
                        multipartBuilder.addFormDataPart("fileType", "1");
                        multipartBuilder.addFormDataPart("videoFile", mFile.getName(), body);

                        List<MultipartBody.Part> parts = multipartBuilder.build().parts();
                        showLoading(getString(R.string.load_upload));
                        apiService.saveData(parts).compose(SchedulersCompat.applyIoSchedulers()).subscribe(
                                data -> {
                                    hideLoading();
                                    // Keeps the response and its URL for the submit step. Choosing
                                    // another picture replaces both once its upload completes.
                                    saveDataObj = data.getData();
                                    imgUrl = saveDataObj.getImgUrl();


                                }, e -> {
                                    e.printStackTrace();
                                    hideLoading();
                                    // On failure, the previous saveDataObj and imgUrl are kept;
                                    // the toast asks the user to choose the license again.
                                    ToastUtil.showToast("上传失败,请重新选择营业执照");
                                }
                        );
                    }

                    @Override
                    public void onSelectedMessage(String msg) {
                        // The selector reports its own messages here, shown as a long toast.
                        Toast.makeText(ApplyOrganizationActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                });
        pictureSelector = builder.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

}
