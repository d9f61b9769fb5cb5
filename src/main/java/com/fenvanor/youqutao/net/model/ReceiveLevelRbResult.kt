/*
 * Gson-mapped reply with an added amount and a money value, both kept as strings.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

data class ReceiveLevelRbResult(
    @SerializedName("add_money")
    var addMoney: String = "",
    @SerializedName("money")
    var money: String = ""
)
