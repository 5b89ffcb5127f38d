/*
 * Shows courses as one swipeable page per subcategory, with a scrolling title bar above a pager.
 * onCreate reads the search text from the launch intent, wires the views, then asks the server for
 * the subcategories that match that text. On a successful reply the list is filtered, and the
 * titles and starting page are derived from it. Only then are the fragments built and bound, so
 * the pager has no adapter until that reply arrives.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.fragment.CourseListFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Des： 全部课程列表
 */

public class AllCourseListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private NavitationFollowScrollLayout bar;
    private NoScrollViewPager viewpager;
    /**
     * Subcategories kept after filtering. The list is cleared and refilled on each successful
     * reply, and each entry becomes one page, in the same order as titles.
     */
    private List<SubCategoryObj> dataList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList;
    /**
     * Placeholder labels, used only until a non-empty reply replaces them. If the filtered list is
     * empty they stay as they are.
     */
    private String[] titles = {"标题一", "标题二", "标题三", "标题四", "标题五", "标题六"};
    private String search; // 搜索文字
    /**
     * Position of the subcategory flagged as current. It stays 0 when none is flagged.
     */
    private int index = 0; // 刚开始加载的fragment的索引值



    /**
     * 打开当前页面
     */
    public static void open(Context context, String search) {
        // The search text travels as the "search" extra and may be null, in which case onCreate
        // stores null.
        Intent intent = new Intent(context, AllCourseListActivity.class);
        intent.putExtra("search", search);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_course_list);
        // Read before initData, because the request sends it.
        search = getIntent().getStringExtra("search");
        initView();
        initData();
    }

    private void initData() {
        JsonObject cateParams = new JsonObject();
        cateParams.addProperty("search",search);
        // A reply whose success() is false is dropped without notice, and errors are only printed.
        // In both cases no pages are created.
        apiService.showSubCategory(cateParams)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subCategoryResponse -> {
                    if (subCategoryResponse.success()) {
                        List<SubCategoryObj> dataList1 = subCategoryResponse.getData();
                        dataList.clear();
                        for (SubCategoryObj data1 : dataList1) {
                            // The add below is the body of this unbraced if. Entries whose name
                            // equals either of the two excluded names are skipped, and every other
                            // entry is kept in server order.
                            if(!TextUtils.equals(data1.getName(),"学霸解题")
                            && !TextUtils.equals(data1.getName(),"状元经验")) // 去除“学霸解题”和“状元经验”
                            dataList.add(data1);
                        }
                        // Example: kept names [Math, English, Physics] with English flagged
                        // current give a titles array of length 3 and index 1. If several entries
                        // are flagged, the last one wins.
                        if (dataList.size() > 0) {// 设置标题和初始索引
                            titles = new String[dataList.size()];
                            for (int i = 0; i < dataList.size(); i++) {
                                titles[i] = dataList.get(i).getName();
                                if(dataList.get(i).isTheCurrent()){
                                    index = i;
                                }
                            }
                        }
                        initFragment();
                    }
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvSearch = findViewById(R.id.tv_search);
        bar = findViewById(R.id.bar);
        viewpager = findViewById(R.id.viewpager);

        viewpager.setNoScroll(false); //是否禁止滑动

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
        tvSearch.setOnClickListener(this);
    }

    /**
     * Builds one CourseListFragment per kept subcategory and passes the whole object as its
     * serializable "data" argument, so fragment order matches title order.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        for (SubCategoryObj subCategoryObj : dataList) {// dataList是SubCategoryList
            CourseListFragment courseListFragment = new CourseListFragment();
            Bundle args = new Bundle();
            args.putSerializable("data",subCategoryObj);
            courseListFragment.setArguments(args);
            fragmentList.add(courseListFragment);
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(viewPagerAdapter);
        //setViewPager加载后初始化的参数依次是：bar选项的文字，viewpager，bar选项文字未被选择颜色，bar选项文字被选择颜色，bar选项文字大小（underline为false生效）,
        // bar指示器的内边距（underline默认为false时，因为是控制的是背景的padding，如果为true则是指示器内边距）
        //bar指示器的高度，bar指示器的颜色，bar指示器的固定宽度，bar指示器的跟文字同宽
        //当前页面，最大上偏移量，最大下偏移量，bar指示器的对齐方式
        //这里面的单位是dp(textSize将会自动转成sp)
        bar.setViewPager(this, titles, viewpager, R.color.color_text1, R.color.color_yellow, 16, 16, 8, true,
                R.color.color_yellow, 0F, 15F, 15F, 120);
        //设置底部分割线
        bar.setBgLine(this, 1, R.color.color_white);
        //设置指示器位置
        bar.setNavLine(this, 3, R.color.color_yellow);// 默认为0,可不填
        // 刚开始加载为被选中的fragment
        if (index > 0) {
            // Page 0 is already the default, so a move is made only for a later index. Both the
            // pager and the bar are set so that the highlighted title matches the page shown.
            viewpager.setCurrentItem(index);
            bar.setCurrentItem(index);
        }

    }

    /**
     * ViewPager adapter
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the list passed in, so a position in getItem maps straight to the order built in
         * initFragment.
         */
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                SearchActivity.open(this);
                break;
        }
    }

}
