package com.fenvanor.youqutao.entity

/**
 * 配置
 */
data class DebugConfigInfo(
    var release: Boolean = false,
    var debugHost: String = "",
    var debugChannel: String = ""
)
