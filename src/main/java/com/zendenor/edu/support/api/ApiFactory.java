/*
 * Hands out one shared Api and one shared VideoUploadApi, each built on its first request and
 * reused by later calls.
 */
package com.zendenor.edu.support.api;

public class ApiFactory {
    static Api api;
    static VideoUploadApi videoUploadApi;

    public static Api getApi() {
        if (api == null) {
            api = new Api();
        }
        return api;
    }

    public static VideoUploadApi getVideoUploadApi(){
        if (videoUploadApi == null) {
            videoUploadApi = new VideoUploadApi();
        }

        return videoUploadApi;
    }
}
