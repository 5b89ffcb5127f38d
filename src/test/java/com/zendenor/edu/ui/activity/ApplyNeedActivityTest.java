/*
 * Tests of the needs board reached after login through ll_6 and tv_study: browsing, opening a
 * publisher's page and profile, publishing as a teacher or a student, and being sent to register.
 * Times and dates are entered through picker dialogs. After a teacher publishes, the stored record
 * is fetched from the server's API with the user's token to check the saved time range. Rows are
 * read with AiZuJuanActivityTest.row, and 2.1-second waits keep consecutive toasts apart.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Needs near me, a publisher's needs and profile, publishing and registering. */
@RunWith(RobolectricTestRunner.class)
public class ApplyNeedActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /** Lets the app's 2-second pause between toasts pass, so the next test's toasts show. */
    @After
    public void quiet() throws Exception {
        app.settle(2.1);
    }

    /**
     * Logs in with the given phone and opens the needs list, where every test starts.
     */
    private void needs(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.step("click ll_6");
        app.step("click tv_study");
    }

    /**
     * The visible entries as one string, so a contains check can match part of an entry, such as a
     * school name inside a longer text.
     */
    private String shown() {
        return Launch.visible(app.front().getWindow().getDecorView()).toString();
    }

    @Test
    public void aStudentBrowsesTeachersOffersAndOpensAPublishersProfile() throws Exception {
        needs("13800000002");
        assertTrue(shown(), shown().contains("tv_content \"小学奥数思维训练小班课\"") && shown().contains("tv_create_name \"王老师\""));
        app.step("item recyclerview=0");
        assertEquals(ApplyNeedCategoryActivity.class, app.front().getClass());
        assertTrue(shown(), shown().contains("tv_title \"王老师\""));
        app.step("click tv_info");
        assertEquals(ApplyTeacherInfoActivity.class, app.front().getClass());
        assertTrue(shown(), shown().contains("华东师范大学"));
    }

    @Test
    public void tappingAnImageSlotPastANeedsPicturesDoesNothing() throws Exception {
        needs("13800000002");
        // Tapping a picture slot the first need has no picture for leaves the screen unchanged; on
        // the publisher's page the same holds for the second slot.
        app.step("click imageview_3");
        assertEquals(ApplyNeedActivity.class, app.front().getClass());
        app.step("item recyclerview=0");
        app.step("click imageview_2");
        assertEquals(ApplyNeedCategoryActivity.class, app.front().getClass());
    }

    @Test
    public void aRecycledNeedRowKeepsNoPictureOfTheNeedItShowedBefore() throws Exception {
        needs("13800000002");
        app.step("item recyclerview=0");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        // The last row of the publisher's list holds a need with two pictures; the two-second wait
        // lets its second picture load.
        RecyclerView.ViewHolder twoPictures = list.getChildViewHolder(AiZuJuanActivityTest.row(list, list.getAdapter().getItemCount() - 1));
        ImageView second = twoPictures.itemView.findViewById(R.id.imageview_2);
        app.settle(2);
        assertNotNull(second.getDrawable());
        // Rebinding that holder to position 0, a need without a second picture, must clear
        // imageview_2 rather than keep the old image.
        list.getAdapter().onBindViewHolder(twoPictures, 0);
        app.settle(1);
        assertNull(second.getDrawable());
    }

    /**
     * "pick H:30" sets the open time picker, and android:id/button1 is the dialog's positive
     * button.
     */
    private void pickTime(String view, int hour) throws Exception {
        app.step("click " + view);
        app.step("pick " + hour + ":30");
        app.step("click android:id/button1");
    }

    @Test
    public void anApprovedTeacherPublishesAnOfferOnceADay() throws Exception {
        needs("13800000001");
        app.step("click fab_menu");
        app.step("click fab_teacher");
        assertEquals(ApplyTeacherNeedActivity.class, app.front().getClass());
        app.step("click tv_ensure");
        assertEquals("请输入需求", ShadowToast.getTextOfLatestToast());
        app.step("type et_need=三年级数学周末辅导");
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("请选择授课排班", ShadowToast.getTextOfLatestToast());
        app.step("item rv_week=2");
        pickTime("tv_start_time", 11);
        // An end of 9:30 before the start of 11:30 is refused on submit.
        pickTime("tv_end_time", 9);
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("请选择正确的时间段", ShadowToast.getTextOfLatestToast());
        pickTime("tv_end_time", 12);
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Queries the server's latest-message list with the user's token and a search on the
        // published content; the saved record must carry the range 11:30-12:30.
        String stored = new OkHttpClient().newCall(new Request.Builder().url(Launch.server().baseUrl() + "latestMsg/tokenCheck/getLatestMsgList")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"" + FastData.getUserToken()
                        + "\",\"search\":\"AND_EQ_S_content@三年级数学周末辅导\"}")).build()).execute().body().string();
        assertTrue(stored, stored.contains("\"timeDiff\":\"11:30-12:30\""));
        assertEquals(ApplyNeedActivity.class, app.front().getClass());
        app.step("click fab_menu");
        app.step("click fab_teacher");
        app.settle(2.1);
        app.step("item rv_week=2");
        // Choosing the same weekday again is refused at once because it already has a schedule.
        assertEquals("当前日期已排班,请选择其他日期", ShadowToast.getTextOfLatestToast());
    }

    private void pickDateTime(String view, int day, int hour) throws Exception {
        app.step("click " + view);
        // Months count from zero, so 5 is the sixth month; the given day and hour are set with
        // minutes at 0, and each dialog is confirmed.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 5, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1);
    }

    @Test
    public void aStudentPublishesANeedForOneDayAndSeesItListed() throws Exception {
        needs("13800000002");
        app.step("click fab_menu");
        app.step("click fab_student");
        app.step("type et_need=初二物理期末冲刺");
        app.step("click tv_ensure");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDateTime("tv_start_time", 20, 14);
        // Start and end fall on different days, 20 and 21, which is refused; the next end on day
        // 20 at 16:00 is accepted.
        pickDateTime("tv_end_time", 21, 16);
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("请选择同一天时间段", ShadowToast.getTextOfLatestToast());
        pickDateTime("tv_end_time", 20, 16);
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ApplyNeedActivity.class, app.front().getClass());
        ((androidx.viewpager.widget.ViewPager) app.view("viewpager")).setCurrentItem(2, false);
        app.settle(1);
        assertTrue(shown(), shown().contains("tv_content \"初二物理期末冲刺\""));
    }

    @Test
    public void aUserWithoutAProfileIsSentToRegisterAndTheFormChecksItsFields() throws Exception {
        // This user has no profile, so the organization and teacher buttons open the registration
        // forms, and an empty submit is refused by name first.
        needs("13800001309");
        app.step("click fab_menu");
        app.step("click fab_org");
        assertEquals(ApplyOrganizationActivity.class, app.front().getClass());
        app.step("click tv_ensure");
        assertEquals("请输入机构名称", ShadowToast.getTextOfLatestToast());
        app.step("back");
        app.step("click fab_menu");
        app.step("click fab_teacher");
        assertEquals(ApplyTeacherActivity.class, app.front().getClass());
    }
}
