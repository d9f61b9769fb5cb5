/*
 * Holds the parsed red bag configuration returned as JSON, with Gson mapping each snake_case key
 * to a property through @SerializedName. RedBagConfigBean is the root, holding a list of RedBag
 * entries and one RandomRedBag, while GameData describes a game role. Because every constructor
 * parameter has a default, Kotlin also generates a no-argument constructor, so keys missing from
 * the JSON keep these defaults.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

/**
 * gameData is typed Any?, so Gson fills it with its own generic maps, lists or primitives rather
 * than a GameData instance; randomRedBag defaults to an empty RandomRedBag instead of null.
 */
data class RedBagConfigBean(
    @SerializedName("game_data")
    var gameData: Any? = null,
    @SerializedName("money")
    var money: Double = 0.0,
    @SerializedName("red_bags")
    var redBags: MutableList<RedBag> = mutableListOf(),
    @SerializedName("register_red_bag")
    var registerRedBag: String = "",
    @SerializedName("register_red_bag_money")
    var registerRedBagMoney: String = "",
    @SerializedName("random_red_bag")
    var randomRedBag: RandomRedBag = RandomRedBag()
) {
    /**
     * level is an Int here, while power and both timestamps stay as the raw strings from the JSON.
     */
    data class GameData(
        /**
         * 游戏ID
         */
        @SerializedName("game_id")
        var gameId: String = "",
        /**
         * 游戏角色ID
         */
        @SerializedName("role_id")
        var roleId: String = "",
        /**
         * 游戏角色名
         */
        @SerializedName("role_name")
        var roleName: String = "",
        /**
         * 服务器ID
         */
        @SerializedName("server_id")
        var serverId: String = "",
        /**
         * 服务器名
         */
        @SerializedName("server_name")
        var serverName: String = "",
        /**
         * 角色等级
         */
        @SerializedName("level")
        var level: Int = 0,
        /**
         * 战力
         */
        @SerializedName("power")
        var power: String = "",
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        var createTime: String = "",
        /**
         * 更新时间
         */
        @SerializedName("update_time")
        var updateTime: String = ""
    )

    /**
     * level and money are Strings, unlike the numeric money on the root and on RandomRedBag, so
     * callers must parse them before doing any arithmetic.
     */
    data class RedBag(
        /**
         * id
         */
        @SerializedName("id")
        var id: String = "",
        /**
         * 对应等级
         */
        @SerializedName("level")
        var level: String = "",
        /**
         * 红包金额
         */
        @SerializedName("money")
        var money: String = "",
        /**
         * 状态
         */
        @SerializedName("status")
        var status: String = "",
        /**
         * 需要游玩天数
         */
        @SerializedName("need_play_day")
        var needPlayDay: Int = 0
    )

    /**
     * The three counts are stored exactly as sent, and nothing here checks that canGetNum equals
     * totalCanGetNum minus getNum.
     */
    data class RandomRedBag(
        /**
         * 每升级次
         */
        @SerializedName("every_level")
        var everyLevel: Int = 0,
        /**
         * 可领总金额
         */
        @SerializedName("money")
        var money: Double = 0.0,
        /**
         * 总可领次
         */
        @SerializedName("total_can_get_num")
        var totalCanGetNum: Int = 0,
        /**
         * 已领次
         */
        @SerializedName("get_num")
        var getNum: Int = 0,
        /**
         * 还可领次数
         */
        @SerializedName("can_get_num")
        var canGetNum: Int = 0,
    )
}
