/*
 * Offers two static wrappers around Glide that load a URL into an ImageView; they keep no state
 * and differ only in the circle crop.
 */
package com.mitetec.xyw.imgloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures by URL with Glide.
 */
public class GlideImgManager {

    /**
     * Glide.with(context) ties the request to that context's lifecycle.
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
