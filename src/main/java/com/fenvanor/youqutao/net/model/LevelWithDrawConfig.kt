/*
 * Gson maps the JSON keys money and withdraw_config onto a money string and a list of withdraw
 * options.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

data class LevelWithDrawConfig(
    @SerializedName("money")
    var money: String = "",

    @SerializedName("withdraw_config")
    var withdrawConfig: MutableList<WithdrawConfig> = mutableListOf()
) {
    /**
     * checked has no SerializedName, so Gson matches it by field name and it defaults to false.
     */
    data class WithdrawConfig(
        @SerializedName("id")
        var id: String = "",

        @SerializedName("money")
        var money: String = "",
        
        var checked: Boolean = false
    )
}
