package com.fenvanor.gamesdk.ad.ylh

/**
 * Both fields start empty. YLHAdUtils reads videoId as the ad slot ID.
 */
class YLHAdInfo {
    /**
     * 腾讯广告 appCode
     */
    var appCode = ""

    /**
     * 腾讯广告 广告位ID
     */
    var videoId = ""
}
