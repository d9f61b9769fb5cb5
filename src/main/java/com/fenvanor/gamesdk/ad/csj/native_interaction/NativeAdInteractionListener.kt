/*
 * Bridges native express interstitial events to caller callbacks: after rendering succeeds it
 * displays mTTAd, then forwards show and dismiss to show and close.
 */
package com.fenvanor.gamesdk.ad.csj.native_interaction

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import java.lang.ref.WeakReference

class NativeAdInteractionListener(
    var mTTAd:TTNativeExpressAd?,
    var reference:WeakReference<Activity>,
    var close:()->Unit,
    var show:()->Unit
) : TTNativeExpressAd.AdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
    }

    override fun onAdShow(view: View, type: Int) {
        show()
    }

    override fun onRenderFail(view: View, msg: String?, code: Int) {
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        // Reads the Activity from the WeakReference only at this point, so the listener itself
        // does not keep it alive.
        mTTAd?.showInteractionExpressAd(reference.get())
    }

    override fun onAdDismiss() {
        close()

    }


}
