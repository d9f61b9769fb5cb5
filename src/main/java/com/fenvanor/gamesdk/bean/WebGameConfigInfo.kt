/*
 * Holds a web game's URL, referer and flags; as a Serializable class, any field added must also be
 * serializable.
 */
package com.fenvanor.gamesdk.bean

import java.io.Serializable

class WebGameConfigInfo : Serializable {

    var gameUrl: String = ""
    var autoCleanCache: Boolean = false
    var referer: String = ""
    var needReference: Boolean = false

    var delay: Boolean = false
    var sh: Boolean = false
    var sign: String = ""
}
