package com.fenvanor.youqutao.net.model

/**
 * A login result (one-key, WeChat, phone or the H5 login page): time is in seconds, is_register
 * is "1" for a new account.
 */
data class ALiYunLoginBean(
    var player_id: String = "",
    var game_url: String = "",
    var time: Int = 0,
    var user_token: String = "",
    var sign: String = "",
    var token: String = "",
    var is_register: String = ""
)
