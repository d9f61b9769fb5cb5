package com.fenvanor.youqutao.utils

object Base64 {
    fun getBase64(st:String):String{
        return getBase64(st)
    }
}
