/*
 * Shows two AdvertSetFragment pages, given type arguments "3" and "4", in a ViewPager with two tab
 * labels and an underline cursor. Tapping a tab or swiping changes the page, and onPageSelected
 * recolours the labels and moves the cursor under the selected one using tab widths cached in
 * widthArgs. Widths exist only after layout, so the first selection is forced from
 * onWindowFocusChanged. The soft keyboard is hidden when the screen stops.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.fragment.AdvertSetFragment;

import java.util.ArrayList;

public class AdvertSetActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private ViewPager                           viewpager;
    private ArrayList<Fragment>                 fragmentList;
    /**
     * Running x offset of the cursor, recomputed from zero in every cursorAnim call.
     */
    private float cursorX = 0;
    private TextView one;
    private TextView two;
    private ImageView cursor;
    /**
     * Tab labels indexed by page position, so page i highlights tabButtons[i].
     */
    private TextView[]                   tabButtons;
    /**
     * Cleared after the first window focus so the initial tab selection happens only once.
     */
    private boolean                      firstEnter = true;
    /**
     * Widths of the two tabs, captured lazily once and never refreshed afterwards.
     */
    private int[] widthArgs;
    private TextView tv_title;
    private InputMethodManager inputMethodManager;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AdvertSetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_set);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        one = (TextView) findViewById(R.id.tv_one);
        two = (TextView) findViewById(R.id.tv_two);
        cursor = (ImageView) findViewById(R.id.cursor);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        tabButtons = new TextView[]{one, two};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));

        fragmentList = new ArrayList<Fragment>();
        AdvertSetFragment oneFragment = new AdvertSetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        oneFragment.setArguments(bundle);
        fragmentList.add(oneFragment);

        AdvertSetFragment twoFragment  = new AdvertSetFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "4");
        twoFragment.setArguments(bundle1);
        fragmentList.add(twoFragment);

        VideoPlayerFragmentPagerAdapter fpAdapter = new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(fpAdapter);


        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Fills the width cache if a page is selected before the first focus change has
                // done so.
                if (widthArgs == null) {
                    widthArgs = new int[]{one.getWidth(), two.getWidth()};
                }
                resetButtonColor();
                tabButtons[i].setTextColor(Color.BLACK);
                cursorAnim(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ivBack.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On the first focus, jumping to page 1 and back to 0 makes onPageSelected fire for page
        // 0, which styles the first tab. Selecting the page already shown would not fire it.
        if (firstEnter) {//获取到控件的宽度后执行动画
            if (widthArgs == null) {
                widthArgs = new int[]{one.getWidth(), two.getWidth()};
            }
            firstEnter = false;
            viewpager.setCurrentItem(1);
            viewpager.setCurrentItem(0);
        }
    }

    public void resetButtonColor() {
        one.setTextColor(getResources().getColor(R.color.color_text1));
        two.setTextColor(getResources().getColor(R.color.color_text1));
    }

    /**
     * Sizes the cursor to the tab width minus both side paddings, and places it after all earlier
     * tabs plus one left padding. For example, with widths 120 and 100 and padding 10, position 1
     * gives a cursor 80 wide at x = 120 + 10 = 130.
     */
    public void cursorAnim(int position) {
        cursorX = 0;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cursor.getLayoutParams();
        params.width = widthArgs[position] - tabButtons[position].getPaddingLeft() * 2;
        cursor.setLayoutParams(params);
        for (int i = 0; i < position; i++)
        {
            cursorX += tabButtons[i].getWidth();
        }
        cursor.setX(cursorX + tabButtons[position].getPaddingLeft());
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

    @Override
    protected void onStop() {
        // Hides the keyboard before the rest of the stop handling runs.
        hideKeyBoard();
        super.onStop();
    }

    private void hideKeyBoard() {
        // Acts only when an input method is active and some view holds focus, since the focused
        // view's window token is needed.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
