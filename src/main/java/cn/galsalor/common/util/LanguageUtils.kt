/*
 * Chooses the language to show and builds contexts whose resources use a given language tag.
 */
package cn.galsalor.common.util

import android.content.Context
import android.content.res.Configuration
import cn.galsalor.common.wrapper.EOPref
import java.util.Locale

/** The language the room shows: the one set in the SDK's settings, else the system's. */
object LanguageUtils {
    /**
     * An empty stored setting falls back to the language code of the system's first locale, for
     * example "en".
     */
    @JvmStatic
    fun getDefaultLang(context: Context): String =
            EOPref.getKeySetLanguage().ifEmpty { getCurrentLanguage(context).language }

    @JvmStatic
    fun getCurrentLanguage(context: Context): Locale {
        val locales = context.resources.configuration.locales
        // An empty locale list falls back to the JVM's default locale.
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    @JvmStatic
    fun attachBaseContext(context: Context, language: String): Context {
        // The configuration is copied so the given context keeps its own, and "zh-hant" becomes
        // Chinese in the Hant script.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(configuration)
    }
}
