/*
 * Robolectric tests of the live features, run through the Launch helper against the server that
 * Launch.server() is asked for before each test. signIn logs in through the login screen with the
 * shared password. open builds an activity straight from an intent and pushes it onto app.stack,
 * for screens that are reached only with extras. text reads a TextView from the dialog that is
 * showing when the dialog has that id, and from the front activity otherwise. The tests follow
 * each flow across screens and check the classes, toasts, texts and player URLs that result.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.EducationActivity;
import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.live.activity.LiveRoomActivity;
import com.zendenor.edu.live.activity.LiveSubscribeActivity2;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;
import com.zendenor.edu.support.utils.FastData;
import com.google.gson.Gson;
import com.netease.yunxin.app.wisdom.edu.ui.base.ClassroomActivity;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Live lessons: the live home, watching, the teacher's album and broadcast, the student's rooms, enrolling. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * Every test account signs in with 123456, and the 2-second settle lets the login reply and
     * the screen that follows arrive.
     */
    private void signIn(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
    }

    /** Starts an activity with the extras its caller would hand it (nothing in the app opens these). */
    private void open(Intent intent) throws Exception {
        // The class comes from the intent's component, and asSubclass throws ClassCastException if
        // it is not an Activity; setup takes the activity through create, start and resume.
        app.stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), intent).setup());
        app.settle(1);
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    /** The text of a view of the showing dialog or else of the front activity. */
    private String text(int id) {
        // If the dialog has no view with this id, the front activity is searched; a null from
        // there ends in NullPointerException.
        TextView view = app.dialog() != null ? app.dialog().findViewById(id) : null;
        return (view != null ? view : (TextView) app.front().findViewById(id)).getText().toString();
    }

    private SuperPlayerView player() {
        return app.front().findViewById(R.id.video_view);
    }

    @Test
    public void theLiveHomeListsLessonsOnAirBookedAndReplaysAndPlaysAFreeReplayButNotAPaidOne() throws Exception {
        signIn("13800000002");
        // ll_6 opens the live home, which lists lessons on air, booked lessons and replays.
        app.step("click ll_6");
        assertTrue(shown().toString(), shown().contains("tv_teacher \"几分之一\""));
        assertTrue(shown().toString(), shown().contains("tv_teacher \"分数的简单计算\""));
        assertTrue(shown().toString(), shown().contains("tv_teacher \"赠刘景文\""));

        // Replay 0 is free, so it opens the player on its recorded URL.
        app.step("item recyclerview3=0");
        assertEquals(LiveVideoPlayActivity2.class, app.front().getClass());
        assertEquals("https://vod.live.example/record/105.mp4", player().getPlayingModel().url);
        assertEquals("三年级语文古诗课", text(R.id.tv_album_title));
        app.step("back");
        // Replay 1 is paid and this account is not enrolled, so only a toast follows.
        app.step("item recyclerview3=1");
        assertEquals("请先报名购买该课程", ShadowToast.getTextOfLatestToast());
        assertNull("a paid replay she did not enrol in does not play", player().getPlayingModel());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLeadsFromTheLiveHomeBackToLogin() throws Exception {
        // The live home's first request carries this unknown token and reports it as lost.
        FastData.setUserToken("stale");
        app.start(LiveHomeActivity.class.getName());
        app.settle(1);
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreBookedLessonsBySubjectOpenTheirPlayPage() throws Exception {
        signIn("13800000002");
        app.step("click ll_6");
        // tv_more2 opens LiveMoreActivity for booked lessons.
        app.step("click tv_more2");
        assertEquals(LiveMoreActivity.class, app.front().getClass());
        ((ViewPager) app.front().findViewById(R.id.viewpager)).setCurrentItem(1, false);
        app.settle(1);
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals("the booked maths lessons", 2, list.getAdapter().getItemCount());
        app.step("item recyclerview=1");
        assertEquals(LiveVideoPlayActivity2.class, app.front().getClass());
        // The booked lesson has not started, so the play page opens with this toast.
        assertEquals("直播尚未开始，请稍后观看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchInMoreBookedLessonsAlsoFiltersTheSubjectPagesOutOfView() throws Exception {
        signIn("13800000002");
        app.step("click ll_6");
        app.step("click tv_more2");
        ViewPager pages = app.front().findViewById(R.id.viewpager);
        // The search is made while page 2 is showing, so page 0 gets the term from the stored
        // value when it is shown later.
        pages.setCurrentItem(2, false);
        app.settle(1);
        app.step("type et_search=长方形");
        app.step("search et_search");
        pages.setCurrentItem(0, false);
        app.settle(1);
        // "长方形" matches no Chinese lesson, so page 0 shows its empty view.
        assertTrue("the Chinese lesson does not match: " + shown(), shown().toString().contains("tv_empty"));
    }

    @Test
    public void aTeacherGoesLiveWithThePushAddressTheServerGaveAndAStudentWatchesIt() throws Exception {
        signIn("13800000001");
        app.step("click ll_6");
        app.step("click fab_menu");
        app.step("click fab_live_start");
        // The album choice leads to EducationActivity here.
        app.step("click tv_ablum");
        assertEquals(EducationActivity.class, app.front().getClass());
        app.step("back");
        app.step("click fab_menu");
        app.step("click fab_live_start");
        app.step("click tv_camera");
        assertEquals(TeaSubLiveListActivity.class, app.front().getClass());
        // Without the four media permissions, tapping row 5 leaves the list showing.
        app.step("item recyclerview1=5");
        assertEquals("no room before the media permissions", TeaSubLiveListActivity.class, app.front().getClass());
        // Granted on the application, which Robolectric then reports to every permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.step("item recyclerview1=5");
        assertEquals("the first tap once permitted opens the room", LiveRoomActivity.class, app.front().getClass());
        assertEquals("山行", text(R.id.room_name));
        assertEquals("88104", text(R.id.room_id_tip));
        app.step("click btn_star_live");
        // The push address the server returned is exposed as the content description of
        // live_filter_view.
        assertEquals("rtmp://push.live.example/live/104", app.front().findViewById(R.id.live_filter_view).getContentDescription());

        // Clears the teacher's token before the second account signs in.
        FastData.setUserToken("");
        signIn("13800000003");
        app.step("click ll_6");
        assertTrue("the lesson is on air on the home", shown().contains("tv_teacher \"山行\""));
    }

    @Test
    public void aStudentEntersHerBookedLessonThatIsOnAirButNotOneThatIsNot() throws Exception {
        signIn("13800000002");
        app.step("click ll_6");
        app.step("click fab_menu");
        app.step("click fab_live_subscribe");
        assertEquals(TeaSubLiveListActivity.class, app.front().getClass());
        // Row 2 is booked but not on air; row 0 is on air and opens the room.
        app.step("item recyclerview1=2");
        assertEquals("目前不在直播中", ShadowToast.getTextOfLatestToast());
        app.step("item recyclerview1=0");
        assertEquals(LiveRoomActivity.class, app.front().getClass());
        assertEquals("正在播放：rtmp://pull.live.example/live/101", text(R.id.video_view));
        assertEquals("880101", text(R.id.room_id_tip));
        assertEquals("王老师", text(R.id.master_name));

        // live coins: the balance comes from the server; an unpaid recharge changes nothing
        assertEquals("直播币：20 充值", text(R.id.tv_coin));
        app.step("click tv_coin");
        // A count of 0 ends in the "enter an amount" toast.
        app.step("type et_num=0");
        app.step("click tv_ok");
        app.step("click tv_ok");
        assertEquals("请输入充值数量", ShadowToast.getTextOfLatestToast());
        app.step("click tv_coin");
        app.step("type et_num=5");
        app.step("click tv_ok");
        // The price follows the count one to one: 5 coins show ￥5.
        assertEquals("￥5", text(R.id.tv_price));
        app.step("click tv_ok");
        app.settle(1);
        // The payment did not complete, so the stored coins stay at 20.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(20, FastData.getLuckCoin());
        // After this call, the same recharge of 5 completes and 20 + 5 shows as 25.
        BuyVipActivityTest.pay();
        app.step("click tv_coin");
        app.step("type et_num=5");
        app.step("click tv_ok");
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("直播币：25 充值", text(R.id.tv_coin));
    }

    @Test
    public void aTeacherMakesAnAlbumWithALessonChosenFromTheKnowledgeTree() throws Exception {
        signIn("13800000001");
        app.step("click ll_6");
        app.step("click fab_menu");
        app.step("click fab_live_subscribe");
        assertEquals(LiveSubscribeActivity2.class, app.front().getClass());
        app.step("click rl_subject");
        // The subject picker refuses to open until a grade is chosen.
        assertEquals("请先选择年级", ShadowToast.getTextOfLatestToast());
        app.step("click rl_grade");
        app.step("item recycleview=0");
        app.step("click rl_subject");
        app.step("item recycleview=0");
        assertEquals("语文", text(R.id.tv_subject));
        app.step("type et_title=三年级古诗诵读");
        app.step("type et_price=0");
        // A price of 0 is refused; 12.5 passes and opens the knowledge tree.
        app.step("click tv_add");
        assertEquals("请输入大于0的价格", ShadowToast.getTextOfLatestToast());
        app.step("type et_price=12.5");
        app.step("click tv_add");
        assertEquals(SelectKnowledgeActivity.class, app.front().getClass());
        // The first item of the upper list, then the first item of the lower list.
        app.step("item recyclerview1=0");
        app.step("item recyclerview=0");
        app.step("click tv_ok");
        // No start and end time yet, so the lesson is refused.
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        app.step("type tv_time1=2026-12-28 15:00");
        app.step("type tv_time2=2026-12-28 16:00");
        app.step("click tv_ok");
        assertEquals(LiveSubscribeActivity2.class, app.front().getClass());
        RecyclerView lessons = app.front().findViewById(R.id.recyclerview);
        assertEquals(1, lessons.getAdapter().getItemCount());
        app.step("click tv_next");
        // A lesson alone is not enough; a cover picture is still required.
        assertEquals("请上传封面图片", ShadowToast.getTextOfLatestToast());
        // the gallery (a device part) hands back a picture for the cover
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.step("click iv_top");
        // A 320x180 PNG written to the cache dir, then handed back as the gallery's OK result for
        // the ACTION_PICK request.
        File picture = new File(app.front().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app.front()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.settle(1);
        app.step("click tv_next");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the album is saved and the screen closes", LiveHomeActivity.class, app.front().getClass());

        app.step("click fab_menu");
        app.step("click fab_live_start");
        app.step("click tv_camera");
        RecyclerView mine = app.front().findViewById(R.id.recyclerview1);
        // Reads the adapter's dataList directly; the album just made is taken to be the last row.
        List<SubscribeLiveObj> rows = ((TeaSubLiveListActivity.MyAdapter1) mine.getAdapter()).dataList;
        SubscribeLiveObj made = rows.get(rows.size() - 1);
        assertEquals("三年级古诗诵读", made.getAlbumName());
        assertEquals("山行", made.getName());
        // Start and end times on the same day are joined as start-end.
        assertEquals("2026-12-28 15:00-16:00", made.getTime());
    }

    @Test
    public void theFollowListOpensTheRoomOfAFollowedTeacherWhoIsOnAir() throws Exception {
        signIn("13800000002");
        app.start(MyFollowListActivity.class.getName());
        assertTrue(shown().toString(), shown().contains("tv_name \"王老师\""));
        assertTrue(shown().toString(), shown().contains("tv_name \"张合伙人\""));
        // Row 1 is a followed teacher who is not on air, so no room opens.
        app.step("item recyclerview=1");
        assertEquals("no room for a teacher who is not on air", MyFollowListActivity.class, app.front().getClass());
        app.step("type et_search=王老师");
        app.step("search et_search");
        assertTrue("the search narrows the list: " + shown(), !shown().contains("tv_name \"张合伙人\""));
        app.step("item recyclerview=0");
        assertEquals(LiveRoomActivity.class, app.front().getClass());
        assertTrue(text(R.id.video_view), text(R.id.video_view).startsWith("正在播放：rtmp://pull.live.example/live/"));
    }

    @Test
    public void enrollingInABookedLessonMakesAnOrderThatStaysUnpaidUntilAPaymentCompletes() throws Exception {
        signIn("13800000006");
        // The lesson is built from JSON as the screen's caller would pass it, not yet bought.
        SubscribeLiveObj lesson = new Gson().fromJson("{\"id\":\"107\",\"name\":\"长方形的面积\",\"prePrice\":\"19.9\","
                + "\"realName\":\"王老师\",\"time\":\"2026-12-27 09:00-10:00\",\"buy\":false}", SubscribeLiveObj.class);
        open(new Intent(RuntimeEnvironment.getApplication(), LiveEnrollActivity.class).putExtra("subscribe_info", lesson));
        assertEquals("19.9元", text(R.id.tv_price));
        app.step("click tv_next");
        // WeChat is chosen; no WeChat is present in the test, so nothing is paid and the screen
        // stays.
        app.step("click rl_wxpay");
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("no WeChat here, nothing paid", LiveEnrollActivity.class, app.front().getClass());
        app.step("click tv_next");
        app.step("click tv_ok");
        app.settle(1);
        assertEquals(LiveEnrollActivity.class, app.front().getClass());

        // Type 1 lists the lessons she is enrolled in, which is none while the order is unpaid.
        open(new Intent(RuntimeEnvironment.getApplication(), TeaSubLiveListActivity.class).putExtra("type", 1));
        assertTrue("she is enrolled in nothing", shown().contains("tv_empty \"暂无数据\""));

        app.step("back");
        // After this call, the payment completes and the lesson is listed.
        BuyVipActivityTest.pay();
        app.step("click tv_next");
        app.step("click tv_ok");
        app.settle(1);
        open(new Intent(RuntimeEnvironment.getApplication(), TeaSubLiveListActivity.class).putExtra("type", 1));
        assertTrue(shown().toString(), shown().toString().contains("长方形的面积"));
    }

    @Test
    public void theCloudClassroomJoinFormChecksItsFieldsAndTheTeacherRunsTheClassAndGrantsTheWhiteboard() throws Exception {
        signIn("13800000001");
        app.start(EducationActivity.class.getName());
        // The form checks its fields in order: nickname, then identity.
        app.step("type et_room_id=5201");
        app.step("click btn_join");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        app.step("type et_nick_name=李同学");
        app.step("click et_scene_type");
        app.step("click tv_small_class");
        app.step("click btn_join");
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        app.step("click rb_student");
        app.step("click btn_join");
        assertEquals(ClassroomActivity.class, app.front().getClass());
        // A student's room has no start-class control.
        assertNull("only the teacher starts the class", app.front().findViewById(R.id.clazz_start));
        app.step("click clazz_audio");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        app.step("back");

        app.step("type et_nick_name=王老师");
        app.step("click rb_teacher");
        app.step("click btn_join");
        ClassroomActivity clazz = (ClassroomActivity) app.front();
        // The room uuid expected for the typed id 5201 is "52011".
        assertEquals("52011", clazz.getEduRoom().getRoomUuid());
        assertEquals("小班课", text(R.id.clazz_name));
        app.step("click clazz_info_entry");
        assertEquals("课堂名称：小班课\n老师：王老师\n课堂号：5201", text(R.id.clazz_info));
        app.step("click clazz_start");
        app.step("click confirm_ok");
        assertEquals("上课中", text(R.id.clazz_state));
        app.step("click clazz_member");
        // Action 2 in the member list turns the whiteboard on for the student.
        app.step("item clazz_member_actions=2");
        assertEquals("李同学（学生） 麦克风:关 摄像头:开 白板:开 共享:关", text(R.id.clazz_member));
        app.step("click clazz_finish");
        app.step("click confirm_ok");
        assertEquals("已下课", text(R.id.clazz_state));
    }
}
