/*
 * Builds three Retrofit ApiService instances once, at construction, and hands them out through
 * getters. All three share one OkHttpClient, a Gson converter for bodies and an RxJava call
 * adapter, so service methods can return Observables.
 */
package com.zendenor.edu.support.api;

import com.zendenor.edu.support.api.services.ApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The three backend services: the EMS server (getApiService), the exam and user-info server
 * (getApiService2) and the question-bank and homework server (getApiService3). The code names one
 * address, ApiService.BASE_URL, so all three use it; the JVM system property "api.base.url"
 * replaces it for all three when set. The token travels in each request body, not in a header.
 */
public class Api {

    private final ApiService apiService;
    private final ApiService apiService2;
    private final ApiService apiService3;

    Api() {
        // One client serves all three services, so they share its connection pool and dispatcher;
        // it keeps OkHttp's default timeouts.
        OkHttpClient client = new OkHttpClient();
        apiService = create(ApiService.BASE_URL, client);
        apiService2 = create(ApiService.BASE_URL, client);
        apiService3 = create(ApiService.BASE_URL, client);
    }

    /**
     * Builds an ApiService on baseUrl, or on "api.base.url" when that property is set; a missing
     * trailing "/" is added, as Retrofit requires it.
     */
    static ApiService create(String baseUrl, OkHttpClient client) {
        // The property is read on each create call, so it must be set before Api or VideoUploadApi
        // is built; instances already built keep the URL they started with.
        String url = System.getProperty("api.base.url", baseUrl);
        if (!url.endsWith("/")) {
            url += "/";
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ApiService getApiService2() {
        return apiService2;
    }

    public ApiService getApiService3() {
        return apiService3;
    }
}
