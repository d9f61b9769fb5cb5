/*
 * Groups four mutable URL strings, each empty unless set; data-class equality compares all four.
 */
package com.fenvanor.youqutao.entity

data class GameUrlInfo(
    var boxUrl: String = "",
    var bigGameUrl: String = "",
    var levelDividendUrl: String = "",
    var hhrUrl: String = ""
)
