/*
 * Logs each stage of the app download an ad can trigger: active, paused, failed, finished and
 * installed. Byte counts, file and app names are not used, and the idle state logs nothing.
 */
package com.fenvanor.gamesdk.ad.csj.rewarded

import com.fenvanor.base.ext.logI
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AdVideoDownLoadListener :TTAppDownloadListener{
    override fun onIdle() {
    }
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        logI("下载中")
    }
    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        logI("下载暂停")
    }
    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        logI("下载失败")
    }
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        logI("下载完成")
    }
    override fun onInstalled(fileName: String?, appName: String?) {
        logI("安装完成")
    }
}
