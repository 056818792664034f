package cn.galsalor.basic.common

import android.content.Context
import android.util.AttributeSet

/** The web view of the edu and edv documents: an [EOWebView] under the name those views use. */
class EEOWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EOWebView(context, attrs)
