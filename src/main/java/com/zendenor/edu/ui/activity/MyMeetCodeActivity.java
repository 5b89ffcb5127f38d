/*
 * Shows three MyMeetCodeFragment pages, given "type" values "1", "2" and "3", in a ViewPager, with
 * three tab labels and a cursor under the selected label. Tapping a label or swiping selects a
 * page, and onPageSelected recolours the labels and moves the cursor through cursorAnim. Label
 * widths exist only after layout, so they are read lazily into buttonWidths, and on the first
 * window focus the pager switches to page 1 and back to 0 so that page 0's selection runs once
 * widths are known. A ScanCodeSuccessEvent delivered to onEvent refreshes all three fragments.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.event.ScanCodeSuccessEvent;
import com.zendenor.edu.ui.fragment.MyMeetCodeFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的会议邀请码
 */
public class MyMeetCodeActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageView cursor;
    private float cursorX = 0;
    private TextView one, two, three;
    private TextView[] buttons;
    /**
     * True until the first window focus, so the pager trick in onWindowFocusChanged runs only
     * once.
     */
    private boolean firstEnter = true;
    /**
     * Label widths captured once after layout and kept afterwards; they are used for the cursor
     * width only.
     */
    private int[] buttonWidths;
    private ViewPager viewpager;
    private ArrayList<Fragment> fragmentList;
    private MyMeetCodeFragment fragment1;
    private MyMeetCodeFragment fragment2;
    private MyMeetCodeFragment fragment3;
    private TextView tv_title;

    public static void open(Context context) {
        Intent intent = new Intent(context, MyMeetCodeActivity.class);
        context.startActivity(intent);
    }


    /**
     * Puts a title extra; the other open passes none, so the title set in onCreate is then null.
     */
    public static void open(Context context,String title) {
        Intent intent = new Intent(context, MyMeetCodeActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meet_code);
        String title = getIntent().getStringExtra("title");
        initView();
        // Runs after initView, because tv_title is only assigned there.
        tv_title.setText(title);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);

        one = findViewById(R.id.tv_one);
        two = findViewById(R.id.tv_two);
        three = findViewById(R.id.tv_three);
        cursor = findViewById(R.id.cursor);
        viewpager = findViewById(R.id.viewpager);
        buttons = new TextView[]{one, two, three};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));
        fragmentList = new ArrayList<>();
        fragment1 = new MyMeetCodeFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("type", "1");
        fragment1.setArguments(bundle1);

        fragment2 = new MyMeetCodeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("type", "2");
        fragment2.setArguments(bundle2);

        fragment3 = new MyMeetCodeFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("type", "3");
        fragment3.setArguments(bundle3);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        VideoPlayerFragmentPagerAdapter adapter =
                new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Filled here in case a page is selected before the first window focus has
                // recorded the widths.
                if (buttonWidths == null) {
                    buttonWidths =
                            new int[]{one.getWidth(), two.getWidth(), three.getWidth()};
                }
                resetButtonColor();
                buttons[position].setTextColor(Color.BLACK);
                cursorAnim(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        iv_back.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstEnter) {
            if (buttonWidths == null) {
                buttonWidths = new int[]{one.getWidth(), two.getWidth(), three.getWidth()};
            }
            firstEnter = false;
            // setCurrentItem(0) on a pager already at 0 would not fire onPageSelected, so moving
            // to 1 first makes the return to 0 colour the first label and place the cursor.
            viewpager.setCurrentItem(1);
            viewpager.setCurrentItem(0);
        }
    }

    public void resetButtonColor() {
        one.setTextColor(getResources().getColor(R.color.color_text1));
        two.setTextColor(getResources().getColor(R.color.color_text1));
        three.setTextColor(getResources().getColor(R.color.color_text1));
    }

    /**
     * Sizes the cursor to the label width minus twice its left padding and places it after the
     * widths of all earlier labels plus that padding. With widths 120, 100 and 100, padding 10 and
     * id 1, the width is 100 - 20 = 80 and x is 120 + 10 = 130.
     */
    public void cursorAnim(int id) {
        cursorX = 0;
        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) cursor.getLayoutParams();
        lp.width = buttonWidths[id] - buttons[id].getPaddingLeft() * 2;
        cursor.setLayoutParams(lp);
        for (int i = 0; i < id; i++) {
            // Offsets use the labels' current widths, while the cursor width above uses the saved
            // buttonWidths.
            cursorX += buttons[i].getWidth();
        }
        cursor.setX(cursorX + buttons[id].getPaddingLeft());
    }

    @Override
    public void onClick(View v) {
        // Each label selects its page index; the pager's listener then updates the colours and the
        // cursor.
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
            case R.id.tv_three:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    @Subscribe
    public void onEvent(ScanCodeSuccessEvent event) {
        fragment1.refresh();
        fragment2.refresh();
        fragment3.refresh();
    }
}
