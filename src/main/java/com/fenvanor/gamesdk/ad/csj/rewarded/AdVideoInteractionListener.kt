/*
 * Logs every rewarded-video event and forwards only two to the caller: show when the ad appears
 * and close when it closes. Reward verification is logged with all its values but triggers no
 * callback, so a caller learns nothing of the reward outcome through this listener.
 */
package com.fenvanor.gamesdk.ad.csj.rewarded

import android.os.Bundle
import com.fenvanor.base.ext.logI
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class AdVideoInteractionListener constructor(var show: () -> Unit, var close: () -> Unit):
    TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            logI("onAdShow")
            // Logs before invoking show, so the log entry appears even if the callback throws.
            show()
        }
        override fun onAdVideoBarClick() {
            logI("onAdVideoBarClick")
        }
        override fun onAdClose() {
            logI("onAdClose")
            close()
        }
        override fun onVideoComplete() {
            logI("onVideoComplete")
        }
        override fun onVideoError() {
            logI("onVideoError")
        }
        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?) {
            logI("onRewardVerify $rewardVerify $rewardAmount $rewardName $code $msg")
        }
        override fun onSkippedVideo() {
            logI("onSkippedVideo")
        }
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?
        ) {
        }
    }
