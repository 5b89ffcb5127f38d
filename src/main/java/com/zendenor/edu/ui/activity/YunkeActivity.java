/*
 * Lets the user pick a grade and then a subject, then opens the knowledge-point videos of the
 * first textbook the server finds for them. The dialogs store the picks in FastData, and this
 * screen only reads them back into its text views, so earlier picks reappear on the next visit.
 * Grades load at start. Subjects load at start for a stored grade and again whenever the grade
 * changes. While its list is still empty, each dialog refuses to open and repeats the request
 * instead.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.K12BookObj;
import com.zendenor.edu.support.api.models.bean.NianjiObj;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.YunKeNianJiDialog;
import com.zendenor.edu.ui.dialog.YunKeXueKeDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能云课：选择年级、学科后进入知识点视频
 */
public class YunkeActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private TextView tv_select_grade, tv_select_subject;
    /**
     * Empty until getNianJi succeeds. showNianJiDialog treats an empty list as not loaded yet.
     */
    private List<NianjiObj> nianjiList = new ArrayList<>();
    /**
     * Subjects of the selected grade. The list is emptied when the grade changes, so the subjects
     * of another grade are never offered.
     */
    private List<XuekeObj> xuekeList = new ArrayList<>();

    public static void open(Context context) {
        context.startActivity(new Intent(context, YunkeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunke);
        initView();
        getNianJi();
        // Subjects depend on the grade's k12 id, so they are fetched here only if a grade was
        // picked earlier.
        if (!TextUtils.isEmpty(FastData.getYunKeNianJiName())) {
            getXueKe();
        }
    }

    private void initView() {
        tv_select_grade = findViewById(R.id.tv_select_grade);
        tv_select_subject = findViewById(R.id.tv_select_subject);
        // Restores the last picks from FastData. Empty text means nothing is chosen yet, and the
        // checks in the dialogs and in search rely on that.
        tv_select_grade.setText(FastData.getYunKeNianJiName());
        tv_select_subject.setText(FastData.getYunKeXueKeName());
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.layout_select_grade).setOnClickListener(this);
        findViewById(R.id.layout_select_subject).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_select_grade:
                showNianJiDialog();
                break;
            case R.id.layout_select_subject:
                showXueKeDialog();
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    /**
     * Failures other than token loss leave the list empty without a message, and the next grade
     * tap retries.
     */
    private void getNianJi() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        apiService.showYuKeNianji(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        nianjiList = response.getData();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Uses the stored grade's k12 id. All failures are ignored here, leaving the list empty so the
     * next subject tap retries.
     */
    private void getXueKe() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("k12Id", FastData.getYunKeNianJiK12Id());
        apiService.showYuKeXueKe(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success() && response.getData() != null) {
                        xuekeList = response.getData();
                    }
                }, Throwable::printStackTrace);
    }

    private void showNianJiDialog() {
        // An empty list means the first request has not returned or has failed, so the tap retries
        // instead of opening an empty dialog.
        if (nianjiList.size() == 0) {
            ToastUtil.showToast("获取数据中，请稍后重试");
            getNianJi();
            return;
        }
        YunKeNianJiDialog dialog = YunKeNianJiDialog.getInstance();
        dialog.setNianjiObjList(nianjiList);
        dialog.setNianjiItemClickListener(v -> {
            dialog.dismiss();
            // The dialog stores the picked grade in FastData; a new grade needs its own subjects.
            if (!TextUtils.equals(tv_select_grade.getText(), FastData.getYunKeNianJiName())) {
                // Picking the grade already shown skips this block and keeps the chosen subject. A
                // new grade clears the subject text and list before refetching.
                tv_select_grade.setText(FastData.getYunKeNianJiName());
                tv_select_subject.setText("");
                xuekeList = new ArrayList<>();
                getXueKe();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showXueKeDialog() {
        // The grade text, not FastData, decides whether a grade has been chosen.
        if (TextUtils.isEmpty(tv_select_grade.getText())) {
            ToastUtil.showToast("请先选择年级");
            return;
        }
        // Retries the same way as for grades. This also covers a grade change whose subject
        // request has not returned yet.
        if (xuekeList.size() == 0) {
            ToastUtil.showToast("获取数据中，请稍后重试");
            getXueKe();
            return;
        }
        YunKeXueKeDialog dialog = YunKeXueKeDialog.getInstance();
        dialog.setXueKeObjList(xuekeList);
        dialog.setNianjiItemClickListener(v -> {
            dialog.dismiss();
            // Only the text is updated here; search reads the subject id from FastData.
            tv_select_subject.setText(FastData.getYunKeXueKeName());
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 按所选年级、学科找到课本，进入它的知识点视频
     */
    private void search() {
        if (TextUtils.isEmpty(tv_select_grade.getText())) {
            ToastUtil.showToast("请选择年级");
            return;
        }
        if (TextUtils.isEmpty(tv_select_subject.getText())) {
            ToastUtil.showToast("请选择学科");
            return;
        }
        // The edition, stage, grade and subject ids all come from FastData, not from the text
        // views.
        JsonObject object = new JsonObject();
        object.addProperty("token", FastData.getUserToken());
        object.addProperty("banbenId", FastData.getYunKeBanbenId());
        object.addProperty("xueduanId", FastData.getYunKeXueduanId());
        object.addProperty("nianjiId", FastData.getYunKeNianJiK12Id());
        object.addProperty("xuekeId", FastData.getYunKeXueKeK12Id());
        showLoading(getString(R.string.load_tips));
        apiService.showBook(object)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // Read before the success check so the size test can use it; a failed response
                    // still reaches the branches below.
                    List<K12BookObj> books = response.getData();
                    if (response.success() && books != null && books.size() > 0) {
                        // Only the first book found is opened. The literal 1, yunLesson and the
                        // subject's k12 id are passed to the video screen as given.
                        K12VideoPlayerActivity2.open(this, books.get(0).getK12Id(), 1, "yunLesson", FastData.getYunKeXueKeK12Id());
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    } else {
                        // Any other outcome, including success with an empty or missing book list,
                        // reports that there is no course.
                        ToastUtil.showToast("暂无课程");
                    }
                }, e -> {
                    hideLoading();
                    e.printStackTrace();
                });
    }
}
