/*
 * Downloads an image from a URL in a lifecycle coroutine and decodes it to a bitmap. It then
 * writes the bitmap as a JPEG into the public DCIM directory, registers it with MediaStore and
 * broadcasts a media scan. downLoadImg calls start first and hands the bitmap to
 * saveImageToGallery. The Boolean that method reports is moved to the main thread, where it is
 * toasted before end is called.
 */
package com.fenvanor.gamesdk.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import androidx.lifecycle.LifecycleCoroutineScope

import com.fenvanor.base.ext.toast

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownLoadSaveImg {

    fun downLoadImg(
        context: Context,
        lifecycle: LifecycleCoroutineScope,
        filePath: String,
        start: () -> Unit = {},
        end: () -> Unit = {}
    ) {
        // start runs on the caller's thread before the path is checked.
        start()
        try {
            // An empty filePath launches nothing.
            if (!TextUtils.isEmpty(filePath)) {
                // Download and decoding run on the IO dispatcher. The launched coroutine belongs
                // to the lifecycle scope, so it is cancelled with it. A failed download or decode
                // ends in the handler, as the catches below do for the caller's thread.
                lifecycle.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                    toast("保存失败！")
                    // The handler is not on the main thread, so end is dispatched to Main through
                    // the same scope.
                    lifecycle.launch(Dispatchers.Main) { end() }
                    e.printStackTrace()
                }) {
                    val url = URL(filePath)
                    val inputStream = url.openStream()
                    // decodeStream gives null for data it cannot decode, so the b!! below throws
                    // and the handler runs.
                    val b = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                    saveImageToGallery(context, b!!) {
                        // saveImageToGallery calls result on this IO coroutine, so a child
                        // coroutine moves the toast and end to Main.
                        launch(Dispatchers.Main) {
                            if (!it) toast("保存失败！")
                            else toast("保存成功！")
                            end()
                        }

                    }
                }
            }
        } catch (e: IOException) {
            // Only exceptions thrown before the coroutine starts reach these catches.
            toast("保存失败！")
            end()
            e.printStackTrace()
        } catch (e: Exception) {
            toast("保存失败！")
            end()
            e.printStackTrace()
        }
    }

    /**
     * 保存图片到图库
     */
    fun saveImageToGallery(
        context: Context,
        mBitmap: Bitmap,
        result: (Boolean) -> Unit = {}
    ) {
        val sdStatus = Environment.getExternalStorageState()
        // Returning here reports false, so the caller's end() is still called.
        if (sdStatus != Environment.MEDIA_MOUNTED) {
            toast("sdcard未使用")
            result(false)
            return
        }
        // The JPEG goes straight into the DCIM root, which is created if it is absent.
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val appDir = file.absoluteFile
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The name is the current time in milliseconds plus ".jpg".
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file1 = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file1)
            // Quality 100 is the highest JPEG quality.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // 把文件插入到系统图库
            try {
                // A FileNotFoundException here is only logged, and success is still reported.
                MediaStore.Images.Media.insertImage(
                    context.contentResolver, file1
                        .absolutePath, fileName, null
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            //最后通知图库更新
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(file1)
                )
            )
            // true is reported once the file is written and the broadcast is sent.
            result(true)
        } catch (e: FileNotFoundException) {
            // Failing to open or write the output file reports false.
            result(false)
            e.printStackTrace()
        } catch (e: IOException) {
            result(false)
            e.printStackTrace()
        }
    }

}
