/*
 * Shows a person's application details (name, ID card, sex, birth date, phone, school, major,
 * position, subject, grade and certificate image) by filling a form from a NeedAdditionalInfo
 * object. open() puts that object into the Intent under the key "obj", and onCreate reads it back
 * as a Serializable extra before building any views. initView looks up the widgets and registers
 * this activity as their click listener, then initData copies each getter's value into its widget.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.NeedAdditionalInfo;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;

public class ApplyTeacherInfoActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_name;
    private EditText et_id_card;
    private EditText et_phone;
    private EditText et_university;
    private EditText et_major;
    private EditText et_occupation;
    private TextView tv_subjects;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_title;
    private TextView tv_nianji;

    private NeedAdditionalInfo needAdditionalInfoObj;
    private String birthday;
    private SystemPictureSelector pictureSelector;
    private ImageView iv_certificate;

    /**
     * The key "obj" must match the one onCreate reads. A missing or differently keyed extra makes
     * onCreate close the screen.
     */
    public static void open(Context context, NeedAdditionalInfo obj) {
        Intent intent = new Intent(context, ApplyTeacherInfoActivity.class);
        intent.putExtra("obj", obj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_teacher_info);
        needAdditionalInfoObj = (NeedAdditionalInfo) getIntent().getSerializableExtra("obj");
        // Returning right after finish() stops initView and initData from running, because
        // initData dereferences needAdditionalInfoObj for every field.
        if (needAdditionalInfoObj == null) {
            ToastUtil.showToast("数据错误,请稍后再试");
            finish();
            return;
        }
        initView();
        initData();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_nianji = findViewById(R.id.tv_nianji);
        ImageView iv_back = findViewById(R.id.iv_back);
        et_name = findViewById(R.id.et_name);
        et_id_card = findViewById(R.id.et_id_card);
        tv_sex = findViewById(R.id.tv_sex);
        tv_age = findViewById(R.id.tv_age);
        et_phone = findViewById(R.id.et_phone);
        et_university = findViewById(R.id.et_university);
        et_major = findViewById(R.id.et_major);
        et_occupation = findViewById(R.id.et_occupation);
        tv_subjects = findViewById(R.id.tv_subjects);
        iv_certificate = findViewById(R.id.iv_certificate);
        tv_sex.setOnClickListener(this);
        tv_subjects.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_certificate.setOnClickListener(this);
        tv_age.setOnClickListener(this);
        tv_nianji.setOnClickListener(this);
    }

    /**
     * The real name fills both the title bar and the name field.
     */
    private void initData() {
        tv_title.setText(needAdditionalInfoObj.getRealName() );
        et_name.setText(needAdditionalInfoObj.getRealName() );
        et_id_card.setText(needAdditionalInfoObj.getIdCard() );
        tv_sex.setText(needAdditionalInfoObj.getSex() );
        tv_age.setText(needAdditionalInfoObj.getBirth() );
        et_phone.setText(needAdditionalInfoObj.getPhone() );
        et_university.setText(needAdditionalInfoObj.getGraduateSchool() );
        et_major.setText(needAdditionalInfoObj.getMajorName() );
        et_occupation.setText(needAdditionalInfoObj.getPosition() );
        tv_subjects.setText(needAdditionalInfoObj.getXuekeName() );
        tv_nianji.setText(needAdditionalInfoObj.getNainjiName() );
        // The certificate is loaded only for a non-empty URL. Without one, the ImageView keeps
        // whatever the layout gives it.
        if(!TextUtils.isEmpty(needAdditionalInfoObj.getTeacherCertificateUrl()))
        GlideUtil.displayImage(needAdditionalInfoObj.getTeacherCertificateUrl(), iv_certificate);
    }

    @Override
    public void onClick(View v) {
        // Only iv_back has a case. Clicks on the other views registered in initView match nothing
        // here and have no effect.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
