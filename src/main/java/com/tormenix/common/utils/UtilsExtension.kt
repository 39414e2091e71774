/*
 * Gathers top-level helpers for screen setup and for body measurements: weight conversion among
 * unit codes 1 to 4 (kg, lb, st:lb and st, as getWeightUnit names them), height conversion between
 * centimetres and feet/inches, and BigDecimal arithmetic. Weights come in either as kg floats or
 * as longs in hundredths of a kg. They go out as strings, either through NumberFormatUtils or
 * through WeightTransitionByUnit, and come back to kg through the division helpers. Several
 * functions build a BigDecimal from toString(), so the float's decimal text is rounded rather than
 * its binary value.
 */
package com.tormenix.common.utils

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Makes the status bar transparent and lets the layout extend beneath it.
 */
fun setActivityAdapter(activity: Activity, isSetLightStatusBar: Boolean) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    activity.window.statusBarColor = Color.TRANSPARENT
    // This assignment replaces any earlier systemUiVisibility bits. The light-status-bar flag is
    // ORed in only afterwards, which switches the status bar icons to dark.
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (isSetLightStatusBar) {
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Sets density to the screen height in pixels divided by 667 in both the application and the
 * activity metrics, e.g. 1334 px gives density 2.0 and densityDpi 320. scaledDensity gets the same
 * value, so sp and dp convert identically. Dimensions that were already resolved before the call
 * keep the old conversion.
 */
fun setCustomDensity(activity: Activity, application: Application) {
  val appDisplayMetrics = application.resources.displayMetrics

    val targetDensity: Float = appDisplayMetrics.heightPixels / 667f

    val targetScaleDensity = targetDensity

    val targetDensityDpi = (160 * targetDensity).toInt()

    appDisplayMetrics.scaledDensity = targetScaleDensity
    appDisplayMetrics.density = appDisplayMetrics.scaledDensity
    appDisplayMetrics.densityDpi = targetDensityDpi

    val activityDisplayMetrics = activity.resources.displayMetrics

    activityDisplayMetrics.scaledDensity = appDisplayMetrics.scaledDensity

    activityDisplayMetrics.density = appDisplayMetrics.scaledDensity

    activityDisplayMetrics.densityDpi = targetDensityDpi
}
/**
 * Input is kg. It is scaled to hundredths and rounded half-up from its decimal text, e.g. 70.005f
 * becomes 7001. The Long overload of getRealWeight then formats it, and the text is parsed back to
 * a Float, so the result carries that formatter's rounding.
 */
fun getTargetUnitRealWeightValue(unit: Int, weight: Float): Float {
    val kgWeight = BigDecimal(weight.toString())
        .multiply(BigDecimal(100))
        .setScale(0, RoundingMode.HALF_UP)
        .toLong()
   return getRealWeight(unit,kgWeight).toFloat()
}
/**
 * Converts kg to the unit without rounding. Units 3 and 4 both use the stone factor, so st:lb
 * comes back as decimal stones.
 */
fun getRealWeightValue(unit: Int, weight: Float): Float {
    return when (unit) {
        1 -> weight
        2 -> (weight * 2.2046 + 0.00001).toFloat()
        3 -> weight * 0.15747f
        4 -> weight * 0.15747f
        else -> weight
    }
}
/**
 * Takes the weight in hundredths of a kg (7000 means 70 kg). kg and st go through
 * twoPointDecimalFormat, and lb and st:lb through onePointDecimalFormat. In the lb branch, the
 * 0.00001 nudge lifts products that float error leaves just under a rounding half-step.
 */
fun getRealWeight(unit: Int, weight: Long): String {
    return when (unit) {
        1 ->
            NumberFormatUtils.twoPointDecimalFormat.format(weight / 100.0f)
        2 -> { // lb
            val multiple = weight / 100.0f * 2.2046 + 0.00001
            NumberFormatUtils.onePointDecimalFormat.format(multiple)
        }

        3 -> {
            // Unit 3 yields decimal stones here, not a stones:pounds pair; getNormalRealWeight
            // builds that form.
            val multiple = weight * 0.15747f / 100
            NumberFormatUtils.onePointDecimalFormat.format(multiple)
        }
        4 -> { // st
            val multiple = weight * 0.15747 / 100
            NumberFormatUtils.twoPointDecimalFormat.format(multiple)
        }

        else -> NumberFormatUtils.twoPointDecimalFormat.format(weight / 100.0f)
    }
}

/**
 * 重量统一转换
 * @param unit 重量单位
 * @param weight 重量
 * returns Pair<weight,unit>
 */
fun getRealWeightAndUnitDisplay(unit: Int, weight: Float,displayModuleType: Int? = 0,  convertMethodType: Int? = null): Pair<String, String> {
    // WeightTransitionByUnit takes the weight before the unit, the reverse of this function's
    // parameter order. The wrappers below make the same call and differ only in whether they keep
    // the pair, wrap it in HTML or keep just the value.
    return WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, unit,displayModuleType,convertMethodType)
}
/**
 * 重量统一转换，返回重量与单位拼接的html
 * @param unit 重量单位
 * @param weight 重量
 */
fun getRealWeightDisplay(unit: Int, weight: Float,displayModuleType: Int? = 0,  convertMethodType: Int? = null): String {
    val (weightValue,unitValue)=WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, unit,displayModuleType,convertMethodType)
    return HtmlUtils.getOldHtml(weightValue,unitValue)
}
/**
 * 重量统一转换，只返回重量值
 * @param unit 重量单位
 * @param weight 重量
 */
fun getRealWeight(unit: Int, weight: Float,displayModuleType: Int? = 0,  convertMethodType: Int? = null): String {
    // .first is the formatted value; the unit string is dropped.
    return WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, unit,displayModuleType,convertMethodType).first
}
/**
 * The same conversions with the unit as receiver, e.g. user.weightUnit.getRealWeight(3.5f).
 */
@JvmName("getRealWeightDisplayByUnit")
fun Int.getRealWeightDisplay(weight: Float, displayModuleType: Int? = 0, convertMethodType: Int? = null): String =
    getRealWeightDisplay(this, weight, displayModuleType, convertMethodType)

@JvmName("getRealWeightByUnit")
fun Int.getRealWeight(weight: Float, displayModuleType: Int? = 0, convertMethodType: Int? = null): String =
    getRealWeight(this, weight, displayModuleType, convertMethodType)

/**
 * 重量统一转换
 * returns Pair<weight,unit>
 * @param unit 重量单位
 * @param weight 重量
 */
fun getRealWeightAndUnit(unit: Int, weight: Float,displayModuleType: Int? = 0,  convertMethodType: Int? = null): Pair<String, String> {
    // Identical to getRealWeightAndUnitDisplay.
    return WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, unit,displayModuleType,convertMethodType)

}
/**
 * 处理st:lb单位为带：的格式 结果为string
 */
fun getNormalRealWeight(unit: Int, weight: Float): String {
   // Rounded from the float's decimal text, e.g. 70.456f gives "70.46". It is computed up front
   // but returned only for unit 1 and unknown units.
   val kgValue = BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
   val res =  when (unit) {
        1 -> kgValue
        2 -> NumberFormatUtils.onePointDecimalFormat.format(weight * 2.2046 + 0.00001)
        // Splits total pounds into whole stones and remaining pounds. For example, 70 kg -> 154.3
        // lb -> 11 st with 0.3 left -> "11:0.3".
        3 -> {
            val lbValue = weight * 2.2046 + 0.00001
            // BigDecimal(Double) keeps the double's exact binary value. Rounding it to one decimal
            // before splitting makes the stones and the leftover pounds come from the same rounded
            // total.
            val bigDecimal = BigDecimal(lbValue).setScale(1, BigDecimal.ROUND_HALF_UP)
            (bigDecimal.toFloat() / 14f).toInt().toString() + ":" + NumberFormatUtils.onePointDecimalFormat.format(bigDecimal.toFloat() % 14f)
        }
        // Unit 4 gives decimal stones, e.g. 70 kg becomes 11.0229 before formatting.
        4 -> NumberFormatUtils.twoPointDecimalFormat.format(weight * 0.15747)
        else -> kgValue
    }
    return res
}
fun getFormatST(weight: Float): String {
    return onePoint(weight)
}
fun formatData(data: Float): String {
    return onePoint(data)
}
/**
 * 将所选单位下的重量换算为kg，保留两位小数
 */
fun getConvertWeight(unit: Int, weight: Double): Double = when (unit) {
    1 -> weight
    // Reverses the lb conversion, rounded half-up to two decimals. For example, 154.3 lb gives
    // 69.99 kg rather than 70, because the forward value was already rounded.
    2 -> BigDecimal(weight.toString()).divide(BigDecimal("2.2046"), 2, BigDecimal.ROUND_HALF_UP).toDouble()
    4 -> BigDecimal(weight.toString()).divide(BigDecimal("0.15747"), 2, BigDecimal.ROUND_HALF_UP).toDouble()
    // Unit 3 is read as decimal stones, the same as unit 4.
    3 -> BigDecimal(weight.toString()).divide(BigDecimal("0.15747"), 2, BigDecimal.ROUND_HALF_UP).toDouble()
    else -> weight
}

/**
 * Unknown codes fall back to "kg", matching the else branches of the conversions.
 */
fun getWeightUnit(unit: Int): String = when (unit) {
    1 -> "kg"
    2 -> "lb"
    3 -> "st:lb"
    4 -> "st"
    else -> "kg"
}

/** The same with the unit as receiver, e.g. user.weightUnit.getWeightUnit(). */
@JvmName("getWeightUnitByUnit")
fun Int.getWeightUnit(): String = getWeightUnit(this)

fun getHeightUnit(unit: Int): String = when (unit) {
    0 -> "cm"
    1 -> "inch"
    else -> "cm"
}
/**
 * Unit 1 yields no suffix; the feet/inch strings built below carry their own ' and '' marks.
 */
fun getHeightUnitFtOrCm(unit: Int): String = when (unit) {
    0 -> "cm"
    1 -> ""
    else -> "cm"
}

fun integerPoint(value: Float): String {
    val df = NumberFormatUtils.integerDecimalFormat
    return df.format(value)
}
fun onePoint(value: Float): String {
    return NumberFormatUtils.onePointDecimalFormat.format(value)
}
fun roundFloat(weight: Float): String {
    val df = NumberFormatUtils.twoPointDecimalFormat
    return df.format(weight)
}

/**
 * Splits centimetres into whole feet and rounded inches, e.g. 180 cm is 5.90544 ft, shown as "5'
 * 11''". An inch count that rounds to 12 is carried into the feet: 182.8 cm is 5.9973 ft, and
 * 0.9973 * 12 = 11.97 rounds to 12, shown as "6' 0''".
 */
fun cmToInch(height: Float): String {
    val totalFt = cmToFt(height)
    var realFt = totalFt.toInt()
    var realIn = ((totalFt - realFt) * 12).roundToInt()
    if (realIn == 12) {
        realFt += 1
        realIn = 0
    }
    return "$realFt' ${realIn}''"
}

/**
 * Uses the same split joined by a dot, so 5 ft 1 in gives "5.1" and 5 ft 10 in gives "5.10". The
 * text is not a decimal number of feet.
 */
fun cmToInchStr(height: Float): String {
    val totalFt = cmToFt(height)
    var realFt = totalFt.toInt()
    var realIn = ((totalFt - realFt) * 12).roundToInt()
    if (realIn == 12) {
        realFt += 1
        realIn = 0
    }
    return "${realFt}.${realIn}"
}
/**
 * getFt and getInch each repeat the 12-inch carry on their own, so together they print the same
 * parts as cmToInch.
 */
fun getFt(height: Float): String {
    val totalFt = cmToFt(height)
    var realFt = totalFt.toInt()
    val realIn = ((totalFt - realFt) * 12).roundToInt()
    if (realIn == 12) {
        realFt += 1
    }
    return "$realFt'"
}

fun getInch(height: Float): String {
    val totalFt = cmToFt(height)
    val realFt = totalFt.toInt()
    var realIn = ((totalFt - realFt) * 12).roundToInt()
    if (realIn == 12) {
        realIn = 0
    }
    return "${realIn}''"
}

/**
 * 0.032808 is feet per centimetre; the product is computed as a Double and narrowed to Float.
 */
private fun cmToFt(height: Float): Float {
    return (height * 0.032808).toFloat()
}
fun cmToFeet(height: Float): String {
    // Dividing by 2.54 gives inches, rounded half-up to two decimals, e.g. 180 gives 70.87.
    // BigDecimal(Double) takes the quotient's exact binary value before rounding.
    return BigDecimal(height/2.54).setScale(2,BigDecimal.ROUND_HALF_UP).toString()
}

/**
 * main is whole feet at 30.48 cm each, and second is inches, converted by dividing by 0.3937. For
 * example, 5 and 11 give 152.4 + 27.94 = 180.34, which rounds to 180.3.
 */
fun inchToCm(main: Int, second: Int): Float {
    val data =  BigDecimal(main*30.48 + second/0.3937)
    return data.setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
}



fun inchFloatToCm( height: Float): Float {
    return (height * 2.54).toFloat()
}

/**
 * Converts a value in the unit back to kg via div, so the result is rounded to two decimals. Units
 * 3 and 4 are both treated as decimal stones.
 */
fun getTargetWeight(unit: Int, weight: Double): Double {
    return when (unit) {
        1 -> weight
        2 -> div(weight, 2.2046)
        3 -> div(weight, 0.15747)
        4 -> div(weight, 0.15747)
        else -> {
            weight
        }
    }
}

/**
 * These four helpers build each BigDecimal from the Double's text, so 0.1 + 0.2 gives 0.3 instead
 * of 0.30000000000000004.
 */
fun add(m1: Double, m2: Double): Double {
    return BigDecimal(m1.toString()).add(BigDecimal(m2.toString())).toDouble()
}

fun sub(m1: Double, m2: Double): Double {
    return BigDecimal(m1.toString()).subtract(BigDecimal(m2.toString())).toDouble()
}

fun mul(m1: Double, m2: Double): Double {
    return BigDecimal(m1.toString()).multiply(BigDecimal(m2.toString())).toDouble()
}

/**
 * Always rounds half-up to two decimals; a zero divisor throws ArithmeticException.
 */
fun div(m1: Double, m2: Double): Double {
    return BigDecimal(m1.toString()).divide(BigDecimal(m2.toString()), 2, BigDecimal.ROUND_HALF_UP).toDouble()
}

/**
 * Subtracts the decimal texts and rounds half-up to place decimals, e.g. 70.5 minus 68.25 with
 * place 1 gives 2.3.
 */
fun subAndPoint(m1:Float,m2:Float,place:Int):Float{
    val subNew= BigDecimal(m1.toString()).subtract(BigDecimal(m2.toString()))
    return subNew.setScale(place,BigDecimal.ROUND_HALF_UP).toFloat()
}





/**
 * weight is in hundredths of a kg, and the result is kg with two decimals. The plain path divides
 * by 100. For unit 2, when the stored "current_scale_type" is not 1 (it reads as 1 when unset),
 * the value is first snapped to what a one-decimal lb reading would give.
 */
fun handlerLbUnit(weight: Float, unit: Int): Float {
    var result: Float
    if (unit == 2) {
        val actualUnit = MMKVUtils.getInt("current_scale_type",1)

        if(actualUnit == 1){
            result = BigDecimal(weight.toString()).divide( BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP).toFloat()
        }else{
            // Trace for 7000: (7000 + 5) / 10 truncates to 700 tenths of a kg. Times 2.2046,
            // truncated, gives 1543 tenths of a lb. Divided by 10 that is 154.3 lb, and divided by
            // 2.2046 it is 69.99 kg. Adding 5 before truncating rounds to the nearest tenth, so
            // 7004 gives 700 and 7005 gives 701.
            result = BigDecimal(weight.toInt().toString())
                .add(BigDecimal("5"))
                .divide(BigDecimal("10"),2,BigDecimal.ROUND_HALF_UP)
                .toInt()
                .let {
                    BigDecimal(it.toString())
                        .multiply(BigDecimal("22046"))
                        .divide(BigDecimal("10000"),2,BigDecimal.ROUND_HALF_UP)
                        .toInt()
                }
                .let {
                    BigDecimal(it.toString())
                        .divide(BigDecimal("10"),2,BigDecimal.ROUND_HALF_UP)
                        .toFloat()
                }
                .let {
                    BigDecimal(it.toString())
                        .divide(BigDecimal("2.2046"),2,BigDecimal.ROUND_HALF_UP)
                        .toFloat()
                }
        }
    } else {
        result = BigDecimal(weight.toString()).divide(BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP).toFloat()
    }
    return result
}
fun getBodyPercentDisplay(unit: Int, weight: Float,bodyWeight: Float, displayModuleType: Int? = 0,  convertMethodType: Int? = null):String{
    // Both weights go through WeightTransitionByUnit as kg (unit 1) and are parsed back from the
    // formatted text, so the ratio uses the displayed values. For example, 70 and 14 give 14 * 100
    // / 70 = "20.0".
    val  weightResult = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, 1,displayModuleType,convertMethodType)
    val body = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(bodyWeight, 1,displayModuleType,convertMethodType)
    val res = BigDecimal(body.first).multiply(BigDecimal(100)).divide(BigDecimal(weightResult.first),1,RoundingMode.HALF_UP).toString()
    return HtmlUtils.getOldHtml(res, if(res.isNullOrEmpty()) "" else "%" )
}
fun getDataPercentDisplay(weight: Float,bodyWeight: Float, displayModuleType: Int? = 0,  convertMethodType: Int? = null):String{
    val  weightResult = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weight, 1,displayModuleType,convertMethodType)
    val body = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(bodyWeight, 1,displayModuleType,convertMethodType)
    // compareTo(ONE) < 1 is true for a weight of 1 or less, so any such weight, zero included,
    // returns "" instead of a ratio.
    if(BigDecimal(weightResult.first).compareTo(BigDecimal.ONE) < 1){
        return ""
    }
    val res = BigDecimal(body.first).multiply(BigDecimal(100)).divide(BigDecimal(weightResult.first),1,RoundingMode.HALF_UP).toString()
    return  if (res.isNullOrEmpty()) "" else "${res}%"
}
/**
 * A new Typeface is created on each read. From API 28 it uses weight 600 on sans-serif; below that
 * it uses the plain bold style.
 */
val boldTypeFace: Typeface
    get() {
            return if (Build.VERSION.SDK_INT >= 28) {
                Typeface.create(Typeface.SANS_SERIF, 600, false)
            } else {
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            }
    }
