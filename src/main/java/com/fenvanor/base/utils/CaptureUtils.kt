package com.fenvanor.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object CaptureUtils {

    /**
     * Draws the view, as laid out now, into a new bitmap of its size.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
