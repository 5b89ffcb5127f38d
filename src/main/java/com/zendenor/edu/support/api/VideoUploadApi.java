/*
 * Keeps a separate ApiService whose client allows long transfers, so uploads don't go through
 * Api's default-timeout client.
 */
package com.zendenor.edu.support.api;

import com.zendenor.edu.support.api.services.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * ApiService on the EMS server for video uploads, with timeouts long enough for large files; the
 * base URL follows the same "api.base.url" rule as Api.
 */
public class VideoUploadApi {

    private final ApiService apiService;

    VideoUploadApi() {
        // Connecting gets 30 s, but each read or write may wait up to 10 minutes without progress,
        // so a slow large upload is not cut off.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .build();
        apiService = Api.create(ApiService.BASE_URL, client);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
