/*
 * Provides shared DecimalFormat instances with English symbols, '.' as decimal point and HALF_UP
 * rounding, so output does not change with the device locale. Each property and its getX function
 * return the same object. JvmName renames the property getters so they do not clash on the JVM
 * with those explicit get functions.
 */
package com.tormenix.module.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatUtils {

    @get:JvmName("integerDecimalFormatValue")
    val integerDecimalFormat: DecimalFormat = DecimalFormat("0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    @get:JvmName("onePointDecimalFormatValue")
    val onePointDecimalFormat: DecimalFormat = DecimalFormat("0.0").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    @get:JvmName("twoPointDecimalFormatValue")
    val twoPointDecimalFormat: DecimalFormat = DecimalFormat("0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    @get:JvmName("freeDecimalFormatValue")
    val freeDecimalFormat: DecimalFormat = DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
        }
        roundingMode = RoundingMode.HALF_UP
    }

    @get:JvmName("commaStyleFormatValue")
    val commaStyleFormat: DecimalFormat = BigDecimalUtil.getTwoDecimalPlacesFormat().apply {
        // 千分位为","，小数点为"."
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        roundingMode = RoundingMode.HALF_UP
    }

    // The same formats read as getters, the way part of the callers reach them.
    fun getIntegerDecimalFormat(): DecimalFormat = integerDecimalFormat
    fun getOnePointDecimalFormat(): DecimalFormat = onePointDecimalFormat
    fun getTwoPointDecimalFormat(): DecimalFormat = twoPointDecimalFormat
    fun getFreeDecimalFormat(): DecimalFormat = freeDecimalFormat
    fun getCommaStyleFormat(): DecimalFormat = commaStyleFormat
}
