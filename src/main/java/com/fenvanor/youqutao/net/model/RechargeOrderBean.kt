/*
 * Holds one recharge order record as Gson reads it from JSON, with @SerializedName mapping the
 * snake_case keys onto camelCase properties. Because every property has a default, Kotlin
 * generates a no-argument constructor, so absent keys keep these defaults, while an explicit JSON
 * null sets the property to null.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

/**
 * paymentNo is typed Any, so Gson keeps whatever JSON shape arrives: a string, number, list or
 * map.
 */
data class RechargeOrderBean(
    var id: Int? = 0,
    @SerializedName("order_no")
    var orderNo: String? = "",
    @SerializedName("player_id")
    var playerId: Int? = 0,
    @SerializedName("date_day")
    var dateDay: Int? = 0,
    var price: String? = "",
    var status: Int? = 0,
    @SerializedName("pay_type")
    var payType: Int? = 0,
    var title: String? = "",
    @SerializedName("game_id")
    var gameId: Int? = 0,
    @SerializedName("game_sid")
    var gameSid: Int? = 0,
    var type: String? = "",
    var extra: String? = "",
    @SerializedName("payment_no")
    var paymentNo: Any? = Any(),
    @SerializedName("is_send")
    var isSend: Int? = 0,
    @SerializedName("create_time")
    var createTime: String? = "",
    @SerializedName("update_time")
    var updateTime: String? = "",
    @SerializedName("task_id")
    var taskId: Int? = 0,
    @SerializedName("anchor_identity")
    var anchorIdentity: String? = "",
    @SerializedName("user_date")
    var userDate: Int? = 0,
    var sex: Int? = 0
)
