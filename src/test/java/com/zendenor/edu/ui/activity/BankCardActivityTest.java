/*
 * Takes a logged-in account from the account page into its bank card list, then through the
 * add-card form. After each field it clicks next to see which validation toast appears. It then
 * checks the bound card and its removal behind a confirmation dialog. next() is the shared step:
 * it waits, clicks, waits again and compares the latest toast, so the order in which fields are
 * typed decides which message each call expects.
 */
package com.zendenor.edu.ui.activity;

import static com.zendenor.edu.ui.activity.BuyVipActivityTest.login;
import static com.zendenor.edu.ui.activity.BuyVipActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My bank cards: adding one (checked by the app, then by the server), reading the agreement, unbinding it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /**
     * The wait before the click keeps this toast apart from the previous one. The wait after it
     * lets the answer arrive before the latest toast is read.
     */
    private void next(String expectedToast) throws Exception {
        app.settle(2);
        app.step("click tv_next");
        app.settle(1);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardIsBoundWhenNameIdAndNumberCheckOutAndUnboundAfterConfirming() throws Exception {
        login(app, "13800000004");
        app.step("click tv_tab4");
        app.step("click tv_my_zhanghu");
        app.step("click tv_tip");
        // This account starts with no card, so the list shows its empty-state text.
        assertTrue(shown(app).contains("tv_empty \"暂无数据\""));
        app.step("click tv_add_bank_card");
        next("请输入姓名");
        app.step("type et_name=赵员工");
        next("请输入身份证号");
        app.step("type et_idcard=11010519491231002X");
        next("请输入卡号");
        app.step("type et_card_num=6228480123456789010");
        next("请勾选同意协议");
        app.step("click cb_xieyi");
        // With every field filled and the box ticked, the first card number is still refused as
        // wrong. The following lines swap in another number and a name that differs from the
        // account's real name, which reaches the mismatch message.
        next("银行卡号有误");
        app.step("type et_card_num=6228480123456789015");
        app.step("type et_name=赵某");
        next("持卡人姓名与实名信息不一致");
        // The agreement opens from its link, and back returns to the form with its fields still
        // filled.
        app.step("click tv_xieyi");
        assertTrue(shown(app).contains("tv_title \"共享经济合作伙伴协议\""));
        app.step("back");
        app.step("type et_name=赵员工");
        next("绑定成功");
        assertEquals(BankCardActivity.class, app.front().getClass());
        // The bound card shows the bank and holder name together, and the number masked down to
        // its first five and last four digits.
        assertTrue(shown(app).toString(), shown(app).contains("tv_bank_name \"中国农业银行·赵员工\"")
                && shown(app).contains("tv_card_num \"62284 **** **** 9015\""));

        app.step("click iv_delete");
        // Cancelling the confirmation leaves the card in the list.
        app.step("click dialog_negative_button");
        assertTrue(shown(app).contains("tv_card_num \"62284 **** **** 9015\""));
        app.step("click iv_delete");
        app.step("click dialog_positive_button");
        app.settle(1);
        assertTrue(shown(app).toString(), shown(app).contains("tv_empty \"暂无数据\""));
    }
}
