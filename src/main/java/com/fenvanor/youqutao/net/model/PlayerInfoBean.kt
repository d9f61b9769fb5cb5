/*
 * Gson models for a player's account data returned by the server. The top-level bean holds
 * profile, partner, wallet and binding fields, plus a nested game description and a loosely typed
 * game-data payload. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor and any key missing from the JSON keeps its default value.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

/**
 * Flag fields such as the binding and authentication values are kept as strings exactly as the
 * JSON carries them, so callers compare string values rather than booleans. Because gameData is
 * declared Any?, Gson parses it into generic maps, lists and numbers, not into GameData.
 */
data class PlayerInfoBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("head_img") var headImg: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("real_name") var realName: String = "",
    @SerializedName("id_card_no") var idCardNo: String = "",
    @SerializedName("is_real_name_authentication") var isRealNameAuthentication: String = "",
    @SerializedName("share_code") var shareCode: String = "",
    @SerializedName("partner_lv") var partnerLv: String = "",
    @SerializedName("partner_no") var partnerNo: String = "",
    @SerializedName("partner_money") var partnerMoney: String = "",
    @SerializedName("platform_coin_num") var platformCoinNum: String = "",
    @SerializedName("level_red_bag_money") var levelRedBagMoney: String = "",
    @SerializedName("is_bind_wechat") var isBindWechat: String = "",
    @SerializedName("is_bind_alipay") var isBindAliPay: String = "",
    @SerializedName("game") var game: Game = Game(),
    @SerializedName("game_data") var gameData: Any? = null,
    @SerializedName("player_id") var playerId: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("game_player_id") var gamePlayerId: String = "",
    @SerializedName("is_bind_anchor") var isBindAnchor: String = ""
) {
    /**
     * Game metadata nested under the "game" key; its pay, audit and level values are also plain
     * strings.
     */
    data class Game(
        @SerializedName("name") var name: String = "",
        @SerializedName("short_name") var shortName: String = "",
        @SerializedName("icon_img") var iconImg: String = "",
        @SerializedName("is_pay") var isPay: String = "",
        @SerializedName("is_audit") var isAudit: String = "",
        @SerializedName("authentication_lv") var authenticationLv: String = ""
    )

    /**
     * Typed form of a role record; serverName defaults to a fixed placeholder text, and playerId
     * and level are numeric, unlike the string fields elsewhere.
     */
    data class GameData(
        @SerializedName("player_id") var playerId: Long = 0L,
        @SerializedName("role_id") var roleId: String = "",
        @SerializedName("role_name") var roleName: String = "",
        @SerializedName("server_id") var serverId: String = "",
        @SerializedName("server_name") var serverName: String = "未创建角色",
        @SerializedName("level") var level: Int = 0,
        @SerializedName("power") var power: String = "",
        @SerializedName("create_time") var createTime: String = "",
        @SerializedName("update_time") var updateTime: String = ""
    )
}
