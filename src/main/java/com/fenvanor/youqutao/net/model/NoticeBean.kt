/*
 * Holds one notice parsed from JSON through @SerializedName; createTime is typed Any? so it takes
 * whatever JSON value arrives, and version holds a list of strings.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

data class NoticeBean(
    @SerializedName("app")
    var app: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("version")
    var version: List<String> = emptyList(),
    @SerializedName("create_time")
    var createTime: Any? = null
)
