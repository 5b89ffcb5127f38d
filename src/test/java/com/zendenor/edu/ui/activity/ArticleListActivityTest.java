/*
 * Drives the app through Launch's scripted steps, where each step names a view id. It logs in,
 * waits for the login to settle, opens the more list from the home screen, then checks the article
 * list, one opened article and its share sheet. Launch.visible renders each view as its id
 * followed by its quoted text, and every assertion matches those entries.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** All articles (notices left out) and reading one, with its share button. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    private final Launch app = new Launch();

    /**
     * Runs before each test, so every test starts from a fresh Launch.server() call with the
     * agreement flag already set.
     */
    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    @Test
    public void moreListsEveryArticleNewestFirstAndAnArticleOpensWithItsShareButton() throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000001");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.step("click tv_more1");
        assertEquals(ArticleListActivity.class, app.front().getClass());
        assertEquals("the four articles, no notice", 4, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        List<String> shown = Launch.visible(app.front().getWindow().getDecorView());
        // Newest first is checked by position in the flattened view list: the newer title's entry
        // must come before the older one's.
        assertTrue(shown.toString(), shown.indexOf("tv_title \"如何帮助孩子养成阅读习惯\"") < shown.indexOf("tv_title \"小学数学：分数学习的三个要点\""));

        // Position 3 is the fourth row, and it is expected to open article 4, whose address and
        // title are checked next.
        app.step("item recyclerview=3");
        assertEquals(WebViewActivity.class, app.front().getClass());
        assertEquals("https://web.eduapp.example/article/4", app.front().getIntent().getStringExtra("url"));
        assertTrue(Launch.visible(app.front().getWindow().getDecorView()).contains("tv_title \"家长如何与老师有效沟通\""));
        app.step("click tv_share");
        app.step("click tv_camera");
        // No WeChat is installed under Robolectric, so picking a share target ends in the
        // install-WeChat toast.
        assertEquals("no WeChat on this device", "请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
