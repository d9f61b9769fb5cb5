/*
 * Downloads a picture on a new thread, decodes it into a Bitmap, and goes back to the main thread
 * to save it to the gallery. It reports the outcome as a toast. A failed download and a failed
 * save give the same error toast.
 */
package com.mitetec.xyw.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.fenvanor.gamesdk.utils.DownLoadSaveImg;
import com.mitetec.xyw.app.BaseApplication;

import java.io.InputStream;
import java.net.URL;

/**
 * Saves a picture from the net (the VIP group's QR code) into the album, off the main thread.
 */
public class BitmapUtils {

    public static void getBitmap(String url) {
        // The Handler is bound to the main looper whatever thread calls getBitmap. This lets the
        // toasts and the save run on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            // try-with-resources closes the stream. A bad URL, a network error or a decode failure
            // lands in the catch and leaves bitmap null.
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data that is not an image, so that case also ends
                // in the error toast.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // bitmap is reassigned inside the try, so it is not effectively final. The lambda
            // below needs this final copy to capture it.
            Bitmap picture = bitmap;
            main.post(() -> {
                if (picture == null) ToastUtils.error("保存失败");
                else DownLoadSaveImg.INSTANCE.saveImageToGallery(BaseApplication.getAppContext(), picture,
                        ok -> {
                            if (ok) ToastUtils.info("保存成功");
                            else ToastUtils.error("保存失败");
                            return kotlin.Unit.INSTANCE;
                        });
            });
        }).start();
    }
}
