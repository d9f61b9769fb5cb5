/*
 * Parses JSON with Gson into a reified type, or into a list of it. On any Exception it prints the
 * message and returns null instead of throwing.
 */
package com.fenvanor.youqutao.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class JsonUtils {

     inline fun   <reified T> fromJson(json:String): T? {
          try {
               val gson = Gson()
               // The anonymous TypeToken subclass keeps the generic type, which the reified T
               // makes concrete at each inline call site.
               val type = object  : TypeToken<T>() {}.type
               return  gson.fromJson(json,type)
          } catch ( e:Exception) {
               System.out.println("try exception,"+ e.message)
               return null
          }
     }

     inline fun <reified T> fromJson2List(json:String): List<T>? {
          try {
               val gson = Gson()
               val type = object  : TypeToken<List<T>>() {}.type
               return  gson.fromJson(json,type)
          } catch ( e:Exception) {
               System.out.println("try exception,"+ e.message)
               return null
          }
     }


}
