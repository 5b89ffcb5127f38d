/*
 * Static wrappers that pass a caller-built JSON parameter object straight to the service from
 * ApiFactory and return its Observable, leaving threading and subscription to the caller.
 */
package com.zendenor.edu.ui.activity;

import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.response.SubCategoryResponse;
import com.zendenor.edu.support.api.models.response.UploadVideoListResponse;
import com.google.gson.JsonObject;

import rx.Observable;

/**
 * 视频上传管理相关接口
 */
public class VideoApi {

    /**
     * dealStatus 0 上架, 1 下架, 2 删除
     */
    public static Observable<BaseResponse> dealUploadVideo(JsonObject params) {
        // Adds nothing to params, so the caller must already have put dealStatus and the video's
        // fields into them.
        return ApiFactory.getApi().getApiService().updateVideoStatus(params);
    }

    public static Observable<UploadVideoListResponse> getUploadVideoList(JsonObject params) {
        return ApiFactory.getApi().getApiService().getUploadVideoInfo(params);
    }

    /**
     * Same pass-through as the two methods above, so the caller applies schedulers before
     * subscribing.
     */
    public static Observable<SubCategoryResponse> getSubCategoryList(JsonObject params) {
        return ApiFactory.getApi().getApiService().showSubCategory(params);
    }
}
