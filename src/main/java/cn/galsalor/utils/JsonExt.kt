package cn.galsalor.utils

import com.google.gson.Gson

/** This value as JSON. */
fun Any?.toJson(): String = Gson().toJson(this)
