/*
 * A one-field holder for the sdk_web_version string, empty by default.
 */
package com.fenvanor.youqutao.net.model

data class WebConfigBean(
    var sdk_web_version: String = ""
)
