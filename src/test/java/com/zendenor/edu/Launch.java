/*
 * Drives the app on the JVM under Robolectric the way a phone and its user would. It starts one
 * StubServer per JVM and points api.base.url at it. It keeps its own stack of ActivityControllers,
 * then runs the -Dsteps script one step at a time through step(), which finds views through view()
 * and dialogs through dialog() on the front activity. settle() advances the main looper, pushes
 * the activities the app starts, hands implicit intents to answer(), and unwinds finished
 * activities with their results. report() prints the screen after each step, and Contacts keeps
 * the contacts saved during the run.
 */
package com.zendenor.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.graphics.Canvas;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zendenor.edu.stubserver.StubServer;
import com.zendenor.edu.ui.activity.SplashActivity;
import com.zendenor.edu.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.time.Duration;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start on this host (not a test; surefire's default includes skip it). It does the
 * host's part: starts the stub server, points `api.base.url` at it, starts SplashActivity as the
 * launcher intent would and each activity the app asks for, as the system would, and runs the
 * steps of -Dsteps (separated by ';'):
 * `type ID=TEXT`, `click ID` (or `click TEXT`, for a view without an id), `item LIST_ID=POSITION` (or
 * `LIST_ID=ROW/POSITION`, in the list of that id inside row ROW), `wait SECONDS`, `back`, acting on the front
 * activity or its showing dialog; `search ID` sends the keyboard's search key; `swipe LIST_ID=POSITION` opens
 * a row's swipe menu; `pick YYYY-MM-DD|HH:MM` turns the showing picker; `start CLASS [KEY=VALUE ...]` starts an activity as -Dactivity
 * does (after the sign-in steps), with text extras or CLASS:{JSON} objects; `contact NAME=PHONE [...]`
 * saves contacts on the phone (its contacts provider; its storage has the standard folders);
 * `permission allow|deny` answers the system's permission dialog; `decode TEXT` is the camera's decoder, handing TEXT to
 * CaptureActivity.handleDecode; `js BRIDGE.METHOD(ARG,ARG)` is the call a web page's script makes to
 * the script bridge of the front activity's WebView (the sign-in page:
 * `js oauthCall.loginSuccess(王老师,T1001)`); `sms ID=PHONE` types the SMS code that phone received
 * from the server; `download URL` hands a page link's file to the front WebView's download listener (an
 * address starting with / is on the stub server). After each step it prints the front activity, the showing
 * dialog, the latest toast and each visible view's id and text. With -Dpicture=FILE it allows the
 * permissions asked for and answers the gallery and the camera with that picture; -Dvideo=FILE answers the
 * file picker asked for a video.
 * <pre>mvn -B test -Dtest=Launch [-Dactivity=.ui.activity.LoginActivity] [-Dsteps='wait 6;click tv_next']
 *     [-Drobolectric.graphicsMode=NATIVE -Dshot=/tmp/front.png] (x86 only)</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, for runs; the tests keep Robolectric's default
public class Launch {
    /** The activities the app started and did not finish, the front one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Shared by every Launch instance in the JVM; it stays null until server() first runs.
     */
    private static StubServer server;

    /** The phone's address book, registered at the first start, when the phone's storage gets its standard folders. */
    private Contacts contacts;

    /**
     * The stub server of this JVM, started once: the app keeps the first base URL it reads
     * (ApiFactory), so every run in one JVM talks to one server.
     */
    public static synchronized StubServer server() throws Exception {
        // The property is set before launch() starts any activity, so the app's first read of
        // api.base.url already sees this server.
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    @Test
    public void launch() throws Exception {
        // Called before any activity starts, so SplashActivity or the -Dactivity screen reads this
        // server's URL.
        server();
        {
            // -Dactivity defaults to SplashActivity; a leading dot is resolved against R's
            // package, so .ui.activity.LoginActivity becomes that package plus the suffix.
            String name = System.getProperty("activity", SplashActivity.class.getName());
            start(name.startsWith(".") ? R.class.getPackage().getName() + name : name);
            report("start");
            // An empty -Dsteps splits into one blank string, which isBlank skips. Each step is
            // trimmed, so 'wait 6; click tv_next' also works.
            for (String step : System.getProperty("steps", "").split(";")) {
                if (!step.isBlank()) {
                    step(step.trim());
                    report(step.trim());
                }
            }
            // The picture is taken after the last step, from the front window's decor view at its
            // laid-out size. It is written as PNG, which is lossless, so the quality of 100 has no
            // effect.
            String shot = System.getProperty("shot");
            if (shot != null) {
                View root = front().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(shot))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
    }

    /** Starts an activity by class name as the launcher would. */
    public Activity start(String className) throws Exception {
        // A null contacts field marks the first start: the storage folders and the contacts
        // provider are set up once per Launch instance, before any activity can use them.
        if (contacts == null) {
            for (String folder : new String[]{Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS, Environment.DIRECTORY_RINGTONES,
                    Environment.DIRECTORY_ALARMS, Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_PICTURES,
                    Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS}) {
                // mkdirs returns false for a folder that already exists, and that result is
                // ignored.
                new File(Environment.getExternalStorageDirectory(), folder).mkdirs();
            }
            // Registers Contacts under ContactsContract.AUTHORITY, so the app's contact queries
            // and the contact step's inserts reach the same rows.
            contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        }
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a home screen sends, so the activity's
        // getIntent() matches a real launch.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), className);
        push(intent);
        // One second of settling lets the new screen run its posted work and open any activities
        // it starts right away.
        settle(1);
        return front();
    }

    public void step(String step) throws Exception {
        // The verb is the text before the first space; the rest, trimmed, is the argument, which
        // is empty for a bare verb such as back.
        String verb = step.split(" ", 2)[0];
        String arg = step.contains(" ") ? step.substring(step.indexOf(' ') + 1).trim() : "";
        switch (verb) {
            case "type": {
                // Splits on the first = only, so the text itself may contain =; 'type et_x' with
                // no = clears the field.
                String[] kv = arg.split("=", 2);
                ((TextView) view(kv[0])).setText(kv.length > 1 ? kv[1] : "");
                break;
            }
            case "click": {
                // an id, else the text of a view without one (a tab, a menu item): the touch goes to what handles it
                View clicked = view(arg);
                // Climbs from a matched text through parents that have no id and no listener, so
                // the click reaches the nearest view that handles it. The climb stops at any view
                // with an id, even one without a listener.
                while (!clicked.hasOnClickListeners() && clicked.getId() == View.NO_ID && clicked.getParent() instanceof View) {
                    clicked = (View) clicked.getParent();
                }
                clicked.performClick();
                break;
            }
            // Focus is moved to the field first, as the keyboard would leave it, and
            // onEditorAction then delivers IME_ACTION_SEARCH to the field's editor-action
            // listener.
            case "search":
                // the keyboard's search key, sent to the field typed in, which has the focus
                shadowOf(front()).setCurrentFocus(view(arg));
                ((TextView) view(arg)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            // POSITION is the adapter position of the row whose right-hand menu opens; the view
            // found must be a SwipeRecyclerView, or the cast throws.
            case "swipe": {
                // a row swiped open, showing its menu's buttons
                String[] kv = arg.split("=", 2);
                ((SwipeRecyclerView) view(kv[0])).smoothOpenRightMenu(Integer.parseInt(kv[1]));
                break;
            }
            case "pick": {
                // the value turned to on the showing picker: YYYY-MM-DD or HH:MM
                String[] v = arg.split("[-:]");
                // Any showing dialog that is not a DatePickerDialog is cast to TimePickerDialog,
                // so one of the two pickers must be showing.
                if (dialog() instanceof DatePickerDialog) {
                    ((DatePickerDialog) dialog()).updateDate(Integer.parseInt(v[0]), Integer.parseInt(v[1]) - 1, Integer.parseInt(v[2]));
                } else {
                    ((TimePickerDialog) dialog()).updateTime(Integer.parseInt(v[0]), Integer.parseInt(v[1]));
                }
                break;
            }
            case "item": {
                // LIST=POSITION, or LIST=ROW/POSITION: a row of the list of that id inside row ROW
                String[] kv = arg.split("=", 2);
                // The number after the last / is the row to click. With ROW/ in front, row ROW of
                // the outer list is laid out first, and a list with the same id is found inside
                // it. For example, rv_list=2/0 clicks row 0 of the rv_list nested in row 2.
                String[] at = kv[1].split("/");
                int position = Integer.parseInt(at[at.length - 1]);
                View list = view(kv[0]);
                if (at.length > 1) {
                    list = row((RecyclerView) list, Integer.parseInt(at[0])).findViewById(list.getId());
                }
                // A RecyclerView row is scrolled into place and clicked on its itemView. An
                // AdapterView gets performItemClick with the child at position minus the first
                // visible position, so position 7 with 5 first visible uses child 2, and the row
                // is not scrolled into view.
                if (list instanceof RecyclerView) {
                    row((RecyclerView) list, position).performClick();
                } else {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    adapterView.performItemClick(adapterView.getChildAt(position - adapterView.getFirstVisiblePosition()),
                            position, adapterView.getItemIdAtPosition(position));
                }
                break;
            }
            // wait settles by itself and returns, skipping the extra second every other step gets;
            // wait 0 still runs one pass, because settle loops at least once.
            case "wait":
                settle(Double.parseDouble(arg));
                return;
            case "back":
                // Goes to the front activity's onBackPressed directly, so a showing dialog is not
                // dismissed by this step.
                front().onBackPressed();
                break;
            case "start": {
                // CLASS [KEY=VALUE ...]: the screen, with the extras its caller would hand it: text, or an
                // object as CLASS:{JSON} (Serializable or Parcelable, as the class is)
                String[] words = arg.split(" (?=\\w+=)");
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), appClass(words[0]));
                for (int i = 1; i < words.length; i++) {
                    String key = words[i].substring(0, words[i].indexOf('=')), value = words[i].substring(words[i].indexOf('=') + 1);
                    // A value shaped CLASS:{... is parsed by Gson into that class, with
                    // dot-prefixed names resolved as for the activity. Parcelable takes precedence
                    // over Serializable, and a class that is neither fails the cast.
                    if (value.matches("[\\w.$]+:\\{.*")) {
                        Object extra = new Gson().fromJson(value.substring(value.indexOf(':') + 1), Class.forName(appClass(value.substring(0, value.indexOf(':')))));
                        if (extra instanceof Parcelable) {
                            intent.putExtra(key, (Parcelable) extra);
                        } else {
                            intent.putExtra(key, (Serializable) extra);
                        }
                    } else {
                        // Every other value is put as a String extra, even a numeric one, so the
                        // started screen must read it with getStringExtra.
                        intent.putExtra(key, value);
                    }
                }
                // Goes on top like any startActivity; push pauses and stops the activity below,
                // and no result is expected back.
                push(intent);
                break;
            }
            case "contact":
                // NAME=PHONE [NAME=PHONE ...]: contacts saved on the phone, as its owner would save them
                for (String contact : arg.split(" ")) {
                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, contact.split("=", 2)[0]);
                    values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.split("=", 2)[1]);
                    front().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
                }
                break;
            case "permission": {
                // the system's permission dialog: the person allows or denies the front activity's last request
                ShadowActivity.PermissionsRequest request = shadowOf(front()).getLastRequestedPermission();
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, arg.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // Allowing also grants the permissions to the application, so later permission
                // checks pass as well as this callback.
                if (arg.equals("allow")) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                }
                front().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            }
            case "decode":
                // the camera's decoder: hands the text it read from a code to the scanner screen
                ((CaptureActivity) front()).handleDecode(arg);
                break;
            case "sms": {
                // PHONE is passed to the server's backend, which returns the code it sent to that
                // phone; the code is then typed into field ID.
                String[] kv = arg.split("=", 2);
                ((TextView) view(kv[0])).setText(server().backend.smsCodeTo(kv[1]));
                break;
            }
            case "js": {
                // The bridge name is the text before the first dot, looked up on the first WebView
                // found depth-first in the front window.
                Object bridge = shadowOf(webView(front().getWindow().getDecorView()))
                        .getJavascriptInterface(arg.substring(0, arg.indexOf('.')));
                // Arguments are split on every comma with limit -1, so empty ones survive: 'b.f()'
                // looks for f(String) and passes "". No argument can contain a comma.
                String[] args = arg.substring(arg.indexOf('(') + 1, arg.lastIndexOf(')')).split(",", -1);
                Class<?>[] types = new Class<?>[args.length];
                Arrays.fill(types, String.class);
                // Every argument is passed as a String, so the bridge method must take exactly
                // that many String parameters, or getMethod throws.
                Method method = bridge.getClass().getMethod(arg.substring(arg.indexOf('.') + 1, arg.indexOf('(')), types);
                // Lets a public method on a non-public bridge class be invoked by reflection.
                method.setAccessible(true);
                method.invoke(bridge, (Object[]) args);
                break;
            }
            case "download": {
                // the WebView's part when a page's link answers with a file: the address, with the answer's name and type,
                // to the front WebView's download listener (an address starting with / is on the backend stand-in)
                String url = arg.startsWith("/") ? server().baseUrl().replaceFirst("/sys/$", "") + arg : arg;
                // The file is requested here only to read its headers; reading a header field
                // opens the connection.
                HttpURLConnection answer = (HttpURLConnection) new URL(url).openConnection();
                String disposition = answer.getHeaderField("Content-Disposition");
                // The Content-Disposition bytes are taken as ISO-8859-1 and decoded again as
                // UTF-8, which restores non-ASCII file names. A missing header passes null, and
                // the user agent is passed as empty.
                shadowOf(webView(front().getWindow().getDecorView())).getDownloadListener().onDownloadStart(url, "",
                        disposition == null ? null : new String(disposition.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        answer.getContentType(), answer.getContentLengthLong());
                answer.disconnect();
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        // Every step except wait ends with one second of settling, so clicks' posted work, new
        // activities and server answers land before report().
        settle(1);
    }

    /** Lets the given seconds pass: runs the main looper, starts what the app started, drops what it finished. */
    public void settle(double seconds) throws Exception {
        // The host clock bounds the loop, and the body runs at least once, so settle(0) still
        // makes one pass.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            // the app's clock moves with the host's, and each frame lets scrolling views (a ViewPager
            // going to the tab clicked) take their next step, as drawing would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (front() != null) {
                // Nothing draws here, so frame() walks the front window and calls computeScroll on
                // every view.
                frame(front().getWindow().getDecorView());
            }
            Intent next;
            // Drains every start the app asked for during this pass. An intent without a
            // component, such as a gallery pick, goes to answer(). Any other intent is pushed, and
            // the looper is idled so its posted work runs.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    if (!answer(next)) {
                        System.out.println("== not started (no activity for it on this host): " + Uri.decode(next.toUri(0)));
                    }
                    continue;
                }
                push(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Scans from the top, so removing index i leaves the lower indexes valid. A finishing
            // activity is paused, stopped and destroyed, and its result goes to the activity below
            // it.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    Activity finished = stack.get(i).get();
                    stack.remove(i).pause().stop().destroy();
                    if (i > 0) {
                        returnResult(finished, stack.get(i - 1).get());
                    }
                    // Only an uncovered activity comes back. With [A, B], if B finishes, A is
                    // restarted and resumed; if A finishes under B, B is left as it is.
                    if (i == stack.size() && !stack.isEmpty()) {
                        stack.get(i - 1).restart().start().resume();
                    }
                }
            }
            // The sleep gives background threads, such as network calls, host time to finish
            // between passes.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle runs whatever the final pass posted for the current looper time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A class name, `.`-prefixed names in the app's package. */
    private static String appClass(String name) {
        // For example, .ui.activity.X becomes R's package followed by that name; other names are
        // returned unchanged.
        return name.startsWith(".") ? R.class.getPackage().getName() + name : name;
    }

    /** The phone's address book: the contacts saved on it, each row the columns it was saved with. */
    public static class Contacts extends ContentProvider {
        /**
         * Rows are kept in insertion order, and nothing is removed during the run.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // uri, selection, args and order are ignored: every saved row is returned, and a
            // projected column that a row was not saved with reads null. projection must be
            // non-null, since it sets the cursor's columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned Uri ends with the 1-based row count, so the third contact saved gets a
            // path ending in /3.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates touch no rows and report zero.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Recurses through the whole tree, hidden views included, so every scroller-driven view
     * advances one step per call.
     */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first, first child first; the first WebView found is returned, or null when the window
     * has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * With -Dpicture=FILE, the system's part in picking a picture, as a person would do it: allows the
     * permissions the app asks for, and answers the gallery (the file's Uri) or the camera (its bitmap).
     */
    private boolean answer(Intent intent) {
        // With neither -Dpicture nor -Dvideo set, nothing is answered, and settle prints the
        // intent as not started.
        String picture = System.getProperty("picture");
        String video = System.getProperty("video");
        if (picture == null && video == null) {
            return false;
        }
        // The platform's permission request arrives here as an implicit intent; every name it
        // carries is granted.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        } else if (video != null && Intent.ACTION_GET_CONTENT.equals(intent.getAction()) && "video/*".equals(intent.getType())) {
            shadowOf(front()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(video))));
        } else if (picture != null && (Intent.ACTION_PICK.equals(intent.getAction()) || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()))) {
            // One result serves both pickers: a gallery pick reads the file's Uri, and a camera
            // capture reads the bitmap in the data extra.
            Intent result = new Intent().setData(Uri.fromFile(new File(picture)))
                    .putExtra("data", BitmapFactory.decodeFile(picture));
            // receiveResult delivers the result to the front activity's onActivityResult with the
            // request code it used for this intent.
            shadowOf(front()).receiveResult(intent, Activity.RESULT_OK, result);
        } else {
            return false;
        }
        System.out.println("== answered as the system would: " + intent);
        return true;
    }

    /** Hands a finished activity's result to the activity below it, if that one asked for it. */
    private static void returnResult(Activity finished, Activity caller) {
        try {
            // The finished activity's own starting intent identifies the request. ShadowActivity
            // throws when the caller did not start that intent for a result, and the catch treats
            // that as having no result to pass on.
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result to hand on
        }
    }

    private static View row(RecyclerView recycler, int position) {
        // Scrolling and then laying out at a fixed size creates the holder for the position, so it
        // can be found right after.
        recycler.scrollToPosition(position);
        layout(recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private void push(Intent intent) throws Exception {
        // The intent must name a component, and the class must extend Activity, or asSubclass
        // throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The old top is paused and stopped only when it is not finishing; a finishing one is
        // destroyed later, in settle().
        if (!stack.isEmpty() && !front().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup() drives the new activity through create, start, post-create and resume, so it is
        // showing before push returns.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    public Activity front() {
        // Returns null once the stack is empty, for example after the last activity has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the front activity, if any. */
    public Dialog dialog() {
        List<Dialog> showing = dialogs();
        // The latest dialog comes first, so a picker opened over a dialog fragment is the one that
        // pick and report act on.
        return showing.isEmpty() ? null : showing.get(0);
    }

    /** The dialogs showing over the front activity: the latest shown (a picker over a dialog fragment), then the dialog fragments'. */
    private List<Dialog> dialogs() {
        Activity activity = front();
        List<Dialog> showing = new ArrayList<>();
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dialog's context may wrap the activity, so base contexts are unwrapped until an
        // Activity or a non-wrapper is reached, for comparison with the front activity.
        Context owner = latest == null ? null : latest.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // The latest dialog counts only while it is showing and belongs to the front activity, so
        // a dialog left over from a closed screen is ignored.
        if (latest != null && latest.isShowing() && (latest.getOwnerActivity() == activity || owner == activity)) {
            showing.add(latest);
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A fragment dialog that is also the latest dialog is skipped here, so it is
                // listed only once.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing() && ((DialogFragment) fragment).getDialog() != latest) {
                    showing.add(((DialogFragment) fragment).getDialog());
                }
            }
        }
        return showing;
    }

    /** The content of the showing popup window (a drop-down menu), if any. */
    private static View popup() {
        // Only the latest popup window is checked; an older popup that is still showing is not
        // seen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /**
     * A view by id name (else by its text, for a view without an id), looked up in the showing dialog
     * first, then the showing popup, then the front activity.
     */
    public View view(String idName) {
        Activity activity = front();
        // getIdentifier returns 0 for an unknown name, which makes find() match by text instead:
        // click 确定 finds a TextView whose whole text is 确定.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View found = null;
        // The ternary keeps the first match, so a later dialog is searched only while nothing has
        // been found yet.
        for (Dialog dialog : dialogs()) {
            found = found == null ? find(dialog.getWindow().getDecorView(), id, idName) : found;
        }
        if (found == null && popup() != null) {
            found = find(popup(), id, idName);
        }
        if (found == null) {
            found = find(activity.getWindow().getDecorView(), id, idName);
        }
        if (found == null) {
            // Any step that names a view stops here when the view is missing or off screen, and
            // the run ends with the front activity's name.
            throw new IllegalStateException("no visible view " + idName + " in " + activity.getClass().getSimpleName());
        }
        return found;
    }

    private static View find(View view, int id, String text) {
        // An off-screen view prunes its whole subtree, so nothing on a hidden or side page
        // matches.
        if (!onScreen(view)) {
            return null;
        }
        // With an id, only the id is compared. Without one, the whole text must equal the name:
        // contentEquals matches exactly, not by containment.
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown, and not on a page beside the screen (as a ViewPager keeps its other pages). */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // isShown needs the view and all its ancestors visible and attached. The x test keeps
        // views that overlap the screen's width W: a page at x=W is left out, while one at x=-100
        // that is 200 wide still counts.
        return view.isShown() && at[0] < view.getResources().getDisplayMetrics().widthPixels && at[0] + view.getWidth() > 0;
    }

    private static void layout(View view) {
        // A fixed 1080×1920, independent of the configured screen, lays the list out by itself
        // without going through its parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private void report(String step) {
        Activity activity = front();
        Dialog dialog = dialog();
        // The toast is the latest shown during the whole run, so it may come from an earlier step.
        System.out.println("== after '" + step + "': " + (activity == null ? "no activity" : activity.getClass().getName())
                + (dialog != null ? " + dialog" : "") + "; toast: " + ShadowToast.getTextOfLatestToast());
        WebView web = activity == null ? null : webView(activity.getWindow().getDecorView());
        if (web != null) {
            System.out.println("  [web page] " + web.getUrl());
        }
        if (dialog != null) {
            // Only the first showing dialog is printed, followed by the popup and then the
            // activity's whole window.
            print(dialog.getWindow().getDecorView(), "  [dialog] ");
        }
        if (popup() != null) {
            print(popup(), "  [popup] ");
        }
        if (activity != null) {
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    /** Each visible view with an id of the app, and its text (pages beside the screen left out). */
    public static List<String> visible(View view) {
        List<String> lines = new ArrayList<>();
        // With all set to false, only views with app ids are listed, each with its text when it is
        // a TextView.
        collect(view, lines, false);
        return lines;
    }

    /** With all, also the text of a view without an id (a tab, a player's status line) and the content description of one with an id. */
    private static void collect(View view, List<String> lines, boolean all) {
        if (!onScreen(view)) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // The app's own resource ids have 0x7f as their top byte, so framework ids and generated
        // ids are not listed by name.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            // A view with an id gets its text in quotes, an empty text included; with all, a
            // non-text view gets its content description in parentheses.
            lines.add(view.getResources().getResourceEntryName(view.getId()) + (text != null ? " \"" + text + "\""
                    : all && view.getContentDescription() != null ? " (" + view.getContentDescription() + ")" : ""));
        } else if (all && text != null && text.length() > 0) {
            lines.add("\"" + text + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines, all);
            }
        }
    }

    private static void print(View root, String indent) {
        List<String> lines = new ArrayList<>();
        collect(root, lines, true);
        for (String line : lines) {
            System.out.println(indent + line);
        }
    }
}
