package com.tormenix.module.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatUtils {

    /**
     * English symbols keep '.' as the separator on any device locale. With HALF_UP, 2.5 formats as
     * "3".
     */
    val integerDecimalFormat = DecimalFormat("0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * With HALF_UP, 1.25 formats as "1.3".
     */
    val onePointDecimalFormat = DecimalFormat("0.0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    val twoPointDecimalFormat = DecimalFormat("0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * No pattern is given, so it comes from the default locale; only the symbols are fixed here.
     */
    val freeDecimalFormat = DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Assigning symbols after BigDecimalUtil builds the pattern replaces whatever symbols that
     * helper set.
     */
    val commaStyleFormat = BigDecimalUtil.getTwoDecimalPlacesFormat().apply {
        // 千分位为","，小数点为"."
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        roundingMode = RoundingMode.HALF_UP
    }
}
