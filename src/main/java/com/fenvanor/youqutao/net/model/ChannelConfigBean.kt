/*
 * Holds a channel's configuration as plain mutable data: a Box section, a GameMenu section, an
 * untyped website list and two download URLs.
 */
package com.fenvanor.youqutao.net.model

/**
 * Every property has a default, so a no-argument instance gets empty nested sections, an empty
 * list and empty URL strings; only android_download_url may also hold null.
 */
data class ChannelConfigBean(
    var box: Box = Box(),
    var game_menu: GameMenu = GameMenu(),
    var website: List<Any> = listOf(),
    var android_download_url: String? = "",
    var ios_download_url: String = ""
) {
    /**
     * Its numeric fields are plain Int values defaulting to 0, and data class equality compares
     * all ten fields.
     */
    data class Box(
        var channel_id: Int = 0,
        var channel: String = "",
        var status: Int = 0,
        var game: Int = 0,
        var shop: Int = 0,
        var gift: Int = 0,
        var vip: Int = 0,
        var myself: Int = 0,
        var create_time: String = "",
        var update_time: String = ""
    )

    /**
     * GameMenu repeats several Box field names and has its own box Int, yet the two classes are
     * independent; equality here covers all fifteen fields.
     */
    data class GameMenu(
        var channel_id: Int = 0,
        var channel: String = "",
        var status: Int = 0,
        var red_bag_web: Int = 0,
        var red_bag_app: Int = 0,
        var partner: Int = 0,
        var promotion: Int = 0,
        var box: Int = 0,
        var close: Int = 0,
        var gift: Int = 0,
        var vip: Int = 0,
        var myself: Int = 0,
        var create_time: String = "",
        var update_time: String = "",
        var anchor_red_bag: Int = 0
    )
}
