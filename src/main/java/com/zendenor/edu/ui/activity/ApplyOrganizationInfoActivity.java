/*
 * Shows an organization's earlier application details in the same kind of form, filled from a
 * NeedAdditionalInfo passed in by open() as the serializable extra "obj". onCreate closes the
 * screen with an error toast when the extra is missing, so initView and initData run only with a
 * non-null object. Each field is set once from the object's getters. The license image is loaded
 * through GlideUtil only when its URL is non-empty. Of the two click targets, only the back arrow
 * has an action.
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

import androidx.annotation.Nullable;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.NeedAdditionalInfo;
import com.zendenor.edu.support.api.models.bean.SaveDataObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyOrganizationInfoActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Starts the screen; the object must be Serializable because onCreate reads it back with
     * getSerializableExtra.
     */
    public static void open(Context context, NeedAdditionalInfo needAdditionalInfoObj) {
        Intent loginIntent = new Intent(context, ApplyOrganizationInfoActivity.class);
        loginIntent.putExtra("obj", needAdditionalInfoObj);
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
    private SystemPictureSelector pictureSelector;
    private String imgUrl = "";
    private SaveDataObj saveDataObj;
    private List<UserViewInfo> photoStringList1 = new ArrayList<>();
    private NeedAdditionalInfo needAdditionalInfoObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_organization_info);
        // The cast assumes the extra was put by open(); an absent extra gives null, which is
        // handled just below.
        needAdditionalInfoObj = (NeedAdditionalInfo) getIntent().getSerializableExtra("obj");
        if (needAdditionalInfoObj == null) {
            ToastUtil.showToast("数据错误,请稍后再试");
            finish();
            // Returning here skips initView and initData, which both depend on the object.
            return;
        }

        initView();
        initData();
    }

    private void initView() {
        iv_business_license = findViewById(R.id.iv_business_license);
        iv_back = findViewById(R.id.iv_back);
        et_organization_name = findViewById(R.id.et_organization_name);
        et_address = findViewById(R.id.et_address);
        tv_time = findViewById(R.id.tv_time);
        et_phone = findViewById(R.id.et_phone);
        et_place = findViewById(R.id.et_place);
        et_category = findViewById(R.id.et_category);
        et_form = findViewById(R.id.et_form);
        et_number = findViewById(R.id.et_number);

        iv_back.setOnClickListener(this);
        // The license image is registered as a click target, but onClick has no case for it, so
        // taps fall to default.
        iv_business_license.setOnClickListener(this);
    }

    private void initData() {
        et_organization_name.setText(needAdditionalInfoObj.getOrgName());
        tv_time.setText(needAdditionalInfoObj.getBirth());
        et_address.setText(needAdditionalInfoObj.getRegisteredAddress());
        et_place.setText(needAdditionalInfoObj.getBusinessAddress());
        et_category.setText(needAdditionalInfoObj.getTrainingCategory());
        et_form.setText(needAdditionalInfoObj.getTrainingForm());
        et_number.setText(needAdditionalInfoObj.getFacultyNum());
        et_phone.setText(needAdditionalInfoObj.getMobile());
        // An empty or null license URL leaves the image view as the layout defines it, with no
        // load attempted.
        if (!TextUtils.isEmpty(needAdditionalInfoObj.getBusinessLicenseUrl()))
            GlideUtil.displayImage(needAdditionalInfoObj.getBusinessLicenseUrl(), iv_business_license);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Reuses one list instance: it is cleared (or created if null) and refilled with a single
     * entry, a fixed host prefix plus imageStr. Any list returned by an earlier call therefore
     * changes too.
     */
    private List<UserViewInfo> getQuestionPhotoList(String imageStr) {
        if (photoStringList1 != null) {
            photoStringList1.clear();
        } else {
            photoStringList1 = new ArrayList<>();
        }
        UserViewInfo userViewInfo = new UserViewInfo("https://manager.example" + imageStr);
        photoStringList1.add(userViewInfo);
        return photoStringList1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

}
