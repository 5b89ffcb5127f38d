/*
 * Runs the homework flows through the screens the teacher and student accounts reach.
 * ClassroomSteps signs in, publishes, picks pictures and reads list rows as 'id "text"' strings.
 * The private helpers always read from whatever activity is in front when they are called: tap and
 * openProgress click a row found by its text, progressList picks one progress tab's list, and
 * loadedUrl reads the web page's url extra. Tests that change accounts call signIn again on the
 * same Launch, so the other account's screens show what one account published or submitted.
 */
package com.zendenor.edu.ui.activity;

import static com.zendenor.edu.ui.activity.ClassroomSteps.find;
import static com.zendenor.edu.ui.activity.ClassroomSteps.list;
import static com.zendenor.edu.ui.activity.ClassroomSteps.pickPicture;
import static com.zendenor.edu.ui.activity.ClassroomSteps.publish;
import static com.zendenor.edu.ui.activity.ClassroomSteps.row;
import static com.zendenor.edu.ui.activity.ClassroomSteps.rows;
import static com.zendenor.edu.ui.activity.ClassroomSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.ui.fragment.HomeworkProgressFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Homework: the teacher's feed, publishing, progress and checking; the student's to-do, history and submission. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a new Launch.
     */
    private final Launch app = new Launch();

    private RecyclerView feed() {
        // The list is looked up again on every call, because steps change which activity is in
        // front.
        return list(app.front());
    }

    /** Taps the row of the list on screen that shows the text. */
    private void tap(String text) throws Exception {
        // find gives the adapter position of the row that shows the text, or -1 when no row does,
        // as the withdraw test expects; tap therefore needs the text to be present.
        row(feed(), find(feed(), text)).performClick();
        app.settle(1);
    }

    /** Opens the teacher's feed row of the named homework. */
    private void openProgress(String name) throws Exception {
        // Unlike tap, this clicks the row's rl_item child and fails at once unless the progress
        // screen opened.
        row(feed(), find(feed(), name)).findViewById(R.id.rl_item).performClick();
        app.settle(1);
        assertEquals(HomeworkProgressActivity.class, app.front().getClass());
    }

    private String loadedUrl() {
        // Checking the front class first makes a wrong screen fail with both class names instead
        // of a null url.
        assertEquals(YuntiDetailActivity.class, app.front().getClass());
        return app.front().getIntent().getStringExtra("url");
    }

    /** The progress tab's list: 0 submitted, 1 not submitted. */
    private RecyclerView progressList(int tab) {
        // Only HomeworkProgressFragment instances are counted, in the fragment manager's order.
        int seen = 0;
        for (Fragment fragment : ((FragmentActivity) app.front()).getSupportFragmentManager().getFragments()) {
            // seen++ compares before it increments. For tab 1, the first progress fragment sees 0
            // and is skipped, and the second sees 1 and is returned.
            if (fragment instanceof HomeworkProgressFragment && seen++ == tab) {
                // getView is null for a fragment whose view has not been created yet, which would
                // throw here.
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no progress tab " + tab);
    }

    @Test
    public void theTeachersFeedShowsEachAssignmentWithSubmittedOverTotal() throws Exception {
        signIn(app, "13800000001");
        // containsAll lets the row hold other views as well; tv_num shows submitted over total.
        List<String> test = rows(feed()).get(find(feed(), "第三单元测评"));
        assertTrue(test.toString(), test.containsAll(List.of("tv_title \"您 布置的 班级在线测评\"", "tv_num \"1 / 2\"",
                "tv_grade \"分发班级：三年级一班\"", "tv_inspect \"待检查\"")));
        assertTrue(rows(feed()).get(find(feed(), "作文：我的家乡")).contains("tv_inspect \"已检查\""));
    }

    @Test
    public void photoHomeworkIsPublishedToTheChosenClassesAfterEachRequiredPart() throws Exception {
        signIn(app, "13800000001");
        app.step("click ll_ceping");
        // Each settle(2) before a tv_ok press leaves the same 2 s gap that EduOauthLoginTest keeps
        // between toasts, so each validation toast is the latest one.
        app.settle(2);
        // Each press is made with one part still missing, and the toast names that part. The
        // checks come in this order: class, requirement, homework picture, answer picture,
        // deadline.
        app.step("click tv_ok");
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        tap("四年级（2）班");
        app.step("click tv_ok");
        assertEquals(PublishWorkActivity.class, app.front().getClass());
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请填写作业要求", ShadowToast.getTextOfLatestToast());
        app.step("type et_work_request=抄写生字表");
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择作业图片", ShadowToast.getTextOfLatestToast());
        app.step("click ib_add");
        pickPicture(app);
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择答案图片", ShadowToast.getTextOfLatestToast());
        // The answer pictures have their own list, recycleview2, and its row 0 holds that list's
        // add button.
        row(app.front().findViewById(R.id.recycleview2), 0).findViewById(R.id.ib_add).performClick();
        app.settle(1);
        pickPicture(app);
        // The list shows one more item than there are pictures picked, so the count minus one is
        // the single answer picture.
        assertEquals(1, ((RecyclerView) app.front().findViewById(R.id.recycleview2)).getAdapter().getItemCount() - 1);
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择截止时间", ShadowToast.getTextOfLatestToast());
        // DatePickerDialog months are zero-based, so month 5 appears as 06 in the label checked
        // below. Confirming the date opens a TimePickerDialog, and settle(0) lets it show before
        // it is read as the latest dialog.
        app.step("click tv_select_time");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 5, 1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(0);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 5);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(0);
        assertEquals("06-01 09:05", ((TextView) app.view("tv_select_time")).getText().toString());
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        app.step("click tv_tab1");
        // Leaving tab2 and coming back makes the feed list the new assignment before it is looked
        // up.
        app.step("click tv_tab2");
        List<String> published = rows(feed()).get(find(feed(), "抄写生字表"));
        assertTrue(published.toString(), published.containsAll(List.of("tv_title \"您 布置的 拍照布置作业\"",
                "tv_grade \"分发班级：四年级（2）班\"", "tv_time \"截止时间：06-01 09:05\"", "tv_num \"0 / 1\"")));
    }

    @Test
    public void photoHomeworkOpenedWithoutClassesShowsTheFormAndAsksForAClassOnSubmit() throws Exception {
        signIn(app, "13800000001");
        // The screen is opened directly with no classes chosen, so recyclerview_class is empty.
        // Every other part is filled in below, which leaves the class as the only thing the submit
        // can reject.
        app.start(PublishWorkActivity.class.getName());
        app.settle(2);
        assertEquals(PublishWorkActivity.class, app.front().getClass());
        assertEquals(0, ((RecyclerView) app.front().findViewById(R.id.recyclerview_class)).getAdapter().getItemCount());
        app.step("type et_work_request=抄写生字表");
        app.step("click ib_add");
        pickPicture(app);
        row(app.front().findViewById(R.id.recycleview2), 0).findViewById(R.id.ib_add).performClick();
        app.settle(1);
        pickPicture(app);
        // The pickers are confirmed with their initial values, since any deadline will do here.
        app.step("click tv_select_time");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(0);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        assertEquals(PublishWorkActivity.class, app.front().getClass());
    }

    @Test
    public void anOnlineTestsProgressOpensTheSubmittedSummaryAndRefusesTheUnsubmitted() throws Exception {
        signIn(app, "13800000001");
        openProgress("第三单元测评");
        assertEquals("80%", ((TextView) app.view("tv_num3")).getText().toString());
        List<String> submitted = rows(progressList(0)).get(0);
        assertTrue(submitted.toString(), submitted.containsAll(List.of("tv_name \"郑同学\"", "tv_num \"2/8\"", "tv_rate \"80%\"")));
        // Tab 1 lists students who have not submitted; tapping one only shows a toast and opens
        // nothing.
        row(progressList(1), 0).performClick();
        app.settle(1);
        assertEquals("作业未提交", ShadowToast.getTextOfLatestToast());
        row(progressList(0), 0).performClick();
        app.settle(1);
        // Only the tail of the url is compared, so the assertion does not depend on the base
        // address.
        assertTrue(loadedUrl(), loadedUrl().endsWith("/4001/2001/1901"));
        app.step("back");
        app.step("click tv_ceping");
        // This page's path carries the signed-in user's token, so the expected tail is built from
        // FastData.
        assertTrue(loadedUrl().endsWith("/" + FastData.getUserToken() + "/4001"));
        app.step("back");
        app.step("click rl_homework");
        assertTrue(loadedUrl(), loadedUrl().endsWith("/4001/5001/1"));
    }

    @Test
    public void photoHomeworkShowsItsContentAndEachStudentsSubmission() throws Exception {
        signIn(app, "13800000001");
        openProgress("作文：我的家乡");
        app.step("click tv_ok");
        // This homework is already checked, so tv_ok raises no confirmation dialog.
        assertNull("already checked: no dialog", app.dialog());
        app.step("click rl_homework");
        assertEquals(HomeWorkContentActivity.class, app.front().getClass());
        assertEquals(2, ((RecyclerView) app.front().findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) app.front().findViewById(R.id.recyclerview2)).getAdapter().getItemCount());
        app.step("back");
        // The student's row is found by name rather than assumed to be first.
        row(progressList(0), find(progressList(0), "郑同学")).performClick();
        app.settle(1);
        assertEquals(HomeWorkDetailActivity.class, app.front().getClass());
        assertEquals("郑同学", ((TextView) app.view("tv_stu_name")).getText().toString());
        assertEquals("学生提交的作业", ((TextView) app.view("tv_title1")).getText().toString());
        assertEquals(2, ((RecyclerView) app.front().findViewById(R.id.recyclerview3)).getAdapter().getItemCount());
    }

    @Test
    public void anAssignmentIsWithdrawnFromTheFeedAndAnotherCheckedThenDeletedFromItsProgress() throws Exception {
        signIn(app, "13800000001");
        // Two new assignments are published so the withdraw and the delete act on rows this test
        // made itself.
        publish("2002", "2", "撤回练习");
        publish("2002", "2", "检查练习");
        app.step("click tv_tab1");
        app.step("click tv_tab2");
        row(feed(), find(feed(), "撤回练习")).findViewById(R.id.button_delete).performClick();
        app.settle(1);
        // The withdraw takes effect only after the dialog is confirmed, and the row is then gone
        // from the feed.
        app.step("click dialog_positive_button");
        assertEquals(-1, find(feed(), "撤回练习"));

        openProgress("检查练习");
        // Checking asks for confirmation and then returns to MainActivity, where the feed has to
        // be reloaded before it shows 已检查.
        app.step("click tv_ok");
        app.step("click dialog_positive_button");
        assertEquals(MainActivity.class, app.front().getClass());
        app.step("click tv_tab1");
        app.step("click tv_tab2");
        assertTrue(rows(feed()).get(find(feed(), "检查练习")).contains("tv_inspect \"已检查\""));
        openProgress("检查练习");
        // Deleting is done from the progress screen, again behind a confirmation dialog.
        app.step("click tv_delete");
        app.step("click dialog_positive_button");
        app.step("click tv_tab1");
        app.step("click tv_tab2");
        assertEquals(-1, find(feed(), "检查练习"));
    }

    @Test
    public void theStudentSubmitsHomeworkAfterTheAnswerAndTheTeacherSeesIt() throws Exception {
        signIn(app, "13800000001");
        publish("2001", "3", "日记一篇");
        // On the same Launch with the student account, the assignment published to class 2001
        // shows in this account's to-do feed.
        signIn(app, "13800000002");
        tap("日记一篇");
        assertEquals(SubmitWorkActivity.class, app.front().getClass());
        app.step("click tv_ok");
        assertEquals(SubmitWork2Activity.class, app.front().getClass());
        app.step("click tv_ok");
        app.settle(2);
        // No picture has been added yet, so the submit is refused with 请选择图片.
        app.step("click tv_ok");
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        app.step("click ib_add");
        pickPicture(app);
        app.settle(2);
        app.step("click tv_ok");
        app.settle(1);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        // Once it is submitted, the assignment leaves the student's to-do feed.
        assertEquals(-1, find(feed(), "日记一篇"));

        signIn(app, "13800000001");
        openProgress("日记一篇");
        List<String> submitted = rows(progressList(0)).get(0);
        // Back as the teacher, the first submitted row is the student who just handed the work in.
        assertTrue(submitted.toString(), submitted.contains("tv_name \"李同学\""));
    }

    @Test
    public void theStudentsMenuOpensTheHistoryWhereOnlySubmittedWorkOpensAndTheErrorBook() throws Exception {
        signIn(app, "13800000002");
        app.step("click tv_study_center");
        app.step("click tv_homework_history");
        // The history feed labels this past assignment 已过期 in tv_inspect.
        assertTrue(rows(feed()).get(find(feed(), "古诗背诵两首")).contains("tv_inspect \"已过期\""));
        tap("古诗背诵两首");
        assertEquals(HomeworkHistoryListActivity.class, app.front().getClass());
        tap("作文：我的家乡");
        // Only submitted work opens the detail, which the student sees titled 我提交的作业.
        assertEquals(HomeWorkDetailActivity.class, app.front().getClass());
        assertEquals("我提交的作业", ((TextView) app.view("tv_title")).getText().toString());
        app.step("back");
        app.step("back");
        app.step("click tv_study_center");
        app.step("click tv_cuoti");
        // The error book page gets the token as a query parameter rather than a path segment.
        assertTrue(loadedUrl().endsWith("errorbook?token=" + FastData.getUserToken()));
    }

    @Test
    public void theStudentsOnlineTestOpensAsAWebPage() throws Exception {
        signIn(app, "13800000002");
        tap("第三单元测评");
        assertTrue(loadedUrl(), loadedUrl().endsWith("/" + FastData.getUserToken() + "/4001/5001"));
    }

    @Test
    public void aChosenClassIsHandedToThePaperBuilder() throws Exception {
        signIn(app, "13800000001");
        app.step("click ll_tiku");
        tap("三年级一班");
        tap("四年级（2）班");
        // The chosen classes reach AiZuJuanActivity as extras: homeworktype 2 and classstr, which
        // holds the class ids joined by commas.
        app.step("click tv_ok");
        app.settle(1);
        Activity builder = app.front();
        assertEquals(AiZuJuanActivity.class, builder.getClass());
        assertEquals(2, builder.getIntent().getIntExtra("homeworktype", 0));
        assertEquals("2002,2001", builder.getIntent().getStringExtra("classstr"));
        // The question bank's grade, 四年级, is taken from the first id in classstr.
        assertEquals("the first class's grade is the question bank's", "四年级", ((TextView) builder.findViewById(R.id.tv_grade)).getText().toString());
    }
}
