/*
 * Gson-mapped withdrawal setup: a balance, selectable amount options, and WeChat and Alipay bind
 * flags, with the flags held as strings.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

data class RandomWithDrawConfig(
    @SerializedName("money")
    var money: String = "",
    @SerializedName("withdraw_config")
    var withdrawConfig: MutableList<WithdrawConfig> = mutableListOf(),
    @SerializedName("is_bind_wechat")
    var isBindWechat: String = "",
    @SerializedName("is_bind_alipay")
    var isBindAlipay: String = ""
) {
    /**
     * One amount option; checked has no key annotation and starts false, unlike the JSON-keyed id
     * and money.
     */
    data class WithdrawConfig(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("money")
        var money: String = "",
        var checked: Boolean = false,
    )
}
