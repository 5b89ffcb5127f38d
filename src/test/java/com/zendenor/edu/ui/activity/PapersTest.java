/*
 * Drives the paper screens reached from HomeZuJuanActivity, and the error book reached from the 我的
 * tab, through Launch steps. It checks what the views show, the files in external storage, and the
 * intents and URLs the opened screens receive. Each test first signs in a seeded account with
 * QuestionBankEntryTest.signIn and reuses that class's loadedUrl. Rows are reached through
 * AiZuJuanActivityTest.row.
 */
package com.zendenor.edu.ui.activity;

import static com.zendenor.edu.ui.activity.AiZuJuanActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Downloaded papers, paper history and the error book, by grade and subject. */
@RunWith(RobolectricTestRunner.class)
public class PapersTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * Flattens the front activity's window into Launch.visible's lines, which the assertions
     * search for entries such as tv_name "三年级".
     */
    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    /** The clickable view in a row whose text is the given one (a swipe-menu item). */
    private static View withText(View view, String text) {
        // The search is depth-first over the children in order, so the first matching TextView
        // wins. A match that is not clickable is swapped for its parent, unless that parent is not
        // a View, such as the window root.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found.isClickable() || !(found.getParent() instanceof View) ? found : (View) found.getParent();
                }
            }
        }
        return null;
    }

    @Test
    public void aPaperDownloadedFromTheOnlinePaperPageIsListedOpenedSharedAndDeletedAfterConfirming() throws Exception {
        QuestionBankEntryTest.signIn(app, "13800000091");
        app.start(HomeZuJuanActivity.class.getName());
        app.step("click btn2");
        app.settle(1);
        row(app.view("recyclerview"), 2).performClick();
        app.settle(1);
        // Fetches paper p2. As the next asserts show, the app saves it as an HTML file named after
        // the paper's title in the baseApp folder of external storage.
        app.step("download /api/v1/testPaper/download?id=p2");
        File dir = new File(Environment.getExternalStorageDirectory() + "/baseApp");
        File html = new File(dir, "三年级数学 万以内加减法 提高卷.html");
        assertEquals("已下载到我的试卷：" + html.getName(), ShadowToast.getTextOfLatestToast());
        assertTrue(Files.readString(html.toPath()).contains("<h1>三年级数学 万以内加减法 提高卷</h1>"));
        File pdf = new File(dir, "期中试卷.pdf");
        // A PDF and a text file are placed beside the download. The count of 2 below shows the
        // list takes the HTML and the PDF and leaves the .txt out.
        Files.writeString(pdf.toPath(), "%PDF-1.4");
        Files.writeString(new File(dir, "notes.txt").toPath(), "not a paper");
        app.start(HomeZuJuanActivity.class.getName());
        app.step("click btn3");
        View list = app.view("recyclerview");
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());

        // The test does not fix the order of the two files, so the HTML row is found by its title:
        // row 0 if its tv_title matches, else row 1.
        int htmlRow = html.getName().equals(((TextView) row(list, 0).findViewById(com.zendenor.edu.R.id.tv_title)).getText().toString()) ? 0 : 1;
        row(list, htmlRow).performClick();
        app.settle(1);
        assertEquals(OpenFileActivity.class, app.front().getClass());
        assertEquals(html.getPath(), app.front().getIntent().getStringExtra("path"));
        assertEquals("html", app.front().getIntent().getStringExtra("mimetype"));
        assertEquals(android.net.Uri.fromFile(html).toString(),
                ((com.tencent.smtt.sdk.WebView) app.front().findViewById(com.zendenor.edu.R.id.webView)).getUrl());
        // Sharing from the file viewer ends in the same install-WeChat toast as sharing from the
        // home screen.
        app.step("click iv_share");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        app.step("back");

        // 删除 is a swipe-menu item, so it is clicked directly. Cancelling the confirm dialog must
        // leave the file in place.
        withText(row(list, htmlRow), "删除").performClick();
        app.settle(1);
        assertTrue(shown().toString(), Launch.visible(app.dialog().getWindow().getDecorView()).contains("dialog_message \"确认删除 " + html.getName() + "\""));
        app.step("click dialog_negative_button");
        assertTrue(html.exists());
        withText(row(list, htmlRow), "删除").performClick();
        app.settle(1);
        // Only the positive button deletes the file. Afterwards the PDF is the only row left, at
        // index 0, and it opens with mimetype pdf.
        app.step("click dialog_positive_button");
        assertFalse(html.exists());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());
        row(list, 0).performClick();
        app.settle(1);
        assertEquals(pdf.getPath(), app.front().getIntent().getStringExtra("path"));
        assertEquals("pdf", app.front().getIntent().getStringExtra("mimetype"));
    }

    @Test
    public void paperHistoryGoesFromGradeToSubjectToTheNewestPapersAndOpensOne() throws Exception {
        QuestionBankEntryTest.signIn(app, "13800000091");
        app.start(HomeZuJuanActivity.class.getName());
        app.step("click btn4");
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_name \"三年级\"", "tv_name \"七年级\"")));
        // Picks the first grade, 三年级, and then the first subject, 数学, before the history list
        // opens.
        app.step("item recyclerview=0");
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_title \"三年级/学科选择\"", "tv_name \"数学\"", "tv_name \"语文\"")));
        app.step("item recyclerview=0");
        assertEquals(ZujuanHistoryActivity.class, app.front().getClass());
        // The 提高卷 must be listed above the 单元练习, and the 测量 课堂练习 paper must not be listed at all.
        assertTrue(shown().toString(), shown().indexOf("tv_title \"三年级数学 万以内加减法 提高卷\"")
                < shown().indexOf("tv_title \"三年级数学 时、分、秒 单元练习\""));
        assertFalse(shown().toString().contains("测量 课堂练习"));
        app.step("item recyclerview=0");
        // Opening a paper loads the exam H5 URL, built from the tiku token, the user token and the
        // paper id p2.
        assertEquals("https://h5.example/exam/#/paper/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/p2",
                QuestionBankEntryTest.loadedUrl(app.front()));
    }

    @Test
    public void theErrorBookOpensPerGradeAndSubjectAndIsEmptyForSomeoneWithoutMistakes() throws Exception {
        // For 13800000002, grade item 0 and then subject item 1 lead to the error-book URL ending
        // in /103/12.
        QuestionBankEntryTest.signIn(app, "13800000002");
        app.step("click tv_tab4");
        app.step("click tv_cuoti");
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_name \"三年级\"", "tv_name \"四年级\"")));
        app.step("item recyclerview=0");
        app.step("item recyclerview=1");
        assertEquals(YuntiDetailActivity.class, app.front().getClass());
        assertTrue(shown().contains("tv_title \"我的错题本\""));
        assertEquals("https://h5.example/exam/#/errorbook/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/103/12",
                QuestionBankEntryTest.loadedUrl(app.front()));

        // The stack is emptied before the second account signs in, so the screens checked next
        // belong to that account.
        app.stack.clear();
        QuestionBankEntryTest.signIn(app, "13800000001");
        app.start(CuotiGradeListActivity.class.getName());
        assertTrue(shown().toString(), shown().contains("tv_empty \"暂无数据\"") && !shown().toString().contains("tv_name"));
    }
}
