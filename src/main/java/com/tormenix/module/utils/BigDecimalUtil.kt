/*
 * Rounds, formats and does exact decimal arithmetic on loosely typed numbers. The rounding helpers
 * all pass through getScaleHalfUp, which parses the value's toString. The percentage, subtraction,
 * division and multiplication helpers instead convert through toBigDecimalSafely, which accepts
 * only BigDecimal, String, Int, Long, Float and Double. Public wrappers fix the scale and rounding
 * mode before handing off to private routines. The DecimalFormat getters return fresh
 * English-symbol instances.
 */
package com.tormenix.module.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object BigDecimalUtil {

    // 转为保留0位小数
    fun getZeroScale(any: Any): BigDecimal {
        return getScaleHalfUp(any, 0, RoundingMode.HALF_UP)
    }

    // 转为保留1位小数,四舍五入
    fun getOneScale(any: Any): BigDecimal {
        return getScaleHalfUp(any, 1, RoundingMode.HALF_UP)
    }

    // 转为保留1位小数,直接截掉
    fun getOneScaleDown(any: Any): BigDecimal {
        return getScaleHalfUp(any, 1, RoundingMode.DOWN)
    }

    // 转为保留2位小数
    fun getTwoScale(any: Any): BigDecimal {
        return getScaleHalfUp(any, 2, RoundingMode.HALF_UP)
    }

    /** The same roundings called on the number, for callers that import them as extensions. */
    fun Number.getZeroScale(): BigDecimal = getZeroScale(this)
    /**
     * In each extension, the call on this resolves to the Any overload, not to the extension
     * itself, so nothing recurses.
     */
    fun Number.getOneScale(): BigDecimal = getOneScale(this)
    fun Number.getTwoScale(): BigDecimal = getTwoScale(this)

    /**
     * 1.5 becomes 1.50 and strips to "1.5"; 20 becomes 20.00, which strips to 2E+1, and
     * toPlainString turns that back into "20".
     */
    fun getTwoScaleToRemoveZero(any: Any): String = getTwoScale(any).toStripTrailingZeros()

    // 转为保留0位小数，向上取整
    fun getZeroScaleUp(any: Any): BigDecimal {
        // UP rounds away from zero, so 2.1 gives 3 and -2.1 gives -3.
        return getScaleHalfUp(any, 0, RoundingMode.UP)
    }

    // 转为保留0位小数，向下取整
    fun getZeroScaleDown(any: Any): BigDecimal {
        // DOWN truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return getScaleHalfUp(any, 0, RoundingMode.DOWN)
    }

    /**
     * Parsing toString accepts any type that prints as a plain decimal, so 0.1f gives 0.1 rather
     * than its binary expansion; other text throws NumberFormatException. getOneScale(2.25) gives
     * 2.3, and getOneScaleDown(2.29) gives 2.2.
     */
    private fun getScaleHalfUp(value: Any, scale: Int, roundingMode: RoundingMode): BigDecimal {
        return value.toString().toBigDecimal().setScale(scale, roundingMode)
    }

    /**
     * 计算两个数字之间的百分比
     * @param numerator 分子
     * @param denominator 分母
     * @return  数字字符串：百分比
     */
    fun getPercentageToZero(
        numerator: Any,
        denominator: Any,
        scale: Int = 5,
        finalScale: Int
    ): Pair<String, String> {
        // Both the division and the final scale truncate: 1 over 3 at scale 5 is 0.33333, times
        // 100 is 33.33300, and finalScale 1 gives ("33.3", "%").
        return getPercentage(numerator, denominator, scale, finalScale, RoundingMode.DOWN)
    }

    fun getPercentageToZeroByHalfUp(
        numerator: Any,
        denominator: Any,
        scale: Int = 5,
    ): Pair<String, String> {
        // 2 over 3 gives 0.66667, then 66.66700, which rounds to ("67", "%").
        return getPercentage(numerator, denominator, scale, 0, RoundingMode.HALF_UP)
    }

    /**
     * 计算两个数字之间的百分比，然后除以百分比基数，转成float值
     * @param numerator 分子
     * @param denominator 分母
     * @return Float值
     */
    fun getPercentageToFloatWithZero(
        numerator: Any,
        denominator: Any,
        scale: Int = 5,
        finalScale: Int = 0,
    ): Float {
        // With the defaults, 1 over 3 gives 0.33333, then 33.33300, truncated to 33 and returned
        // as 0.33f.
        return getPercentageToFloat(numerator, denominator, scale, finalScale, RoundingMode.DOWN)
    }

    /**
     * 计算两个数字之间的百分比
     *
     * @param numerator 分子
     * @param denominator 分母
     * @return 百分比:单位
     */
    private fun getPercentage(
        numerator: Any,
        denominator: Any,
        scale: Int,
        finalScale: Int,
        roundingMode: RoundingMode,
    ): Pair<String, String> {
        // The intermediate scale caps the quotient's digits before the multiplication by 100,
        // which limits what finalScale can show; a zero denominator makes divide throw
        // ArithmeticException.
        return Pair(
            first = toBigDecimalSafely(numerator).divide(
                toBigDecimalSafely(denominator), scale, roundingMode
            ).multiply(BigDecimal(100))
                .setScale(finalScale, roundingMode).toString(),
            second = "%"
        )
    }

    /**
     * 计算百分比后再除以100，传入精度
     * @return Float值
     */
    private fun getPercentageToFloat(
        numerator: Any,
        denominator: Any,
        scale: Int,
        finalScale: Int,
        roundingMode: RoundingMode,
    ): Float {
        // The final division by 100 takes no scale, which is exact because dividing a finite
        // decimal by 100 always terminates, so 33 becomes 0.33.
        return toBigDecimalSafely(numerator).divide(
            toBigDecimalSafely(denominator), scale, roundingMode
        ).multiply(BigDecimal(100))
            .setScale(finalScale, roundingMode).divide(BigDecimal(100)).toFloat()
    }

    /** 保留一位小数，用于精确控制 ，相减 */
    fun preciseSubtractToOneScale(minuend: Any, subtrahend: Any): BigDecimal {
        // 5.25 minus 1.1 is 4.15, which rounds half-up to 4.2.
        return preciseSubtract(minuend, subtrahend, 1, RoundingMode.HALF_UP)
    }

    /**
     * 两个数相减，用于精确控制
     *
     * @param minuend   被减数
     * @param subtrahend    减数
     * @return 相减的值
     */
    private fun preciseSubtract(
        minuend: Any,
        subtrahend: Any,
        scale: Int = 6,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): BigDecimal {
        // Subtracts at full precision and rounds once at the end; the default scale keeps six
        // decimals.
        return toBigDecimalSafely(minuend).subtract(
            toBigDecimalSafely(
                subtrahend
            )
        ).setScale(scale, roundingMode)
    }

    /** 保留一位小数，用于精确控制 ，相除，返回float */
    fun preciseDivideToOneScaleFloat(dividend: Any, divisor: Any): Float {
        // 10 over 3 gives 3.3 as a Float; a zero divisor throws ArithmeticException.
        return preciseDivide(dividend, divisor, 1, RoundingMode.HALF_UP).toFloat()
    }

    /** 保留一位小数，用于精确控制 ，相除 */
    fun preciseDivideToOneScale(dividend: Any, divisor: Any): BigDecimal {
        return preciseDivide(dividend, divisor, 1, RoundingMode.HALF_UP)
    }

    /**
     * 两个数相除，用于精确控制
     *
     * @param dividend   被除数
     * @param divisor    除数
     * @return 相除的值
     */
    fun preciseDivide(
        dividend: Any,
        divisor: Any,
        scale: Int = 6,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): BigDecimal {
        // Rounding happens inside the division at the given scale, so repeating quotients do not
        // throw; with the defaults, 1 over 3 is 0.333333.
        return toBigDecimalSafely(dividend).divide(toBigDecimalSafely(divisor), scale, roundingMode)
    }

    /** 保留一位小数，用于精确控制 ，相乘，返回float */
    fun multiplyToOneScaleFloat(num1: Any, num2: Any): Float {
        // 1.25 times 3 is 3.75, which rounds half-up to 3.8 and is returned as a Float.
        return multiply(num1, num2, 1, RoundingMode.HALF_UP).toFloat()
    }

    /** 保留一位小数，用于精确控制 ，相乘,BigDecimal */
    fun multiplyToOneScaleDecimal(num1: Any, num2: Any): BigDecimal {
        return multiply(num1, num2, 1, RoundingMode.HALF_UP)
    }

    /**
     * 两个数相乘，用于精确控制
     *
     * @param num1   乘数
     * @param num2   乘数
     * @return 相乘的值
     */
    private fun multiply(
        num1: Any,
        num2: Any,
        scale: Int = 6,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): BigDecimal {
        // The exact product is computed first and rounded only once to the scale.
        return toBigDecimalSafely(num1).multiply(
            toBigDecimalSafely(
                num2
            )
        ).setScale(scale, roundingMode)
    }

    /** [getTwoDecimalPlacesFormat] and [getIntegerFormat] read as properties: a new format at each read. */
    val twoDecimalPlacesFormat: DecimalFormat
        /**
         * JvmName is needed because this getter's default JVM name would be
         * getTwoDecimalPlacesFormat, clashing with the function of that name; integerFormat has
         * the same clash.
         */
        @JvmName("twoDecimalPlacesFormatValue") get() = getTwoDecimalPlacesFormat()

    val integerFormat: DecimalFormat
        @JvmName("integerFormatValue") get() = getIntegerFormat()

    /**
     * English symbols fix the grouping comma and the decimal point whatever the device locale; the
     * # digits are optional, so 1234.5 prints "1,234.5" and 1234.0 prints "1,234".
     */
    fun getTwoDecimalPlacesFormat() = DecimalFormat(
        "#,###.##",
        DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    ).apply { this.roundingMode = RoundingMode.HALF_UP }

    /**
     * Same symbols with no fraction digits, so 1234.5 rounds half-up to "1,235".
     */
    fun getIntegerFormat() = DecimalFormat(
        "#,###",
        DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    ).apply { this.roundingMode = RoundingMode.HALF_UP }

    // 提取公共逻辑，处理 stripTrailingZeros 和 toPlainString
    private fun BigDecimal.toStripTrailingZeros() = this.stripTrailingZeros().toPlainString()

    // 通用方法：将各种类型的 Any 对象转换为 BigDecimal
    private fun toBigDecimalSafely(value: Any): BigDecimal {
        // Float and Double go through toString, so 0.1 stays 0.1 instead of the long binary value
        // that BigDecimal(Double) would give. Short, Byte and any other type throw
        // IllegalArgumentException, and non-numeric text throws NumberFormatException.
        return when (value) {
            is BigDecimal -> value // 直接返回 BigDecimal
            is String -> BigDecimal(value) // 从 String 转换
            is Int, is Long -> BigDecimal((value as Number).toLong()) // 从 Int 或 Long 转换
            is Float, is Double -> BigDecimal(value.toString()) // 防止浮点数精度丢失
            else -> throw IllegalArgumentException("Unsupported type: ${value::class}")
        }
    }

}
