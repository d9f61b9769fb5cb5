/*
 * Holds constant strings: a referer URL, a web cache directory suffix, and key names for stored
 * values such as user tokens, login times, version name and game URLs.
 */
package com.fenvanor.youqutao

object Constants {
    const val REFERER = "http://www.referer.example"
    const val USER_SIGN = "user_sign"
    const val USER_TOKEN = "user_token"
    /**
     * This key differs from USER_TOKEN by one letter, so the two keys hold separate values.
     */
    const val USER_TOKENN = "user_tokenn"
    const val APP_CACHE_DIRNAME = "/webcache"

    const val GIB_GAME_ID = "GIB_GAME_ID"
    const val LAST_LOGIN_TIME = "LAST_LOGIN_TIME"
    const val LAST_FORCED_RELOGIN = "LAST_FORCED_RELOGIN"
    const val FIRST_CLEANED = "FIRST_CLEANED"
    const val SYSTEM_TIMEE = "SYSTEM_TIMEE"
    const val LAST_VERSION_NAME = "LAST_VERSION_NAME"
    const val LOGIN_RESULT = "LOGIN_RESULT"

    const val CHANNEL_HOST_INFO = "CHANNEL_HOST_INFO"

    //游戏盒子配置的游戏 URL 地址
    const val GAME_URL_INFO = "GAME_URL_INFO"
    const val GAME_BOX_URL = "GAME_BOX_URL"

    //巨游选服
    const val BIGGAME_URL = "biggame_url"
    //回收站
    const val GAME_SINGLE_URL = "GAME_SINGLE_URL"
    //分成游戏
    const val LEVEL_DIVIDENDS_URL = "LEVEL_DIVIDENDS_URL"
    //YWQ 接口返回的 config 配置
    const val WEB_CONFIG = "WEB_CONFIG"

    //大愚玩吊起内部 WebView Activity 下载的链接
    const val DAW_APP_DOWNLOAD_URL = "DAW_APP_DOWNLOAD_URL"
}
