/*
 * Holds values returned by a login; with no @SerializedName, any name-based mapping uses the
 * property names as written.
 */
package com.fenvanor.youqutao.net.model

data class PhonePassLoginBean(
    var token: String = "",
    var time: Int = 0,
    var channel: String = "",
    var sign: String = "",
    var game_url: String = "",
    var user_token: String = "",
    var gameSingleUrl: String = "",
    var is_register: Boolean = false,
)
