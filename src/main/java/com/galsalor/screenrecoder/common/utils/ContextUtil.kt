/*
 * Context helpers that start an activity by its type with optional flags and extras, cast system
 * services, and show long toasts through one shared toast reference.
 */
package com.galsalor.screenrecoder.common.utils

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

/**
 * Runs block on the receiver only when condition is true and returns the receiver either way, so
 * calls can chain.
 */
fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) {
        block(this)
    }
    return this
}

inline fun <reified T : Activity> Context.startActivity(
    flags: Int? = null,
    extras: Bundle? = null
) {
    startActivity(
        Intent(this, T::class.java)
            .applyIf(this is Service) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            .applyIf(flags != null) {
                addFlags(flags!!)
            }
            .applyIf(extras != null) {
                putExtras(extras!!)
            }
    )
}

inline fun <reified T: Any> Context.systemService(name: String): T = getSystemService(name) as T

var toast: Toast? = null
fun Context.toast(message: Int) {
    // Cancels the toast still showing so a new message replaces it rather than queueing.
    toast?.cancel()

    toast = Toast.makeText(this, message, Toast.LENGTH_LONG).apply {
        show()
    }
}

fun Context.toast(message: String) {
    toast?.cancel()

    toast = Toast.makeText(this, message, Toast.LENGTH_LONG).apply {
        show()
    }
}
