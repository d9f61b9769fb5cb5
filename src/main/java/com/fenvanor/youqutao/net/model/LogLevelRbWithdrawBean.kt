package com.fenvanor.youqutao.net.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the level red bag log, paged like LogRandomRbWithdraw.
 */
data class LogLevelRbWithdrawBean(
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
     * type "1" is money received (shown red), anything else money paid out.
     */
    data class Data(
        @SerializedName("type")
        var type: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("changeMoney")
        var changeMoney: String = ""
    )
}
