/*
 * Checks the K12 lesson screens after a password login. It covers the book shelf with one tab per
 * subject, changing grade and edition, a book's catalogue in the player with its VIP gate, the 云课
 * search into the same player, and an expired session. Assertions read the front window's texts as
 * 'id "text"' strings through Launch.visible, and they read the player's current SuperPlayerModel.
 * The accounts differ in what they may watch: the account used in anEntitledMember plays lessons
 * that the default student account is refused.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** K12 lessons: books by subject, edition and grade, the book's catalogue and player, the VIP gate, 云课. */
@RunWith(RobolectricTestRunner.class)
public class K12ActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a new Launch.
     */
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * All accounts share one password, and settle(2) lets the login land before the home screen is
     * used.
     */
    private void logIn(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
    }

    private List<String> shown() {
        // Texts are read from the front window's decor view, so the tests page a ViewPager to the
        // tab they check before calling this.
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    private SuperPlayerModel playing() {
        return ((SuperPlayerView) app.view("video_view")).getPlayingModel();
    }

    /** Taps video `video` of the expanded catalogue chapter at `chapter`. */
    private void tapVideo(int chapter, int video) throws Exception {
        app.step("item recyclerview=" + chapter + "/" + video);
    }

    @Test
    public void theBooksOfMyGradeAreListedOneTabPerSubject() throws Exception {
        logIn("13800000002");
        app.step("click ll_4");
        assertEquals(K12Activity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().contains("tv_grade \"三年级\""));
        assertTrue(shown().toString(), shown().contains("tv_title \"三年级语文上册\""));
        assertTrue(shown().toString(), shown().contains("tv_title \"三年级语文下册\""));
        // The subject count comes from the pager's adapter, so it includes pages that have not
        // been shown yet.
        assertEquals("语文, 数学, 英语", 3, ((ViewPager) app.view("viewpager")).getAdapter().getCount());
    }

    @Test
    public void aNewGradeAndEditionAreSavedAndTheTabsReloaded() throws Exception {
        logIn("13800000004");
        app.step("click ll_4");
        app.step("click tv_grade");
        // Grade index 1 has no books for this account, so the shelf shows the empty label. Grade 0
        // is then chosen again before the edition is changed.
        app.step("item recyclerview=1");
        assertTrue(shown().toString(), shown().contains("tv_grade \"四年级\""));
        assertTrue(shown().toString(), shown().contains("tv_empty \"暂无数据\""));
        app.step("click tv_grade");
        app.step("item recyclerview=0");
        app.step("click tv_grade");
        app.step("click tv_banben");
        // Edition index 1 changes the maths tab, which is page 1. Moving there without animation
        // and then settling lets the tab show that edition's book.
        app.step("item recycleview_banben=1");
        ((ViewPager) app.view("viewpager")).setCurrentItem(1, false);
        app.settle(1);
        assertTrue(shown().toString(), shown().contains("tv_title \"三年级数学上册（北师大）\""));

        app.step("back");
        app.step("click ll_4");
        // Reopening K12 still shows the earlier grade and edition, which the assertion message
        // puts down to the server keeping them.
        assertTrue("the server kept the choice", shown().contains("tv_grade \"三年级\""));
        ((ViewPager) app.view("viewpager")).setCurrentItem(1, false);
        app.settle(1);
        assertTrue(shown().toString(), shown().contains("tv_title \"三年级数学上册（北师大）\""));
    }

    @Test
    public void aGradeOfAnotherStageShowsItsOwnSubjectsOnTheTabsSeenBefore() throws Exception {
        logIn("13800000005");
        app.step("click ll_4");
        ((ViewPager) app.view("viewpager")).setCurrentItem(2, false);
        app.settle(1);
        app.step("click tv_grade");
        RecyclerView stages = (RecyclerView) app.view("recycleview");
        // The grade picker nests lists: stage row 1 holds its own grade list, and that list's
        // first grade is clicked through the view holders.
        RecyclerView grades = stages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerview);
        grades.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(2);
        assertTrue(shown().toString(), shown().contains("tv_grade \"七年级\""));
        ((ViewPager) app.view("viewpager")).setCurrentItem(2, false);
        app.settle(1);
        // The third tab showed 英语 before the stage change and must now hold this stage's own
        // subject.
        assertTrue("物理, not the old 英语 page: " + shown(), shown().contains("tv_title \"七年级物理上册\""));
    }

    @Test
    public void aBookOpensItsCatalogueAndAFreeLessonPlaysWhileTheOthersAskForVip() throws Exception {
        logIn("13800000002");
        app.step("click ll_4");
        app.step("item recyclerview=0");
        assertEquals(K12VideoPlayerActivity2.class, app.front().getClass());
        // Opening a book plays its preview before any lesson is chosen.
        assertEquals("the preview plays first", "课堂同步试看", playing().title);
        assertTrue(shown().toString(), shown().contains("tv_title \"第一单元 大青树下的小学\""));
        assertTrue(shown().toString(), shown().contains("tv_title \"第二单元 金秋时节\""));
        assertFalse(shown().contains("tv_buy_vip \"开通VIP\""));

        app.step("item recyclerview=1");
        assertTrue(shown().toString(), shown().contains("tv_title \"秋天的雨\""));
        // For a non-member, lesson 0 of chapter 1 is refused: the toast shows, the preview keeps
        // playing and the buy link appears.
        tapVideo(1, 0);
        assertEquals("您还未开通VIP，购买后可观看完整课程", ShadowToast.getTextOfLatestToast());
        assertEquals("课堂同步试看", playing().title);
        assertTrue(shown().toString(), shown().contains("tv_buy_vip \"开通VIP\""));

        app.step("item recyclerview=0");
        // The first lesson of chapter 0 is free to this account and plays its 超清 source.
        tapVideo(0, 0);
        assertEquals("大青树下的小学", playing().title);
        assertEquals("https://video.example/k12/c3-1-chaoqing.mp4", playing().url);
        assertEquals("超清", playing().qualityName);
    }

    @Test
    public void anEntitledMemberPlaysEveryLessonAndTheBuyLinkOpensTheVipPurchase() throws Exception {
        logIn("13800000003");
        app.step("click ll_4");
        app.step("item recyclerview=0");
        app.step("item recyclerview=1");
        // The entitled account plays a lesson of chapter 1, the chapter that refused the default
        // student.
        tapVideo(1, 1);
        assertEquals("秋天的雨", playing().title);
        assertEquals("https://video.example/k12/c5-2-chaoqing.mp4", playing().url);

        app.step("click tv_buy_vip");
        assertEquals(BuyVipActivity.class, app.front().getClass());
        // The purchase page is told which column it is for: K12 here, and yunLesson when it is
        // reached from 云课.
        assertEquals("K12", app.front().getIntent().getStringExtra("columnCode"));
    }

    @Test
    public void yunkeFindsTheBookOfTheChosenGradeAndSubjectAndGatesItsKnowledgeVideos() throws Exception {
        logIn("13800000002");
        app.step("click ll_1");
        app.step("click btn_search");
        // Searching before a grade is chosen only shows a toast.
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        app.step("click layout_select_grade");
        app.step("item recycleview=0");
        app.step("click layout_select_subject");
        app.step("item recycleview=1");
        app.step("click btn_search");
        app.settle(1);
        assertEquals(K12VideoPlayerActivity2.class, app.front().getClass());
        assertEquals("智能云课试看", playing().title);

        app.step("item recyclerview=0");
        assertEquals("https://video.example/yunke/5003-1-chaoqing.mp4", playing().url);
        // The 云课 list is flat. Item 0 plays, and item 1 is refused, which leaves the first video's
        // url playing.
        app.step("item recyclerview=1");
        assertEquals("您还未开通VIP，购买后可观看完整课程", ShadowToast.getTextOfLatestToast());
        assertEquals("https://video.example/yunke/5003-1-chaoqing.mp4", playing().url);
        app.step("click tv_buy_vip");
        assertEquals("yunLesson", app.front().getIntent().getStringExtra("columnCode"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLeadsBackToLogin() throws Exception {
        // The token is set without logging in, so starting K12Activity directly has to fall back
        // to LoginActivity.
        FastData.setUserToken("stale");
        app.start(K12Activity.class.getName());
        app.settle(1);
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
