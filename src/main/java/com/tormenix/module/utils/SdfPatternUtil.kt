/*
 * Picks a locale-specific date pattern, or builds a date-range label for display from pieces the
 * caller has already formatted. Every method uses the same two-step lookup. It first compares the
 * context's configuration locale for exact equality against Java Locale constants and against
 * locales built from AppConfig.SupportLanguage entries. Only when none of these match does it
 * switch on the language code returned by getAppLocale(). Arabic day ranges are not assembled from
 * strings; they are rebuilt from raw timestamps by getYearMonthDayAndDayByDiffYear. Nothing is
 * cached between calls, so each result follows the configuration at the time of the call.
 */
package com.tormenix.module.utils

import android.content.Context
import com.tormenix.module.constant.AppConfig
import java.util.Locale

/**
 * Holds no fields; each call works out its answer again from the current locale and its arguments.
 */
object SdfPatternUtil {
    /**
     * Returns a month-and-day pattern in SimpleDateFormat letters, where MMM is the short month
     * name and dd the two-digit day. Locale equality compares language, country and the remaining
     * fields, so de_AT does not match the GERMANY branch. It falls through to the language switch
     * instead, where "de" still yields "dd. MMM".
     */
    fun getMonthDayPattern(context: Context): String {
        // Reads the configuration's single primary locale through the deprecated locale field, not
        // the full locale list.
        val locale = context.resources.configuration.locale
        // Branches are tried top to bottom and the first equal locale wins, so Locale.CHINA and
        // Locale.TAIWAN share one result.
        return when (locale) {
            Locale.CHINA, Locale.TAIWAN -> "MMMdd日"
            Locale.US -> "MMM dd"
            Locale.JAPAN -> "MMMdd日"
            Locale.FRANCE, Locale.ITALY -> "dd MMM"
            Locale.GERMANY -> "dd. MMM"
            Locale(AppConfig.SupportLanguage.ESPANA.localeLanguage, AppConfig.SupportLanguage.ESPANA.localeCountry) -> "MMM dd"
            Locale(AppConfig.SupportLanguage.PORTUGUESE.localeLanguage, AppConfig.SupportLanguage.PORTUGUESE.localeCountry) -> "dd MMM"
            Locale(AppConfig.SupportLanguage.RUSSIAN.localeLanguage, AppConfig.SupportLanguage.RUSSIAN.localeCountry) -> "dd MMM"
            Locale(AppConfig.SupportLanguage.KOREAN.localeLanguage, AppConfig.SupportLanguage.KOREAN.localeCountry) -> "MMM dd"
            Locale(AppConfig.SupportLanguage.POLISH.localeLanguage, AppConfig.SupportLanguage.POLISH.localeCountry) -> "dd MMM"
            Locale(AppConfig.SupportLanguage.ARABIC.localeLanguage, AppConfig.SupportLanguage.ARABIC.localeCountry) -> "dd MMM"
            else -> {
                // This fallback is keyed on the app locale's language code, not on the
                // configuration locale read above. For example, en_GB is not equal to Locale.US,
                // so with an "en" app language it lands here and still gets "MMM dd". Any unlisted
                // language also gets "MMM dd".
                when (getAppLocale().language) {
                    "zh" -> "MMMdd日"
                    "en" -> "MMM dd"
                    "ja" -> "MMMdd日"
                    "fr" -> "dd MMM"
                    "it" -> "dd MMM"
                    "de" -> "dd. MMM"
                    "es" -> "MMM dd"
                    "pt" -> "dd MMM"
                    "ru" -> "dd MMM"
                    "ko" -> "MMM dd"
                    "pl" -> "dd MMM"
                    "ar" -> "dd MMM"
                    else -> "MMM dd"
                }
            }
        }
    }

    /**
     * Returns a year-and-month pattern, where yyyy is the four-digit year. The built-in constants
     * for zh, en, ja, fr, it and de give the same patterns as the fallback entries for those
     * languages. A change to one table therefore usually needs the same change in the other.
     */
    fun getYearMonthPattern(context: Context): String {
        val locale = context.resources.configuration.locale
        return when (locale) {
            Locale.CHINA, Locale.TAIWAN -> "yyyy年MMM"
            Locale.US -> "MMM yyyy"
            Locale.JAPAN -> "yyyy年MMM"
            Locale.FRANCE -> "MMM yyyy"
            Locale.ITALY -> "MMM yyyy"
            Locale.GERMANY -> "MMM yyyy"
            Locale(AppConfig.SupportLanguage.ESPANA.localeLanguage, AppConfig.SupportLanguage.ESPANA.localeCountry) -> "MMM yyyy"
            Locale(AppConfig.SupportLanguage.PORTUGUESE.localeLanguage, AppConfig.SupportLanguage.PORTUGUESE.localeCountry) -> "MMM yyyy"
            Locale(AppConfig.SupportLanguage.RUSSIAN.localeLanguage, AppConfig.SupportLanguage.RUSSIAN.localeCountry) -> "MMM yyyy"
            Locale(AppConfig.SupportLanguage.KOREAN.localeLanguage, AppConfig.SupportLanguage.KOREAN.localeCountry) -> "yyyy MMM"
            // Polish is the only layout with no separator, so the month name runs straight into
            // the year.
            Locale(AppConfig.SupportLanguage.POLISH.localeLanguage, AppConfig.SupportLanguage.POLISH.localeCountry) -> "MMMyyyy"
            Locale(AppConfig.SupportLanguage.ARABIC.localeLanguage, AppConfig.SupportLanguage.ARABIC.localeCountry) -> "yyyy MMM"
            else -> {
                // Language fallback that mirrors the exact-match table above; unlisted languages
                // get "MMM yyyy".
                when (getAppLocale().language) {
                    "zh" -> "yyyy年MMM"
                    "en" -> "MMM yyyy"
                    "de" -> "MMM yyyy"
                    "es" -> "MMM yyyy"
                    "it" -> "MMM yyyy"
                    "pt" -> "MMM yyyy"
                    "ru" -> "MMM yyyy"
                    "fr" -> "MMM yyyy"
                    "pl" -> "MMMyyyy"
                    "ar" -> "yyyy MMM"
                    "ko" -> "yyyy MMM"
                    "ja" -> "yyyy年MMM"
                    else -> "MMM yyyy"
                }
            }
        }
    }

    /**
     * Builds a month-range label from month names the caller has already formatted, and appends
     * year as a plain Int. With "Jan", "Mar" and 2024, the US layout gives "Jan~Mar 2024", Korean
     * "2024Jan~Mar", Polish "Jan~Mar2024", Russian "Jan ~ Mar 2024", and Chinese or Japanese
     * "2024年Jan~Mar".
     */
    fun getYearMonthMonth(
        context: Context,
        startMonth: String,
        endMonth: String,
        year: Int
    ): String {
        val locale = context.resources.configuration.locale
        return when (locale) {
            Locale.CHINA, Locale.TAIWAN -> "${year}年$startMonth~$endMonth"
            Locale.US -> "$startMonth~$endMonth $year"
            Locale.JAPAN -> "${year}年$startMonth~$endMonth"
            Locale.FRANCE -> "$startMonth~$endMonth $year"
            Locale.ITALY -> "$startMonth~$endMonth $year"
            Locale.GERMANY -> "$startMonth~$endMonth $year"
            Locale(AppConfig.SupportLanguage.ESPANA.localeLanguage, AppConfig.SupportLanguage.ESPANA.localeCountry) -> "$startMonth~$endMonth $year"
            Locale(AppConfig.SupportLanguage.PORTUGUESE.localeLanguage, AppConfig.SupportLanguage.PORTUGUESE.localeCountry) -> "$startMonth~$endMonth $year"
            Locale(AppConfig.SupportLanguage.RUSSIAN.localeLanguage, AppConfig.SupportLanguage.RUSSIAN.localeCountry) -> "$startMonth ~ $endMonth $year"
            Locale(AppConfig.SupportLanguage.KOREAN.localeLanguage, AppConfig.SupportLanguage.KOREAN.localeCountry) -> "$year$startMonth~$endMonth"
            Locale(AppConfig.SupportLanguage.POLISH.localeLanguage, AppConfig.SupportLanguage.POLISH.localeCountry) -> "$startMonth~$endMonth$year"
            Locale(AppConfig.SupportLanguage.ARABIC.localeLanguage, AppConfig.SupportLanguage.ARABIC.localeCountry) -> "$year $startMonth ~ $endMonth"
            else -> {
                // Same layouts keyed on language, so a country missing from the list above still
                // gets its language's layout; unlisted languages get the US form.
                when (getAppLocale().language) {
                    "zh" -> "${year}年$startMonth~$endMonth"
                    "en" -> "$startMonth~$endMonth $year"
                    "de" -> "$startMonth~$endMonth $year"
                    "es" -> "$startMonth~$endMonth $year"
                    "it" -> "$startMonth~$endMonth $year"
                    "pt" -> "$startMonth~$endMonth $year"
                    "ru" -> "$startMonth ~ $endMonth $year"
                    "fr" -> "$startMonth~$endMonth $year"
                    "pl" -> "$startMonth~$endMonth$year"
                    "ar" -> "$year $startMonth ~ $endMonth"
                    "ko" -> "$year$startMonth~$endMonth"
                    "ja" -> "${year}年$startMonth~$endMonth"
                    else -> "${startMonth}~$endMonth $year"
                }
            }
        }
    }

    /**
     * Builds a day range inside one month, with every part a caller-formatted string; startTs and
     * endTs are read only on the Arabic path. For FRANCE with year "2024", month "Mar", startDay
     * "03" and endDay "09" the result is "03 ~ 09 Mar 2024", while US gives "Mar 03~09 2024".
     */
    fun getYearMonthDayAndDayBySameYearMonth(
        context: Context,
        year: String,
        month: String,
        startDay: String,
        endDay: String,
        startTs: Long,
        endTs: Long
    ): String {
        val locale = context.resources.configuration.locale
        return when (locale) {
            // The Chinese and Japanese layouts add the 日 suffix after each day, giving
            // "2024年Mar03日~09日" for the same inputs.
            Locale.CHINA, Locale.TAIWAN -> "${year}年$month${startDay}日~${endDay}日"
            Locale.US -> "$month $startDay~$endDay $year"
            Locale.JAPAN -> "${year}年$month${startDay}日~${endDay}日"
            Locale.FRANCE -> "$startDay ~ $endDay $month $year"
            Locale.ITALY -> "$startDay ~ $endDay $month $year"
            Locale.GERMANY -> "$startDay ~ $endDay $month $year"
            Locale(AppConfig.SupportLanguage.ESPANA.localeLanguage, AppConfig.SupportLanguage.ESPANA.localeCountry) -> "$month $startDay~$endDay $year"
            Locale(AppConfig.SupportLanguage.PORTUGUESE.localeLanguage, AppConfig.SupportLanguage.PORTUGUESE.localeCountry) -> "$startDay ~ $endDay $month $year"
            Locale(AppConfig.SupportLanguage.RUSSIAN.localeLanguage, AppConfig.SupportLanguage.RUSSIAN.localeCountry) -> "$startDay ~ $endDay $month $year"
            Locale(AppConfig.SupportLanguage.KOREAN.localeLanguage, AppConfig.SupportLanguage.KOREAN.localeCountry) -> "$year$month$startDay~$endDay"
            Locale(AppConfig.SupportLanguage.POLISH.localeLanguage, AppConfig.SupportLanguage.POLISH.localeCountry) -> "$startDay ~ $endDay$month$year"
            // Arabic ignores the year, month and day strings and hands both timestamps to
            // getYearMonthDayAndDayByDiffYear. Its layout therefore depends entirely on
            // TimeUtilsKt.getDataTime rather than on the strings passed in.
            Locale(AppConfig.SupportLanguage.ARABIC.localeLanguage, AppConfig.SupportLanguage.ARABIC.localeCountry) -> getYearMonthDayAndDayByDiffYear(
                context,
                startTs,
                endTs
            )

            else -> {
                // Repeats the Arabic delegation, so an "ar" app language gets the timestamp-based
                // label even when the configuration locale does not equal the ARABIC entry.
                when (getAppLocale().language) {
                    "zh" -> "${year}年$month${startDay}日~${endDay}日"
                    "en" -> "$month $startDay~$endDay $year"
                    "de" -> "$startDay ~ $endDay $month $year"
                    "es" -> "$month $startDay~$endDay $year"
                    "it" -> "$startDay ~ $endDay $month $year"
                    "pt" -> "$startDay ~ $endDay $month $year"
                    "ru" -> "$startDay ~ $endDay $month $year"
                    "fr" -> "$startDay ~ $endDay $month $year"
                    "pl" -> "$startDay ~ $endDay$month$year"
                    "ar" -> getYearMonthDayAndDayByDiffYear(
                        context,
                        startTs,
                        endTs
                    )

                    "ko" -> "$year$month$startDay~$endDay"
                    "ja" -> "${year}年$month${startDay}日~${endDay}日"
                    else -> "$month $startDay~$endDay $year"
                }
            }
        }
    }

    /**
     * Builds a range that crosses a month boundary: each side carries its own month and day, and
     * the single year argument appears once. With startMonth "Mar", startDay "28", endMonth "Apr",
     * endDay "02" and year "2024", US gives "Mar 28~Apr 02 2024", France "28 Mar~02 Apr 2024" and
     * Polish "28Mar~02Apr2024".
     */
    fun getYearMonthDayAndDayByDiffMonth(
        context: Context,
        year: String,
        startMonth: String,
        endMonth: String,
        startDay: String,
        endDay: String,
        startTs: Long,
        endTs: Long
    ): String {
        val locale = context.resources.configuration.locale
        return when (locale) {
            Locale.CHINA, Locale.TAIWAN -> "${year}年$startMonth${startDay}日~$endMonth${endDay}日"
            Locale.US -> "$startMonth $startDay~$endMonth $endDay $year"
            Locale.JAPAN -> "${year}年$startMonth${startDay}日~$endMonth${endDay}日"
            Locale.FRANCE -> "$startDay $startMonth~$endDay $endMonth $year"
            Locale.ITALY -> "$startDay $startMonth~$endDay $endMonth $year"
            Locale.GERMANY -> "$startDay $startMonth~$endDay $endMonth $year"
            Locale(AppConfig.SupportLanguage.ESPANA.localeLanguage, AppConfig.SupportLanguage.ESPANA.localeCountry) -> "$startMonth $startDay~$endMonth $endDay $year"
            Locale(AppConfig.SupportLanguage.PORTUGUESE.localeLanguage, AppConfig.SupportLanguage.PORTUGUESE.localeCountry) -> "$startDay $startMonth~$endDay $endMonth $year"
            Locale(AppConfig.SupportLanguage.RUSSIAN.localeLanguage, AppConfig.SupportLanguage.RUSSIAN.localeCountry) -> "$startDay $startMonth ~ $endDay $endMonth $year"
            Locale(AppConfig.SupportLanguage.KOREAN.localeLanguage, AppConfig.SupportLanguage.KOREAN.localeCountry) -> "$year$startMonth$startDay~$endMonth$endDay"
            Locale(AppConfig.SupportLanguage.POLISH.localeLanguage, AppConfig.SupportLanguage.POLISH.localeCountry) -> "$startDay$startMonth~$endDay$endMonth$year"
            // As with same-month ranges, Arabic drops the prepared strings and formats the two
            // timestamps instead.
            Locale(AppConfig.SupportLanguage.ARABIC.localeLanguage, AppConfig.SupportLanguage.ARABIC.localeCountry) -> getYearMonthDayAndDayByDiffYear(
                context,
                startTs,
                endTs
            )

            else -> {
                // Language fallback with the same layouts, including the Arabic delegation;
                // unlisted languages get the US layout.
                when (getAppLocale().language) {
                    "zh" -> "${year}年$startMonth${startDay}日~$endMonth${endDay}日"
                    "en" -> "$startMonth $startDay~$endMonth $endDay $year"
                    "de" -> "$startDay $startMonth~$endDay $endMonth $year"
                    "es" -> "$startMonth $startDay~$endMonth $endDay $year"
                    "it" -> "$startDay $startMonth~$endDay $endMonth $year"
                    "pt" -> "$startDay $startMonth~$endDay $endMonth $year"
                    "ru" -> "$startDay $startMonth ~ $endDay $endMonth $year"
                    "fr" -> "$startDay $startMonth~$endDay $endMonth $year"
                    "pl" -> "$startDay$startMonth~$endDay$endMonth$year"
                    "ar" -> getYearMonthDayAndDayByDiffYear(
                        context,
                        startTs,
                        endTs
                    )

                    "ko" -> "$year$startMonth$startDay~$endMonth$endDay"
                    "ja" -> "${year}年$startMonth${startDay}日~$endMonth${endDay}日"
                    else -> "$startMonth $startDay~$endMonth $endDay $year"
                }
            }
        }
    }

    /**
     * Formats each timestamp separately through TimeUtilsKt.getDataTime with the same context and
     * joins the two results with " ~ ". The two calls are independent, so the values are printed
     * in the order given, even if startTs is later than endTs.
     */
    fun getYearMonthDayAndDayByDiffYear(context: Context, startTs: Long, endTs: Long): String {
        val startDate = TimeUtilsKt.getDataTime(
            context,
            startTs
        )
        val endDate = TimeUtilsKt.getDataTime(
            context,
            endTs
        )
        return "$startDate ~ $endDate"
    }

}
