/*
 * Robolectric test of the identity chooser, which the main screen opens while the signed-in
 * account has no classroom role. The chooser refuses to save until an identity, a grade and a
 * subject are chosen, with a 2-second settle between clicks so each refusal toast shows. A
 * teacher's choice is stored and switches the classroom tab to the teacher's list, and reopening
 * the chooser shows the stored choice.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.ui.fragment.Fragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing the classroom identity: opened by the classroom tab while the account has none. */
@RunWith(RobolectricTestRunner.class)
public class SetIdentityActivityTest {
    private final Launch app = new Launch();

    @Test
    public void anAccountWithoutIdentityChoosesTeacherWithGradeAndSubjectAndGetsTheTeachersTab() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=13800000007");
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        app.start(MainActivity.class.getName()); // the classroom tab starts with the role the login brought
        // The account 13800000007 has no identity, so the chooser opens in front of the main
        // screen.
        assertEquals(SetIdentityActivity.class, app.front().getClass());
        app.step("click tv_ok");
        assertEquals("请选择您的身份", ShadowToast.getTextOfLatestToast());
        app.step("click rl_identity_teacher");
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        // Grade item 7, then subject item 1, which is stored as 数学.
        app.step("item recyclerview_grade=7");
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
        app.step("item recyclerview_subject=1");
        app.settle(2);
        app.step("click tv_ok");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        // "1" is stored for the teacher role; the student choice below stores "2".
        assertEquals("1", FastData.getTikuRole());
        assertEquals("数学", FastData.getTeacherSubject());
        app.step("click tv_tab2");
        assertTrue(Launch.visible(app.front().getWindow().getDecorView()).contains("tv_class_manager \"班级管理\""));
        // Finds the classroom fragment among those MainActivity holds; get throws if there is
        // none.
        Fragment2 classroom = (Fragment2) ((MainActivity) app.front()).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof Fragment2).findFirst().get();
        RecyclerView list = classroom.getView().findViewById(R.id.recyclerview);
        assertEquals("the teacher's list", "TeacherAdapter", list.getAdapter().getClass().getSimpleName());

        app.start(SetIdentityActivity.class.getName());
        app.settle(1);
        java.util.List<String> shown = Launch.visible(app.front().getWindow().getDecorView());
        // The teacher's mark is shown and the student's is not.
        assertTrue("the stored identity is shown again: " + shown, shown.contains("iv_select_teacher") && !shown.contains("iv_select_student"));
        app.step("click rl_identity_student");
        app.step("click tv_ok");
        assertEquals("2", FastData.getTikuRole());
    }
}
