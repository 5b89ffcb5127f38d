/*
 * Plays a champion-experience or parent-experience video with two pages: a readme page and a
 * CatalogZhuangyuanExpFragment catalog. The videoType given to open is stored in the Intent under
 * the key that the base request hook reads. The readme gets the current video from the same JSON
 * the catalog receives.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.support.api.models.bean.CourseListObj;
import com.zendenor.edu.ui.fragment.CatalogZhuangyuanExpFragment;
import com.zendenor.edu.ui.fragment.ReadMeFragment;
import com.google.gson.Gson;

/**
 * 状元经验 / 父母经验视频播放：简介（发布者、院校，ReadMeFragment）、目录两页，videoType 为
 * championsExperience 或 parentalExperience
 */
public class VideoPlayerZhuangyuanExpActivity extends TwoTabVideoPlayerActivity {

    /**
     * Created in initFragments. setCatalogData relies on it already being set.
     */
    private ReadMeFragment readMeFragment;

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
    protected void initFragments() {
        readMeFragment = new ReadMeFragment();
        catalogFragment = newCatalogFragment();
        fragmentList.add(readMeFragment);
        fragmentList.add(catalogFragment);
    }

    /**
     * Both pages' views exist once the catalog's does, so the readme gets the video here too.
     */
    @Override
    protected void setCatalogData(String courseListJson) {
        ((CatalogZhuangyuanExpFragment) catalogFragment).setData(courseListJson);
        // Parses the JSON back into a CourseListObj only to take thisVideo. A null thisVideo is
        // passed on as it is.
        readMeFragment.setCourseObj(new Gson().fromJson(courseListJson, CourseListObj.class).getThisVideo());
    }
}
