/*
 * Reports the app's language as a short code from a fixed supported set, and reads resource
 * strings under a chosen locale. The app and system locales come from MultiLanguages.
 */
package com.tormenix.module.utils

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.hjq.language.MultiLanguages
import java.util.Locale

fun getLanguage(): String {
    val appLanguage = getAppLocale()
    appLanguage.language.apply {
        val languageArray = arrayOf(
            "en",
            "fr",
            "it",
            "de",
            "es",
            "ja",
            "zh",
            "pt",
            "ru",
            "ko",
            "pl",
            "ar",
            "vi",
            "th",
            "in",
            "id"
        )
        // An empty or unlisted code falls back to "en"; for example, "nl" returns "en".
        if (TextUtils.isEmpty(this) || !languageArray.toList().contains(this)) {
            return "en"
        } else {
            return when (this) {
                "zh" -> {
                    // Chinese is split by country: zh-CN returns "zh", while zh-TW or zh with no
                    // country returns "tc". The legacy Indonesian code "in" is mapped to "id".
                    if (appLanguage.country == "CN" ) "zh" else "tc"
                }
                "in" -> "id"
                else -> this
            }
        }
    }
}

fun getAppLocale():Locale{
    return MultiLanguages.getAppLanguage()
}

/** [getLanguage] and [getAppLocale] read as properties. */
val language: String
    /**
     * JvmName keeps this getter from clashing with the getLanguage() function on the JVM.
     */
    @JvmName("languageValue") get() = getLanguage()

val appLocale: Locale
    @JvmName("appLocaleValue") get() = getAppLocale()

fun getSystemLocale():Locale{
    return MultiLanguages.getSystemLanguage()
}

fun getStringByLocale(context: Context, resourcesId: Int, language: String, country: String): String {
    val locale = Locale(language, country)

    // Copies the configuration so the caller's context keeps its own locale; only the new
    // configuration context resolves the string in the requested locale.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)

    val localizedContext = context.createConfigurationContext(configuration)
    return localizedContext.resources.getString(resourcesId)
}
fun getEnglishString(context: Context, resourcesId: Int): String {
    return getStringByLocale(context, resourcesId, "en", "US")
}
