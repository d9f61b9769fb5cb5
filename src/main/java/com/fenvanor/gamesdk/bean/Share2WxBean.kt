package com.fenvanor.gamesdk.bean

//分享二维码原始数据
data class Share2WxBean(
    //二维码位置
    var qc_point: List<Int> = emptyList(),

    //二维码尺寸
    var qc_width: Int = 0,

    //分享背景图片
    var share_bg: String = "",

    //分享页面地址
    var share_url: String = "",

    //分享二维码地址
    var qrcode: String = ""
)
