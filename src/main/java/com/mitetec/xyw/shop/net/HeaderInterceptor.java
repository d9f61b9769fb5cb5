package com.mitetec.xyw.shop.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Marks every shop request as this app's (app_type 2), as the screens' own parameters do.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("app_type", "2").build());
    }
}
