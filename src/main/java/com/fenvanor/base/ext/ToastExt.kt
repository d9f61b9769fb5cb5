package com.fenvanor.base.ext

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.fenvanor.base.appContext
import com.fenvanor.base.databinding.CustomToastViewBinding

/**
 * A short toast in the custom_toast_view layout, centred on the screen. Called off the main
 * thread (ad SDK callbacks), it is posted to the main thread.
 */
fun toast(msg: String) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post { toast(msg) }
        return
    }
    val binding = CustomToastViewBinding.inflate(LayoutInflater.from(appContext))
    binding.tvMsg.text = msg
    val toast = Toast(appContext)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = binding.root
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

@JvmName("toastString")
fun String.toast() {
    toast(this)
}
