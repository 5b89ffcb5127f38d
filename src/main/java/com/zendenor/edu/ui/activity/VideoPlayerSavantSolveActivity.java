package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.fragment.CatalogSavantSolveFragment;
import com.zendenor.edu.ui.fragment.ImageFragment;
import com.google.gson.JsonObject;

/**
 * 学霸解题视频播放：简介、目录两页
 */
public class VideoPlayerSavantSolveActivity extends VideoPlayerActivity {

    public static void open(Context context, String ytName, int id, int cateId) {
        Intent intent = new Intent(context, VideoPlayerSavantSolveActivity.class);
        intent.putExtra("ytName", ytName);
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
        catalogFragment = new CatalogSavantSolveFragment();
        fragmentList.add(introductionFragment);
        fragmentList.add(catalogFragment);
    }

    @Override
    protected void setCatalogData(String courseListJson) {
        ((CatalogSavantSolveFragment) catalogFragment).setData(courseListJson);
    }

    @Override
    protected void addVideoParams(JsonObject params) {
        params.addProperty("videoType", "savantSolve");
        params.addProperty("ytName", getIntent().getStringExtra("ytName"));
    }
}
