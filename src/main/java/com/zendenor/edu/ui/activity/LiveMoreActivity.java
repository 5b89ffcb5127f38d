/*
 * Shows one kind of live lesson, split into one page per subject. open passes the kind as the
 * "type" extra, and onCreate wires the views before it asks the server for the subjects of the
 * user's grade. A successful reply goes to initFragment, which builds one LiveListFragment per
 * subject, gives each the subject and the type, and hands the pages to the pager and the tab bar.
 * A keyboard search pushes the term into the pages held in fragmentList, so a search made before
 * the subjects arrive reaches no page.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.TabFragmentAdapter;
import com.zendenor.edu.ui.fragment.LiveListFragment;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多直播：按学科分页，type 1 正在直播，2 直播预约，3 直播回顾
 */
public class LiveMoreActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Tab strip of subject titles, bound to the pager only once initFragment has the subject list.
     */
    private NavitationFollowScrollLayout bar;
    private NoScrollViewPager viewpager;
    private EditText et_search;
    /**
     * Pages in subject order; initFragment clears and refills it, and search casts every entry to
     * LiveListFragment, so nothing else may be added here.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Handed unchanged to every page through its arguments, so all subject pages list the same
     * kind of lesson.
     */
    private int type;

    public static void open(Context context, int type) {
        Intent intent = new Intent(context, LiveMoreActivity.class);
        // Read back in onCreate under the same key.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_more);
        // A start without the extra falls back to 1.
        type = getIntent().getIntExtra("type", 1);
        initView();
        // Runs after initView because the reply handler uses viewpager and bar, which initView
        // looks up.
        getXueKe();
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        bar = findViewById(R.id.bar);
        viewpager = findViewById(R.id.viewpager);
        et_search = findViewById(R.id.et_search);
        viewpager.setNoScroll(false);
        iv_back.setOnClickListener(this);
        // Only the keyboard's search action is handled; returning false for any other action
        // leaves it to the default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The term is trimmed, and an empty term is still passed on to the pages.
                search(et_search.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /**
     * Every page keeps the term; pages whose view exists reload now, the others when created.
     */
    private void search(String likeSearch) {
        // Empty until the subjects have loaded, so this loop does nothing before then.
        for (Fragment fragment : fragmentList) {
            ((LiveListFragment) fragment).setLikeSearch(likeSearch);
        }
    }

    private void getXueKe() {
        JsonObject jsonObject = new JsonObject();
        // The request carries the stored token and the grade id, so the subjects depend on the
        // grade the user has chosen.
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("k12Id", FastData.getNianjiK12Id());
        // Each of the two callbacks below hides this dialog, so it closes on a reply and on an
        // error alike.
        showLoading(getString(R.string.load_tips));
        apiService.showYuKeXueKe(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        initFragment(response.getData());
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        // finish removes this screen, so going back from the login page does not
                        // return to a page that has no session.
                        LoginActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    hideLoading();
                    // A failed request is only printed: no toast is shown and the pager stays
                    // without pages.
                    throwable.printStackTrace();
                });
    }

    private void initFragment(List<XuekeObj> xuekeList) {
        // A null or empty list leaves any earlier pages and adapter as they were.
        if (xuekeList == null || xuekeList.size() == 0) {
            return;
        }
        // Title i labels page i, because both arrays are filled in the same loop.
        String[] titles = new String[xuekeList.size()];
        fragmentList.clear();
        for (int i = 0; i < xuekeList.size(); i++) {
            titles[i] = xuekeList.get(i).getName();
            LiveListFragment fragment = new LiveListFragment();
            Bundle bundle = new Bundle();
            // The subject travels as a Serializable under "data", next to the type under "type".
            bundle.putSerializable("data", xuekeList.get(i));
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // A new adapter is set on each call, which replaces any pages built before.
        viewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragmentList));
        bar.setViewPager(this, titles, viewpager, R.color.color_text1, R.color.color_yellow, 16, 16, 8, true, R.color.color_yellow, 0f, 15, 15, 120);
        bar.setBgLine(this, 1, R.color.color_white);
        bar.setNavLine(this, 3, R.color.color_yellow);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only view registered with this listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
