/*
 * Builds the Alipay binding page address on every read from the current channel, the cached
 * Extra's big_game_id and the stored user token.
 */
package com.fenvanor.youqutao.utils

import com.fenvanor.youqutao.App

object BindAlipay {

    val bindUrl: String get() {
        return StringBuilder("https://v3.h5.api-host.example/api/H5sdkNew/auth_alipay.html").apply {
            append("?channel=")
            append(App.currChannel)
            append("&game_id=")
            append(CacheUtil.getExtra()?.big_game_id!!)
            append("&token=")
            append(CacheUtil.getUserToken())
        }.toString()
    }

}
