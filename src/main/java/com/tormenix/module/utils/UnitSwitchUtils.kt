/*
 * Converts centimetres to and from inches, and metres to kilometres or miles, using BigDecimal for
 * rounding. It also formats numbers as text that always uses '.' as the decimal separator,
 * whatever the locale. In the formatting methods, a tape value of 1 selects half-up rounding and
 * any other value selects truncation.
 */
package com.tormenix.module.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 描述:单位转换工具类
 */
object UnitSwitchUtils {
    fun cmToInch(length: Float): Float {
        // The value is first rounded to 5 places and then multiplied in double arithmetic, so 10
        // cm gives about 3.937.
        var n = BigDecimal(length.toDouble())
        n = n.setScale(5, BigDecimal.ROUND_HALF_UP) // 5代表保留几位小数
        return (n.toDouble() * 0.3937).toFloat()
    }

    fun inchToCm(length: Float): Float {
        // The BigDecimal is built from the float's decimal text, so 1 inch divides to 2.54001 at 5
        // places.
        var n = BigDecimal(length.toString())
        n = n.divide(BigDecimal("0.3937"), 5, BigDecimal.ROUND_HALF_UP)
        return n.toFloat()
    }

    //保留两位小数
    fun keepTwo(value: Float): Float {
        // BigDecimal(double) keeps the exact binary value, so 1.005f, which is stored just below
        // 1.005, rounds to 1.0.
        val n = BigDecimal(value.toDouble())
        return n.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    //一位小数位
    fun keepOnePoint(value: Float, tape: Int): String {
        var n = BigDecimal(value.toString())
        n = n.setScale(5, BigDecimal.ROUND_HALF_UP) // 5代表保留几位小数
        //强制使用.作为小数点,不受本地语言影响
        val format = DecimalFormat("0.0") //取小数点后一位
        // For 2.36, tape 1 gives "2.4" and any other tape gives "2.3".
        if (tape == 1) {
            format.roundingMode = RoundingMode.HALF_UP
        } else {
            format.roundingMode = RoundingMode.DOWN
        }
        val system = DecimalFormatSymbols(Locale.ENGLISH)
        system.decimalSeparator = '.'
        format.decimalFormatSymbols = system
        return format.format(n.toDouble())
    }


    //保留两位小数点并且可以决定向下取整还是四舍五入
    fun keepTwoPoint(value: Float, tape: Int): String {
        var n = BigDecimal(value.toString())
        n = n.setScale(5, BigDecimal.ROUND_HALF_UP) // 5代表保留几位小数
        //强制使用.作为小数点,不受本地语言影响
        val format = DecimalFormat("0.00") //取小数点后两位
        // For 1.237, tape 1 gives "1.24" and any other tape gives "1.23".
        if (tape == 1) {
            format.roundingMode = RoundingMode.HALF_UP
        } else {
            format.roundingMode = RoundingMode.DOWN
        }
        val system = DecimalFormatSymbols(Locale.ENGLISH)
        system.decimalSeparator = '.'
        format.decimalFormatSymbols = system
        return format.format(n.toDouble())
    }

    /**
     * 判断是否需要转换单位
     * 0 表示不需要转换,1需要转换
     * @return Int
     */
    fun compareDataTape(
        scaleName: String,
        firmwareVersion: String,
        mac: String,
        measureUnit: String?,
    ): Int {
        // R-Y002 always needs conversion. Any other scale needs it only when its name is none of
        // the three listed, mac is empty, and measureUnit is set to something other than "-1".
        return if (scaleName == "R-Y002") 1
        else if (scaleName != "ES-Tape" && scaleName != "R-Y001" && scaleName != "R-MTX01" && mac.isEmpty()
            && !(measureUnit == null || measureUnit.isEmpty() || measureUnit == "-1")
        ) 1 else 0
    }

    /**
     * 单位切换  默认为cm
     */
    fun handleWithUnit(value: Float, unit: Int): Float =
        if (unit == 0) {
            // Unit 0 keeps centimetres at one decimal place. Any other unit divides by 2.54 and
            // keeps two places, so 100 cm gives 39.37.
            BigDecimal(value * 1.0).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        } else {
            BigDecimal(value / 2.54).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        }

    fun handleWithUnit2(value: Float, unit: Int): String =
        if (unit == 0) {
            // Works like handleWithUnit but returns the BigDecimal as text, keeping its scale, so
            // 12 cm with unit 0 gives "12.0".
            BigDecimal(value * 1.0).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        } else {
            BigDecimal(value / 2.54).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        }

    fun mToKm(mi: Long): String {
        // The value is built from the float's decimal text, so 1235 m gives 1.235, which rounds to
        // "1.24".
        return BigDecimal("${mi / 1000F}").setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun mToMi(m: Long): String {
        // For example, 5000 m gives 3.1075 miles, which is shown as "3.11".
        return BigDecimal(m / 1000F * 0.6215).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
    }
}
