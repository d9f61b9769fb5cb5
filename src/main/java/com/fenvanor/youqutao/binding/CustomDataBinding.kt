/*
 * Data-binding adapter for a "checked" attribute on an RTextView: a checked view gets a blue
 * background with white text, and an unchecked view gets a white background with dark grey text.
 */
package com.fenvanor.youqutao.binding

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.ruffian.library.widget.RTextView

@BindingAdapter(value = ["checked"], requireAll = false)
fun RTextView.setWithdrawItemBackGround(checked: Boolean){
    this.helper.backgroundColorNormal = if (checked) {
        Color.parseColor("#128DD8")
    } else {
        Color.parseColor("#FFFFFF")
    }
    this.helper.textColorNormal = if (checked) {
        Color.parseColor("#FFFFFF")
    } else {
        Color.parseColor("#333333")
    }
}
