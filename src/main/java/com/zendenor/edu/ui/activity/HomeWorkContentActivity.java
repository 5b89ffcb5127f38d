/*
 * Shows a teacher one photographed homework assignment: its requirement text, deadline, target
 * classes, and grids of question and answer images. The HomeWorkObj passed through open is
 * rendered at once. initData then asks the server for the full record and renders it again through
 * the same showHomework, so the server's reply replaces the intent data when it arrives. Class
 * names live in classList, which showHomework and the inner ClassAdapter share.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.HomeworkImageAdapter;
import com.zendenor.edu.ui.view.TestImageLoader;
import com.google.gson.JsonObject;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拍照布置作业的作业内容（教师查看）：要求、截止时间、班级、题目图片和答案图片
 */
public class HomeWorkContentActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Taken from the intent; only its id is needed for the server request, and the rest fills the
     * screen until the reply comes.
     */
    private HomeWorkObj homeworkObj;
    private TextView tv_work_request, tv_end_time;
    private HomeworkImageAdapter questionAdapter, answerAdapter;
    /**
     * Backing list for ClassAdapter; it is cleared and refilled in place, so the adapter always
     * reads the same list object.
     */
    private List<String> classList = new ArrayList<>();
    private RecyclerView recyclerviewClass;

    public static void open(Context context, HomeWorkObj obj) {
        Intent intent = new Intent(context, HomeWorkContentActivity.class);
        intent.putExtra("homework", obj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_content);
        homeworkObj = (HomeWorkObj) getIntent().getSerializableExtra("homework");
        // initView must come first because showHomework writes to the views and adapters it
        // creates.
        initView();
        showHomework(homeworkObj);
        initData();
        // Registers TestImageLoader as the image loader of the preview library's singleton.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_work_request = findViewById(R.id.tv_work_request);
        tv_end_time = findViewById(R.id.tv_end_time);
        TextView tv_preview_answer_photo = findViewById(R.id.tv_preview_answer_photo);
        // The section headers of the shared layout are hidden on this screen.
        findViewById(R.id.tv_homework_content).setVisibility(View.GONE);
        findViewById(R.id.tv_homework_answer).setVisibility(View.GONE);
        tv_title.setText("作业内容");

        recyclerviewClass = findViewById(R.id.recyclerview_class);
        recyclerviewClass.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerviewClass.setAdapter(new ClassAdapter());

        RecyclerView recyclerview1 = findViewById(R.id.recyclerview1);
        // Five images per row in both the question grid and the answer grid.
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 5));
        questionAdapter = new HomeworkImageAdapter(this);
        recyclerview1.setAdapter(questionAdapter);

        RecyclerView recyclerview2 = findViewById(R.id.recyclerview2);
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 5));
        answerAdapter = new HomeworkImageAdapter(this);
        recyclerview2.setAdapter(answerAdapter);

        iv_back.setOnClickListener(this);
        tv_preview_answer_photo.setOnClickListener(this);
    }

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("id", homeworkObj.getId());
        showLoading(getString(R.string.load_tips));
        apiService3.getHomeworkInfo(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        if (response.getData() != null) {
                            // A successful reply with null data keeps what the intent object
                            // already showed.
                            showHomework(response.getData());
                        }
                    } else if (response.tokenLost()) {
                        // On an expired token the user is sent to login and this screen closes.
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
     * A homework published to several classes carries their names joined by commas.
     */
    private void showHomework(HomeWorkObj obj) {
        tv_work_request.setText(obj.getHomeworkName());
        tv_end_time.setText("截止时间：" + obj.getHomeworkEndTimeStr());
        classList.clear();
        if (!TextUtils.isEmpty(obj.getClassName())) {
            // Splits on both ASCII and full-width commas, so "A,B，C" gives three names; an empty
            // or null name leaves the list empty.
            classList.addAll(Arrays.asList(obj.getClassName().split("[,，]")));
        }
        // The adapter was set in initView, so getAdapter returns it here.
        recyclerviewClass.getAdapter().notifyDataSetChanged();
        questionAdapter.setDataList(obj.getQuestionImage());
        answerAdapter.setDataList(obj.getAnswerImage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_preview_answer_photo:
                // Opens the preview at the first answer image.
                answerAdapter.preview(0);
                break;
        }
    }

    /**
     * Raw adapter with an anonymous ViewHolder; each row shows one class name from classList.
     */
    class ClassAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means the RecyclerView does not apply the layout params
            // from the item's root.
            View view = View.inflate(HomeWorkContentActivity.this, R.layout.item_textview, null);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(classList.get(position));
        }

        @Override
        public int getItemCount() {
            return classList.size();
        }
    }
}
