/*
 * Plays a teacher and a joining account against each other through ClassroomSteps.signIn, which
 * restarts the app as the named account, so one test can switch roles several times. createClass
 * drives the create form from the class list and returns the new class's student code, which the
 * join test types in as the other account. Lists are read through ClassroomSteps.rows and find,
 * which bind each row. There is no @Before: each test begins with signIn or does the same setup
 * itself.
 */
package com.zendenor.edu.ui.activity;

import static com.zendenor.edu.ui.activity.ClassroomSteps.find;
import static com.zendenor.edu.ui.activity.ClassroomSteps.list;
import static com.zendenor.edu.ui.activity.ClassroomSteps.rows;
import static com.zendenor.edu.ui.activity.ClassroomSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The teacher's classes (MyClassListActivity, CreateClassActivity, ClassMemberListActivity) and joining one (JoinClassActivity). */
@RunWith(RobolectricTestRunner.class)
public class ClassManagementTest {
    private final Launch app = new Launch();

    /** From the class list, creates a class at a school found by search; returns its student invitation code. */
    private String createClass(String school, int grade, int number) throws Exception {
        app.step("click tv_creat_class");
        app.step("click rl_school");
        app.step("type et_search=" + school);
        app.step("click tv_search");
        // The search must narrow the schools to exactly one, so that tv_select picks the intended
        // school.
        assertEquals(1, list(app.front()).getAdapter().getItemCount());
        app.step("click tv_select");
        // grade and number are row positions in the two picker lists, not the displayed values.
        // Positions 9 and 6 give senior year one, class 7, as the first test checks.
        app.step("item recyclerview1=" + grade);
        app.step("item recyclerview2=" + number);
        app.step("click tv_ok");
        assertEquals(MyClassListActivity.class, app.front().getClass());
        // The code is read from row 0, so the new class is expected first in the list. The label
        // prefix is stripped to leave the bare code.
        return ((TextView) ClassroomSteps.row(list(app.front()), 0).findViewById(R.id.tv_code_stu)).getText().toString()
                .replace("学生邀请码：", "");
    }

    @Test
    public void aClassTheTeacherCreatesIsJoinedWithItsCodeThenApprovedAndRemovedByTheTeacher() throws Exception {
        signIn(app, "13800000001");
        app.step("click tv_class_manager");
        String code = createClass("育才", 9, 6);
        // A new class counts no students and one teacher, its creator.
        assertTrue(rows(list(app.front())).get(0).toString(), rows(list(app.front())).get(0).containsAll(List.of(
                "tv_school \"学校：育才中学\"", "tv_grade \"班级：高一（7）班\"", "tv_num \"学生|老师：0|1\"")));

        // Switches to a second account, which applies to join with the code as a student.
        signIn(app, "13800000006");
        app.step("click tv_class_join");
        app.step("type et_code=" + code);
        app.step("type et_name=周小明");
        app.step("click rl_student");
        app.settle(2);
        app.step("click tv_next");
        assertEquals("申请已提交，请等待班主任审核", ShadowToast.getTextOfLatestToast());
        // Submitting does not admit the applicant; the app returns home while the application
        // waits for approval.
        assertEquals(MainActivity.class, app.front().getClass());

        signIn(app, "13800000001");
        app.step("click tv_class_manager");
        // Back as the teacher, the new class is row 0 and opens its member list, where the
        // application waits.
        app.step("item recyclerview=0");
        assertEquals(ClassMemberListActivity.class, app.front().getClass());
        app.step("click tv_delete");
        app.settle(2);
        app.step("click dialog_positive_button");
        // Approving without an identity is refused with a toast naming the applicant. The identity
        // is then chosen and the dialog confirmed again.
        assertEquals("请选择 周小明 的身份", ShadowToast.getTextOfLatestToast());
        app.step("click rl_student");
        app.settle(2);
        app.step("click dialog_positive_button");
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // Row 1 is the approved member, after the teacher in row 0. Approval replaces the review
        // control with a delete button.
        List<String> member = rows(list(app.front())).get(1);
        assertTrue(member.toString(), member.contains("tv_name \"周小明\"") && member.contains("button_delete \"删除\""));

        app.step("back");
        app.step("back");
        app.step("click tv_class_manager");
        // The class row now counts one student and one teacher.
        assertTrue(rows(list(app.front())).get(0).contains("tv_num \"学生|老师：1|1\""));
        app.step("item recyclerview=0");
        app.step("click button_delete");
        app.settle(2);
        app.step("click dialog_positive_button");
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
        // find polls for up to 3 s, so -1 means the member never showed again after the removal.
        assertEquals(-1, find(list(app.front()), "周小明"));
    }

    @Test
    public void aClassIsEditedThenDissolvedByItsCreator() throws Exception {
        signIn(app, "13800000001");
        app.step("click tv_class_manager");
        createClass("城南", 1, 8);
        app.step("click tv_edit");
        // Editing reuses the create screen, with its title changed and the school filled in.
        assertEquals("修改班级", ((TextView) app.view("tv_title")).getText().toString());
        assertEquals("城南小学", ((TextView) app.view("tv_school")).getText().toString());
        // Row 10 of the number list is class 11, just as row 6 was class 7 above.
        app.step("item recyclerview2=10");
        app.step("click tv_ok");
        assertTrue(rows(list(app.front())).get(0).contains("tv_grade \"班级：二年级（11）班\""));

        app.step("click tv_delete");
        app.step("click dialog_negative_button");
        // Cancelling the dissolve dialog keeps the class.
        assertTrue(find(list(app.front()), "二年级（11）班") >= 0);
        app.step("click tv_delete");
        app.step("click dialog_positive_button");
        assertEquals(-1, find(list(app.front()), "二年级（11）班"));
    }

    @Test
    public void theSameClassCannotBeCreatedTwiceAndACreateNeedsASchoolFirst() throws Exception {
        signIn(app, "13800000001");
        app.step("click tv_class_manager");
        app.step("click tv_creat_class");
        // Confirming the form before a school is chosen is refused with the choose-a-school toast.
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择学校", ShadowToast.getTextOfLatestToast());
        app.step("back");
        createClass("东湖", 7, 0);
        // This count is compared after the refused duplicate, to show that no class was added.
        int classes = list(app.front()).getAdapter().getItemCount();
        app.step("click tv_creat_class");
        app.step("click rl_school");
        app.step("type et_search=东湖");
        app.step("click tv_search");
        app.step("click tv_select");
        // Same school, grade position 7 and number position 0 as the class just made, so the
        // server reports it as existing and the form stays open.
        app.step("item recyclerview1=7");
        app.step("item recyclerview2=0");
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("该班级已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateClassActivity.class, app.front().getClass());
        app.step("back");
        assertEquals(classes, list(app.front()).getAdapter().getItemCount());
    }

    @Test
    public void theInvitationCodesAreCopiedAndTheInviteNeedsWeChat() throws Exception {
        signIn(app, "13800000001");
        app.step("click tv_class_manager");
        // This class comes from the server's starting data rather than a create step, so its
        // teacher code is known in advance.
        int row = find(list(app.front()), "三年级一班");
        app.settle(2);
        // The teacher code's copy button is clicked through the found row's own view, so it
        // targets that row.
        ClassroomSteps.row(list(app.front()), row).findViewById(R.id.tv_copy_code_teacher).performClick();
        app.settle(0);
        ClipboardManager clipboard = (ClipboardManager) app.front().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("200112", clipboard.getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        app.settle(2);
        app.step("click tv_copy_code_stu");
        // The student code shown on screen, minus its label, must equal what the copy put on the
        // clipboard.
        String shown = ((TextView) app.view("tv_code_stu")).getText().toString();
        assertEquals(shown.replace("学生邀请码：", ""), clipboard.getText().toString());
        app.settle(2);
        app.step("click tv_invite");
        // No WeChat is installed under Robolectric, so inviting ends in the install toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joiningAsksForTheIdentityTheCodeAndTheNameAndRefusesAnUnknownCode() throws Exception {
        signIn(app, "13800000006");
        app.step("click tv_class_join");
        app.settle(2);
        app.step("click tv_next");
        // Each click on next reports the first missing item, in the order identity, code, name.
        // Only with all three filled does the code reach the server.
        assertEquals("请选择您的身份", ShadowToast.getTextOfLatestToast());
        app.step("click rl_student");
        app.settle(2);
        app.step("click tv_next");
        assertEquals("请填写班级邀请码", ShadowToast.getTextOfLatestToast());
        app.step("type et_code=999999");
        app.settle(2);
        app.step("click tv_next");
        assertEquals("请选择您的姓名", ShadowToast.getTextOfLatestToast());
        app.step("type et_name=周同学");
        app.settle(2);
        app.step("click tv_next");
        assertEquals("邀请码不存在，请核对后重新输入", ShadowToast.getTextOfLatestToast());
        app.step("type et_code=200111");
        app.settle(2);
        app.step("click tv_next");
        // This account has already applied to the class with code 200111, so a second application
        // is refused and the join screen stays open.
        assertEquals("您已申请加入该班级，请等待班主任审核", ShadowToast.getTextOfLatestToast());
        assertEquals(JoinClassActivity.class, app.front().getClass());
    }

    @Test
    public void aClassListWithATokenTheServerNoLongerKnowsLeadsBackToLogin() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        // The server has never issued this token. The wait after it leaves room for the expiry
        // toast.
        FastData.setTikuToken("stale");
        app.settle(2); // one toast per 2 s
        // Started directly without logging in, so the only token the list can send is the one set
        // above.
        app.start(MyClassListActivity.class.getName());
        app.settle(2);
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStudentSeesTheApprovedMembersOfHerClassButNoApplicants() throws Exception {
        signIn(app, "13800000002");
        app.step("click tv_study_center");
        app.step("click tv_class_member");
        assertEquals(ClassMemberListActivityByStudent.class, app.front().getClass());
        // All rows are joined into one string, so each name is searched across the whole list.
        String members = rows(list(app.front())).toString();
        assertTrue(members, members.contains("王老师") && members.contains("李同学") && members.contains("郑同学"));
        // An applicant not yet approved is left out of the student's member list.
        assertFalse(members, members.contains("周同学"));
    }
}
