package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.ui.fragment.CatalogZhuangyuanExpFragment;

/**
 * 状元经验 / 父母经验视频播放：简介、目录两页，videoType 为 championsExperience 或 parentalExperience
 */
public class VideoPlayerZhuangyuanExpActivity extends TwoTabVideoPlayerActivity {

    public static void open(Context context, String videoType, int id, int cateId) {
        Intent intent = new Intent(context, VideoPlayerZhuangyuanExpActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("id", id);
        intent.putExtra("cateId", cateId);
        context.startActivity(intent);
    }

    @Override
    protected Fragment newCatalogFragment() {
        return new CatalogZhuangyuanExpFragment();
    }

    @Override
    protected void setCatalogData(String courseListJson) {
        ((CatalogZhuangyuanExpFragment) catalogFragment).setData(courseListJson);
    }
}
