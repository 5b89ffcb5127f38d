/*
 * Base screen with a title, two text tabs, a cursor bar under the selected tab and a ViewPager of
 * two fragments. Subclasses supply the texts and fragments; initView wires them in. Tab taps and
 * page swipes both end in selectTab, which recolors the tabs and moves the cursor.
 */
package com.zendenor.edu.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;

import java.util.Arrays;

/**
 * 两页切换的界面（activity_advert_set）：标题、两个标签及其下方的游标
 */
public abstract class TwoTabActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ViewPager viewpager;
    /**
     * Kept in page order, so a page position indexes it directly.
     */
    private TextView[] tabs;
    private View cursor;

    /**
     * @return 标题、第一页标签、第二页标签
     */
    protected abstract String[] getTexts();

    /**
     * Must return exactly two fragments in tab order, since selectTab indexes tabs by page
     * position.
     */
    protected abstract Fragment[] getFragments();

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
        // getTexts must return at least three strings; a shorter array throws here.
        String[] texts = getTexts();
        tv_title.setText(texts[0]);
        one.setText(texts[1]);
        two.setText(texts[2]);
        tabs = new TextView[]{one, two};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));

        viewpager.setAdapter(new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(getFragments())));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Highlights the first tab to match the page the pager opens on.
        selectTab(0);

        findViewById(R.id.iv_back).setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
    }

    private void selectTab(int position) {
        for (TextView tab : tabs) {
            // Every tab is reset first, so only the selected one ends up black.
            tab.setTextColor(getResources().getColor(R.color.color_text1));
        }
        TextView tab = tabs[position];
        tab.setTextColor(Color.BLACK);
        // Runs after layout, when the tab has its width.
        tab.post(() -> {
            ViewGroup.LayoutParams params = cursor.getLayoutParams();
            // The cursor spans the tab's width minus its left padding twice and starts at that
            // padding: a 200px tab with 20px padding gives a 160px bar at the tab's left plus 20.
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
                // Changing the page fires onPageSelected, which updates the tabs, so the click
                // does not call selectTab itself.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
