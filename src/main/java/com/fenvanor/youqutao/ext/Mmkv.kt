/*
 * Holds one lazily created shared MMKV store, plus remove and clear helpers that act on that store
 * whatever MMKV receiver they are called on.
 */
package com.fenvanor.youqutao.ext

import com.tencent.mmkv.MMKV

val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("mmkv_lqt")
}

fun MMKV.remove(key:String){
    mmkv.remove(key)
}

fun MMKV.clear(){
    mmkv.clearAll()
}
