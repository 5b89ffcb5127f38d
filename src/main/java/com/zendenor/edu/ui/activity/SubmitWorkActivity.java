/*
 * First step of handing in homework: it shows a homework item passed in the intent, loads its
 * details from the question-bank service and marks it as read. The details fill the request text
 * with name and deadline, the question image grid, and answerList with answer image URLs. The
 * view-answer button hands that list and the homework to SubmitWork2Activity, and a
 * SubmitHomeworkSuccessEvent closes this screen.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.api.models.bean.HomeworkImageObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.HomeworkImageAdapter;
import com.zendenor.edu.ui.event.SubmitHomeworkSuccessEvent;
import com.zendenor.edu.ui.view.TestImageLoader;
import com.google.gson.JsonObject;
import com.previewlibrary.ZoomMediaLoader;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 提交作业第一步：查看作业内容，下一步查看答案(SubmitWork2Activity)，再提交订正(SubmitWork3Activity)
 */
public class SubmitWorkActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Read from the intent first in onCreate, because initView, initData and setRead all use it.
     */
    private HomeWorkObj homeworkObj;
    private TextView tv_work_request;
    /**
     * Filled by initData; until its reply arrives it is empty, so moving to the next step earlier
     * passes no answers.
     */
    private ArrayList<String> answerList = new ArrayList<>();
    private HomeworkImageAdapter questionAdapter;

    public static void open(Context context, HomeWorkObj homeworkObj) {
        Intent intent = new Intent(context, SubmitWorkActivity.class);
        intent.putExtra("homework", homeworkObj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_work2);
        // Cast back from the Serializable extra that open puts under "homework".
        homeworkObj = (HomeWorkObj) getIntent().getSerializableExtra("homework");
        initView();
        initData();
        setRead();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_homework_content = findViewById(R.id.tv_homework_answer);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_preview = findViewById(R.id.tv_preview_answer_photo);
        tv_work_request = findViewById(R.id.tv_work_request);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        // Question images are laid out five per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        questionAdapter = new HomeworkImageAdapter(this);
        recyclerview.setAdapter(questionAdapter);

        tv_title.setText("作业内容");
        tv_homework_content.setText("查看作业内容");
        tv_preview.setText("预览作业图片");
        tv_ok.setText("查看答案");
        // Shows just the name until initData adds the deadline.
        tv_work_request.setText(homeworkObj.getHomeworkName());

        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_preview.setOnClickListener(this);
        tv_homework_content.setOnClickListener(this);

        // Online homework (2) is a web page; photo homework (3) shows its question images here.
        switch (homeworkObj.getHomeworkType()) {
            case "2":
                tv_homework_content.setVisibility(View.VISIBLE);
                tv_preview.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                break;
            case "3":
                tv_homework_content.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        // These calls go through apiService3 and use the question-bank token rather than the user
        // token.
        jsonObject.addProperty("token", FastData.getTikuToken());
        // Details are looked up by homeworkInfoId, while setRead sends the item's own id.
        jsonObject.addProperty("id", homeworkObj.getHomeworkInfoId());
        showLoading(getString(R.string.load_tips));
        apiService3.getHomeworkInfo(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        HomeWorkObj data = response.getData();
                        if (data != null) {
                            // The text becomes the name, a line break, then the deadline label
                            // followed by the deadline string.
                            tv_work_request.setText(data.getHomeworkName() + "\n截止时间：" + data.getHomeworkEndTimeStr());
                            questionAdapter.setDataList(data.getQuestionImage());
                            // Cleared before refilling so a repeated load does not duplicate URLs;
                            // a null answer list leaves it empty.
                            answerList.clear();
                            if (data.getAnswerImage() != null) {
                                for (HomeworkImageObj image : data.getAnswerImage()) {
                                    answerList.add(image.getImgUrl());
                                }
                            }
                        }
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, e -> {
                    hideLoading();
                    e.printStackTrace();
                });
    }

    /**
     * Marks this student's homework as read, which lowers the unread count on the home tab.
     */
    private void setRead() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("id", homeworkObj.getId());
        // The reply body is ignored; a failure only prints a stack trace.
        apiService3.getHomeworkInfoById(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Passes whatever answerList holds at the moment of the tap.
                SubmitWork2Activity.open(this, answerList, homeworkObj);
                break;
            case R.id.tv_preview_answer_photo:
                // Opens the preview at the first question image.
                questionAdapter.preview(0);
                break;
            case R.id.tv_homework_answer:
                // The page path joins the question-bank token, user token, homework info id, test
                // paper id and a trailing 0, in that order.
                String webUrl = "https://h5.example/homeworkrespository/#/s/" + FastData.getTikuToken() + "/"
                        + FastData.getUserToken() + "/" + homeworkObj.getHomeworkInfoId() + "/" + homeworkObj.getTestPaperId() + "/0";
                YuntiDetailActivity.open(this, webUrl, "查看作业内容");
                break;
        }
    }

    /**
     * Closes this screen when a SubmitHomeworkSuccessEvent is delivered, so going back after a
     * submit skips it.
     */
    @Subscribe
    public void onEvent(SubmitHomeworkSuccessEvent event) {
        finish();
    }
}
