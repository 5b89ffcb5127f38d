/*
 * Shows teacher, organization and student need lists as three pages of a pager under a tab bar,
 * and offers a floating menu for publishing a need. Each page is an ApplyNeedListFragment that
 * receives its kind as the "type" argument, from 1 to 3. The teacher and organization menu items
 * first ask the server for the audit state of the user's information, then open the need form,
 * show a hint, or open the information form. The student item opens the student need form
 * directly. fragmentList is built once in initView and is read again in onRestart to refresh the
 * visible page.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.NeedAuditResultObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.TabFragmentAdapter;
import com.zendenor.edu.ui.fragment.ApplyNeedListFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;
import com.zendenor.edu.ui.view.floatingactionbutton.MultiFloatingActionButton;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * 最新需求：教师(1)、机构(2)、学生(3)三类需求列表，浮动菜单发布需求
 */
public class ApplyNeedActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Order matters: the tab at index i lists type i + 1, so reordering these labels changes which
     * list each tab shows.
     */
    private final String[] titles = {"教师", "机构", "学生"};
    /**
     * Indexes match pager positions and titles; onRestart looks up the visible page by the pager's
     * current item.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private NoScrollViewPager viewpager;

    public static void open(Context context) {
        context.startActivity(new Intent(context, ApplyNeedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_need);
        initView();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        NavitationFollowScrollLayout bar = findViewById(R.id.bar);
        viewpager = findViewById(R.id.viewpager);
        viewpager.setNoScroll(false);
        iv_back.setOnClickListener(this);

        for (int i = 0; i < titles.length; i++) {
            ApplyNeedListFragment fragment = new ApplyNeedListFragment();
            Bundle bundle = new Bundle();
            // Types are 1-based: the third tab ("学生", i = 2) gets type 3.
            bundle.putInt("type", i + 1);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragmentList));
        bar.setViewPager(this, titles, viewpager, R.color.color_text1, R.color.color_yellow, 16, 16, 8, true, R.color.color_yellow, 0f, 15, 15, 120);
        bar.setBgLine(this, 1, R.color.color_white);
        bar.setNavLine(this, 3, R.color.color_yellow);

        // Items of floating_menu_button_apply_need: 2 教师发布, 3 机构发布, 4 学生发布
        MultiFloatingActionButton floatingButton = findViewById(R.id.floating_button_need);
        // Positions other than 2, 3 and 4 fall through the switch and do nothing.
        floatingButton.setOnFabItemClickListener((fabLayout, position) -> {
            switch (position) {
                case 2:
                    checkAudit(1);
                    break;
                case 3:
                    checkAudit(2);
                    break;
                case 4:
                    // Students skip the audit check and open the form with type 3.
                    ApplyStudentNeedActivity.open(ApplyNeedActivity.this, 3);
                    break;
            }
        });
    }

    /**
     * Teachers and organizations publish only after their information passed review
     * (audit_result 1); under review (0) only a hint is shown, otherwise the information form opens.
     */
    private void checkAudit(int personalType) {
        // The token and personalType together ask for the audit state of this user in the chosen
        // role.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("personalType", personalType);
        // The loading dialog is hidden in both the success and error callbacks, so every path
        // closes it.
        showLoading(getString(R.string.load_tips));
        apiService.getAuditResult(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        NeedAuditResultObj obj = response.getData();
                        // A missing data object and a missing audit_result both become null, and
                        // null falls through to the information form branches.
                        Integer result = obj == null ? null : obj.getAudit_result();
                        // Null is checked before comparing, because comparing a null Integer with
                        // 1 would throw on unboxing.
                        if (result != null && result == 1) {
                            ApplyTeacherNeedActivity.open(this, personalType);
                        } else if (result != null && result == 0) {
                            ToastUtil.showToast("资料审核中，请耐心等待");
                        } else if (personalType == 1) {
                            ApplyTeacherActivity.open(this);
                        } else {
                            ApplyOrganizationActivity.open(this, personalType);
                        }
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from another screen, for example a publishing
        // form. Only the visible page reloads, and only if its view exists. The cast holds because
        // initView adds only ApplyNeedListFragment instances.
        Fragment current = fragmentList.get(viewpager.getCurrentItem());
        if (current.getView() != null) {
            ((ApplyNeedListFragment) current).refresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
