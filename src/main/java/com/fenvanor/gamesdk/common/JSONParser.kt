package com.fenvanor.gamesdk.common

import com.fenvanor.base.gson

object JSONParser {

    /** Parses json into an object of clazz with the app's Gson. */
    fun <T> JSON2Object(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
