/*
 * Holds one page of withdrawal records parsed by Gson, where @SerializedName maps each snake_case
 * JSON key to a field; the outer object carries the paging counters and the list of Data entries.
 */
package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

data class LogRandomRbWithdraw(
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("page_count")
    var pageCount: Int = 0,
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf(),
    @SerializedName("total_count")
    var totalCount: Int = 0,
    @SerializedName("total_page")
    var totalPage: Int = 0
) {
    /**
     * One record in the list; because every parameter has a default, Kotlin also emits a
     * no-argument constructor, so keys missing from the JSON keep 0 or an empty string.
     */
    data class Data(
        @SerializedName("date_day")
        var dateDay: Int = 0,
        @SerializedName("order_no")
        var orderNo: String = "",
        @SerializedName("pay_type")
        var payType: Int = 0,
        @SerializedName("withdraw_money")
        var withdrawMoney: Int = 0,
        @SerializedName("actual_withdraw_money")
        var actualWithdrawMoney: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("create_time")
        var createTime: String = ""
    )
}
