/*
 * Collects an author's name, school, major, grade and description for a video and submits them
 * together with the video details received from the launching intent. onCreate copies the intent
 * extras into fields and wires the back and confirm buttons. A confirm click validates the inputs,
 * builds one JSON request from the typed text and those fields, and sends it through apiService
 * while a loading indicator is shown. The response handler hides the indicator, shows the server's
 * message, and closes the screen only on success, so a rejected submission leaves the form filled
 * in for another try.
 */
package com.zendenor.edu.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.utils.ToastUtils;
import com.zendenor.edu.support.utils.UserPrefs;
import com.zendenor.edu.support.utils.rx.RxSchedulers;
import com.google.gson.JsonObject;

public class AuthorInfoActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Video details copied once from the intent in onCreate and forwarded unchanged in the submit
     * request; an extra absent from the intent stays null here.
     */
    private String videoType;
    private String tempVideoId;
    private String title;
    private String classify;
    private String ytGradeName;
    private String ytGradePeriod;
    private String ytName;
    private String price;
    private String keyPointTime;
    private EditText nameInput;
    private EditText schoolInput;
    private EditText majorInput;
    private EditText gradeInput;
    private EditText descInput;

    private void initViews() {
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        nameInput = (EditText) findViewById(R.id.et_name);
        schoolInput = (EditText) findViewById(R.id.et_school);
        majorInput = (EditText) findViewById(R.id.et_major);
        gradeInput = (EditText) findViewById(R.id.et_grade);
        descInput = (EditText) findViewById(R.id.et_desc);
        TextView ensureView = (TextView) findViewById(R.id.tv_ensure);

        backView.setOnClickListener(this);
        ensureView.setOnClickListener(this);
    }

    /**
     * 显示保存结果，成功则关闭页面
     */
    private void onSaveResponse(BaseResponse response) {
        hideLoading();
        ToastUtils.show(response.getResultMessage());

        if (response.success()) {
            finish();
        }
    }

    private static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ensure:
                String name = nameInput.getText().toString();
                String school = schoolInput.getText().toString();
                String major = majorInput.getText().toString();
                String grade = gradeInput.getText().toString();
                String desc = descInput.getText().toString();

                // Required fields are checked in the order name, school, major, grade, and only
                // the first empty one gets a prompt; the description may be left empty.
                // TextUtils.isEmpty treats only null or zero-length text as empty, so a field
                // holding just spaces passes.
                String tips = "";
                if (TextUtils.isEmpty(name)) {
                    tips = "请填写姓名";
                } else if (TextUtils.isEmpty(school)) {
                    tips = "请填写学校";
                } else if (TextUtils.isEmpty(major)) {
                    tips = "请填写专业";
                } else if (TextUtils.isEmpty(grade)) {
                    tips = "请填写年级";
                } else {
                    // The intent extras describe the video; the name, school, major, grade and
                    // description typed here describe its author.
                    JsonObject param = new JsonObject();
                    param.addProperty("authorName", name);
                    param.addProperty("school", school);
                    param.addProperty("major", major);
                    param.addProperty("collageClass", grade);
                    param.addProperty("thisDescription", desc);
                    param.addProperty("token", UserPrefs.getToken());
                    // Gson stores a null String value as a JSON null, so an extra that was missing
                    // from the intent is still sent under its key.
                    param.addProperty("videoType", videoType);
                    param.addProperty("tempVideoId", tempVideoId);
                    param.addProperty("title", title);
                    param.addProperty("classify", classify);
                    param.addProperty("ytGradeName", ytGradeName);
                    param.addProperty("ytGradePeriod", ytGradePeriod);
                    param.addProperty("ytName", ytName);
                    param.addProperty("price", price);
                    param.addProperty("keyPointTime", keyPointTime);

                    // The loading indicator is hidden in both callbacks; the error path also
                    // prints the stack trace and shows a message.
                    showLoading(getString(R.string.load_upload));

                    apiService.submitAuthorInfo(param)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(response -> onSaveResponse(response),
                                    throwable -> {
                                        printError(throwable);
                                        hideLoading();
                                        ToastUtils.show("提交失败，请稍后重试");
                                    });
                    // Returning here skips the prompt toast below, which is reached only when a
                    // required field was empty.
                    return;
                }

                ToastUtils.show(tips);

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_author_info);
        // These reads run before initViews wires the confirm button, so the fields are filled
        // before any click can copy them into the request.
        videoType = getIntent().getStringExtra("videoType");
        tempVideoId = getIntent().getStringExtra("tempVideoId");
        title = getIntent().getStringExtra("title");
        classify = getIntent().getStringExtra("classify");
        ytGradeName = getIntent().getStringExtra("ytGradeName");
        ytGradePeriod = getIntent().getStringExtra("ytGradePeriod");
        ytName = getIntent().getStringExtra("ytName");
        price = getIntent().getStringExtra("price");
        keyPointTime = getIntent().getStringExtra("keyPointTime");
        initViews();
    }
}
