package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.fragment.CatalogZhuangyuanExpFragment;
import com.zendenor.edu.ui.fragment.ImageFragment;

/**
 * 状元经验 / 父母经验视频播放：简介、目录两页，videoType 为 championsExperience 或 parentalExperience
 */
public class VideoPlayerZhuangyuanExpActivity extends VideoPlayerActivity {

    public static void open(Context context, String videoType, int id, int cateId) {
        Intent intent = new Intent(context, VideoPlayerZhuangyuanExpActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("id", id);
        intent.putExtra("cateId", cateId);
        context.startActivity(intent);
    }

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
        catalogFragment = new CatalogZhuangyuanExpFragment();
        fragmentList.add(introductionFragment);
        fragmentList.add(catalogFragment);
    }

    @Override
    protected void setCatalogData(String courseListJson) {
        ((CatalogZhuangyuanExpFragment) catalogFragment).setData(courseListJson);
    }
}
