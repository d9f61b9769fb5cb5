package com.fenvanor.gamesdk.bean

import java.io.Serializable

/**
 * Serializable, so any field added here must be serializable too.
 */
class WebGameConfigInfo : Serializable {

    var gameUrl: String = ""
    var isAutoCleanCache: Boolean = false
    var referer: String = ""
    var needReference: Boolean = false

    var isDelay: Boolean = false
    var isSh: Boolean = false
    var sign: String = ""
}
