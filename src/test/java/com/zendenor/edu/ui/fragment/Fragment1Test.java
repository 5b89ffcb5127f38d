/*
 * Checks the home tab of the main screen after login. It covers the latest articles, the notice
 * list and the two advert boards as the server seeds them, a refresh through the pull-to-refresh
 * listener, and the advert links. Screen text is read as lines of an id followed by quoted text
 * from the front window. The notice view is read child by child, because its titles are plain
 * TextView children.
 */
package com.zendenor.edu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.activity.MainActivity;
import com.zendenor.edu.ui.activity.ShareActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: articles, notices and advert boards from the server, pull to refresh, the advert links. */
@RunWith(RobolectricTestRunner.class)
public class Fragment1Test {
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
        app.settle(2);
        assertEquals(MainActivity.class, app.front().getClass());
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    @Test
    public void theHomeTabShowsTheThreeLatestArticlesTheNoticesAndTheParentsAdvertAndRefreshes() throws Exception {
        logIn("13800000002");
        List<String> home = shown();
        assertTrue(home.toString(), home.contains("tv_title \"如何帮助孩子养成阅读习惯\""));
        assertTrue(home.toString(), home.contains("tv_title \"期中复习计划怎么做\""));
        // Only the three latest articles show, so an older one must be missing. A notice title
        // must also stay out of the article list.
        assertFalse("only the three latest", home.contains("tv_title \"家长如何与老师有效沟通\""));
        assertFalse("notices are not articles", home.contains("tv_title \"五一假期直播课安排通知\""));
        // Advert 1 shows the referrer's approved board. Advert 2 keeps the default text because
        // its board is not approved.
        assertTrue("the referrer's approved board", home.contains("tv_advert1 \"张老师工作室：一对一辅导\""));
        assertTrue("an unapproved board keeps the default", home.contains("tv_advert2 \"AI学习系统懂你的焦虑\""));

        ViewGroup notices = (ViewGroup) app.view("notice_view");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < notices.getChildCount(); i++) {
            titles.add(((TextView) notices.getChildAt(i)).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("五一假期直播课安排通知") && titles.contains("智能测评新增初中物理题库"));

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) app.view("swipe_refresh");
        // The refresh listener is read from SwipeRefreshLayout's private field by reflection and
        // called directly, as a pull gesture would. If the library renames that field,
        // getDeclaredField throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        app.settle(1);
        // Once the server answers, the spinner must stop and a newer article must appear among the
        // titles.
        assertFalse("the answer stops the spinner", swipe.isRefreshing());
        assertTrue(shown().contains("tv_title \"小学数学：分数学习的三个要点\""));
    }

    @Test
    public void aPartnerSeesHisOwnBoardAndItsLinkOpensTheSharePageWhileABoardWithoutLinkStays() throws Exception {
        logIn("13800000003");
        assertTrue(shown().contains("tv_advert1 \"张老师工作室：一对一辅导\""));
        // The second board has no link, so tapping it must leave the main screen in front.
        app.step("click tv_advert2");
        assertEquals("no link, nothing opens", MainActivity.class, app.front().getClass());

        app.step("click tv_advert1");
        assertEquals(ShareActivity.class, app.front().getClass());
        // The linked board opens the share screen with its link in the url extra. In this mode the
        // page shows a details title and no share button.
        assertEquals("https://web.eduapp.example/advert/3", app.front().getIntent().getStringExtra("url"));
        List<String> page = shown();
        assertTrue(page.toString(), page.contains("tv_title \"详情\""));
        assertFalse("a link page has no share button", page.contains("tv_share \"分享\""));
    }
}
