/*
 * Drives the upload screens of a signed-in account end to end under Robolectric. openMyUploads
 * signs in through the login screen and opens the upload list, upload fills and submits the upload
 * form, and menu acts on one list row. Each test reads its results from toasts, the front
 * activity, the list adapter and, once, a direct HTTP call to the server that agree gets from
 * Launch.server(). The first test needs an account that already owns at least two uploads, and the
 * second needs one with none.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My uploaded videos: the list, upload with the author's details kept or asked for, shelf and delete. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoListActivityTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test drives its own Launch.
     */
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    private void openMyUploads(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        // Opened from whatever activity is in front after login, with type savantSolve, the same
        // type the second test uses when it reopens the list.
        app.front().startActivity(new Intent(app.front(), UploadVideoListActivity.class).putExtra("type", "savantSolve"));
        app.settle(1);
    }

    private RecyclerView list() {
        return (RecyclerView) app.view("recyclerview");
    }

    /** Fills the upload form and hands it a picked video file, as the system picker would. */
    private void upload(String title) throws Exception {
        app.step("click tv_add");
        assertEquals(UploadVideoActivity.class, app.front().getClass());
        app.step("type et_title=" + title);
        app.step("click tv_ensure");
        // The form must refuse to submit before a file is picked, with the toast asking for a
        // video.
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        app.step("type et_grade_name=小学");
        app.step("type et_grade_period=三年级");
        app.step("type et_subject=数学");
        app.step("type et_classify=必考题");
        app.step("click tv_video");
        File video = File.createTempFile("lesson", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Activity form = app.front();
        // The form asked for a file through startActivityForResult. Its intent is answered with
        // RESULT_OK and the temp file's URI as data.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        app.step("click tv_ensure");
        app.settle(1);
    }

    /** Swipes a row open, taps its menu item with this text and confirms. */
    private void menu(int row, String text) throws Exception {
        app.step("swipe recyclerview=" + row);
        app.step("click " + text);
        app.step("click dialog_positive_button");
    }

    @Test
    public void anAuthorUploadsWithTheDetailsOfTheLastUploadThenTakesItOffAndDeletesIt() throws Exception {
        openMyUploads("13800000001");
        int before = list().getAdapter().getItemCount();
        assertTrue(before >= 2);

        upload("分数乘法口算技巧");
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(UploadVideoListActivity.class, app.front().getClass());
        assertEquals(before + 1, list().getAdapter().getItemCount());
        assertTrue(Launch.visible(app.front().getWindow().getDecorView()).contains("tv_title \"分数乘法口算技巧\""));

        // Row 0 is taken to be the new upload, which is still waiting for review. Shelving it is
        // refused, as the stub server's updateVideoStatus does for any audiType other than 1.
        menu(0, "上架");
        assertEquals("审核通过后才能上架", ShadowToast.getTextOfLatestToast());
        menu(0, "删除");
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(before, list().getAdapter().getItemCount());
    }

    @Test
    public void aFirstUploadAsksForTheAuthorsDetailsAndSavesThem() throws Exception {
        openMyUploads("13800000005");
        assertEquals(View.VISIBLE, app.view("tv_empty").getVisibility());
        upload("我的第一个解题视频");
        // This account has no earlier upload to copy the author's details from, so submitting
        // leads to the author form, which first rejects an empty name.
        assertEquals(AuthorInfoActivity.class, app.front().getClass());
        app.step("click tv_ensure");
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        app.step("type et_name=孙职员");
        app.step("type et_school=实验中学");
        app.step("type et_major=数学");
        app.step("type et_grade=初二");
        app.step("type et_desc=数学竞赛一等奖");
        app.step("click tv_ensure");
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(UploadVideoListActivity.class, app.front().getClass());
        // Reads the account's uploads straight from the server with the stored token, which proves
        // the description reached the server. The reply is the assertion message if the check
        // fails.
        String stored = new OkHttpClient().newCall(new Request.Builder().url(Launch.server().baseUrl() + "video/tokenCheck/getUploadVideoInfo")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + FastData.getUserToken() + "\"}"))
                .build()).execute().body().string();
        assertTrue(stored, stored.contains("\"thisDescription\":\"数学竞赛一等奖\""));

        app.step("back");
        app.front().startActivity(new Intent(app.front(), UploadVideoListActivity.class).putExtra("type", "savantSolve"));
        app.settle(1);
        // After reopening, only the new upload is listed. The form opened by tv_add then carries
        // the saved author name and school as extras.
        assertEquals(1, list().getAdapter().getItemCount());
        app.step("click tv_add");
        UploadVideoActivity form = (UploadVideoActivity) app.front();
        assertEquals("孙职员", form.getIntent().getStringExtra("authorName"));
        assertEquals("实验中学", form.getIntent().getStringExtra("school"));
    }
}
