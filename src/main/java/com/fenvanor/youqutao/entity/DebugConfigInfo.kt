package com.fenvanor.youqutao.entity

/**
 * 配置
 */
data class DebugConfigInfo(
    var isRelease: Boolean = false,
    var debugHost: String = "",
    var debugChannel: String = ""
)
