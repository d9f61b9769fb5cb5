package com.fenvanor.gamesdk.ad.csj

/**
 * Fields default to empty strings, so reading them never yields null.
 */
class CSJAdInfo {
    var appCode: String = ""//广告appid
    var cp_ad_id: String = ""//广告id 插屏
    var video_ad_id: String = ""//广告id 视频
    var kp_ad_id: String = ""//广告id 开屏
}
