/*
 * Holds language codes and the enum of selectable languages. Each language carries a display name,
 * a language code and a country code that may be empty.
 */
package com.tormenix.module.constant

object AppConfig {
    const val ENGLISH_LANGUAGE = "en"
    const val INDONESIAN_NEW_LANGUAGE = "id" // 印尼语新版
    const val INDONESIAN_OLD_LANGUAGE = "in" // 印尼语旧版

    /**
     * 本地化枚举，本地化名称、本地化语言、本地化国家的枚举
     * localeName、localeLanguage、localeCountry : 常量，枚举类的属性，其他的按照常量名进行调用属性，如 CHINESE.localeName
     */
    enum class SupportLanguage(val localeName: String, val localeLanguage: String, val localeCountry: String) {
        CHINESE("简体中文", "zh", "CN"),
        /**
         * Has the same language and country as CHINESE, so only localeName or the constant itself
         * tells the two apart.
         */
        TRADITIONAL_CHINESE("繁體中文", "zh", "CN"),
        ENGLISH("English", "en", ""),
        JAPANESE("日本語", "ja", ""),
        FRENCH("Français", "fr", ""),
        ITALIAN("Italiano", "it", ""),
        DEUTSCHLAND("Deutsch", "de", ""),
        ESPANA("Español", "es", "ES"),
        PORTUGUESE("Português", "pt", "PT"),
        RUSSIAN("Русский", "ru", "RU"),
        KOREAN("한국어", "ko", "KR"),
        POLISH("Polski", "pl", "PL"),
        ARABIC("بالعربية", "ar", "AE"),
        VIETNAMESE("Tiếng Việt", "vi", "VN"),
        THAI("ภาษาไทย", "th", "TH"),
        /**
         * Uses in, the same code as INDONESIAN_OLD_LANGUAGE, not INDONESIAN_NEW_LANGUAGE.
         */
        INDONESIAN("Bahasa", "in", "ID")
    }
}
