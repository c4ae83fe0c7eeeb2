package com.melrobex.kk.retrofit;

import com.melrobex.kk.request.HttpRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit service for the backend at HttpRequest.BASE_URL (request bodies as JSON),
 * through a client that signs each request and refreshes an expired token; a new service is made
 * when the address changes.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private IRetorfitService server;
    private String baseUrl;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) instance = new RetrofitManager();
        return instance;
    }

    public synchronized IRetorfitService getServer() {
        if (server == null || !HttpRequest.BASE_URL.equals(baseUrl)) {
            baseUrl = HttpRequest.BASE_URL;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RefreshTokenInterceptor())
                    .build();
            server = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(IRetorfitService.class);
        }
        return server;
    }
}
