/*
 * Signs in a freshly registered account and edits its profile on the personal-info screen. A
 * camera result carrying a bitmap stands in for the new picture, and an empty name is refused.
 * Then a name, the second sex item and the birthday dialog's starting date are saved. The result
 * is checked three ways: on the 我的 tab, on the reopened info screen, and in the record the server
 * returns for the token.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.zendenor.edu.Launch;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing my personal info: avatar, name, sex and birthday, stored by the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivity2Test {
    /** ToastUtil drops a toast that comes within 2 s of the one before. */
    private static final double TOAST_PAUSE = 2;
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    @Test
    public void aNewPictureNameSexAndBirthdayAreStoredAndShownAgain() throws Exception {
        // A new account is used because saving changes the profile the server stores.
        NewAccount account = NewAccount.register();
        account.logIn(app);
        app.step("click tv_person_info");
        app.step("click rl_avatar");
        app.step("click tv_camera");
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Delivers a camera result whose data extra holds a 64x48 bitmap, as if a picture had just
        // been taken.
        shadowOf(app.front()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, photo);
        app.settle(1);
        // An empty name must be refused before anything is saved.
        app.step("type et_name=");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        app.step("type et_name=周小雨");
        app.step("click rl_sex");
        // Picks the second sex item, which the reopened screen shows as 女.
        app.step("item select_dialog_listview=1");
        app.step("click rl_birthday");
        // button1 is the dialog's positive button, so the birthday is whatever date the picker
        // opened on. That is why only the yyyy-MM-dd shape is checked below.
        app.step("click android:id/button1");
        app.settle(TOAST_PAUSE);
        app.step("click tv_ok");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        List<String> mine = Launch.visible(app.front().getWindow().getDecorView());
        assertTrue(mine.toString(), mine.contains("tv_name \"周小雨\""));

        app.step("click tv_person_info");
        List<String> shown = Launch.visible(app.front().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("tv_sex \"女\""));
        assertTrue(shown.toString(), shown.stream().anyMatch(line -> line.matches("tv_birthday \"\\d{4}-\\d{2}-\\d{2}\"")));
        JsonObject token = new JsonObject();
        token.addProperty("token", FastData.getUserToken());
        // Asks the server directly with the stored token, which shows the picture was uploaded and
        // not only shown on screen.
        AccountObj stored = ApiFactory.getApi().getApiService().getUserInfoByToken(token).toBlocking().first().getData();
        assertTrue("the uploaded picture: " + stored.getHeadPortrait(), stored.getHeadPortrait().startsWith("/upload/"));
    }
}
