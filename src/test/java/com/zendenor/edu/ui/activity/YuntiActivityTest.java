/*
 * Tests the photo question search screen, reached from the question-bank entry after a seeded
 * sign-in. The answer helper opens the picture dialog, taps camera or gallery, and replies to the
 * activity-for-result request the screen made. It replies with either a bitmap extra or a content
 * URI. Whether the picture was uploaded is judged by the result URL the screen loaded, read
 * through QuestionBankEntryTest.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Photo question search: a picture from the camera or the gallery, uploaded, its result page shown; sharing it. */
@RunWith(RobolectricTestRunner.class)
public class YuntiActivityTest {
    private final Launch app = new Launch();

    @Before
    public void signIn() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        // The permissions are granted before the screen opens, so no permission request stands
        // between the tap and the picture request the helper answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QuestionBankEntryTest.signIn(app, "13800000002");
        app.step("click ll_5");
    }

    /** Picks a choice of the picture dialog and answers the picture request the app made with the given data. */
    private void answer(String choice, Intent data) throws Exception {
        app.step("click iv_bg");
        app.view(choice).performClick();
        Activity yunti = app.front();
        ShadowActivity.IntentForResult request = shadowOf(yunti).getNextStartedActivityForResult();
        shadowOf(yunti).receiveResult(request.intent, Activity.RESULT_OK, data);
        app.settle(2);
    }

    @Test
    public void aCameraPictureIsUploadedAndItsResultPageLoaded() throws Exception {
        Bitmap photo = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        // A camera result carries the picture as a bitmap in the data extra. The result page for
        // the uploaded image must then load, with an address ending in .png.
        answer("tv_camera", new Intent().putExtra("data", photo));
        String url = QuestionBankEntryTest.loadedUrl(app.front());
        assertTrue(url, url != null && url.startsWith("https://apph5.edu-app.example/yunti/#/result/1002/baseApp") && url.endsWith(".png"));
    }

    @Test
    public void aGalleryPictureThatCannotBeReadIsReportedAndNothingIsUploaded() throws Exception {
        // The URI points at a media entry the test never creates, so reading it fails. A toast
        // reports the failure, and no result URL is loaded.
        answer("tv_ablum", new Intent().setData(Uri.parse("content://media/external/images/media/404")));
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, QuestionBankEntryTest.loadedUrl(app.front()));
    }

    @Test
    public void sharingTheSearchWithoutWeChatTellsTheUserToInstallIt() throws Exception {
        app.step("click iv_share");
        // Under Robolectric no WeChat is installed, so the share choice must answer with the
        // install prompt.
        app.step("click tv_ablum");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
