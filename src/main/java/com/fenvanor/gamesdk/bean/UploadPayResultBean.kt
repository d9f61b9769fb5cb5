package com.fenvanor.gamesdk.bean

/**
 * 支付结果上传数据
 */
data class UploadPayResultBean(
    var type: String="",
    var name: String="", //product id
    val id: String="",
    var number: Int=0,
    val payChannel: String="",
    var currency: String,
    var isSuccess: Boolean=false,
    var amount: String=""
)
