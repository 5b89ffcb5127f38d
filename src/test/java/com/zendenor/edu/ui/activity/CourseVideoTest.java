/*
 * Logs in, then reaches each course-video screen from the home grid or by starting it with the
 * extras its caller would pass. It checks what the lists and players show. The player view shows
 * its current video as the text of its first child, so playing() tells which video, by title and
 * vid, was handed over; empty text means nothing played. Tabs are switched through page(), which
 * jumps the ViewPager and waits, and rows() counts the list on screen.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Course videos: all courses, the players and their catalogues, 学霸解题, 状元经验, the more lists. */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    private void logIn(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        // Waits 2 so the home screen is in front for the next step.
        app.settle(2);
    }

    /** Opens a screen as its caller would, with the caller's extras. */
    private void open(Class<?> screen, String key, String value) throws Exception {
        // Started from the front activity as the app would start it, so back returns to that
        // activity.
        app.front().startActivity(new Intent(app.front(), screen).putExtra(key, value));
        app.settle(1);
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    /** What the Aliyun player shows: the video it was handed, by title and vid. */
    private String playing() {
        // Reads the first child of video_view as text; an empty string means no video was handed
        // to the player.
        return ((TextView) ((ViewGroup) app.view("video_view")).getChildAt(0)).getText().toString();
    }

    private int rows() {
        // Counts the items of the list that app.view finds under the id recyclerview.
        return ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount();
    }

    private void page(int position) throws Exception {
        ((ViewPager) app.view("viewpager")).setCurrentItem(position, false);
        app.settle(1);
    }

    @Test
    public void allCoursesAreListedByCategoryAndACourseAndItsNeighboursPlay() throws Exception {
        logIn("13800000002");
        app.step("click ll_8");
        assertEquals(AllCourseListActivity.class, app.front().getClass());
        // Three tabs, one per school stage, as the message lists them; the first tab opens on
        // primary maths.
        assertEquals("小学, 初中, 高中", 3, ((ViewPager) app.view("viewpager")).getAdapter().getCount());
        assertEquals("小学数学: 3 courses", 3, rows());
        assertTrue(shown().toString(), shown().contains("tv_title \"三年级数学：分数的简单计算\""));

        app.step("item recyclerview=0");
        assertEquals(VideoPlayerActivity.class, app.front().getClass());
        assertEquals("正在播放：三年级数学：分数的简单计算（v107）", playing());
        // The player lists the same three courses, so another one can play without going back.
        assertEquals(3, rows());
        app.step("item recyclerview=1");
        assertEquals("正在播放：三年级数学：分数的大小比较（v106）", playing());

        // Page 0 of the player holds the course introduction, loaded as a web page.
        page(0);
        assertEquals("https://static.example/course/106-intro.html",
                ((com.tencent.smtt.sdk.WebView) app.view("webview")).getUrl());
    }

    @Test
    public void aVipCourseAsksForVipUnlessTheMemberIsEntitled() throws Exception {
        logIn("13800000002");
        app.step("click ll_8");
        page(1);
        assertTrue(shown().toString(), shown().contains("tv_title \"初中物理：力与运动精讲\""));
        app.step("item recyclerview=0");
        // This account is not entitled to the VIP course, so playing is refused and the player
        // stays empty.
        assertEquals("该课程为VIP课程，请购买后观看", ShadowToast.getTextOfLatestToast());
        assertEquals("", playing());
        app.step("click tv_buy_vip");
        assertEquals(BuyVipActivity.class, app.front().getClass());
        // The buy button passes the course's column code, so the purchase screen opens on that
        // column.
        assertEquals("BOUTIQUE", app.front().getIntent().getStringExtra("columnCode"));
    }

    @Test
    public void anEntitledMemberPlaysAVipCourseFromTheMallList() throws Exception {
        logIn("13800000003");
        // Opened with the search extra its caller sends: a column code, a colon and a number.
        open(EmallMoreListActivity.class, "search", "BOUTIQUE:0");
        assertEquals(2, rows());
        app.step("item recyclerview=0");
        assertEquals(EmallVideoPlayerActivity.class, app.front().getClass());
        // An entitled account plays the VIP course at once, with no refusal.
        assertEquals("正在播放：英语语法：时态全解（v104）", playing());
    }

    @Test
    public void savantSolveVideosFollowTheGradeAndQuestionType() throws Exception {
        logIn("13800000002");
        app.step("click ll_7");
        assertEquals(SavantSolveActivity.class, app.front().getClass());
        assertEquals("数学, 语文", 2, ((ViewPager) app.view("viewpager")).getAdapter().getCount());
        assertEquals(2, rows());
        app.step("click tv_type");
        // Row 1 of the question-type picker narrows the list to a single video.
        app.step("item recycleview=1");
        assertTrue(shown().toString(), shown().contains("tv_type \"必考题\""));
        assertEquals(1, rows());

        app.step("click tv_grade");
        // The grade dialog nests a grade list inside each stage row. Stage row 1 holds the junior
        // grades, and its row 0 is clicked directly through its view.
        RecyclerView stages = (RecyclerView) app.dialog().findViewById(R.id.recycleview);
        RecyclerView juniorGrades = stages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerview);
        juniorGrades.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(1);
        assertTrue(shown().toString(), shown().contains("tv_grade \"七年级\""));
        assertTrue(shown().toString(), shown().contains("tv_title \"七年级数学：有理数混合运算\""));

        app.step("item recyclerview=0");
        assertEquals(VideoPlayerSavantSolveActivity.class, app.front().getClass());
        // The first seventh-grade video is VIP, so the player opens but refuses it. Row 3 of the
        // player's list is a free video that plays.
        assertEquals("该课程为VIP课程，请购买后观看", ShadowToast.getTextOfLatestToast());
        app.step("item recyclerview=3");
        assertEquals("正在播放：一年级数学：凑十法巧算（v301）", playing());
    }

    @Test
    public void experienceTabsListTheirVideosAndThePlayerShowsTheAuthor() throws Exception {
        logIn("13800000002");
        open(ZhuangyuanExpActivity.class, "unused", "");
        // The first tab lists two videos; page 1 is checked by title, then page 0 opens its first
        // video.
        assertEquals(2, rows());
        page(1);
        assertTrue(shown().toString(), shown().contains("tv_title \"如何和青春期孩子沟通\""));
        page(0);
        app.step("item recyclerview=0");
        assertEquals(VideoPlayerZhuangyuanExpActivity.class, app.front().getClass());
        assertEquals("正在播放：错题本这样用（v402）", playing());
        app.step("item recyclerview=1");
        // The player's own list holds the same two videos, so row 1 switches to the other one.
        assertEquals("正在播放：我的高考时间表（v401）", playing());
        // Page 0 of the player shows the publisher and their school.
        page(0);
        assertTrue(shown().toString(), shown().contains("tv_author \"发布者：何同学\""));
        assertTrue(shown().toString(), shown().contains("tv_school \"就读院校：北京大学\""));
    }

    @Test
    public void aColumnsMoreListOpensThePlayerOfEachVideosType() throws Exception {
        logIn("13800000002");
        open(CourseListActivity.class, "search", "FREE:0");
        assertEquals(2, rows());
        assertTrue(shown().toString(), shown().contains("tv_title \"古诗词朗读入门\""));
        app.step("item recyclerview=1");
        assertEquals(VideoPlayerActivity.class, app.front().getClass());
        // Row 1 of the free column plays in the ordinary course player. An experience column's row
        // opens the experience player instead, so the player follows each video's type.
        assertEquals("正在播放：三年级数学：认识分数（v101）", playing());
        app.step("back");
        open(CourseListActivity.class, "search", "EXPERIENCE:0");
        app.step("item recyclerview=0");
        assertEquals(VideoPlayerZhuangyuanExpActivity.class, app.front().getClass());
    }
}
