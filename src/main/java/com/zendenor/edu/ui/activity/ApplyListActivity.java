/*
 * Shows three lists of the same fragment type in a pager under a scrolling title bar, one list per
 * kind of member, and lets a search typed in the header filter them. The pages and the bar are all
 * built in initView during onCreate. When the keyboard's search action fires, the search box
 * pushes its trimmed text straight into the fragments and hides the keyboard.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.fragment.ApplyListFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * Des： A等级名单  切换显示
 * 合伙,经销,员工列表
 */
public class ApplyListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private NavitationFollowScrollLayout bar;
    private NoScrollViewPager viewpager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Titles match pages by position: the first title sits over the branchOffice page, the second
     * over generalPartner and the third over myEmployee.
     */
    private String[] titles = {"合伙人", "经销商", "员工"};
    private EditText et_search;
    /**
     * Fetched in onCreate before initView, because the search listener reaches it through
     * hideKeyBoard.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Last submitted search text, trimmed. An empty submission sets it to the empty string.
     */
    String likeSearch;

    public static void open(Context context ) {
        Intent intent = new Intent(context, ApplyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applylist);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        ImageView ivBack = findViewById(R.id.iv_back);
        bar = findViewById(R.id.bar);
        viewpager = findViewById(R.id.viewpager);
        viewpager.setNoScroll(false); //是否禁止滑动

        // Each page is an ApplyListFragment told which list to load by its "type" argument. The
        // adapter shows the pages in the order they are added.
        fragmentList = new ArrayList<>();
        ApplyListFragment fragment1 = new ApplyListFragment();
        Bundle arg1 = new Bundle();
        arg1.putSerializable("type", "branchOffice");
        fragment1.setArguments(arg1);
        fragmentList.add(fragment1);

        ApplyListFragment fragment2 = new ApplyListFragment();
        Bundle arg2 = new Bundle();
        arg2.putSerializable("type", "generalPartner");
        fragment2.setArguments(arg2);
        fragmentList.add(fragment2);

        ApplyListFragment fragment3 = new ApplyListFragment();
        Bundle arg3 = new Bundle();
        arg3.putSerializable("type", "myEmployee");
        fragment3.setArguments(arg3);
        fragmentList.add(fragment3);


        VideoPlayerFragmentPagerAdapter viewPagerAdapter = new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(viewPagerAdapter);

        bar.setViewPager(this, titles, viewpager, R.color.color_text1, R.color.color_yellow, 16, 16, 8, true,
                R.color.color_yellow, 0F, 15F, 15F,100);
        //设置底部分割线
        bar.setBgLine(this, 1, R.color.color_white);
        //设置指示器位置
        bar.setNavLine(this, 3, R.color.color_yellow);// 默认为0,可不填

        bar.setOnTitleClickListener(new NavitationFollowScrollLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {

            }
        });

        bar.setOnNaPageChangeListener(new NavitationFollowScrollLayout.OnNaPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        ivBack.setOnClickListener(this);

        // 增加搜索....
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false, so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    likeSearch = et_search.getText().toString().trim();
                    // Only the first two pages are given the text; the third page's fragment is
                    // not passed it.
                    fragment1.setLikeSearch(likeSearch);
                    fragment2.setLikeSearch(likeSearch);
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });
    }


    private void hideKeyBoard() { //隐藏软键盘
        // getCurrentFocus returns null when no view has focus, and its window token is needed to
        // hide the keyboard, so both are checked first.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
