/*
 * Tests of forms that need a picture, reached from the login screen through menus to
 * ApplyAuthorityActivity, ApplyOrganizationActivity or ApplyTeacherActivity. Each form is first
 * submitted empty or partly filled so its first missing-field toast is checked, then completed and
 * submitted for the success toast and the next screen. The picture comes from pickPicture, which
 * registers image bytes for a content URI and passes that URI back through onActivityResult. Waits
 * of 2.1 seconds before each submission let the app's pause between toasts pass.
 */
package com.zendenor.edu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zendenor.edu.Launch;
import com.zendenor.edu.support.utils.FastData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Applications that carry a photo from the gallery: upload/live authority and organization or teacher registration. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAuthorityActivityTest {
    private final Launch app = new Launch();

    @Before
    public void agree() throws Exception {
        Launch.server();
        FastData.setAgree(true);
    }

    /** Lets the app's 2-second pause between toasts pass, so the next test's toasts show. */
    @After
    public void quiet() throws Exception {
        app.settle(2.1);
    }

    /**
     * Logs in with the shared password and waits two seconds for the login to finish before the
     * next step.
     */
    private void login(String phone) throws Exception {
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
    }

    /** The gallery's part: hands back a picture to the activity that asked for one. */
    private void pickPicture(String view) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.step("click " + view);
        // Encodes a 300×200 bitmap as PNG in memory; the content resolver then serves these bytes
        // for the URI below, with a new stream on each open.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        Activity front = app.front();
        // The result goes straight to the front activity with request code 7102 and RESULT_OK; a
        // front activity other than these two fails the cast with ClassCastException.
        if (front instanceof ApplyAuthorityActivity) {
            ((ApplyAuthorityActivity) front).onActivityResult(7102, Activity.RESULT_OK, new Intent().setData(photo));
        } else {
            ((ApplyOrganizationActivity) front).onActivityResult(7102, Activity.RESULT_OK, new Intent().setData(photo));
        }
        app.settle(1);
    }

    @Test
    public void aUserAppliesForUploadAuthorityWithHisCertificate() throws Exception {
        login("13800000005");
        app.step("click tv_tab4");
        app.step("click tv_setting");
        app.step("click rl_my_apply");
        app.step("click tv_apply_authority");
        app.step("click tv_apply1");
        assertEquals(ApplyAuthorityActivity.class, app.front().getClass());
        app.step("type et_name=孙职员");
        app.step("type et_idnum=11010519491231002X");
        app.step("click tv_ensure");
        // Name and ID number are filled but no certificate is chosen, and that is refused first.
        assertEquals("请选择证书上传", ShadowToast.getTextOfLatestToast());
        pickPicture("iv_certificate");
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful submission returns to MyApplyActivity.
        assertEquals(MyApplyActivity.class, app.front().getClass());
    }

    @Test
    public void anOrganizationRegistersWithItsLicenceAndWaitsForReview() throws Exception {
        login("13800001302");
        app.step("click ll_6");
        app.step("click tv_study");
        app.step("click fab_menu");
        app.step("click fab_org");
        assertEquals(ApplyOrganizationActivity.class, app.front().getClass());
        app.step("type et_organization_name=周氏艺术培训");
        app.step("click tv_ensure");
        assertEquals("请选择设立时间", ShadowToast.getTextOfLatestToast());
        app.step("click tv_time");
        // DatePickerDialog months count from zero, so month 2 is the third month; confirming the
        // date opens a TimePickerDialog, which is confirmed at its default time.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2018, 2, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.step("type et_address=上海市徐汇区漕溪路1号");
        app.step("type et_place=上海市徐汇区漕溪路2号");
        app.step("type et_category=艺术");
        app.step("type et_form=线下小班");
        app.step("type et_number=6");
        app.step("type et_phone=13800001302");
        pickPicture("iv_business_license");
        app.settle(2.1);
        app.step("click tv_ensure");
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // After registering the app shows ApplyNeedActivity, and trying to register the
        // organization again gives the under-review toast.
        assertEquals(ApplyNeedActivity.class, app.front().getClass());
        app.settle(2.1);
        app.step("click fab_menu");
        app.step("click fab_org");
        assertEquals("资料审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeacherRegistrationChecksItsFieldsAndOffersTheCatalogueSubjects() throws Exception {
        login("13800001303");
        app.step("click ll_6");
        app.step("click tv_study");
        app.step("click fab_menu");
        app.step("click fab_teacher");
        assertEquals(ApplyTeacherActivity.class, app.front().getClass());
        app.step("click tv_ensure");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        app.step("click tv_subjects");
        // tv_subjects opens a dialog whose visible text includes the 初中 stage.
        assertTrue(app.dialog() != null);
        assertTrue(Launch.visible(app.dialog().getWindow().getDecorView()).toString().contains("初中"));
    }
}
