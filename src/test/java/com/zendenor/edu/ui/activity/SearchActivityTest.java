/*
 * Signs in the seeded 13800000002, opens SearchActivity from the home tab and searches by keyword.
 * Results are read from the recycleview adapter and from the visible lines. An empty keyword is
 * refused with a toast, each new keyword replaces the earlier results, and a keyword with no match
 * shows the empty view.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Searching the courses by keyword from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    @Test
    public void aKeywordListsTheMatchingCoursesAndAnEmptyOneIsRefused() throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000002");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.step("click tv_search");
        assertEquals(SearchActivity.class, app.front().getClass());

        // On SearchActivity the tv_search id is the search button.
        app.step("click tv_search");
        assertEquals("请输入您想要搜索的课程", ShadowToast.getTextOfLatestToast());

        app.step("type et_search=语文");
        app.step("click tv_search");
        // 语文 matches three courses.
        assertEquals(3, ((RecyclerView) app.view("recycleview")).getAdapter().getItemCount());
        assertTrue(shown().toString(), shown().contains("tv_title \"古诗词朗读入门\""));

        app.step("type et_search=物理");
        app.step("click tv_search");
        assertEquals("a new keyword replaces the list", 2, ((RecyclerView) app.view("recycleview")).getAdapter().getItemCount());
        assertTrue(shown().contains("tv_title \"初中物理：力与运动精讲\""));

        // No course matches 化学, so the empty view shows and the 物理 rows are gone.
        app.step("type et_search=化学");
        app.step("click tv_search");
        assertTrue(shown().contains("tv_empty \"暂无数据\""));
        assertFalse(shown().contains("tv_title \"初中物理：力与运动精讲\""));
    }
}
