/*
 * Shows K12 textbooks as one pager tab per subject, after a chain of requests settles the user's
 * edition, school stage and grade. onCreate starts getK12Account, which calls showBanben only for
 * a non-empty account; showBanben then calls showCategory, showCategory calls showXueke, and
 * showXueke calls initFragment. Each step saves the chosen ids in FastData and the next step reads
 * them back, so the steps must run in this order. The grade label opens a dialog, and its choices
 * are saved to the server before the chain restarts from the edition step or the category step.
 * Each rebuilt pager gets a fresh adapter whose item ids carry a generation number.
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
import com.zendenor.edu.support.api.models.bean.BanBenObj;
import com.zendenor.edu.support.api.models.bean.NianjiObj;
import com.zendenor.edu.support.api.models.bean.XueduanObj;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.K12NianjiDialog;
import com.zendenor.edu.ui.fragment.K12BookListFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class K12Activity extends BaseAppCompatActivity implements View.OnClickListener {

    private NavitationFollowScrollLayout bar;
    private NoScrollViewPager viewpager;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Placeholder tab titles; showXueke replaces them only when it receives a non-empty subject
     * list.
     */
    private String[] titles = {"标题一", "标题二"};
    private TextView tv_grade;
    /**
     * Edition currently in effect; it stays null until showBanben receives a non-empty list, and
     * the grade dialog then shows a fallback label instead.
     */
    private BanBenObj defaultBanben;
    /**
     * Stays empty until showBanben succeeds with data; the grade click checks its size to tell
     * whether loading has finished.
     */
    private List<BanBenObj> banBenList = new ArrayList<>();
    private List<XuekeObj> xuekeList = new ArrayList<>();
    private List<XueduanObj> xueduanList = new ArrayList<>();

    public static void open(Context context) {
        context.startActivity(new Intent(context, K12Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_k12);
        initView();
        getK12Account();
    }

    /**
     * Fetches the K12 account with type 1 and the user token, and continues the chain only when a
     * successful reply carries a non-empty account, which is stored in FastData first. A lost
     * token sends the user to login and closes this screen; any other failure ends the chain with
     * no message.
     */
    private void getK12Account() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("type", 1);
        showLoading(getString(R.string.load_tips));
        apiService.getK12Account(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        String k12Account = response.getData().getK12Account();
                        if (!TextUtils.isEmpty(k12Account)) {
                            FastData.setK12Account(k12Account);
                            showBanben();
                        }
                    } else {
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(this);
                            finish();
                        }
                    }

                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads the editions and stores the chosen edition's k12 id, which showCategory reads next; an
     * empty list stops the chain and no tabs are built.
     */
    private void showBanben() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        showLoading(getString(R.string.load_tips));
        apiService.showBanben(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        banBenList = response.getData();
                        if (banBenList.size() > 0) {
                            // Use the first edition unless the server marks another one as selected
                            defaultBanben = banBenList.get(0);
                            // Every flagged edition overrides the earlier pick, so the last
                            // flagged one wins; with flags on items 1 and 3 of four, item 3 is
                            // used.
                            for (BanBenObj banBenObj : banBenList) {
                                if (banBenObj.isHasSelected()) {
                                    defaultBanben = banBenObj;
                                }
                            }
                            FastData.setBanbenK12Id(defaultBanben.getK12Id());
                            showCategory();
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }


    /**
     * Uses the edition id saved by showBanben to load the stage and grade tree and find the
     * selected grade.
     */
    private void showCategory() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("k12Id", FastData.getBanbenK12Id());

        showLoading(getString(R.string.load_tips));
        apiService.showCategory(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        xueduanList = response.getData().getXueduanList();
                        if (xueduanList.size() > 0) {
                            // Scans every grade of every stage; each selected grade overwrites the
                            // label and the stored stage and grade ids, so the last selected one
                            // wins. If none is selected, FastData keeps whatever ids it already
                            // held.
                            for (XueduanObj xueduan : xueduanList) {
                                List<NianjiObj> nianjiList = xueduan.getNianjiList();
                                if (nianjiList.size() > 0) {

                                    for (NianjiObj nianjiObj : nianjiList) {
                                        if (nianjiObj.isHasSelected()) {
                                            tv_grade.setText(nianjiObj.getName());
                                            FastData.setXueduanK12Id(xueduan.getK12Id());
                                            FastData.setNianjiK12Id(nianjiObj.getK12Id());
                                        }
                                    }
                                }
                            }
                        }
                        // Runs on any successful reply, even an empty stage list, so subjects
                        // still load with the grade id already in FastData.
                        showXueke();
                    }

                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads the subjects for the stored grade and edition ids and then rebuilds the pager; unlike
     * the earlier steps, it shows no loading dialog.
     */
    private void showXueke() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("k12Id", FastData.getNianjiK12Id());
        jsonObject.addProperty("banbenId", FastData.getBanbenK12Id());
        apiService.showXueke(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        xuekeList = response.getData();
                        if (xuekeList.size() > 0) {
                            // Titles are resized to the subject count so that tab i names fragment
                            // i; with an empty list, the earlier titles remain.
                            titles = new String[xuekeList.size()];
                            for (int i = 0; i < xuekeList.size(); i++) {
                                titles[i] = xuekeList.get(i).getName();
                            }
                        }
                        // Runs after every successful reply, so an empty subject list leaves the
                        // pager with no pages.
                        initFragment();
                    }
                }, Throwable::printStackTrace);
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_grade = findViewById(R.id.tv_grade);

        bar = findViewById(R.id.bar);
        viewpager = findViewById(R.id.viewpager);
        viewpager.setNoScroll(false);
        // Title clicks and page changes trigger nothing; both listeners are empty.
        bar.setOnTitleClickListener(new NavitationFollowScrollLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {

            }
        });
        bar.setOnNaPageChangeListener(new NavitationFollowScrollLayout.OnNaPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {

            }
        });

        iv_back.setOnClickListener(this);
        tv_grade.setOnClickListener(this);
    }

    /**
     * Refills fragmentList in place with one K12BookListFragment per subject, passing the subject
     * as the serializable "data" argument, and then installs a new adapter on the pager.
     */
    private void initFragment() {

        fragmentList.clear();
        for (XuekeObj xuekeObj : xuekeList) {
            K12BookListFragment bookListFragment = new K12BookListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", xuekeObj);
            bookListFragment.setArguments(bundle);
            fragmentList.add(bookListFragment);
        }
        // The adapter holds this same fragmentList, not a copy, so the clear done by the next
        // rebuild also affects the old adapter until it is replaced.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        bar.setViewPager(this, titles, viewpager, R.color.color_text1, R.color.color_yellow, 16, 16, 8, true, R.color.color_yellow, 0f, 15, 15, 120);
        // The background and indicator lines are set only on the first build; later builds only
        // reset the indicator line.
        if (first) {
            first = false;
            bar.setBgLine(this, 1, R.color.color_white);
            bar.setNavLine(this, 3, R.color.color_yellow);
        } else {
            bar.resetNavLine();
        }
    }


    /**
     * True only until initFragment runs for the first time.
     */
    boolean first = true;

    /**
     * Counts the adapters created; each ViewPagerAdapter takes the next value when it is
     * constructed.
     */
    private int pagerGeneration;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grade:
                // The dialog needs the edition list, so it cannot open until showBanben has filled
                // banBenList.
                if (banBenList.size() == 0) {
                    ToastUtil.showToast("获取数据中，请稍后重试");
                    return;
                }
                K12NianjiDialog dialog = K12NianjiDialog.getInstance();

                dialog.setBanbenList(banBenList);
                dialog.setXueduanList(xueduanList);
                if (null != defaultBanben) {
                    dialog.setBanbenName(defaultBanben.getName());
                } else {
                    dialog.setBanbenName("选择版本");
                }

                // On an edition pick, dismisses the dialog and saves the edition, stage and grade
                // ids held in FastData. On success it restarts from showBanben, so editions,
                // grades and subjects are all reloaded.
                dialog.setBanbenItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", FastData.getUserToken());
                        jsonObject.addProperty("banbenId", FastData.getBanbenK12Id());
                        jsonObject.addProperty("xueduanId", FastData.getXueduanK12Id());
                        jsonObject.addProperty("nianjiId", FastData.getNianjiK12Id());
                        apiService.setUserDefaultBanben(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {
                                    if (response.success()) {
                                        showBanben();
                                    }
                                }, Throwable::printStackTrace);

                    }
                });

                // A grade pick stores the stage and grade ids first, because setUserSelectNianji
                // reads them from FastData to build its request.
                dialog.setNianjiItemClickListener(new OnNianjiItemClickListener() {
                    @Override
                    public void onClick(int nianjiId, int xuduanId) {
                        dialog.dismiss();
                        FastData.setXueduanK12Id(xuduanId);
                        FastData.setNianjiK12Id(nianjiId);
                        setUserSelectNianji();
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Saves the stored edition, stage and grade ids through the same endpoint as an edition pick,
     * but restarts only from showCategory because the edition has not changed.
     */
    private void setUserSelectNianji() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("banbenId", FastData.getBanbenK12Id());
        jsonObject.addProperty("xueduanId", FastData.getXueduanK12Id());
        jsonObject.addProperty("nianjiId", FastData.getNianjiK12Id());
        apiService.setUserDefaultBanben(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        showCategory();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Receives the grade id first and the stage id second; the listener above stores them in that
     * order.
     */
    public interface OnNianjiItemClickListener {
        void onClick(int nianjiId, int xuduanId);
    }

    /**
     * Declared as an inner class so each new adapter can increment the activity's pagerGeneration
     * counter.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        /**
         * The generation is placed in the upper 32 bits. The second adapter gets 2 << 32 =
         * 8589934592, so its item at position 3 has id 8589934595, which never matches an id from
         * the first adapter (those start at 4294967296).
         */
        private final long idBase = (long) ++pagerGeneration << 32;

        public ViewPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
            super(supportFragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        /**
         * FragmentPagerAdapter tags each fragment it adds by item id and reuses any fragment
         * already in the FragmentManager with that tag. Giving each adapter its own ids makes a
         * rebuilt pager show the new fragments instead of the old ones.
         */
        @Override
        public long getItemId(int position) {
            return idBase + position;
        }

    }
}
