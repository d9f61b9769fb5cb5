/*
 * Same two-string shape as ConfigChannel, with data-class equality, copy and toString over both
 * fields.
 */
package com.fenvanor.youqutao.entity

data class ConfigChannelTest(var channel: String = "", var dChannel: String = "")
