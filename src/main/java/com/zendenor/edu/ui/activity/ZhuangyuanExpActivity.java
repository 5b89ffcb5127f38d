/*
 * Loads a category tree starting from a fixed search key and shows two tabs of experience lists,
 * each one an ExperienceListFragment in a ViewPager, with a cursor view under the selected tab.
 * handleCategories requests the children of any non-leaf champions category and records the search
 * keys for the children and parental categories. Once both keys are known, it builds the pager.
 * Tab taps and page changes recolor the tabs and move the cursor, using tab widths captured after
 * layout.
 */
package com.zendenor.edu.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.api.models.response.SubCategoryResponse;
import com.zendenor.edu.support.utils.rx.RxSchedulers;
import com.zendenor.edu.ui.adapter.TabFragmentAdapter;
import com.zendenor.edu.ui.fragment.ExperienceListFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 状元经验列表页面
 */
public class ZhuangyuanExpActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private TextView titleView;
    private TextView oneTab;
    private TextView twoTab;
    private ViewPager viewPager;
    private LinearLayout contentLayout;
    private TextView emptyView;
    /**
     * Set when any response lists the champions category and never reset, so later nested
     * responses cannot bring back the empty view.
     */
    private boolean hasChampions;
    private String childrenSearch;
    private String parentalSearch;
    private ImageView cursor;
    private TextView[] tabs;
    private float cursorOffset = 0;
    private int[] tabWidths;
    private boolean firstLayout = true;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Handles the response for each category level; a non-leaf champions entry starts another
     * request, so this runs once per level loaded.
     */
    private void handleCategories(SubCategoryResponse response) {
        if (response.success()) {
            List<SubCategoryObj> items = response.getData();
            if (items.size() > 0) {
                for (SubCategoryObj obj : items) {
                    if (TextUtils.equals(obj.getCategoryTemp(), "CHAMPIONS_EXPERIENCE")) {
                        hasChampions = true;
                        if (!obj.isLeaf()) {
                            loadCategories(obj.getSearch());
                        }
                    } else {
                        if (TextUtils.equals(obj.getCategoryTemp(), "CHILDREN_EXPERIENCE")) {
                            childrenSearch = obj.getSearch();
                        } else if (TextUtils.equals(obj.getCategoryTemp(), "PARENTAL_EXPERIENCE")) {
                            parentalSearch = obj.getSearch();
                        } else {
                            // Unrelated categories are skipped, so setupPager runs only after a
                            // children or parental key is stored.
                            continue;
                        }
                        // setupPager returns until both keys are set, so the pager is built when
                        // the second key arrives.
                        setupPager();
                    }
                }
                // The empty view replaces the content only when no response so far has listed the
                // champions category; an empty item list changes nothing.
                if (!hasChampions){
                    emptyView.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Each response goes to handleCategories; request errors are only printed, and the screen
     * stays as it was.
     */
    private void loadCategories(String search) {
        JsonObject params = new JsonObject();
        params.addProperty("search", search);
        VideoApi.getSubCategoryList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> this.handleCategories(response),
                        e -> logError(e));
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        ImageView backIV = findViewById(R.id.iv_back);
        oneTab = findViewById(R.id.tv_one);
        twoTab = findViewById(R.id.tv_two);
        cursor = findViewById(R.id.cursor);
        viewPager = findViewById(R.id.viewpager);
        emptyView = findViewById(R.id.tv_empty);
        contentLayout = findViewById(R.id.ll_content);
        tabs = new TextView[]{oneTab, twoTab};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));
        backIV.setOnClickListener(this);
        oneTab.setOnClickListener(this);
        twoTab.setOnClickListener(this);
    }

    /**
     * Rebuilding clears the fragment list first, so the adapter always gets exactly two pages:
     * children first, then parental.
     */
    private void setupPager() {
        if (TextUtils.isEmpty(childrenSearch) || TextUtils.isEmpty(parentalSearch))
            return;
        fragments.clear();
        ExperienceListFragment childrenWorld = new ExperienceListFragment();
        Bundle chBundle = new Bundle();
        chBundle.putString("search", childrenSearch);
        // Each fragment gets its search key under "search" and a type, 1 for children and 2 for
        // parental.
        chBundle.putInt("type", 1);
        childrenWorld.setArguments(chBundle);
        ExperienceListFragment parentalAnd = new ExperienceListFragment();
        Bundle parentBundle = new Bundle();
        parentBundle.putString("search", parentalSearch);
        parentBundle.putInt("type", 2);
        parentalAnd.setArguments(parentBundle);
        fragments.add(childrenWorld);
        fragments.add(parentalAnd);
        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The widths are captured here if a page is selected before onWindowFocusChanged
                // has stored them.
                if (tabWidths == null)
                    tabWidths = new int[]{oneTab.getWidth(), twoTab.getWidth()};
                resetTabColors();
                tabs[position].setTextColor(getResources().getColor(R.color.color_yellow));
                moveCursor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void resetTabColors() {
        oneTab.setTextColor(getResources().getColor(R.color.text));
        twoTab.setTextColor(getResources().getColor(R.color.text));
    }


    /**
     * The cursor width is the tab width minus twice its left padding. Its x position is the sum of
     * the earlier tabs' widths plus that padding. For example, with 200px tabs and 20px padding,
     * position 1 gives a width of 160 and an x of 220.
     */
    public void moveCursor(int position) {
        cursorOffset = 0;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        int width = tabWidths[position] - tabs[position].getPaddingLeft() * 2;
        params.width = width;
        cursor.setLayoutParams(params);
        for (int i = 0; i < position; i++) {
            cursorOffset += tabs[i].getWidth();
        }
        cursor.setX(cursorOffset + tabs[position].getPaddingLeft());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuangyuan_exp);
        initViews();
        loadCategories("CHAMPIONS_EXPERIENCE:0");
    }

    /**
     * Runs its body only the first time, after layout, so getWidth returns measured sizes. It
     * places the cursor under the first tab and selects page 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstLayout) {
            if (tabWidths == null)
                tabWidths = new int[]{oneTab.getWidth(), twoTab.getWidth()};
            moveCursor(0);
            firstLayout = false;
            viewPager.setCurrentItem(0);
        }
    }
}
