/*
 * Binds and unbinds parents from a freshly registered account's parent list. Binding goes through
 * a dialog with a phone field and a nickname field, opened from one button when no parent is bound
 * yet and from another once one is. The device refuses a malformed phone or an empty nickname. The
 * server refuses a phone with no account or a parent already bound, and a refused dialog stays
 * open with its input. Toast asserts are preceded by a TOAST_PAUSE settle so they are not dropped.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding and unbinding parents. */
@RunWith(RobolectricTestRunner.class)
public class MyParentListActivityTest {
    /** ToastUtil drops a toast that comes within 2 s of the one before. */
    private static final double TOAST_PAUSE = 2;
    private final Launch app = new Launch();

    @Before
    public void openMyParents() throws Exception {
        Launch.server();
        FastData.setAgree(true);
        // The test expects a new account with no parents, which the first test checks through the
        // add button.
        NewAccount.register().logIn(app);
        app.step("click tv_my_parent");
    }

    private void bind(String button, String phone, String nick) throws Exception {
        app.step("click " + button);
        app.step("type tie_phone=" + phone);
        app.step("type tie_nick=" + nick);
        app.step("click dialog_positive_button");
    }

    private List<String> shown() {
        return Launch.visible(app.front().getWindow().getDecorView());
    }

    @Test
    public void twoParentsAreBoundAndOneIsRemovedAgain() throws Exception {
        assertTrue(shown().toString(), shown().contains("btn_add_parent \"添加家长\""));
        // Pausing before the first bind keeps its success toast from being dropped after the login
        // toasts.
        app.settle(TOAST_PAUSE);
        bind("btn_add_parent", "13800000003", "爸爸");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // With one parent bound, further bindings start from the continue button.
        bind("btn_continue_add_parent", "13800000004", "妈妈");
        assertTrue(shown().toString(), shown().contains("tv_parent_nick \"爸爸\"") && shown().contains("tv_parent_nick \"妈妈\""));

        // The test expects the first delete button to belong to the first-bound parent.
        app.step("click button_delete");
        // The pause comes between the tap and the confirmation so the removal toast is shown.
        app.settle(TOAST_PAUSE);
        app.step("click dialog_positive_button");
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shown().toString(), shown().contains("tv_parent_nick \"爸爸\""));
        // The remaining parent is still listed with its phone.
        assertTrue(shown().toString(), shown().contains("tv_parent_phone \"13800000004\""));
    }

    @Test
    public void aWrongPhoneOrNameAndAPhoneNoAccountHasAreRefused() throws Exception {
        app.settle(TOAST_PAUSE);
        // A seven-digit number is refused on the device before any request.
        bind("btn_add_parent", "1380000", "爸爸");
        assertEquals("请输入正确的家长手机号码", ShadowToast.getTextOfLatestToast());
        app.step("type tie_phone=13800000003");
        // An empty nickname is refused on the device, with the valid phone kept in the field.
        app.step("type tie_nick=");
        app.settle(TOAST_PAUSE);
        app.step("click dialog_positive_button");
        assertEquals("请输入正确的家长称呼", ShadowToast.getTextOfLatestToast());
        // A well-formed number with no account behind it passes the device checks and is refused
        // by the server.
        app.step("type tie_phone=13911112222");
        app.step("type tie_nick=爷爷");
        app.settle(TOAST_PAUSE);
        app.step("click dialog_positive_button");
        assertEquals("该家长手机号未注册", ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open with the input", app.dialog() != null);
        app.step("type tie_phone=13800000003");
        // Fixing the number in the still-open dialog binds that parent with the nickname already
        // typed.
        app.step("click dialog_positive_button");
        app.settle(TOAST_PAUSE);
        // Binding the same phone again, under another nickname, is refused as already bound.
        bind("btn_continue_add_parent", "13800000003", "父亲");
        assertEquals("该家长已绑定", ShadowToast.getTextOfLatestToast());
    }
}
