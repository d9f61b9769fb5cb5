/*
 * Resolves a color resource to its ARGB value through ContextCompat.
 */
package com.fenvanor.youqutao.ext

import android.content.Context

import androidx.core.content.ContextCompat

fun Context.color(colorId:Int):Int{
    return ContextCompat.getColor(this,colorId)
}
