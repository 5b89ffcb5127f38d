package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.fragment.IndividualMsgFragment;
import com.zendenor.edu.ui.fragment.SystemMsgFragment;

import java.util.ArrayList;

/**
 * 消息中心：系统消息、个人消息
 */
public class MsgActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ViewPager viewpager;
    private TextView[] tabs;
    private View cursor;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_set);
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView one = findViewById(R.id.tv_one);
        TextView two = findViewById(R.id.tv_two);
        cursor = findViewById(R.id.cursor);
        viewpager = findViewById(R.id.viewpager);
        tv_title.setText("消息中心");
        one.setText("系统消息");
        two.setText("个人消息");
        tabs = new TextView[]{one, two};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SystemMsgFragment());
        fragmentList.add(new IndividualMsgFragment());
        viewpager.setAdapter(new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);

        findViewById(R.id.iv_back).setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
    }

    private void selectTab(int position) {
        for (TextView tab : tabs) {
            tab.setTextColor(getResources().getColor(R.color.color_text1));
        }
        TextView tab = tabs[position];
        tab.setTextColor(Color.BLACK);
        // Runs after layout, when the tab has its width.
        tab.post(() -> {
            ViewGroup.LayoutParams params = cursor.getLayoutParams();
            params.width = tab.getWidth() - tab.getPaddingLeft() * 2;
            cursor.setLayoutParams(params);
            cursor.setX(tab.getLeft() + tab.getPaddingLeft());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
