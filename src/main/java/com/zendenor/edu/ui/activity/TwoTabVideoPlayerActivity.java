/*
 * Narrows VideoPlayerActivity to a layout with only an introduction tab and a catalog tab: it
 * picks the layout and the two tab views, and fills the fragment list with an ImageFragment
 * followed by the catalog fragment the subclass creates.
 */
package com.zendenor.edu.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.fragment.ImageFragment;

/**
 * 只有简介、目录两页的视频播放（activity_video_player_savant_solve）
 */
public abstract class TwoTabVideoPlayerActivity extends VideoPlayerActivity {

    protected abstract Fragment newCatalogFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player_savant_solve;
    }

    @Override
    protected TextView[] findTabs() {
        return new TextView[]{findViewById(R.id.tv_one), findViewById(R.id.tv_two)};
    }

    @Override
    protected void initFragments() {
        introductionFragment = new ImageFragment();
        catalogFragment = newCatalogFragment();
        // Added in the same order as findTabs returns the tabs.
        fragmentList.add(introductionFragment);
        fragmentList.add(catalogFragment);
    }
}
