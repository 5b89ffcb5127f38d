/*
 * Opens the video player with a two-page layout whose catalog is a CatalogSavantSolveFragment.
 * Every video request built through addVideoParams sends videoType savantSolve and the ytName
 * given to open.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.ui.fragment.CatalogSavantSolveFragment;
import com.google.gson.JsonObject;

/**
 * 学霸解题视频播放：简介、目录两页
 */
public class VideoPlayerSavantSolveActivity extends TwoTabVideoPlayerActivity {

    public static void open(Context context, String ytName, int id, int cateId) {
        Intent intent = new Intent(context, VideoPlayerSavantSolveActivity.class);
        intent.putExtra("ytName", ytName);
        intent.putExtra("id", id);
        intent.putExtra("cateId", cateId);
        context.startActivity(intent);
    }

    @Override
    protected Fragment newCatalogFragment() {
        return new CatalogSavantSolveFragment();
    }

    /**
     * Runs only once the catalog's view exists. The cast relies on newCatalogFragment above having
     * created the catalog.
     */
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
