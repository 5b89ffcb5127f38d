/*
 * Shows the progress of one assigned homework received as the "homework" extra. The header shows
 * its type, name, class, deadline and submitted/total count, and two tabs of
 * HomeworkProgressFragment cover finished and unfinished students. initView fills the header and
 * tabs once from that object and does not reload them. onClick sends header taps to summary or
 * detail screens. The withdraw and mark-as-checked buttons each ask for confirmation, call
 * apiService3 and show the server message, and on success they set FastData's role-change flag and
 * close the screen.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.zendenor.edu.ui.fragment.HomeworkProgressFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * 作业进度 Activity
 */
public class HomeworkProgressActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private InputMethodManager inputMethodManager;
    /**
     * Set once in onCreate from the intent and read by every click handler. initView dereferences
     * it without a check, so the screen must be opened through open().
     */
    private HomeWorkObj homeworkObj;
    @SuppressWarnings("FieldCanBeLocal")
    private NavitationFollowScrollLayout bar;
    private NoScrollViewPager viewpager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Tab labels; initView replaces both entries with counts before the bar uses them.
     */
    private String[] titles = {"已完成", "未完成"};
    String likeSearch;
    private LinearLayout ll_ceping;


    /**
     * Puts the homework under the "homework" key, which onCreate reads back with
     * getSerializableExtra.
     */
    public static void open(Context context, HomeWorkObj obj) {
        Intent intent = new Intent(context, HomeworkProgressActivity.class);
        intent.putExtra("homework", obj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_progress);
        homeworkObj = (HomeWorkObj) getIntent().getSerializableExtra("homework");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        ImageView iv_icon = (ImageView) findViewById(R.id.iv_icon);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_grade = (TextView) findViewById(R.id.tv_grade);
        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        TextView tv_num = (TextView) findViewById(R.id.tv_num);
        RelativeLayout rl_homework = (RelativeLayout) findViewById(R.id.rl_homework);
        TextView tv_delete = (TextView) findViewById(R.id.tv_delete);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        ll_ceping = (LinearLayout) findViewById(R.id.ll_ceping);
        TextView tv_ceping = (TextView) findViewById(R.id.tv_ceping);
        TextView tv_num1 = (TextView) findViewById(R.id.tv_num1);
        TextView tv_num2 = (TextView) findViewById(R.id.tv_num2);
        TextView tv_num3 = (TextView) findViewById(R.id.tv_num3);

        // Already-checked homework ("1") gets the bg2 style and a non-clickable button; any other
        // value, including null, shows the check button on bg1.
        if(TextUtils.equals(homeworkObj.getIsInspect(),"1")){
            tv_ok.setText("已检查");
            tv_ok.setTextColor(getResources().getColor(R.color.white));
            tv_ok.setBackgroundResource(R.drawable.bg2);
            tv_ok.setClickable(false);
        }else{
            tv_ok.setText("检查作业");
            tv_ok.setTextColor(getResources().getColor(R.color.white));
            tv_ok.setBackgroundResource(R.drawable.bg1);
            tv_ok.setClickable(true);
        }

        // Only type "1" shows the ll_ceping panel, filled from getAllRightNum, getAverageTime and
        // getAverageRight. Types "2" and "3" hide it, and any other value leaves the layout's own
        // visibility.
        switch (homeworkObj.getHomeworkType()) {//1测评、2在线布置、3拍照布置
            case "1":
                tv_title.setText("您 布置的 班级在线测评");
                ll_ceping.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.drawable.icon_ceping);
                tv_num1.setText(homeworkObj.getAllRightNum());
                tv_num2.setText(homeworkObj.getAverageTime());
                tv_num3.setText(homeworkObj.getAverageRight());
                break;
            case "2":
                tv_title.setText("您 布置的 在线布置作业");
                ll_ceping.setVisibility(View.GONE);
                iv_icon.setImageResource(R.drawable.icon_zaixian);
                break;
            case "3":
                tv_title.setText("您 布置的 拍照布置作业");
                ll_ceping.setVisibility(View.GONE);
                iv_icon.setImageResource(R.drawable.icon_paizhao);
                break;
        }
        tv_name.setText(homeworkObj.getHomeworkName());
        tv_grade.setText("分发班级：" + homeworkObj.getGrade() + homeworkObj.getClassName());
        tv_time.setText("截止时间：" + homeworkObj.getHomeworkEndTimeStr());
        // Example: 12 commits out of 15 students shows "12 / 15".
        tv_num.setText(homeworkObj.getCommitNum() + " / " + homeworkObj.getStudentNum());

        // Example: commitNum 12 and unCommitNum 3 give the tabs "已完成(12)" and "未完成(3)". Both must
        // be set before bar.setViewPager reads titles.
        titles[0] = "已完成(" + homeworkObj.getCommitNum() + ")";
        titles[1] = "未完成(" + homeworkObj.getUnCommitNum() + ")";

        bar = (NavitationFollowScrollLayout) findViewById(R.id.bar);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewpager.setNoScroll(false);
        fragmentList = new ArrayList<Fragment>();
        // The first tab's fragment gets type "1" and the second gets type "4"; both also get the
        // homework id and type. The order of fragmentList must match the order of titles.
        HomeworkProgressFragment fragment = new HomeworkProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("homeworkid", homeworkObj.getId());
        bundle.putString("homework_type", homeworkObj.getHomeworkType());
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        HomeworkProgressFragment fragment1 = new HomeworkProgressFragment();
        bundle = new Bundle();
        bundle.putString("type", "4");
        bundle.putString("homeworkid", homeworkObj.getId());
        bundle.putString("homework_type", homeworkObj.getHomeworkType());
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);
        // The same pager receives the fragments here and is then bound to the title bar, so both
        // must refer to one viewpager.
        VideoPlayerFragmentPagerAdapter adapter = new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        bar.setViewPager(this, titles, viewpager, R.color.color_text1, R.color.color_yellow, 16, 16, 8, true,
                R.color.color_yellow, 0, 15, 15, 150);
        bar.setBgLine(this, 1, R.color.color_white);
        bar.setNavLine(this, 3, R.color.color_yellow);
        bar.setOnTitleClickListener(new NavitationFollowScrollLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {

            }
        });
        bar.setOnNaPageChangeListener(new NavitationFollowScrollLayout.OnNaPageChangeListener() {
            @Override
            public void onPageSelected(int currentIndex) {


            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        iv_back.setOnClickListener(this);
        tv_ceping.setOnClickListener(this);
        rl_homework.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ceping:
                // Class summary URL built from both stored tokens plus the homework id.
                String url = "https://web.school.example/examhomework/#/class/summary/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + homeworkObj.getId();
                YuntiDetailActivity.open(HomeworkProgressActivity.this, url, "");
                break;
            case R.id.rl_homework:
                // Types "1" and "2" share one URL that adds the test paper id and a trailing "/1".
                // Type "3" opens HomeWorkContentActivity with the whole object, and any other type
                // does nothing.
                switch (homeworkObj.getHomeworkType()) {
                    case "1"://1测评
                    case "2"://在线布置
                        String url1 = "https://web.school.example/homeworkrespository/#/s/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + homeworkObj.getId() + "/" + homeworkObj.getTestPaperId() + "/1";
                        YuntiDetailActivity.open(HomeworkProgressActivity.this, url1, "作业详情");
                        break;
                    case "3"://拍照布置
                        HomeWorkContentActivity.open(this,homeworkObj);
                        break;
                }
                break;
            case R.id.tv_delete:
                // Withdraw flow: nothing is sent until the positive button is tapped.
                final StandardDialog standardDialog = StandardDialog.getInstance();
                standardDialog.setMessage("确定撤回当前作业吗？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request. The screen closes only when the
                        // server reports success; a failure or error leaves it open.
                        standardDialog.dismiss();
                        final JsonObject param = new JsonObject();
                        param.addProperty("token", FastData.getTikuToken());
                        param.addProperty("id", homeworkObj.getId());

                        apiService3.deleteHomework(param)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(result -> {
                                    // The server message is shown whether or not the delete
                                    // succeeded.
                                    ToastUtil.showToast(result.getResultMessage());
                                    if (result.success()) {
                                        // Set only after a successful delete, immediately before
                                        // the screen closes.
                                        FastData.setTikuRoleChange(true);
                                        finish();
                                    }
                                }, Throwable::printStackTrace);
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");

                break;
            case R.id.tv_ok:
                // Returns early for checked homework because the setOnClickListener call in
                // initView makes tv_ok clickable again despite the earlier setClickable(false).
                if (TextUtils.equals(homeworkObj.getIsInspect(),"1")) return;

                final StandardDialog dialog = StandardDialog.getInstance();
                dialog.setMessage("确定已检查当前作业？");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Same request shape as the delete, with the tiku token and homework id.
                        // Success is handled the same way: a toast, the flag, then finish().
                        final JsonObject param = new JsonObject();
                        param.addProperty("token", FastData.getTikuToken());
                        param.addProperty("id", homeworkObj.getId());
                        apiService3.updateInspectStatus(param)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(result -> {
                                    ToastUtil.showToast(result.getResultMessage());
                                    if (result.success()) {
                                        FastData.setTikuRoleChange(true);
                                        finish();
                                    }
                                }, Throwable::printStackTrace);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

}
