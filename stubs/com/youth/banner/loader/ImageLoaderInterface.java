/*
 * Small working replacement for Banner 1.4's ImageLoaderInterface (com.youth.banner): makes a
 * page's view and shows one image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
