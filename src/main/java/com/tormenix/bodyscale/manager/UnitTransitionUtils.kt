/*
 * Turns a weight into display text for unit codes 1 to 4, either as a bare number or as an HTML
 * fragment with the unit label in nested small tags. The LF path treats the input as kilograms and
 * multiplies it by 2.2046 for pounds. Each public method reads current_scale_type from MMKV on
 * every call and hands the work to a YKB path or an LF path. The YKB path converts units through
 * BleManager.qNBleApi, while the LF path multiplies by fixed factors itself. Kilogram output and
 * unknown unit codes switch to a Japan rounding rule when the app language is ja or the
 * is_japan_user flag is set. The shared formatters imported from common utils get '.' as decimal
 * separator in place, and that setting outlives each call.
 */
package com.tormenix.bodyscale.manager

import android.content.Context
import android.text.TextUtils
import com.hjq.language.MultiLanguages
import com.tormenix.common.service.UnitTransitionService
import com.tormenix.common.utils.decimalFormat
import com.tormenix.common.utils.decimalFormatDiff
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.lbDecimalFormat
import com.tormenix.common.utils.lbDecimalFormatDiff
import com.tormenix.common.utils.weightDecimalFormat
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.max

/**
 * 单位转换
 */
class UnitTransitionUtils : UnitTransitionService {

    /**
     * 重量格式化显示
     */
    override fun getRealWeightDisplay(unit: Int, weight: Float): String {
        // Scale type 1, which is also the default when nothing is stored, selects the YKB
        // conversion, and any other value selects LF. The flag is read on each call, so switching
        // scales takes effect on the next format.
        return if (MMKVUtils.getInt("current_scale_type",1) == 1) {
            getYkbRealWeightDisplay(unit, weight)
        } else {
            getLfRealWeightDisplay(unit, weight)
        }
    }

    /**
     * 重量格式化显示
     */
    override fun getRealDiffWeightDisplay(unit: Int, weight: Float): String{
        // Single-value difference: formats the given weight as already computed, with the same
        // scale-type choice as getRealWeightDisplay.
        return if (MMKVUtils.getInt("current_scale_type",1) == 1) {
            getYkbRealDiffWeightDisplay(unit, weight)
        } else {
            getLfRealDiffWeightDisplay(unit, weight)
        }
    }

    /**
     * 重量格式化显示
     */
    override fun getRealDiffWeightDisplay(unit: Int, weight: Float, secondWeight: Float): String {
        // Both paths show the absolute gap between weight and secondWeight, so swapping the two
        // arguments gives the same text.
        return if (MMKVUtils.getInt("current_scale_type",1) == 1) {
            getYkbRealDiffWeightDisplay(unit, weight,secondWeight)
        } else {
            getLfRealDiffWeightDisplay(unit, weight,secondWeight)
        }
    }


    /**
     * 重量格式化显示
     */
    override fun getRealWeight(unit: Int, weight: Float):String{
        // Returns the number without unit or markup. For unit 3 it is a whole-stones:pounds pair
        // such as 11:0.3 rather than a single number.
        return if (MMKVUtils.getInt("current_scale_type",1) == 1) {
            getYkbRealWeight(unit, weight)
        } else {
            getLfRealWeight(unit, weight)
        }
    }

    /**
     * 获取 LF 重量
     */
    private fun getLfRealWeight(unit: Int, weight: Float):String {
        var realWeight =""
        // Rounding starts from Float.toString, so BigDecimal sees the short decimal form: 70.005f
        // becomes 70.01 here, whereas the float's binary expansion would round down to 70.00.
        val weightDouble = BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        // Pound value for units 2 and 3: the product with 2.2046 plus 0.00001, which lifts a
        // result lying just under a rounding boundary. 70 kg gives about 154.32201.
        val lbNum = weight * 2.2046 + 0.00001
        when (unit) {
            1 -> {
                // Kilograms use the Japan rule for Japanese app language or the stored Japan user
                // flag, and otherwise the two-decimal string built above.
                realWeight = if (MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )
                ) {
                    getWeightDisplayWithJPRegion(weight, "")
                } else {
                    weightDouble
                }
            }
            2 -> {
                // Formatted with lbDecimalFormat as it stands. This method does not set its
                // symbols, so the separator is whatever was last assigned to it.
                realWeight = lbDecimalFormat.format(BigDecimal(lbNum.toString()).toFloat())
            }
            3 -> {
                // Pounds are rounded to one decimal before the split, so the stones and remainder
                // come from the shown pound value.
                val stlb = BigDecimal(lbNum).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                // 154.3 lb splits into 11 whole stones (154.3 / 14 truncated) and 0.3 lb left
                // over, before lbDecimalFormat is applied.
                realWeight = (stlb / 14).toInt().toString() + ":" + lbDecimalFormat.format(stlb % 14)
            }
            4 -> {
                // Unit 4 is the kilogram value times 0.15747, formatted by decimalFormat.
                realWeight = decimalFormat.format(weight * 0.15747).toString()
            }
            else -> {
                // Any other unit code falls back to the kilogram output, Japan rule included.
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{
                        getWeightDisplayWithJPRegion(weight, "")
                    }
                    else->{
                        weightDouble
                    }
                }
            }
        }
        return realWeight
    }

    /**
     * 获取 YKB 重量
     */
    private fun getYkbRealWeight(unit: Int, weight: Float):String {
        // The unit label from getWeightUnit is used to cut the suffix off the strings returned by
        // qNBleApi.
        var real = getWeightUnit(unit)
        var realWeight =""
        val weightDouble = BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        when (unit) {
            1 -> {
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{
                        getWeightDisplayWithJPRegion(weight, "") }
                    else->{
                        weightDouble }
                    }
            }
            2 -> {
                // Target 1 yields a pound string with the unit appended, and splitting on the
                // label keeps the number before it. If the label is absent, the whole string is
                // kept.
                val lb = BleManager.qNBleApi.convertWeightWithTargetUnit(weight, 1)
                realWeight =lb.split(real)[0]
            }
            3 -> {
                // Converts with target 1 and cuts at the literal lb instead of the unit label. For
                // example, 154.3 lb gives 11 whole stones and a remainder near 0.3, which is
                // rounded half-up to one decimal, so the result is 11:0.3.
                val lb = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(weight.toString()).toDouble(), 1)
                val stAndLb =  lb.split("lb")[0].toFloat()
                val st = (stAndLb / 14).toInt().toString()
                val lblb = BigDecimal((stAndLb % 14).toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                realWeight = "$st:$lblb"
            }
            4 -> {
                // Target 4 goes to qNBleApi directly, and its number is kept as returned, with no
                // further rounding.
                val lb = BleManager.qNBleApi.convertWeightWithTargetUnit(weight, 4)
                realWeight = lb.split(real)[0]
            }
            else -> {
                // Unknown unit codes fall back to the kilogram output, Japan rule included.
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{
                        getWeightDisplayWithJPRegion(weight, "") }
                    else->{
                        weightDouble }
                    }
            }
        }
        return realWeight
    }

    /**
     * 获取 LF 重量display
     */
    private fun getLfRealWeightDisplay(unit: Int, weight: Float): String {
        var  real = getWeightUnit(unit)
        var realWeight =""
        // 小数点统一使用 '.'
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        // This replaces the symbols of the shared decimalFormat, so the '.' separator stays for
        // every later user of it, not only for this call.
        decimalFormat.decimalFormatSymbols = symbols
        val weightDouble = BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        // Default fragment: the number, then the unit label in two nested small tags, then a
        // closing font tag. It is used for kilograms and for unknown codes.
        val yiwi = decimalFormat.format(weightDouble) + "<small><small>"+real+"</small></small></font>"
        // Same pound value as in getLfRealWeight: the product with 2.2046 plus 0.00001.
        val lbNum = weight * 2.2046 + 0.00001
        when (unit) {
            1 -> {
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{ getWeightDisplayWithJPRegion(weight,real) }
                    else->{
                        val kg = decimalFormat.format(weightDouble) + "<small><small>"+real+"</small></small></font>"
                        kg }
                    }
            }
            2 -> {
                lbDecimalFormat.decimalFormatSymbols = symbols
                // lbNum goes to BigDecimal as a Double, not through toString, so its exact binary
                // value is converted and then narrowed to Float.
                val lb = lbDecimalFormat.format(BigDecimal(lbNum).toFloat()) + "<small><small>"+real+"</small></small></font>"
                realWeight =lb
            }
            3 -> {
                // Rounded to one decimal, then split into whole stones via DecimalFormat("0") and
                // a modulo-14 remainder via lbDecimalFormat. The label is the fixed text st:lb,
                // not the value from getWeightUnit.
                val stlb = BigDecimal(lbNum).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                lbDecimalFormat.decimalFormatSymbols = symbols
                val stlb2 = lbDecimalFormat.format(stlb % 14)
                val stlb1 = DecimalFormat("0").format((stlb / 14).toInt())
                realWeight ="$stlb1:$stlb2<small><small>st:lb</small></small></font>"
            }
            4 -> {
                decimalFormatDiff.decimalFormatSymbols = symbols
                // Unit 4 formats the product with 0.15747 through decimalFormatDiff, after setting
                // its separator to '.'.
                val stoneN = decimalFormatDiff.format(weight * 0.15747) + "<small><small>"+real+"</small></small></font>"
                realWeight =stoneN
            }
            else -> {
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{
                        getWeightDisplayWithJPRegion(weight,real) }
                    else->{ yiwi }
                }
            }
        }
        return realWeight
    }


    /**
     * 获取 LF 重量display diff
     */
    private fun getLfRealDiffWeightDisplay(unit: Int, weight: Float): String {
        var  real = getWeightUnit(unit)
        // 小数点统一使用 '.'
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        decimalFormatDiff.decimalFormatSymbols = symbols
        // The value is shown as given, with no unit conversion and no Japan rule. The unit code
        // only picks the label.
        return decimalFormatDiff.format(weight) + "<small><small>"+real+"</small></small></font>"
    }

    /**
     * 获取 YKB 重量
     */
    private fun getYkbRealWeightDisplay(unit: Int, weight: Float): String {
        var  real = getWeightUnit(unit)
        var realWeight =""
        // 小数点统一使用 '.'
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = symbols
        // Rounded to two decimals via the string form before formatting, so 70.005f becomes 70.01.
        val strWeight = BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        val yiwi =  decimalFormat.format(strWeight) + "<small><small>"+real+"</small></small></font>"
        when (unit) {
            1 -> {
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{
                        getWeightDisplayWithJPRegion(weight,real) }
                    else->{
                        yiwi }
                    }
            }
            2 -> {
                // Pounds come from qNBleApi target 1. The suffix is split off, the number is
                // parsed by BigDecimal and reformatted, and unlike the other branches the label
                // sits in a single small tag.
                var  displayWeight = BleManager.qNBleApi.convertWeightWithTargetUnit(weight, 1)
                displayWeight = displayWeight.split(real)[0]
                val strDisplayWeight = BigDecimal(displayWeight).toFloat()
                val stlb = lbDecimalFormat.format(strDisplayWeight) + "<small>"+real+"</small></font>"
                realWeight =stlb
            }
            3 -> {
                val lb = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(weight.toString()).toDouble(), 1)
                // The pound number is taken before the lb suffix. The modulo-14 remainder is
                // rounded half-up to one decimal for weightDecimalFormat, and whole stones go to
                // DecimalFormat("0"). A null conversion result throws at the !!.
                val lblb =  lb?.split("lb")?.get(0)?.toFloat()
                val stlb2 = lblb?.rem(14)
                val stlb21 = BigDecimal(stlb2.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                val stlb11 = DecimalFormat("0").format(BigDecimal((lblb!!.div(14)).toInt()).toFloat())
                val stlbn = weightDecimalFormat.format(stlb21)
                realWeight = "$stlb11:$stlbn<small><small>${"st:lb"}</small></small></font>"
            }
            4 -> {
                // The target-4 string loses its label and is reformatted with decimalFormat, whose
                // separator was set to '.' above.
                val stone = BleManager.qNBleApi.convertWeightWithTargetUnit(weight, 4)
                var strStone = stone.split(real)[0]
                val strStoneN = BigDecimal(strStone.toString()).toFloat()
                strStone = decimalFormat.format(strStoneN) + "<small><small>"+real+"</small></small></font>"
                realWeight =strStone
            }
            else -> {
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{
                        getWeightDisplayWithJPRegion(weight,real) }
                    else->{ yiwi }
                }
            }
        }

        return realWeight
    }

    /**
     * 获取 YKB 重量
     */
    private fun getYkbRealDiffWeightDisplay(unit: Int, weight: Float): String {
        var  real = getWeightUnit(unit)
        var realWeight =""
        // Both branches of the when build the same fragment. The weight is formatted as given,
        // without rounding or conversion, and this method does not set the formatter's symbols.
        val yiwi =  decimalFormat.format(weight) + "<small><small>"+real+"</small></small></font>"
        when (unit) {
            1 -> {
                realWeight = yiwi
            }
            else -> {
                realWeight =yiwi
            }
        }

        return realWeight
    }

    /**
     * 获取 YKB 重量
     */
    private fun getYkbRealDiffWeightDisplay(unit: Int, weight: Float, lastWeight: Float): String {
        var  real = getWeightUnit(unit)
        var realWeight =""
        // The difference is taken on BigDecimals built from the float strings, so 65.3 minus 64.1
        // yields 1.2 without float residue. A loss is made positive.
        var weight2 = BigDecimal(weight.toString()).subtract(BigDecimal(lastWeight.toString())).toFloat()
        if (weight2 < 0f) {
            weight2 = abs(weight2)    // 减重
        }

        val strWeight2 = BigDecimal(weight2.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        val yiwi = decimalFormat.format(strWeight2) + "<small><small>"+real+"</small></small></font>"
        when (unit) {
            1 -> {
                // Under the Japan rule, each weight is rounded by that rule first and then
                // subtracted.
                realWeight =when{ MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                    "is_japan_user"
                )->{ getDiffWeightDisplayWithJPRegion(weight,lastWeight,real) }else->{
                    yiwi } } }
            2 -> {
                // Each weight is converted to pounds and rounded to one decimal on its own before
                // subtracting, so the gap matches the two shown values: 154.32 and 153.24 give
                // 154.3 minus 153.2, which is 1.1.
                var  lb = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(weight.toString()).toDouble(), 1)
                lb = lb.split(real)[0]

                var lastweight2lb = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(lastWeight.toString()).toDouble(), 1)
                lastweight2lb = lastweight2lb.split(real)[0]
                var lb2 = abs(BigDecimal(lb).setScale(1, BigDecimal.ROUND_HALF_UP).subtract(BigDecimal(lastweight2lb).setScale(1, BigDecimal.ROUND_HALF_UP)).toFloat())
                val strLb2 = BigDecimal(lb2.toString()).toFloat()
                val stlb = lbDecimalFormat.format(strLb2) + "<small>"+real+"</small></font>"
                realWeight =stlb
            }
            3 -> {
                val lb = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(weight.toString()).toDouble(), 1)
                // Subtracts the unrounded pound floats and takes the absolute value, then splits
                // into whole stones and a remainder rounded to one decimal. A 15.26 lb gap gives
                // 1:1.3.
                val lb1 = lb?.split("lb")?.get(0)?.toFloat()
                val lb1last = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(lastWeight.toString()).toDouble(), 1)
                val lb1lastf = lb1last?.split("lb")?.get(0)?.toFloat()
                var lblb1lb2 = abs(lb1!! - lb1lastf!!)
                val stlb2 = lblb1lb2?.rem(14)
                val strStlb2 = BigDecimal(stlb2.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                val stlb1 = DecimalFormat("0").format(BigDecimal((lblb1lb2!!.div(14)).toInt()))
                val stlbn = weightDecimalFormat.format(strStlb2)
                realWeight = "$stlb1:$stlbn<small><small>${"st:lb"}</small></small></font>"
            }
            4 -> {
                // Both converted values are rounded to two decimals before subtraction, so the gap
                // equals the difference of the two-decimal figures.
                val stone = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(weight.toString()).toDouble(), 4)
                var strStone = stone.split(real)[0]
                var lastweight2stone = BleManager.qNBleApi.convertWeightWithTargetUnit(BigDecimal(lastWeight.toString()).toDouble(), 4)
                lastweight2stone = lastweight2stone.split(real)[0]
                val strLastweight2stone  = BigDecimal(lastweight2stone.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                var lblb1lb2 = abs(BigDecimal(strStone.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).subtract(strLastweight2stone).toFloat())
                val strStr = decimalFormat.format(lblb1lb2)
                realWeight = "$strStr"+"<small><small>$real</small></small></font>"
            }
            else -> {
                // Unknown codes use the kilogram difference, with the Japan rule when it applies.
                realWeight =when{
                    MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                        "is_japan_user"
                    )->{ getDiffWeightDisplayWithJPRegion(weight,lastWeight,real) }
                    else-> yiwi }
            }
        }

        return realWeight
    }

    /**
     * 获取 LF 重量display diff
     */
    private fun getLfRealDiffWeightDisplay(unit: Int, weight: Float, lastWeight: Float): String {
        var  real = getWeightUnit(unit)
        var realWeight =""
        // Pound value of the current weight, built the same way as in getLfRealWeight.
        val lbNum = weight * 2.2046 + 0.00001
        // 小数点统一使用 '.'
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        decimalFormatDiff.decimalFormatSymbols = symbols
        // Unlike the YKB path, this subtracts the floats directly and then rounds the absolute gap
        // to two decimals via its string form.
        var weight2 = abs(weight - lastWeight)
        val weightDouble = BigDecimal(weight2.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        when (unit) {
            1 -> {
                val yiwi = decimalFormat.format(weightDouble) + "<small><small>"+real+"</small></small></font>"
                // The kilogram gap uses the Japan difference rule when it applies, and otherwise
                // the rounded gap fragment.
                realWeight =when{ MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                    "is_japan_user"
                )->{ getDiffWeightDisplayWithJPRegion(weight,lastWeight,real) }else->yiwi
                } }
            2 -> {
                lbDecimalFormatDiff.decimalFormatSymbols = symbols
                var lbNumLast = lastWeight*2.2046 + 0.00001
                // Both pound values are rounded to one decimal before subtracting. For example, 70
                // kg and 69.5 kg give 154.3 and 153.2, so the gap is 1.1.
                var lb = abs(BigDecimal(lbNum).setScale(1, BigDecimal.ROUND_HALF_UP).subtract(BigDecimal(lbNumLast.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)).toDouble()).toString()
                val strLb = BigDecimal(lb).toFloat()
                val strLbN = lbDecimalFormat.format(strLb) + "<small><small>"+real+"</small></small></font>"
                realWeight =strLbN
            }
            3 -> {
                lbDecimalFormatDiff.decimalFormatSymbols = symbols
                val lbNumLast = lastWeight*2.2046 + 0.00001
                // The same rounded pound gap is split into whole stones by integer division and a
                // modulo-14 remainder rounded to one decimal. A 15.4 lb gap gives 1:1.4.
                var lb = abs(BigDecimal(lbNum).setScale(1, BigDecimal.ROUND_HALF_UP).subtract(BigDecimal(lbNumLast.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)).toFloat())
                var lb1 = BigDecimal((lb%14).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                val lb2 = DecimalFormat("0").format(BigDecimal((lb/14).toInt())).toString()
                val lb2n = weightDecimalFormat.format(lb1.toString().toBigDecimal())
                realWeight = "$lb2:$lb2n<small><small>${"st:lb"}</small></small></font>"
            }
            4 -> {
                lbDecimalFormatDiff.decimalFormatSymbols = symbols
                // Each weight times 0.15747 is rounded to two decimals and then subtracted. For
                // example, 70 kg and 69 kg give 11.02 and 10.87, so the gap is 0.15.
                val stone = (weight * 0.15747).toString()
                val stoneex = (lastWeight * 0.15747).toString()
                val lb = abs(BigDecimal(stone.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).subtract(BigDecimal(stoneex.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)).toFloat())
                val stoneN = decimalFormat.format(BigDecimal(lb.toString()).toFloat()) + "<small><small>"+real+"</small></small></font>"
                realWeight =stoneN
            }
            else -> {
                // Unknown codes use the kilogram gap, with the Japan rule when it applies.
                val yiwi = decimalFormat.format(weightDouble) + "<small><small>"+real+"</small></small></font>"
                realWeight =when{ MultiLanguages.getAppLanguage().language == "ja" || MMKVUtils.getBoolean(
                    "is_japan_user"
                )->{ getDiffWeightDisplayWithJPRegion(weight,lastWeight,real) }else-> yiwi }}
        }
        return realWeight
    }

    /**
     * 显示重量 --对应jp地区
     */
    private fun getWeightDisplayWithJPRegion(weight: Float,weightUnit:String):String{
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = symbols
        // The number comes from Float.toString of the rounded value, so 65.0 prints as 65.0. An
        // empty unit gives the bare number used by getRealWeight, and any other unit adds the
        // label in three nested small tags.
        return if (TextUtils.isEmpty(weightUnit)) {
            getWeightWithJPRegion(weight).toString()
        }else{
            getWeightWithJPRegion(weight).toString() + "<small><small><small>"+weightUnit+"</small></small></small></font>"
        }

    }

    /**
     * 显示两个重量的差值 --对应jp地区
     */
    private fun getDiffWeightDisplayWithJPRegion(weight: Float,weightEr:Float,weightUnit:String):String{
        // Both weights are first rounded by the Japan rule. The gap keeps two decimals if either
        // rounded value has two, and one otherwise: 65.37 and 64.3 give 1.07, while 65.3 and 64.1
        // give 1.2. The absolute value is shown.
        val weightFloatJP = getWeightWithJPRegion(weight)
        val weightErFloatJP = getWeightWithJPRegion(weightEr)
        val digits = max(getNumberOfDecimalPlace("$weightFloatJP"),getNumberOfDecimalPlace("$weightErFloatJP"))
        val finalDigits = if (digits < 2) 1 else 2 //最多保留2位小数
        val tempWeightWithJPRegion = (BigDecimal("$weightFloatJP").subtract(BigDecimal("$weightErFloatJP")).setScale(finalDigits, BigDecimal.ROUND_HALF_UP)).toFloat()
        return "${abs(tempWeightWithJPRegion)}" + "<small><small><small>"+weightUnit+"</small></small></small></font>"
    }

    /**
     * 保留1位小数，第2位小数（截断后）不为0时保留2位
     * @param value Float Value
     */
    private fun getWeightWithJPRegion(value:Float):Float{
        // Decimal places are counted on Float.toString, so 65.3f has one and is rounded to one
        // place. With more places, the value is first cut to two: if the second digit is 0 it is
        // rounded to one place (65.304 gives 65.3), otherwise to two places (65.37 stays 65.37,
        // and 65.296 rounds to 65.3).
        var result = 0f
        if (getNumberOfDecimalPlace(value.toString()) <= 1) {
            result= BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        }else{
            val temp = (BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_DOWN)).toString()
            result = if (temp.endsWith("0")) {
                BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            }else{
                BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            }
        }
        return result
    }

    /**
     * 获取float 小数位数
     * @param strNbr String
     * @return Int
     */
    private fun getNumberOfDecimalPlace(strNbr: String): Int {
        // Counts the characters after the first '.', so "65.37" gives 2 and a string without a dot
        // gives 0. Any exponent part would be counted as well.
        val pos = strNbr.indexOf(".", 0, false)
        return if (pos >= 0) {
            strNbr.length - 1 - pos
        } else {
            0
        }
    }

    /**
     * Empty: every call reads the scale type, the language and the flags afresh, so there is
     * nothing to prepare.
     */
    override fun init(context: Context?) {}
}
