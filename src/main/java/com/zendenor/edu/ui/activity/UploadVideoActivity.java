/*
 * Collects a video file and its details, uploads the file, then registers it. The file picked with
 * ACTION_GET_CONTENT is copied into the cache; on confirm it is sent as multipart, and the id the
 * server returns becomes tempVideoId. If author details came in the intent, saveVideo posts
 * everything in one JSON request and posts a RefreshEvent on success. Otherwise it forwards the
 * fields as extras to AuthorInfoActivity and closes.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.response.SaveDataResponse;
import com.zendenor.edu.support.utils.ToastUtils;
import com.zendenor.edu.support.utils.UserPrefs;
import com.zendenor.edu.support.utils.rx.RxSchedulers;
import com.zendenor.edu.ui.event.RefreshEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传视频：选择视频文件并填写信息。作者信息已知时直接提交，否则上传后转到AuthorInfoActivity填写作者信息
 */
public class UploadVideoActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_VIDEO = 1;
    private String videoType;
    /**
     * Only the longer start overload fills these; with the short one they stay null and saveVideo
     * goes to AuthorInfoActivity.
     */
    private String authorName, school, major, collageClass, graduationCollege;
    private EditText et_title, et_classify, et_grade_period, et_grade_name, et_subject, et_price, et_key_point_time;
    private TextView tv_video;
    private File videoFile;

    /**
     * Leaves the author extras out, so the author is asked for after the upload.
     */
    public static void start(Context context, String videoType) {
        Intent intent = new Intent(context, UploadVideoActivity.class);
        intent.putExtra("videoType", videoType);
        context.startActivity(intent);
    }

    public static void start(Context context, String videoType, String authorName, String school, String major,
                             String collageClass, String graduationCollege) {
        Intent intent = new Intent(context, UploadVideoActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("authorName", authorName);
        intent.putExtra("school", school);
        intent.putExtra("major", major);
        intent.putExtra("collageClass", collageClass);
        intent.putExtra("graduationCollege", graduationCollege);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
        Intent intent = getIntent();
        // getStringExtra gives null for any extra start did not put, which is how saveVideo tells
        // the two entry points apart.
        videoType = intent.getStringExtra("videoType");
        authorName = intent.getStringExtra("authorName");
        school = intent.getStringExtra("school");
        major = intent.getStringExtra("major");
        collageClass = intent.getStringExtra("collageClass");
        graduationCollege = intent.getStringExtra("graduationCollege");
        initViews();
    }

    private void initViews() {
        et_title = findViewById(R.id.et_title);
        et_classify = findViewById(R.id.et_classify);
        et_grade_period = findViewById(R.id.et_grade_period);
        et_grade_name = findViewById(R.id.et_grade_name);
        et_subject = findViewById(R.id.et_subject);
        et_price = findViewById(R.id.et_price);
        et_key_point_time = findViewById(R.id.et_key_point_time);
        tv_video = findViewById(R.id.tv_video);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);
        tv_video.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_video:
                // Accepts any video type the system picker offers; the result returns with
                // REQUEST_VIDEO.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_VIDEO);
                break;
            case R.id.tv_ensure:
                // Title and file are the only checks; the other fields may be empty and are sent
                // as empty strings.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    ToastUtils.show("请填写视频标题");
                } else if (videoFile == null) {
                    ToastUtils.show("请选择视频");
                } else {
                    upload();
                }
                break;
        }
    }

    /**
     * The picked video is copied into the cache so it can be sent as a file part.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or a missing Uri keeps any earlier selection.
        if (requestCode != REQUEST_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The cache name is always the same, so a new pick overwrites the previous copy, and it
        // ends in .mp4 whatever the source format.
        File file = new File(getCacheDir(), "upload_video.mp4");
        // Both streams close when the block ends; any exception, including a null stream from
        // openInputStream, lands in the catch and shows the failure toast.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read reports the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Set only after the whole copy succeeds.
            videoFile = file;
            tv_video.setText(uri.getLastPathSegment());
        } catch (Exception e) {
            ToastUtils.show("读取视频失败");
        }
    }

    private void upload() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", UserPrefs.getToken());
        // fileType is 2 here, while the avatar upload sends 1.
        builder.addFormDataPart("fileType", "2");
        builder.addFormDataPart("videoFile", videoFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), videoFile));
        // The loading view stays up across both requests; each exit path of upload and saveVideo
        // hides it.
        showLoading(getString(R.string.load_upload));
        // Uses the separate video-upload API through a Retrofit callback rather than apiService;
        // on Android these callbacks run on the main thread.
        ApiFactory.getVideoUploadApi().getApiService().uploadVideo(builder.build().parts()).enqueue(new Callback<SaveDataResponse>() {
            @Override
            public void onResponse(Call<SaveDataResponse> call, Response<SaveDataResponse> response) {
                SaveDataResponse body = response.body();
                if (body != null && body.success() && body.getData() != null) {
                    // Loading stays shown here; saveVideo hides it.
                    saveVideo(body.getData().getId());
                } else {
                    hideLoading();
                    // A null body, as with an HTTP error status, gives a generic failure message.
                    ToastUtils.show(body != null ? body.getResultMessage() : "上传失败");
                }
            }

            @Override
            public void onFailure(Call<SaveDataResponse> call, Throwable t) {
                hideLoading();
                ToastUtils.show("上传失败");
            }
        });
    }

    private void saveVideo(String tempVideoId) {
        // Name and value pairs serve as both intent extra keys and JSON keys, so one list feeds
        // either path.
        String[][] fields = {
                {"videoType", videoType},
                {"tempVideoId", tempVideoId},
                {"title", et_title.getText().toString().trim()},
                {"classify", et_classify.getText().toString().trim()},
                {"ytGradeName", et_grade_name.getText().toString().trim()},
                {"ytGradePeriod", et_grade_period.getText().toString().trim()},
                {"ytName", et_subject.getText().toString().trim()},
                {"price", et_price.getText().toString().trim()},
                {"keyPointTime", et_key_point_time.getText().toString().trim()}};
        // Without an author name the fields, including the uploaded file's tempVideoId, are handed
        // on instead of saved here.
        if (TextUtils.isEmpty(authorName)) {
            hideLoading();
            Intent intent = new Intent(this, AuthorInfoActivity.class);
            for (String[] field : fields) {
                intent.putExtra(field[0], field[1]);
            }
            startActivity(intent);
            finish();
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("token", UserPrefs.getToken());
        for (String[] field : fields) {
            param.addProperty(field[0], field[1]);
        }
        // School and the other author fields may still be null; JsonObject then stores them as
        // JSON null.
        param.addProperty("authorName", authorName);
        param.addProperty("school", school);
        param.addProperty("major", major);
        param.addProperty("collageClass", collageClass);
        param.addProperty("graduationCollege", graduationCollege);
        apiService.saveDataByApp(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    hideLoading();
                    ToastUtils.show(response.getResultMessage());
                    if (response.success()) {
                        // Posts RefreshEvent and closes only on success; on failure the screen
                        // stays open after showing the server's message.
                        EventBus.getDefault().post(new RefreshEvent());
                        finish();
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }
}
