/*
 * Tests of paper generation reached from HomeZuJuanActivity after signing in: btn1 opens the
 * chapter and knowledge trees, and btn2 opens a list that loads a web page. Choosing a leaf opens
 * IntellectZujuanActivity, where a difficulty is picked and counts per question type are added
 * within a cap. tv_next then opens YuntiDetailActivity, whose loaded URL ends with the chosen
 * types and counts. The last test changes stage, subject, edition and grade through a list and
 * popups and checks that they survive a restart.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.ui.fragment.ZujuanFragment2;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paper generation: chapter and knowledge trees, question counts, the stage/subject/grade/edition choice. */
@RunWith(RobolectricTestRunner.class)
public class AiZuJuanActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /** The item view at a position of a list, laid out as on a screen. */
    static View row(View list, int position) {
        // No scroll is done here, so only positions inside the 1080×1920 layout have a holder; for
        // any other position findViewHolderForAdapterPosition returns null and itemView throws.
        // ApplyNeedActivityTest uses this helper too.
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    /**
     * Signs in as 13800000091, taps a button on HomeZuJuanActivity, then waits one second for the
     * screen it opens.
     */
    private void openGenerator(String button) throws Exception {
        QuestionBankEntryTest.signIn(app, "13800000091");
        app.start(HomeZuJuanActivity.class.getName());
        app.step("click " + button);
        app.settle(1);
    }

    @Test
    public void aChapterLeafGivesCountsPerTypeCappedByDifficultyAndTheChosenCountsGoToThePaperPage() throws Exception {
        openGenerator("btn1");
        assertEquals(AiZuJuanActivity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().contains("tv_title \"第一单元 时、分、秒\""));
        View unit = row(app.view("recyclerview"), 0);
        // Tapping a unit expands its nested list, whose first row is a leaf; tapping that leaf
        // opens IntellectZujuanActivity.
        unit.performClick();
        row(unit.findViewById(R.id.recyclerview), 0).performClick();
        app.settle(1);
        assertEquals(IntellectZujuanActivity.class, app.front().getClass());
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_title \"单选题\"", "tv_title \"填空题\"", "tv_title \"判断题\"")));

        app.step("click tv_next");
        assertEquals("未选择任何题目", ShadowToast.getTextOfLatestToast());

        app.step("click rb1");
        View list = app.view("recyclerview");
        View single = row(list, 0);
        // After rb1 the single-choice type allows at most 2, so the third of the three taps below
        // goes past the cap and gives the limit toast.
        assertEquals("该题型最多可选数:2", ((TextView) single.findViewById(R.id.tv_tip)).getText().toString());
        for (int i = 0; i < 3; i++) {
            single.findViewById(R.id.iv_add).performClick();
        }
        app.settle(0);
        assertEquals("该类型题量已达上限", ShadowToast.getTextOfLatestToast());
        View judge = row(list, 2);
        ((TextView) judge.findViewById(R.id.et_num)).setText("9");
        assertEquals("1", ((TextView) judge.findViewById(R.id.et_num)).getText().toString());
        app.step("click tv_next");
        assertEquals(YuntiDetailActivity.class, app.front().getClass());
        String url = QuestionBankEntryTest.loadedUrl(app.front());
        // The tail lists each type with a nonzero count, single-choice 2 and true/false 1, joined
        // by |; fill-in, left at 0, is absent.
        assertTrue(url, url.endsWith("/m3a11/0/103/1/11/1/1,单选题,2|1,判断题,1"));
    }

    @Test
    public void aChosenCountSurvivesItsRowScrollingOutOfViewAndBack() throws Exception {
        openGenerator("btn1");
        View unit = row(app.view("recyclerview"), 0);
        unit.performClick();
        row(unit.findViewById(R.id.recyclerview), 0).performClick();
        app.settle(1);
        app.step("click rb1");
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        View single = row(list, 0);
        single.findViewById(R.id.iv_add).performClick();
        single.findViewById(R.id.iv_add).performClick();
        // a screen one row high, each row scrolled out of view going back to the pool (as on a long
        // list) and bound again to the next row shown
        list.setItemViewCacheSize(0);
        // Each pass shows a list one pixel high scrolled to one position, so with no view cache
        // the holder of row 0 is reused for rows 1 and 2 and bound to row 0 last. The count 2 must
        // therefore come from stored data, not from the reused view.
        for (int position : new int[]{1, 2, 0}) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1);
        }
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.et_num)).getText().toString());
        app.step("click tv_next");
        assertEquals(YuntiDetailActivity.class, app.front().getClass());
        String url = QuestionBankEntryTest.loadedUrl(app.front());
        assertTrue(url, url.endsWith("/1,单选题,2"));
    }

    @Test
    public void knowledgePointsAndTheWebGeneratorTakeTheChosenLeaf() throws Exception {
        openGenerator("btn1");
        app.step("click tv_two");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View knowledge = null;
        // Picks the ZujuanFragment2 among the activity's fragments; with several the last wins,
        // and with none knowledge stays null.
        for (Fragment fragment : ((AiZuJuanActivity) app.front()).getSupportFragmentManager().getFragments()) {
            knowledge = fragment instanceof ZujuanFragment2 ? fragment.getView().findViewById(R.id.recyclerview) : knowledge;
        }
        assertEquals("统计与概率", ((TextView) row(knowledge, 2).findViewById(R.id.tv_title)).getText().toString());
        row(knowledge, 2).performClick();
        app.settle(1);
        assertEquals(IntellectZujuanActivity.class, app.front().getClass());
        assertEquals("k11s", app.front().getIntent().getStringExtra("chapterOrder"));
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_title \"单选题\"", "tv_title \"解答题\"")));

        app.start(HomeZuJuanActivity.class.getName());
        app.step("click btn2");
        app.settle(1);
        row(app.view("recyclerview"), 2).performClick();
        app.settle(1);
        assertEquals(YuntiDetailActivity.class, app.front().getClass());
        // The web URL embeds the question-bank token and the user token from FastData, followed by
        // the choice values.
        assertEquals("https://h5.edu-app.example/papers/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken()
                + "/1/11/103/1/m3a3/android/TIKU/0", QuestionBankEntryTest.loadedUrl(app.front()));
    }

    @Test
    public void aNewStageSubjectEditionAndGradeAreStoredByTheServerAndComeBackOnTheNextVisit() throws Exception {
        QuestionBankEntryTest.signIn(app, "13800000005");
        app.start(AiZuJuanActivity.class.getName());
        app.settle(1);
        app.step("click tv_xueke");
        // The subject list has the id "recycleview"; its row 1 holds a nested list of subjects,
        // and the first of those is picked.
        View juniorSubjects = row(app.view("recycleview"), 1).findViewById(R.id.recyclerview);
        row(juniorSubjects, 0).performClick();
        app.settle(2);
        // Changing the subject also resets the grade to 七年级 and reloads the chapter tree.
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_xueke \"初中数学\"", "tv_grade \"七年级\"", "tv_title \"第一章 有理数\"")));

        app.step("click tv_more");
        // Edition and grade choices open in popup windows, read through Robolectric's latest
        // popup.
        View editions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycleview);
        assertEquals("北师大版", ((TextView) row(editions, 1).findViewById(R.id.tv_title)).getText().toString());
        row(editions, 1).performClick();
        app.settle(1);
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_banben \"北师大版\"", "tv_title \"第一章 丰富的图形世界\"")));

        app.step("click tv_grade");
        View grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycleview);
        row(grades, 1).performClick();
        app.settle(1);
        // This grade and edition have no chapters, so the empty view shows 暂无数据.
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_grade \"八年级\"", "tv_empty \"暂无数据\"")));

        app.step("back");
        app.start(AiZuJuanActivity.class.getName());
        app.settle(1);
        // The chosen subject, grade and edition show again after leaving and restarting the
        // activity.
        assertTrue(shown().toString(), shown().containsAll(List.of("tv_xueke \"初中数学\"", "tv_grade \"八年级\"", "tv_banben \"北师大版\"")));
    }
}
