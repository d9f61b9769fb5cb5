/*
 * Holds a channel and dChannel pair as mutable strings, each defaulting to empty.
 */
package com.fenvanor.youqutao.entity

data class ConfigChannel(var channel: String = "", var dChannel: String = "")
