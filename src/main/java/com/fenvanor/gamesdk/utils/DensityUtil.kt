/*
 * Converts between dp and pixels with the screen density.
 */
package com.fenvanor.gamesdk.utils

import android.content.Context

object DensityUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncation rounds: 3dp at density 1.5 gives 4.5+0.5, so 5px.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }


    fun px2dip(context: Context, pxValue: Float): Int {
        return (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
