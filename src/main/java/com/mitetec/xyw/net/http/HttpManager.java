/*
 * Builds one shared Retrofit client on first use and hands out service proxies from it, so every
 * service shares the same timeouts, JSON conversion and Observable return type.
 */
package com.mitetec.xyw.net.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older version's Retrofit client for its game API (the host of PlayGamePresenter's
 * gameTiyanInfo call).
 */
public class HttpManager {

    public static final String BASE_URL = "http://game-api.example/";

    private static HttpManager instance;
    private final Retrofit retrofit;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Gson turns each JSON body into the declared BaseResponse type, the RxJava2 adapter lets
        // service methods return Observable, and relative service paths resolve against the base
        // URL, which Retrofit requires to end in a slash.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpManager newInstance() {
        // Because the method is synchronized, concurrent first calls still build one instance;
        // despite the name, later calls return that same instance.
        if (instance == null) instance = new HttpManager();
        return instance;
    }

    public <S> S createService(Class<S> service) {
        // Each call builds a new proxy for the interface over the same client.
        return retrofit.create(service);
    }
}
