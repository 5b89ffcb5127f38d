/*
 * Collects a teacher's identity, education, subject, grade and certificate, checks that every
 * field is filled, and posts the form with personalType 1 for review. Subject and grade are
 * chained. The stage and subject list loads at start from the question-bank service using the
 * question-bank token. Picking a subject clears the grade and fetches grades for that stage and
 * subject, and only after that can a grade be chosen. The certificate image comes through
 * SystemPictureSelector, which needs onActivityResult forwarded, and is uploaded as soon as it is
 * picked. The returned url is kept in certificateUrl, and submit checks for it.
 */
package com.zendenor.edu.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.TikuNianjiObj;
import com.zendenor.edu.support.api.models.bean.TikuXueduanObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.TeacherSubjectDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 教师资料认证，提交后由后台审核(personalType 1)
 */
public class ApplyTeacherActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_name, et_id_card, et_phone, et_university, et_major, et_occupation;
    private TextView tv_sex, tv_age, tv_subjects, tv_nianji;
    private ImageView iv_certificate;
    private SystemPictureSelector pictureSelector;
    /**
     * Starts empty and is replaced by a successful response. A failed response leaves it empty,
     * and selectSubjects then refuses to open the dialog.
     */
    private List<TikuXueduanObj> xueduanList = new ArrayList<>();
    /**
     * Stays empty until a subject is picked and its grades arrive, so selectGrade tells the user
     * to pick a subject first.
     */
    private List<TikuNianjiObj> gradeList = new ArrayList<>();
    /**
     * Ids and names are sent together. The grade pair is cleared whenever a new subject is picked,
     * because grades depend on the stage and subject.
     */
    private String xuekeId, xuekeName, nianjiId, nianjiName;
    /**
     * An empty string means nothing has been uploaded yet; submit treats it as a missing
     * certificate.
     */
    private String certificateUrl = "";

    public static void open(Context context) {
        context.startActivity(new Intent(context, ApplyTeacherActivity.class));
    }

    /**
     * Carries one pick from the subject dialog: the stage id and name, then the subject id and
     * name.
     */
    public interface OnTeacherXueKeItemClickListener {
        void onClick(String xueduanId, String xueduanName, String xuekeId, String xuekeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_teacher);
        initView();
        initPictureSelector();
        // Loads the subject data once at start so it is ready before the user taps the subject
        // field. The call is asynchronous, so an early tap gets the "please retry" toast.
        getTiKuXueduan();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        et_name = findViewById(R.id.et_name);
        et_id_card = findViewById(R.id.et_id_card);
        et_phone = findViewById(R.id.et_phone);
        et_university = findViewById(R.id.et_university);
        et_major = findViewById(R.id.et_major);
        et_occupation = findViewById(R.id.et_occupation);
        tv_sex = findViewById(R.id.tv_sex);
        tv_age = findViewById(R.id.tv_age);
        tv_subjects = findViewById(R.id.tv_subjects);
        tv_nianji = findViewById(R.id.tv_nianji);
        iv_certificate = findViewById(R.id.iv_certificate);
        // The phone field is prefilled with the stored phone number but can still be edited.
        et_phone.setText(FastData.getPhone());

        iv_back.setOnClickListener(this);
        findViewById(R.id.rl_sex).setOnClickListener(this);
        tv_age.setOnClickListener(this);
        tv_subjects.setOnClickListener(this);
        tv_nianji.setOnClickListener(this);
        iv_certificate.setOnClickListener(this);
        findViewById(R.id.iv_customer_service).setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_sex:
                String[] sexes = {"男", "女"};
                // The chosen label itself is the value submit sends as "sex".
                new AlertDialog.Builder(this).setItems(sexes, (dialog, which) -> tv_sex.setText(sexes[which])).show();
                break;
            case R.id.tv_age:
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are 0-based, so month < 9 means the shown month (month + 1) is
                // below 10 and gets a leading zero. For example, year 1994, month 2, day 5 gives
                // "1994-03-05". The picker opens on 1 January thirty years before the current
                // year. The text is later sent as "birth".
                new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                        tv_age.setText(year + "-" + (month < 9 ? "0" : "") + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth),
                        calendar.get(Calendar.YEAR) - 30, 0, 1).show();
                break;
            case R.id.tv_subjects:
                selectSubjects();
                break;
            case R.id.tv_nianji:
                selectGrade();
                break;
            case R.id.iv_certificate:
                pictureSelector.getSystemPhotoByGallery();
                break;
            case R.id.iv_customer_service:
                try {
                    // ACTION_DIAL only fills in the dialer and does not place the call. The catch
                    // covers devices with no app that can handle it.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400 000 0000")));
                } catch (Exception e) {
                    ToastUtil.showToast("无法拨打电话,请检查通话设置");
                }
                break;
            case R.id.tv_ensure:
                submit();
                break;
        }
    }

    private void selectSubjects() {
        // Null is checked as well as empty, because a successful response can assign null from
        // getData.
        if (xueduanList == null || xueduanList.size() == 0) {
            ToastUtil.showToast("获取数据中，请稍后重试");
            return;
        }
        TeacherSubjectDialog dialog = TeacherSubjectDialog.getInstance();
        dialog.setXueduanList(xueduanList);
        dialog.setXuekeItemClickListener((xueduanId, xueduanName, subjectId, subjectName) -> {
            dialog.dismiss();
            xuekeId = subjectId;
            xuekeName = subjectName;
            // Shows the stage name directly followed by the subject name, with no separator.
            tv_subjects.setText(xueduanName + subjectName);
            nianjiId = null;
            nianjiName = null;
            tv_nianji.setText("");
            // The grade list is refetched for the new stage and subject. gradeList is only
            // replaced when that response succeeds.
            getTiKuNianji(xueduanId, subjectId);
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void selectGrade() {
        // Null is checked as well as empty, because getTiKuNianji can assign null from getData.
        if (gradeList == null || gradeList.size() == 0) {
            ToastUtil.showToast("请先选择授课科目");
            return;
        }
        // names runs parallel to gradeList, so the dialog's index `which` selects both the grade
        // id and its label.
        String[] names = new String[gradeList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = gradeList.get(i).getGradeName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            nianjiId = gradeList.get(which).getGradeId();
            nianjiName = names[which];
            tv_nianji.setText(nianjiName);
        }).show();
    }

    private void submit() {
        String realName = et_name.getText().toString().trim();
        String idCard = et_id_card.getText().toString().trim();
        String sex = tv_sex.getText().toString();
        String birth = tv_age.getText().toString();
        String phone = et_phone.getText().toString().trim();
        String school = et_university.getText().toString().trim();
        String major = et_major.getText().toString().trim();
        String position = et_occupation.getText().toString().trim();
        // The checks run in form order and only the first missing field is reported. For example,
        // with both the name and the phone empty, only "请输入姓名" is shown.
        String tips = null;
        if (TextUtils.isEmpty(realName)) {
            tips = "请输入姓名";
        } else if (TextUtils.isEmpty(idCard)) {
            tips = "请输入身份证号";
        } else if (TextUtils.isEmpty(sex)) {
            tips = "请选择性别";
        } else if (TextUtils.isEmpty(birth)) {
            tips = "请选择出生日期";
        } else if (TextUtils.isEmpty(phone)) {
            tips = "请输入联系方式";
        } else if (TextUtils.isEmpty(school)) {
            tips = "请输入毕业院校";
        } else if (TextUtils.isEmpty(major)) {
            tips = "请输入专业";
        } else if (TextUtils.isEmpty(position)) {
            tips = "请输入职业";
        } else if (TextUtils.isEmpty(xuekeId)) {
            tips = "请选择授课科目";
        } else if (TextUtils.isEmpty(nianjiId)) {
            tips = "请选择授课年级";
        } else if (TextUtils.isEmpty(certificateUrl)) {
            tips = "请上传教师资格证";
        }
        if (tips != null) {
            ToastUtil.showToast(tips);
            return;
        }
        // Field values go into the JSON body exactly as checked above; sex and birth are the
        // displayed texts.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("realName", realName);
        jsonObject.addProperty("idCard", idCard);
        jsonObject.addProperty("sex", sex);
        jsonObject.addProperty("birth", birth);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("graduateSchool", school);
        jsonObject.addProperty("majorName", major);
        jsonObject.addProperty("position", position);
        jsonObject.addProperty("xuekeId", xuekeId);
        jsonObject.addProperty("xuekeName", xuekeName);
        jsonObject.addProperty("nianjiId", nianjiId);
        jsonObject.addProperty("nainjiName", nianjiName);
        jsonObject.addProperty("teacherCertificateUrl", certificateUrl);
        // personalType 1 is the same teacher role that ApplyNeedActivity passes when it checks the
        // audit state.
        jsonObject.addProperty("personalType", 1);
        showLoading(getString(R.string.load_upload));
        apiService.applyTeacher(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The server message is shown in every case. Success closes the form; an
                    // expired token opens login and closes it; any other failure keeps the form
                    // open for correction.
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        finish();
                    } else if (response.tokenLost()) {
                        LoginActivity.open(this);
                        finish();
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    private void getTiKuXueduan() {
        JsonObject jsonObject = new JsonObject();
        // These calls use the question-bank token and apiService3, not the user token.
        jsonObject.addProperty("token", FastData.getTikuToken());
        apiService3.getTikuXueduan(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        xueduanList = response.getData();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * pharseId is the stage id coming from the subject dialog, sent under this key name.
     */
    private void getTiKuNianji(String pharseId, String subjectId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("pharseId", pharseId);
        jsonObject.addProperty("subjectId", subjectId);
        jsonObject.addProperty("academicYear", false);
        apiService3.getTikuNianji(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        gradeList = response.getData();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The certificate is uploaded as soon as it is picked; its url is sent with the form.
     */
    private void initPictureSelector() {
        // The image is cropped to a 3:2 ratio before onSelectedSuccess receives the file.
        pictureSelector = new SystemPictureSelector.Builder(this)
                .isCropped(true)
                .setCropSize(3, 2)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File file) {
                        // The preview updates before the upload finishes. If the upload fails,
                        // certificateUrl keeps its previous value, which is empty if nothing was
                        // uploaded before.
                        iv_certificate.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("token", FastData.getUserToken());
                        builder.addFormDataPart("fileType", "1");
                        // The image goes in a part named "videoFile" alongside fileType "1"; these
                        // form keys are what saveData receives.
                        builder.addFormDataPart("videoFile", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                        showLoading(getString(R.string.load_upload));
                        apiService.saveData(builder.build().parts()).compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {
                                    hideLoading();
                                    if (response.success() && response.getData() != null) {
                                        // Only a successful response with data sets the url that
                                        // submit requires.
                                        certificateUrl = response.getData().getImgUrl();
                                    } else {
                                        ToastUtil.showToast(response.getResultMessage());
                                    }
                                }, throwable -> {
                                    hideLoading();
                                    throwable.printStackTrace();
                                });
                    }

                    @Override
                    public void onSelectedMessage(String msg) {
                        ToastUtil.showToast(msg);
                    }
                }).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result is what lets the selector see the gallery and crop results;
        // without it, onSelectedSuccess never runs.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }
}
