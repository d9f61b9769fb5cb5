/*
 * Maps WebView request URLs under h5BoxHost to files in the app's assets, so they can be answered
 * locally. Returning null leaves the request to its normal handling.
 */
package com.fenvanor.gamesdk.utils

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse

import com.fenvanor.base.ext.logE
import com.fenvanor.gamesdk.H5GameSdk

import java.io.FileNotFoundException
import java.io.InputStream

/**
 * description: 拦截网络js url 返回本地js assets资源
 */
object LocalAssets {

    /**
     * Matched anywhere in the URL, ignoring case; it can be reassigned at runtime.
     */
    var h5BoxHost = "https://v3.h5.game.example/"

    fun getLocalAssetsStream(context: Context, url: String): WebResourceResponse? {
        if (url.contains(h5BoxHost, true)) {
            // Flavor "daw" reads from BoxRes/, any other from H5Res/; for example host+"js/a.js"
            // becomes "H5Res/js/a.js".
            val newUrl: String = if (H5GameSdk.getFlavor() == "daw") {
                url.replace(h5BoxHost, "BoxRes/")
            } else {
                url.replace(h5BoxHost, "H5Res/")
            }
            logE("old url->$url new url->$newUrl")

            val assetManager = context.assets
            try {
                val inputStream: InputStream = assetManager.open(newUrl)
                //解析出文件类型
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(
                        newUrl
                    )
                )
                // The stream is handed to the response and is not closed here; the MIME type is
                // null for an unknown extension.
                return WebResourceResponse(mimeType, "UTF-8", inputStream)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A missing asset or a URL without the host yields null.
        return null
    }
}
