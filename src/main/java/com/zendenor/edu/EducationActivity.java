package com.zendenor.edu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember;
import com.netease.yunxin.app.wisdom.edu.ui.base.ClassroomActivity;
import com.zendenor.edu.databinding.MainActivityBinding;
import com.zendenor.edu.databinding.MainFragmentBinding;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.ui.activity.BaseAppCompatActivity;

/**
 * 智慧云课堂：加入课堂
 */
public class EducationActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final String[] SCENES = {"一对一", "小班课", "大班课"};
    private MainFragmentBinding form;
    // Index into SCENES; it is also the last character of the room uuid.
    private int scene = -1;

    public static void open(Context context) {
        context.startActivity(new Intent(context, EducationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        form = MainFragmentBinding.inflate(getLayoutInflater(), binding.container, true);
        initView();
    }

    private void initView() {
        form.etSceneType.setFocusable(false);
        form.cardRoomType.setVisibility(View.GONE);
        form.ivBack.setOnClickListener(this);
        form.etSceneType.setOnClickListener(this);
        form.ivRoomType.setOnClickListener(this);
        form.tvOne2one.setOnClickListener(this);
        form.tvSmallClass.setOnClickListener(this);
        form.tvLargeClass.setOnClickListener(this);
        form.btnJoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_scene_type:
            case R.id.iv_room_type:
                form.cardRoomType.setVisibility(form.cardRoomType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_one2one:
                selectScene(0);
                break;
            case R.id.tv_small_class:
                selectScene(1);
                break;
            case R.id.tv_large_class:
                selectScene(2);
                break;
            case R.id.btn_join:
                join();
                break;
        }
    }

    private void selectScene(int scene) {
        this.scene = scene;
        form.etSceneType.setText(SCENES[scene]);
        form.cardRoomType.setVisibility(View.GONE);
    }

    private void join() {
        String roomId = form.etRoomId.getText().toString().trim();
        String nickName = form.etNickName.getText().toString().trim();
        int roleId = form.radioGroupRole.getCheckedRadioButtonId();
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.showToast("请输入课堂号");
            return;
        }
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请输入昵称");
            return;
        }
        if (scene < 0) {
            ToastUtil.showToast("请选择课堂类型");
            return;
        }
        if (roleId == View.NO_ID) {
            ToastUtil.showToast("请选择身份");
            return;
        }
        String role = roleId == R.id.rb_teacher ? NEEduMember.ROLE_HOST : NEEduMember.ROLE_BROADCASTER;
        ClassroomActivity.open(this, roomId + scene, SCENES[scene], nickName, role);
    }
}
