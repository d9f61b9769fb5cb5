/*
 * Encodes a string's UTF-8 bytes as Base64 on a single line, without wrapping.
 */
package com.fenvanor.youqutao.utils

object Base64 {
    fun getBase64(st:String):String{
        return android.util.Base64.encodeToString(st.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
    }
}
