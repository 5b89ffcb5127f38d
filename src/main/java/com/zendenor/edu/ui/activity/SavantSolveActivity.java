/*
 * Shows one swipeable page per subject, each a SavantSolveListFragment, under a title bar, with
 * grade and question-type pickers above it. onCreate reads the "search" extra, binds views and
 * builds the fixed picker lists. It then calls showSubCategory, which takes the first sub-category
 * whose template is "SAVANT_SOLVE" and chains into getSubjectList. When that returns a non-empty
 * list, it replaces titles and calls initFragment, which rebuilds the pages and the bar. A pick in
 * either dialog is saved through setUserSelectNianji, whose success fetches the subjects again, so
 * the pager is rebuilt after each accepted change.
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
import com.zendenor.edu.support.api.models.bean.NianjiObj;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.api.models.bean.SubjectObj;
import com.zendenor.edu.support.api.models.bean.XueduanObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.SavantSolveGradeDialog;
import com.zendenor.edu.ui.dialog.SelectQueTypeDialog;
import com.zendenor.edu.ui.fragment.SavantSolveListFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SavantSolveActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private NavitationFollowScrollLayout bar;
    private NoScrollViewPager viewpager;
    private TextView tv_grade;
    private TextView tv_type;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Placeholder tab names until getSubjectList replaces them with one name per subject, in
     * subject order. setUserSelectNianji indexes this array by the current page.
     */
    private String[] titles = {"标题一", "标题二"};

    /**
     * The search text becomes the "search" parameter of showSubCategory.
     */
    public static void open(Context context, String search) {
        Intent intent = new Intent(context, SavantSolveActivity.class);
        intent.putExtra("search", search);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savant_solve);
        // Must be read before showSubCategory, which sends it.
        search = getIntent().getStringExtra("search");
        initView();
        // Fills xueduanList and queTypeList, which the two picker dialogs are given when tv_grade
        // or tv_type is tapped.
        initXueduanData();
        showSubCategory();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_grade = findViewById(R.id.tv_grade);
        tv_type = findViewById(R.id.tv_type);
        bar = findViewById(R.id.bar);
        viewpager = findViewById(R.id.viewpager);
        viewpager.setNoScroll(false);

        bar.setOnTitleClickListener(new NavitationFollowScrollLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {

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
        iv_back.setOnClickListener(this);
        tv_grade.setOnClickListener(this);
        tv_type.setOnClickListener(this);

        // The labels start from the stored selections in FastData, the same values later sent to
        // the server.
        tv_grade.setText(FastData.getYtNianji());
        tv_type.setText(FastData.getYtType());
    }


    /**
     * Stores the search value of the first "SAVANT_SOLVE" entry. It calls getSubjectList whenever
     * the list is non-empty, even if no entry matched; then subCategorySearch stays null and is
     * passed to every fragment as null. An empty list or a failed request leaves the pager without
     * pages.
     */
    private void showSubCategory() {
        JsonObject params = new JsonObject();
        params.addProperty("search", search);
        apiService.showSubCategory(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(showSubCategoryResponse -> {
                    if (showSubCategoryResponse.success()) {
                        List<SubCategoryObj> data = showSubCategoryResponse.getData();
                        if (data.size() > 0) {
                            for (SubCategoryObj subCategoryObj : data) {
                                String categoryTemp = subCategoryObj.getCategoryTemp();
                                if (TextUtils.equals(categoryTemp, "SAVANT_SOLVE")) {
                                    // Handed to every page fragment under the "search" key in
                                    // initFragment.
                                    subCategorySearch = subCategoryObj.getSearch();
                                    // The "this." prefix is needed because a local variable of the
                                    // same name shadows the field here.
                                    this.categoryTemp = subCategoryObj.getCategoryTemp();
                                    break;
                                }
                            }
                            getSubjectList();
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Replaced wholesale by each successful getSubjectList response; each element becomes one
     * page.
     */
    List<SubjectObj> subjectObjList = new ArrayList<>();
    private String subCategorySearch;

    private String search;
    private String categoryTemp;

    /**
     * Builds one fragment per subject, with arguments "data" (the subject itself), "yt_name" and
     * "search". It puts them behind a brand-new adapter and binds the bar to the current titles.
     * Because getSubjectList fills titles from the same subjectObjList just before calling this,
     * the tab count matches the page count.
     */
    private void initFragment() {
        fragmentList.clear();
        for (SubjectObj subjectObj : subjectObjList) {
            SavantSolveListFragment savantSolveListFragment = new SavantSolveListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", subjectObj);
            bundle.putString("yt_name", subjectObj.getYtName());
            bundle.putString("search", subCategorySearch);
            savantSolveListFragment.setArguments(bundle);
            fragmentList.add(savantSolveListFragment);
        }


        // A fresh adapter on every rebuild takes a new idBase, so its page ids differ from those
        // of the previous adapter.
        ViewPagerAdapter viewpageradapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(viewpageradapter);


        // Uses titles as it is at this moment, so titles must be replaced before initFragment
        // runs.
        bar.setViewPager(
                this,
                titles,
                viewpager,
                R.color.color_text1,
                R.color.color_yellow,
                16,
                16,
                8,
                true,
                R.color.color_yellow,
                0f,
                15f,
                15f,
                120);
        // Lines are only set up once; later rebuilds just reset the indicator
        if (first) {
            first = false;
            bar.setBgLine(this, 1, R.color.color_white);
            bar.setNavLine(this, 3, R.color.color_yellow);
        } else {
            bar.resetNavLine();
        }

    }

    /**
     * True only until the first initFragment call.
     */
    boolean first = true;

    /**
     * Counts adapters created so far; each ViewPagerAdapter increments it once, in its idBase
     * initializer.
     */
    private int pagerGeneration;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grade:
                // After a pick, the label is read back from FastData rather than from the clicked
                // view. The choice is then sent to the server.
                SavantSolveGradeDialog savantSolveGradeDialog = SavantSolveGradeDialog.getInstance();
                savantSolveGradeDialog.setXueduanList(xueduanList);
                savantSolveGradeDialog.setNianjiItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        savantSolveGradeDialog.dismiss();
                        tv_grade.setText(FastData.getYtNianji());
                        setUserSelectNianji();
                    }
                });
                savantSolveGradeDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_type:
                // Same flow as the grade picker. It is given the four fixed types from
                // initXueduanData.
                SelectQueTypeDialog selectQueTypeDialog = SelectQueTypeDialog.getInstance();
                selectQueTypeDialog.setQueTypeList(queTypeList);
                selectQueTypeDialog.setQueTypeItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectQueTypeDialog.dismiss();
                        tv_type.setText(FastData.getYtType());
                        setUserSelectNianji();
                    }
                });
                selectQueTypeDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        /**
         * FragmentPagerAdapter tags the fragments it adds with the item id and reuses any fragment
         * already holding that tag. Distinct ids therefore keep a rebuilt adapter from showing
         * stale pages. The generation sits in the high 32 bits: the first adapter yields ids
         * 4294967296 + position, the second 8589934592 + position.
         */
        private final long idBase = (long) ++pagerGeneration << 32;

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

        @Override
        public long getItemId(int position) {
            return idBase + position;
        }
    }

    /**
     * Saves the current stage, grade, selected tab title and question type as the user's defaults.
     * The server keys are gradeName for FastData.getYtXueduan and gradePeriod for getYtNianji.
     * Only on success are the subjects fetched again. A failure is just printed, and the labels
     * keep showing the new pick.
     */
    private void setUserSelectNianji() {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("gradeName", FastData.getYtXueduan());
        param.addProperty("gradePeriod", FastData.getYtNianji());
        param.addProperty("subjectName", titles[viewpager.getCurrentItem()]);
        param.addProperty("classify", FastData.getYtType());

        apiService.setUserDefaultData(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(setUserSelectResponse -> {
                    if (setUserSelectResponse.success()) {
                        getSubjectList();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Requests subjects for the stored stage only (ytGradeName). A non-empty result replaces
     * titles and rebuilds all pages. An empty or failed result keeps the current pages and titles.
     */
    private void getSubjectList() {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("ytGradeName", FastData.getYtXueduan());


        showLoading(getString(R.string.load_tips));

        apiService.getSubjectList(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(getSubjectListResponse -> {
                    // The loading indicator is hidden on both the success and the error path.
                    hideLoading();
                    if (getSubjectListResponse.success()) {
                        subjectObjList = getSubjectListResponse.getData();
                        if (subjectObjList.size() > 0) {
                            String[] titles_temp = new String[subjectObjList.size()];
                            for (int i = 0; i < subjectObjList.size(); i++) {
                                titles_temp[i] = subjectObjList.get(i).getYtName();
                            }
                            titles = titles_temp;
                            initFragment();
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Sends only the token. The response's success() result is not acted on.
     */
    private void showHistoryLog() {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());

        showLoading(getString(R.string.load_tips));

        apiService.showHistoryLog(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(historyLogResponse -> {
                    hideLoading();
                    historyLogResponse.success();
                }, throwable -> throwable.printStackTrace());
    }


    /**
     * Sends fixed id, category, stage, grade, subject and video-type values. Only success() is
     * called on the response.
     */
    private void showVideo() {
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getUserToken());
        param.addProperty("id", 289);
        param.addProperty("cateId", 121);
        param.addProperty("ytGradeName", "初中");
        param.addProperty("ytGradePeriod", "初一");
        param.addProperty("ytName", "数学");
        param.addProperty("videoType", "savantSolve");

        apiService.showVideoLogin(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(showVideoResponse -> showVideoResponse.success(),
                        throwable -> throwable.printStackTrace());
    }


    private List<String> queTypeList = new ArrayList<>();
    private List<XueduanObj> xueduanList = new ArrayList<>();

    /**
     * Builds the stage picker data: three stages holding six, three and three grades, each grade
     * tagged with its stage name. It also builds the four question types, with the "all" entry
     * first. Both lists are cleared first, so calling this again does not duplicate entries.
     */
    private void initXueduanData() {
        List<NianjiObj> xsList = new ArrayList<>();
        xsList.add(new NianjiObj("小学", "一年级"));
        xsList.add(new NianjiObj("小学", "二年级"));
        xsList.add(new NianjiObj("小学", "三年级"));
        xsList.add(new NianjiObj("小学", "四年级"));
        xsList.add(new NianjiObj("小学", "五年级"));
        xsList.add(new NianjiObj("小学", "六年级"));
        List<NianjiObj> cxList = new ArrayList<>();
        cxList.add(new NianjiObj("初中", "七年级"));
        cxList.add(new NianjiObj("初中", "八年级"));
        cxList.add(new NianjiObj("初中", "九年级"));
        List<NianjiObj> gzList = new ArrayList<>();
        gzList.add(new NianjiObj("高中", "高一"));
        gzList.add(new NianjiObj("高中", "高二"));
        gzList.add(new NianjiObj("高中", "高三"));

        xueduanList.clear();
        xueduanList.add(new XueduanObj("小学", xsList));
        xueduanList.add(new XueduanObj("初中", cxList));
        xueduanList.add(new XueduanObj("高中", gzList));


        queTypeList.clear();
        queTypeList.add("全部");
        queTypeList.add("必考题");
        queTypeList.add("网红题");
        queTypeList.add("易错题");

    }

}
