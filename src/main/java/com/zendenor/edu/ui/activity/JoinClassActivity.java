/*
 * Lets the user join a class by picking a role, typing an invitation code and a name, and then
 * submitting them. Tapping a role row swaps the two check marks and records the role code. The
 * next button checks role, code and name in that order and posts them with the question-bank
 * token. Any server reply's message is shown as a toast, but only a successful reply broadcasts a
 * class-change event through EventBus and closes the screen.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.ChangeClassEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class JoinClassActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_code, et_name;
    private ImageView iv_select_student, iv_select_teacher;
    private InputMethodManager inputMethodManager;
    // Role code sent to the server: "2" for student, "1" for teacher
    private String identity;

    /**
     * Starts the screen with no extras; every value it sends comes from the form.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, JoinClassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_class);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        et_code = findViewById(R.id.et_code);
        et_name = findViewById(R.id.et_name);
        TextView tv_next = findViewById(R.id.tv_next);
        RelativeLayout rl_student = findViewById(R.id.rl_student);
        RelativeLayout rl_teacher = findViewById(R.id.rl_teacher);
        iv_select_student = findViewById(R.id.iv_select_student);
        iv_select_teacher = findViewById(R.id.iv_select_teacher);

        iv_back.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        rl_student.setOnClickListener(this);
        rl_teacher.setOnClickListener(this);
    }

    /**
     * Hides the soft keyboard only when the input method is active and some view has focus,
     * because getCurrentFocus returns null when nothing is focused and its window token is needed
     * here.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                hideKeyBoard();
                finish();
                break;
            case R.id.rl_student:
                iv_select_student.setVisibility(View.VISIBLE);
                iv_select_teacher.setVisibility(View.GONE);
                identity = "2";
                break;
            case R.id.rl_teacher:
                iv_select_student.setVisibility(View.GONE);
                iv_select_teacher.setVisibility(View.VISIBLE);
                identity = "1";
                break;
            case R.id.tv_next:
                // Text is not trimmed, so a value of only spaces passes the emptiness checks below
                // and is sent as typed.
                String code = et_code.getText().toString();
                String name = et_name.getText().toString();
                // Role is checked first because identity stays null until a role row is tapped;
                // each failed check shows a toast and returns before any request is built.
                if(TextUtils.isEmpty(identity)){
                    ToastUtil.showToast("请选择您的身份");
                    return;

                }
                if (TextUtils.isEmpty(code)){
                    ToastUtil.showToast("请填写班级邀请码");
                    return;
                }
                if(TextUtils.isEmpty(name)){
                    ToastUtil.showToast("请选择您的姓名");
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // This screen authenticates with the question-bank token from FastData, not the
                // user token that the K12 screen sends.
                jsonObject.addProperty("token", FastData.getTikuToken());
                jsonObject.addProperty("invitationCode", code);
                jsonObject.addProperty("userName", name);
                jsonObject.addProperty("roleCode", identity);
                // Network or parsing errors only print a stack trace, so the user gets no toast
                // and the screen stays open.
                apiService3.joinClassByInvitationCode(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            // The server message is shown whether or not the join worked; on
                            // failure the form keeps its values so the user can correct them and
                            // tap next again.
                            ToastUtil.showToast(response.getResultMessage());
                            if(response.success()){
                                // The event is posted before finish so that EventBus subscribers
                                // learn of the class change even as this screen closes.
                                EventBus.getDefault().post(new ChangeClassEvent());
                                hideKeyBoard();
                                finish();
                            }
                        }, Throwable::printStackTrace);

                break;
            default:
                break;
        }
    }


}
