/*
 * Reuses the VideoPlayerActivity screen but fetches its course data from the mall video endpoint,
 * keyed by the int id passed to start. Only the loading step is replaced; the fetched data goes
 * into the inherited showVideo.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CourseListObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 商城推荐课程播放，与VideoPlayerActivity相同的三页，课程数据来自showEmallVideo
 */
public class EmallVideoPlayerActivity extends VideoPlayerActivity {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EmallVideoPlayerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The mall video list has the same shape as a course list, so it is read as one.
     */
    @Override
    protected void loadVideo() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("id", id);
        showLoading(getString(R.string.load_tips));
        apiService.showEmallVideo(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // Needs both a success flag and non-null data; a successful reply with no data
                    // falls through to the token check and then to the message toast.
                    if (response.success() && response.getData() != null) {
                        Gson gson = new Gson();
                        // Round-trips the response data through JSON, so whatever type getData
                        // returns is rebuilt as a CourseListObj.
                        showVideo(gson.fromJson(gson.toJson(response.getData()), CourseListObj.class));
                    } else if (response.tokenLost()) {
                        tokenLost();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    // A network failure only clears the loading dialog; the user sees no message.
                    hideLoading();
                    throwable.printStackTrace();
                });
    }
}
