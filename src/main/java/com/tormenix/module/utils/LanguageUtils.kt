/*
 * Returns the language code of the app locale from MultiLanguages, read afresh on each access
 * rather than cached.
 */
package com.tormenix.module.utils

import com.hjq.language.MultiLanguages

object LanguageUtils {
    val language: String
        get() = MultiLanguages.getAppLanguage().language
}
