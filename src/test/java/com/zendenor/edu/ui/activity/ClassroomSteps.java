/*
 * Static helpers shared by the classroom tests; the class cannot be constructed. signIn leaves the
 * app on the classroom tab of MainActivity. The row helpers force a RecyclerView to lay out at a
 * fixed size so off-screen rows are bound and readable through Launch.visible. pickPicture plays
 * the system's side of a gallery request. publish sends an assignment straight to the app's API
 * service on behalf of the signed-in account, without going through the publish screen.
 */
package com.zendenor.edu.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.Launch;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.utils.FastData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

/** The steps the smart-classroom tests share: sign in and open the classroom tab, read list rows, hand back a picture. */
final class ClassroomSteps {
    private ClassroomSteps() {
    }

    /** Signs in as the phone's account (password 123456) and opens the classroom tab. */
    static void signIn(Launch app, String phone) throws Exception {
        // Reset and agreement happen here, so tests that start with signIn need no @Before.
        Launch.server();
        FastData.setAgree(true);
        app.start(LoginActivity.class.getName());
        app.step("type et_phone=" + phone);
        app.step("type et_psw=123456");
        app.step("click tv_login");
        app.settle(2);
        // Login opens the home screen before the classroom role arrives, and the classroom tab keeps the role it
        // started with: reopened, as a person would reopen the app, it starts with this account's role.
        app.start(MainActivity.class.getName());
        app.step("click tv_tab2");
    }

    /** The visible texts of each row of a list, every row bound in turn. */
    static List<List<String>> rows(RecyclerView list) {
        // Holds one entry per adapter item, in adapter order; an empty adapter gives an empty
        // list.
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(Launch.visible(row(list, i)));
        }
        return rows;
    }

    /** The row view at a position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling, then measuring and laying out at 1080 by 1920, binds the row at that
        // position. Without the layout pass no view holder exists yet and the lookup below returns
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row showing the text, or -1 when none shows it within 3 s (answers may be on their way). */
    static int find(RecyclerView list, String text) throws InterruptedException {
        // Thirty tries 100 ms apart give the 3 s bound. Each try rebinds every row, since the data
        // may have changed in between.
        for (int tries = 0; tries < 30; tries++) {
            List<List<String>> rows = rows(list);
            for (int i = 0; i < rows.size(); i++) {
                // Matches a substring of a row's joined texts, so a short text also matches any
                // row whose text contains it.
                if (rows.get(i).toString().contains(text)) {
                    return i;
                }
            }
            Thread.sleep(100);
            // Runs the main looper's queued work, delivering answers and adapter updates that came
            // in during the sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return -1;
    }

    /** The system's part when the app asks for a picture: permissions allowed, the gallery answering with a picture. */
    static void pickPicture(Launch app) throws Exception {
        // Permissions are granted up front, so the app goes straight to the gallery instead of
        // requesting them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The activity is taken before the click because started-for-result intents are recorded
        // on the activity that started them.
        Activity activity = app.front();
        app.step("click tv_ablum");
        Intent pick;
        // Skips other activities started for result until the ACTION_PICK one. If no pick was
        // started, the lookup yields null and this throws.
        do {
            pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_PICK.equals(pick.getAction()));
        // The launcher icon from the source tree serves as the picked picture; the path is
        // relative to the directory the tests run in.
        Uri picture = Uri.fromFile(new File("src/main/res/drawable/ic_launcher.png"));
        // Hands the result back as the gallery would, then runs pending work so the app handles it
        // before returning.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        app.settle(0);
    }

    /** Publishes an assignment as the signed-in teacher, through the app's own service, as PublishWorkActivity sends it. */
    static void publish(String classIds, String type, String name) {
        // The field names and end time follow what the publish screen sends. The token comes from
        // the current sign-in, so call this only after signIn.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", FastData.getTikuToken()).addFormDataPart("classIdStr", classIds)
                .addFormDataPart("homeworkEndTimeStr", "2030-01-01 18:00").addFormDataPart("homeworkName", name)
                .addFormDataPart("homeworkType", type);
        for (String part : new String[]{"questionFile", "answerFile"}) {
            // The question and answer files each get a three-byte body labelled JPEG, not a real
            // image.
            builder.addFormDataPart(part, part + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        }
        // toBlocking().first() waits on this thread for the first answer, so the assignment exists
        // when publish returns.
        ApiFactory.getApi().getApiService3().saveHomeworkInfo(builder.build().parts()).toBlocking().first();
        FastData.setTikuRoleChange(true); // as PublishWorkActivity marks it
    }

    /**
     * Returns the view with id recyclerview in the given activity, or null if it has none.
     */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }
}
