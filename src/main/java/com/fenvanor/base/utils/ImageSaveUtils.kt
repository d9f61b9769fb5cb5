/*
 * Downloads an image from a URL into a Bitmap and writes it as a JPEG into the MediaStore image
 * collection, then announces it to the media scanner and shows a toast. saveNet2Album gets the
 * bitmap from getBitmap, which downloads on a worker thread and blocks the caller until it ends,
 * then names the file after the URL's last path segment and hands off to save2Album. save2Album
 * inserts a MediaStore row, compresses into it, and in its finally block closes the stream, calls
 * onSaveSuccess and recycles the bitmap. The context must be an Activity, because toasts and the
 * broadcast go through runOnUiThread after a cast.
 */
package com.fenvanor.base.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.toast

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object ImageSaveUtils {

    /**
     * 通过网络图片路径 保存到本地相册
     * */
    fun saveNet2Album(context: Context, url: String) {
        val bitmap = getBitmap(url)
        val list = url.split(Regex("/"))
        val deFileName = list[list.size - 1]
        if (bitmap != null) {
            save2Album(context, bitmap, deFileName)
        } else {
            logI("bitmap must not be null")
        }
    }

    /**
     * 保存图片到相册
     * */
    fun save2Album(context: Context, bitmap: Bitmap, fileName: String) {
        val fileDir = File(Environment.getExternalStorageDirectory(), "share_img")
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }

        // This File is used only for the scanner broadcast, while the bytes go through the
        // MediaStore URI.
        val file = File(fileDir, fileName)
        val values = ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // From API 29 the row is placed under Pictures/share_img through RELATIVE_PATH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + fileDir.name
            )
            values.put(MediaStore.Images.Media.IS_PENDING, false)
        }
        val insertUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        );
        // When no row is created the method returns before the try, so the bitmap is not recycled.
        if (insertUri == null) {
            Log.e("SavePic", "error: insertUri = NULL!")
            return
        }
        var fos: OutputStream? = null
        try {
            fos = context.contentResolver.openOutputStream(insertUri)
                ?: throw FileNotFoundException(insertUri.toString())
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            (context as Activity).runOnUiThread {
                toast("保存失败")
            }
        } finally {
            try {
                // onSaveSuccess runs only when a stream was opened and flush and close did not
                // throw.
                fos?.let {
                    it.flush()
                    it.close()
                    onSaveSuccess(context, file)

                }
            } catch (e: IOException) {
                e.printStackTrace();
                (context as Activity).runOnUiThread {
                    toast("保存失败")
                }
            }
            // Once the try is reached, the bitmap is recycled on success and on failure, so
            // callers must not reuse it.
            bitmap.recycle();
        }
    }

    private fun onSaveSuccess(context: Context, file: File) {
        (context as Activity).runOnUiThread {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            );
            toast("保存成功")
        }
    }

    /**
     * 获取网络图片 转成 bitmap
     * */
    private fun getBitmap(url: String): Bitmap? {
        // 图像bitmap
        var bitmap: Bitmap? = null;
        // 开启线程解析
        val thread = Thread {
            var imageUrl: URL? = null;
            try {
                imageUrl = URL(url);
            } catch (e: MalformedURLException) {
                e.printStackTrace();
            }

            try {
                val urlCon = imageUrl?.openConnection();
                // A malformed URL leaves imageUrl null, so the thread exits and bitmap stays null.
                val conn = urlCon as? HttpURLConnection ?: return@Thread;
                conn.doInput = true;
                conn.connect();
                // 输入流
                val ips = conn.getInputStream();
                // bimtap工厂
                bitmap = BitmapFactory.decodeStream(ips);
                // 关闭输入流
                ips.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }

        }
        thread.start();
        // 等待下载线程结束后再返回结果
        thread.join();
        // join makes the worker's write to bitmap visible here, and null means download or decode
        // failed.
        return bitmap

    }

}
