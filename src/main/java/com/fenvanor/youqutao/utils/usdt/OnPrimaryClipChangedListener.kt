package com.fenvanor.youqutao.utils.usdt

/**
 * 剪切板变化监听器
 */
interface OnPrimaryClipChangedListener {
    /**
     * 剪切板内容改变
     */
    fun onPrimaryClipChanged()
}
