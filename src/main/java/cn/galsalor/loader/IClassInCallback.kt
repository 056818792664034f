/*
 * Receives the outcome of an image load: a drawable or an error.
 */
package cn.galsalor.loader

import android.graphics.drawable.Drawable

interface IClassInCallback {
    fun onSuccess(drawable: Drawable)
    fun onFail(throwable: Throwable)
}
