package com.fenvanor.gamesdk.callback

import android.view.View

/**
 * Hooks the host app gives the game SDK (H5GameSdk.setGameSdkCallBack): what the web pages and
 * the float menu ask of the app.
 */
interface GameSdkCallBack {

    /** type 0: WeChat friend, 1: WeChat moments. */
    fun onShareCapture2Wx(view: View, type: Int)

    fun onShareCapture2Qq(view: View, type: Int)

    /** 打开微信客服 */
    fun onOpenWxUrl(url: String)

    fun onReLogin()

    fun jump2BigGame()

    fun jump2Dividends()

    /** 微信授权绑定 */
    fun onWxBind()

    fun onExit()
}
