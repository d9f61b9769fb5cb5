/*
 * Captures a view as a bitmap and sends it to WeChat through the shared wxApi as an image message
 * with a 150x150 PNG thumbnail. Both share functions build the same request. Only the scene
 * argument, which defaults to a chat session, decides where the message goes.
 */
package com.fenvanor.youqutao.utils

import android.graphics.Bitmap
import android.view.View
import com.fenvanor.base.ext.logI
import com.fenvanor.base.utils.CaptureUtils
import com.fenvanor.youqutao.wxApi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream

object Share2WechatUtil {
    /**
     * Thumbnail width and height in pixels. The scaling call ignores the source aspect ratio.
     */
    private const val THUMB_SIZE = 150

    fun shareImage(view: View, scene: Int = SendMessageToWX.Req.WXSceneSession) {
        val bitmap = CaptureUtils.captureView(view)
        //初始化WXImageObject和WXMediaMessage对象
        val imageObject = WXImageObject(bitmap)
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        if (bitmap == null) {
            logI("分享出错")
            return
        }
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        bitmap!!.recycle()
        message.thumbData = bmpToByteArray(thumbBmp)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // The id is the prefix plus the current milliseconds, so "img" at time 1000 gives
        // "img1000", and calls made in different milliseconds get distinct ids.
        req.transaction = buildTransaction("img")
        req.message = message
        req.scene = scene
        wxApi.sendReq(req)
    }


    /**
     * Sends the same WeChat image request as shareImage, with scene choosing the target.
     */
    fun shareImage2Qq(view: View, scene: Int = SendMessageToWX.Req.WXSceneSession) {
        val bitmap = CaptureUtils.captureView(view)
        //初始化WXImageObject和WXMediaMessage对象
        val imageObject = WXImageObject(bitmap)
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        if (bitmap == null) {
            logI("分享出错")
            return
        }
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        bitmap!!.recycle()
        message.thumbData = bmpToByteArray(thumbBmp)
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = message
        req.scene = scene
        wxApi.sendReq(req)
    }

    private fun bmpToByteArray(bm: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless and ignores the quality value of 100, so the byte size depends only on
        // the thumbnail's pixels.
        bm.compress(Bitmap.CompressFormat.PNG, 100, output)
        return output.toByteArray()
    }

    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }
}
