/*
 * Lets callers write fromJson<T>(json), passing T's erased class to Gson.
 */
package com.evdedex.smallclass.core.ext

import com.google.gson.Gson

inline fun <reified T> Gson.fromJson(json: String) = fromJson<T>(json, T::class.java)
