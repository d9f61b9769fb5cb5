/*
 * Gson-mapped reply with the same add_money and money string fields as ReceiveLevelRbResult.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

data class ReceiveRandomRedBagResult(
    @SerializedName("add_money")
    var addMoney: String = "",
    @SerializedName("money")
    var money: String = ""
)
