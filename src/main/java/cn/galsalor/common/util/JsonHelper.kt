package cn.galsalor.common.util

import com.google.gson.Gson

/** JSON through Gson; unreadable JSON gives null. */
object JsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun <T> jsonToObject(json: String?, type: Class<T>): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun <T> jsonToList(json: String?, type: Class<Array<T>>): List<T> = jsonToObject(json, type)?.toList() ?: emptyList()

    @JvmStatic
    fun objectToJson(value: Any?): String = gson.toJson(value)
}
