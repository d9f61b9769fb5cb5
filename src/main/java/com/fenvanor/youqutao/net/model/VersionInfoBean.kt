package com.fenvanor.youqutao.net.model

/**
 * is_show 1 means the app passed review.
 */
data class VersionInfoBean(
    var is_show: Int = 0,
    var extra: Extra? = null
)
