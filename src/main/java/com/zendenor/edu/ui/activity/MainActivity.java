/*
 * Hosts the four main tabs in a ViewPager, keeps the tab labels' colors in step with the selected
 * page, and shows unread counts as badges. onCreate builds the pager and fetches the allowed
 * payment types once. onResume fetches the unread message badge again each time the screen
 * returns. Permission results are passed on to any Fragment4 held by the fragment manager.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.fragment.Fragment1;
import com.zendenor.edu.ui.fragment.Fragment2;
import com.zendenor.edu.ui.fragment.Fragment3;
import com.zendenor.edu.ui.fragment.Fragment4;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 主页：首页、智慧课堂、商城、我的 四个标签
 */
public class MainActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ViewPager viewpager;
    /**
     * Index i of this array is pager page i; onClick and selectTab both rely on that order.
     */
    private TextView[] tabs;
    /**
     * tv_num1 is the badge for the message count and tv_num2 the badge for the unread homework
     * count.
     */
    private TextView tv_num1, tv_num2;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        findPayType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the message badge is fetched again whenever this screen returns
        // to the front.
        getNoReadMsgNum();
    }

    private void initView() {
        viewpager = findViewById(R.id.viewpager);
        tv_num1 = findViewById(R.id.tv_num1);
        tv_num2 = findViewById(R.id.tv_num2);
        tabs = new TextView[]{findViewById(R.id.tv_tab1), findViewById(R.id.tv_tab2),
                findViewById(R.id.tv_tab3), findViewById(R.id.tv_tab4)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }

        // getItem returns these same four instances for the life of the adapter.
        final Fragment[] fragments = {new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};
        // The one-argument constructor keeps the setUserVisibleHint calls that Fragment2 relies on.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // A limit of three keeps all four pages alive, so switching tabs never recreates a
        // fragment.
        viewpager.setOffscreenPageLimit(fragments.length - 1);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both swipes and tab clicks end here, so the colors follow the page either way.
                selectTab(position);
            }
        });
        // Page 0 is colored directly because onPageSelected does not fire for the initial page.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_yellow : R.color.color_text1));
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                // No smooth scroll, so a tap jumps straight to the page; tapping the current tab
                // changes nothing.
                viewpager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * 学生未读作业数，显示在智慧课堂标签上
     */
    public void getNoReadNum() {
        JsonObject params = new JsonObject();
        // Uses FastData.getTikuToken and apiService3, not the user token and apiService used for
        // the message count.
        params.addProperty("token", FastData.getTikuToken());
        apiService3.showNotReadNum(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        // Failures and expired tokens are ignored here, so the badge keeps its
                        // last value.
                        showNum(tv_num2, response.getData());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 未读消息数，显示在首页标签上
     */
    private void getNoReadMsgNum() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        apiService.showMsgNoReaded(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        showNum(tv_num1, response.getData());
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, Throwable::printStackTrace);
    }

    private void showNum(TextView tv_num, int num) {
        tv_num.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+": 150 reads 99+, 7 reads 7, and 0 or a negative count hides
        // the badge.
        tv_num.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    /**
     * 可用的支付方式，购买页据此显示支付宝/微信
     */
    private void findPayType() {
        JsonObject params = new JsonObject();
        params.addProperty("channel", "ANDROID");
        apiService.findPayType(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // A failed request leaves the stored flags as they were.
                    if (response.success() && response.getData() != null) {
                        List<String> payTypes = response.getData();
                        // Each flag follows whether its code appears in the list, so a code
                        // missing from a successful reply turns that option off.
                        FastData.setAliPay(payTypes.contains("AP"));
                        FastData.setWxPay(payTypes.contains("WP"));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fragment4 asks for the camera through this activity, so its callback only runs from here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fragment4) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
