/*
 * Builds one OkHttpClient and Retrofit pair on the first getInstance call and stores the generated
 * allrxinternet service in the static _allrxinternet, so that field is null until getInstance has
 * run. The client caches responses on disk under the app's cache directory. Every call passes
 * through a header interceptor, a body-copying interceptor and a cache-control rewriter. Retrofit
 * converts bodies with Jackson and can return RxJava2 types.
 */
package com.mitetec.xyw.shop.net;

import android.content.Context;

import com.mitetec.xyw.app.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetDataManager {


    /**
     * Retrofit requires the base URL to end in "/", and relative paths in allrxinternet resolve
     * against it.
     */
    public static final String HOST = "https://shop.example/api/";//线上正式
    public static allrxinternet _allrxinternet;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private HashMap<String, String> maps = new HashMap<>();


    private static NetDataManager instance;

    public static NetDataManager getInstance() {
        if (null == instance) {
            instance = new NetDataManager();
        }
        return instance;
    }

    private String cacheName = "HttpCache";
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes; OkHttp evicts older entries beyond this size.
     */
    private long cacheFileSize = 1024 * 1024 * 100;// 100M

    private NetDataManager() {
        // Needs BaseApplication.getInstance() to be set, so getInstance must not run before the
        // application object exists.
        File cacheFile = new File(BaseApplication.getInstance().getCacheDir(), cacheName);
        Cache cache = new Cache(cacheFile, cacheFileSize);
        // Application interceptors run in the order added. The cache rewriter is also a network
        // interceptor, so it runs a second time around the real network call, which is skipped
        // when a response comes from cache.
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .retryOnConnectionFailure(true)   //失败重连
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(sLoggingInterceptor)
                .addInterceptor(sRewriteCacheControlInterceptor)
                .addNetworkInterceptor(sRewriteCacheControlInterceptor)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();



        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HOST)
                .build();

        _allrxinternet = retrofit.create(allrxinternet.class);

    }


    /**
     * Copies the request body, when there is one, into a local buffer and then proceeds with the
     * request unchanged.
     */
    private static final Interceptor sLoggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Buffer requestbuffer = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(requestbuffer);
            }
            return chain.proceed(request);
        }
    };

    /**
     * 在无网络的情况下读取缓存
     */
    private static final Interceptor sRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // When offline the request is forced to the cache; OkHttp then answers 504 if nothing
            // is cached.
            if (!isNetworkAvailable(BaseApplication.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            if (isNetworkAvailable(BaseApplication.getInstance())) {
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * 保存键值对
     *
     * @param key
     * @param value
     */
    public void putKey(String key, String value) {
        // The map belongs to the singleton, so values persist for the process until overwritten.
        maps.put(key, value);
    }

    /**
     * 判断网路状态，当前总是返回 true
     */
    public static boolean isNetworkAvailable(Context context) {
        return true;
    }

    public boolean containsKey(String key) {
        return maps.containsKey(key);
    }
}
