/*
 * Turns kilogram weights into display strings in kg, lb, st:lb or st, and works out the gap
 * between two weights as a size plus a DataStatus. The saved "current_scale_type" picks the path:
 * 1 sends lb, st:lb and st through the QN BLE API from BleManager, and any other value uses fixed
 * factors in this object. Users with language "ja" or the "is_japan_user" flag are always shown
 * kg, with their own rounding. Each gap is the first value minus the second, rounded after
 * subtraction; the magnitude becomes the string and the signed value picks the status. The stage
 * methods build on the gap methods and split that gap evenly across a number of stages.
 */
package com.tormenix.common.utils

import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.BleManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs

object WeightTransitionByUnit {

    //获取当前秤数据的重量和单位，日本用户统一按公斤
    fun getWeightValueAndUnitValueByCurrentUnit(weight: Float, unit: Int, moduleType: Int? = 0, convertMethodType:Int? = null): Pair<String, String> {
        // convertMethodType, when given, overrides the saved scale type, so a caller can force
        // either conversion path without changing stored settings.
        val originalWeight = weight
        val currentScaleType = convertMethodType ?: MMKVUtils.getInt("current_scale_type", 1)
        // Japanese users have any unit code replaced by 1, so they follow the kg branch on both
        // paths and the unit label returned is the one for code 1.
        val judgeJpUserToUnit = judgeJpUserToKg(unit)
        val weightUnit = getWeightUnit(judgeJpUserToUnit)
        return if (currentScaleType == 1){
            val currentWeightValue = getYkbWeightValue(originalWeight, judgeJpUserToUnit, weightUnit,moduleType)
            Pair(currentWeightValue, weightUnit)
        } else{
            val currentWeightValue = getLfWeightValue(originalWeight, judgeJpUserToUnit)
            Pair(currentWeightValue, weightUnit)
        }
    }

    //param unit 使用的那个厂商的协议单位
    fun getWeightDifferAndUnit(unit:Int, nearerWeight: Float, nearerModuleType: Int? = 0, fartherWeight: Float, fartherModuleType: Int? = 0): Triple<String, String, DataStatus>{
        // Reads the same saved scale type as the single-value method, so a gap is always built
        // from the same conversion as the values shown beside it.
        val currentScaleType = MMKVUtils.getInt("current_scale_type", 1)
        val judgeJpUserToUnit = judgeJpUserToKg(unit)
        return if (currentScaleType == 1) {
            getYkbWeightDifferAndUnit(judgeJpUserToUnit, nearerWeight, nearerModuleType, fartherWeight, fartherModuleType)
        } else {
            getLfWeightDifferAndUnit(judgeJpUserToUnit, nearerWeight, fartherWeight)
        }
    }

    //按单位比较两个体重
    fun compareWeightByUnit(weightUnit: WeightUnit, kgV1: Float, kgV2: Float): DataStatus {
        // 将浮点数乘以 100 并转换为整数，以处理到小数点后两位的数值
        val scaleV1 = getScaleValue(weightUnit, kgV1)
        val scaleV2 = getScaleValue(weightUnit, kgV2)
        return if (scaleV1 > scaleV2) DataStatus.ADD
        else if (scaleV1 < scaleV2) DataStatus.SUB
        else DataStatus.UNIFORMITY
    }

    private fun getScaleValue(unit:WeightUnit, f:Float) : Int{
        // Each value is first rendered the way the screen would show it, so two weights that look
        // equal in the chosen unit compare as UNIFORMITY even if their kg values differ slightly.
        val value = getRealWeightAndUnitDisplay(unit.unit, f, MMKVUtils.getInt(Constant.SUPPORT_TYPE,0)).first
        // An st:lb display string is turned into total pounds before scaling; the scaled value is
        // truncated to Int, so "70.25" gives 7025 and "10:5.5" gives 14550.
        return ((if (unit == WeightUnit.StLb)getLbValueByStLb(value).toString() else value) as String).toFloat().times(100).toInt()
    }

    //scaleValue = last - next  负数往左减，正数往右减
    fun getWeightDifferByScaleSource(baseKgValue: Float, baseKgModuleType: Int? = 0, scaleValue: String, unit: WeightUnit): Pair<String,DataStatus>{
        // The base kg value is rendered in the target unit first, so scaleValue must already be in
        // that same display form (for example "10:5.5" for StLb).
        val currentData = getWeightValueAndUnitValueByCurrentUnit(baseKgValue, unit.unit, baseKgModuleType)
        return when(unit) {
            WeightUnit.Kg -> {
                // The number of decimals kept follows the rendered base value, so a Japanese
                // one-decimal display gives a one-decimal gap and "70.25" gives two.
                kgDifferValue(currentData.first, scaleValue, getNumberOfDecimalPlace(currentData.first))
            }
            WeightUnit.Lb -> {
                lbDifferValue(currentData.first, scaleValue)
            }
            WeightUnit.StLb -> {
                // St:lb gaps are taken in total pounds and formatted back to st:lb by
                // getStLbValueByLb, since subtracting "st:lb" text directly is not possible.
                stLbDifferValue(getLbValueByStLb(currentData.first).toString(), getLbValueByStLb(scaleValue).toString(), null)
            }
            WeightUnit.St -> {
                stDifferValue(currentData.first, scaleValue)
            }
        }
    }

    fun getWeightDifferByScaleSource(baseValue: String, scaleValue: String, unit: WeightUnit): Pair<String,DataStatus>{
        return when(unit) {
            WeightUnit.Kg -> {
                // With no rendered base to copy, the kg gap always uses two decimals.
                kgDifferValue(baseValue, scaleValue)
            }
            WeightUnit.Lb -> {
                lbDifferValue(baseValue, scaleValue)
            }
            WeightUnit.StLb -> {
                stLbDifferValue(getLbValueByStLb(baseValue).toString(), getLbValueByStLb(scaleValue).toString(), null)
            }
            WeightUnit.St -> {
                stDifferValue(baseValue, scaleValue)
            }
        }
    }

    fun getWeightStageDifferByScaleSource(baseValue: String, scaleValue: String, unit: WeightUnit, stageCount:Int): Triple<String, String, DataStatus>{
        val currentData = getWeightDifferByScaleSource(baseValue, scaleValue, unit)
        return Triple(when(unit) {
            WeightUnit.Kg -> {
                // The split keeps the gap's precision: a one-decimal gap such as "1.5" over 3
                // stages gives "0.5", anything else is kept to two decimals.
                if (getNumberOfDecimalPlace(currentData.first) == 1) BigDecimalUtil.getOneScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString() else BigDecimalUtil.getTwoScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
            }
            WeightUnit.Lb -> {
                BigDecimalUtil.getOneScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
            }
            // The st:lb gap is split in pounds and formatted again, so "1:2.0" (16 lb) over 4
            // stages gives "0:4.0".
            WeightUnit.StLb -> getStLbValueByLb(BigDecimalUtil.preciseDivide(getLbValueByStLb(currentData.first), stageCount).toFloat())
            WeightUnit.St -> BigDecimalUtil.getTwoScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
        }, unit.value, currentData.second)
    }

    //两个体重的差值按阶段数平分
    fun getWeightStageDiffer(nearerWeight: Float, nearerModuleType: Int? = 0, fartherWeight: Float, fartherModuleType: Int? = 0, unit: WeightUnit, stageCount:Int): Triple<String, String, DataStatus>{
        // nearerWeight is subtracted from first, so a positive gap means the nearer record is
        // heavier; the split is then applied to that gap's magnitude string.
        val currentData = getWeightDifferAndUnit(unit.unit, nearerWeight, nearerModuleType, fartherWeight, fartherModuleType)
        return Triple(when(unit) {
            WeightUnit.Kg -> {
                if (getNumberOfDecimalPlace(currentData.first) == 1) BigDecimalUtil.getOneScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString() else BigDecimalUtil.getTwoScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
            }
            WeightUnit.Lb -> {
                BigDecimalUtil.getOneScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
            }
            WeightUnit.StLb -> getStLbValueByLb(BigDecimalUtil.preciseDivide(getLbValueByStLb(currentData.first), stageCount).toFloat())
            WeightUnit.St -> BigDecimalUtil.getTwoScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
        }, currentData.second, currentData.third)
    }

    //传入Kg基准值和秤接口的差值
    fun getWeightStageDifferByScaleSource(baseKgValue: Float, baseKgModuleType: Int? = 0, scaleValue: String, unit: WeightUnit, stageCount:Int): Triple<String, String, DataStatus>{
        val currentData = getWeightDifferByScaleSource(baseKgValue, baseKgModuleType, scaleValue, unit)
        return Triple(when(unit) {
            WeightUnit.Kg -> {
                if (getNumberOfDecimalPlace(currentData.first) == 1) BigDecimalUtil.getOneScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString() else BigDecimalUtil.getTwoScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
            }
            WeightUnit.Lb -> {
                BigDecimalUtil.getOneScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
            }
            WeightUnit.StLb -> getStLbValueByLb(BigDecimalUtil.preciseDivide(getLbValueByStLb(currentData.first), stageCount).toFloat())
            WeightUnit.St -> BigDecimalUtil.getTwoScale(BigDecimalUtil.preciseDivide(currentData.first,stageCount)).toString()
        }, unit.value, currentData.second)
    }

    fun getLbValueByStLb(value: String):Float{
        // Text without ":" gives 0, so a plain number or empty string counts as zero pounds. For
        // example "10:5.5" gives 10 * 14 + 5.5 = 145.5.
        return if(value.contains(":")){
            val split = value.split(":")
            split[0].toFloat() * 14 + split[1].toFloat()
        }else{
            0.00f
        }
    }

    fun getStLbValueByLb(value: Float):String{
        // The value is rounded to one decimal first, then split into whole stones and pounds. For
        // example, 145.5 becomes "10:5.5".
        val rounded = BigDecimalUtil.getOneScale(value.toString()).toFloat()
        return """${rounded.div(14).toInt()}:${BigDecimalUtil.getOneScale((rounded.rem(14)).toString())}"""
    }

    fun getStValueByStLb(value: String):Float{
        return if(value.contains(":")){
            val split = value.split(":")
            // The pound part is divided by 14 and kept to one decimal before adding, so "10:7"
            // gives 10 + 0.5 = 10.5 stones.
            split[0].toFloat() + BigDecimalUtil.preciseDivideToOneScale(split[1],14).toFloat()
        }else{
            0.00f
        }
    }

    private fun getYkbWeightValue(weight: Float, unit:Int, weightUnitValue:String, moduleType:Int? = 0): String {
        return when(unit){
            2 -> getYkbWeightValueByLb(weight, weightUnitValue)
            // Module type 1 uses the second-generation st:lb format and takes only its display
            // string; every other module type, including null, uses the plain pound split.
            3 -> if (moduleType != 1)getYkbWeightValueByStLb(weight) else getSecondGenerationWeightValueByStLb(weight).second
            4 -> getYkbWeightValueBySt(weight, weightUnitValue)
            else -> getYkbWeightValueByKgOrOther(weight)
        }
    }

    fun getYkbWeightValueByKgOrOther(originalWeight:Float): String{
        // Japanese users get the adaptive one- or two-decimal rounding; everyone else gets two
        // decimals.
        return if (isJpUser()) {
            getWeightDisplayWithJPRegion(originalWeight)
        } else {
            getYkbWeightValueByKg(originalWeight)
        }
    }

    private fun getYkbWeightValueByKg(originalWeight : Float): String {
        // 将Float转换为BigDecimal
        val bigDecimalValue = originalWeight.toString().toBigDecimal()
        // 设置精度为两位小数
        val roundedValue = bigDecimalValue.setScale(2, BigDecimal.ROUND_HALF_UP)
        // 获取四舍五入后的值
        return roundedValue.toString()
    }

    private fun getYkbWeightValueByLb(originalWeight : Float, weightUnit: String): String {
        val qNBleApi  = BleManager.getQNBleApi()
        // The API returns text with the unit after the number; splitting on the unit label and
        // keeping the part before it leaves just the number, which is rounded half up to one
        // decimal.
        val stringDataByKg = qNBleApi.convertWeightWithTargetUnit(originalWeight.toDouble(), 1)
        //保留小数点一位
        return BigDecimal(stringDataByKg.split(weightUnit)[0]).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
    }

    private fun getYkbWeightValueByStLb(originalWeight : Float): String {
        val qNBleApi  = BleManager.getQNBleApi()
        val doubleValue: Double = BigDecimal(originalWeight.toString()).toDouble()
        val lbWeightString = qNBleApi.convertWeightWithTargetUnit(doubleValue, 1)
        // The converted text is split on the literal "lb" whatever label getWeightUnit gives, so
        // this depends on the API's pound suffix.
        val weightLb =  lbWeightString.split("lb")[0].toFloat()
        return getYKBWeightValueLbToStLb(weightLb)
    }

    private fun getSecondGenerationWeightValueByStLb(originalWeight : Float):Pair<String, String>{
        val qNBleApi  = BleManager.getQNBleApi()
        val doubleValue: Double = BigDecimal(originalWeight.toString()).toDouble()
        val lbWeightString = qNBleApi.convertWeightWithTargetUnit(doubleValue, 1)
        val weightLb =  lbWeightString.split("lb")[0].toFloat()
        // The stone count is truncated and the remainder is rounded to one decimal, so 150.26 lb
        // gives 10 st and 10.3 lb.
        var stWeightValue = (weightLb/14).toInt()
        var stWeightLbValue =  BigDecimal((weightLb%14).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        // At 20 st or more with at least 10 lb left over, the pound part is shown as a whole
        // number: 290.4 lb returns ("290.0", "20:10") at once.
        if (stWeightValue >= 20 && stWeightLbValue >= 10) {
            stWeightLbValue = BigDecimal(stWeightLbValue.toString()).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat()
            // A remainder that rounds up to 14 is carried into the stones and falls through to the
            // shared return, so 293.6 lb becomes 21 st 0 lb.
            if (stWeightLbValue == 14f) {
                stWeightValue++
                stWeightLbValue = 0f
            } else {
                return Pair((stWeightValue * 14 + stWeightLbValue).toString(), "$stWeightValue:${stWeightLbValue.toInt()}")
            }
        }
        // The first value is total pounds rebuilt from the rounded parts, which the gap methods
        // subtract; the second is the st:lb display string.
        val weight = (stWeightValue * 14 + stWeightLbValue).toString()
        val szComma = if (BigDecimal(weight).compareTo(BigDecimal.ZERO) < 0) "-" else ""
        return Pair(weight, "$szComma$stWeightValue:${abs(stWeightLbValue)}")
    }

    private fun getYKBWeightValueLbToStLb(lb:Float):String{
        val stWeightValue = (lb /14).toInt()
        val stWeightLbValue = BigDecimal((lb%14).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        // Truncation keeps the minus on a nonzero stone count, so only a zero count needs the sign
        // added: -3.5 gives "-0:3.5" and -17.5 gives "-1:3.5".
        val s = if(stWeightValue == 0 && lb < 0)"-" else ""
        // The pound part is rounded but not carried, so a remainder that rounds to 14.0 is shown
        // as 14.0 here.
        return "${s}$stWeightValue:${abs(stWeightLbValue)}"
    }

    private fun getYkbWeightValueBySt(originalWeight : Float, weightUnit: String):String{
        // The returned text is split on the unit label like the pound path, then rounded half up
        // to two decimals.
        val weightValue = BleManager.getQNBleApi().convertWeightWithTargetUnit(originalWeight.toDouble(), 4)
        //保留小数点两位
        return BigDecimal(weightValue.split(weightUnit)[0]).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    private fun getLfWeightValue(weight: Float, unit:Int): String {
        return when(unit){
            2 -> getLfWeightValueByLb(weight)
            3 -> getLfWeightValueByStLb(weight)
            4 -> getLfWeightValueBySt(weight)
            else -> getLfWeightValueByKgOrOther(weight)
        }
    }

    private fun getLfWeightValueByKgOrOther(originalWeight : Float):String{
        // Kg on this path uses the same two-decimal and Japanese rounding as the other path, so kg
        // values match whatever the saved scale type.
        return getYkbWeightValueByKgOrOther(originalWeight)
    }

    private fun getLfWeightValueByKg(originalWeight : Float):String{
        return getYkbWeightValueByKg(originalWeight)
    }

    private fun getLfWeightValueByLb(originalWeight : Float):String{
        // 2.2046 converts kg to pounds, and the 1E-5 nudge lets values that float error leaves
        // just under a .x5 boundary round up. For example 70 kg gives 154.32201.
        val value = originalWeight * 2.2046 + 1E-5
        //保留小数点一位
        val s3: String = if (BigDecimalUtil.getOneScale(value).compareTo(BigDecimal.ZERO) < 0) "-" else ""
        return s3 + NumberFormatUtils.getOnePointDecimalFormat().format(BigDecimal(abs(value)).toFloat())
    }

    private fun getLfWeightValueByStLb(originalWeight : Float):String{
        return getLfWeightValueLbToStLb(getLfWeightValueByKgToStLbInLb(originalWeight))
    }

    private fun getLfWeightValueByKgToStLbInLb(originalWeight : Float):Float{
         // The pounds are kept to two decimals here; 70 kg gives 154.32 lb, which the st:lb
         // formatter and the gap method both use.
         return BigDecimal(originalWeight * 2.2046+1E-5).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    private fun getLfWeightValueLbToStLb(lb:Float):String{
        var stWeightValue = (lb /14).toInt()
        var stWeightLbValue = lb%14
        // When the remainder rounds to 14.0 it is carried, so 27.97 lb becomes 2 st 0 lb instead
        // of 1 st 14.0 lb.
        if (BigDecimal(stWeightLbValue.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat() == 14f){
            stWeightValue ++
            stWeightLbValue = 0f
        }
        val szAdd = if (BigDecimalUtil.getOneScale(lb.toString()).compareTo(BigDecimal.ZERO) < 0) "-" else ""
        return "$szAdd$stWeightValue:${NumberFormatUtils.getOnePointDecimalFormat().format(abs(stWeightLbValue))}"
    }



    private fun getLfWeightValueBySt(originalWeight : Float):String{
        // 0.15747 converts kg to stones, about 1/6.35; for example 70 kg gives 11.0229, shown as
        // "11.02".
        val value = (originalWeight * 0.15747)
        // As with pounds, the minus is added only when the two-decimal value is below zero, then
        // the magnitude is appended, so tiny negatives show without a minus.
        val szSt = if (BigDecimalUtil.getTwoScale(value).compareTo(BigDecimal.ZERO) < 0) "-" else ""
        return szSt + BigDecimalUtil.getTwoScale(value).abs()
    }

    //获取本地化设置所带来的体重展示方式区别
    private fun getWeightDisplayWithJPRegion(weight: Float): String{
        return getWeightWithJPRegion(weight).toString()

    }

    //param unit 使用的那个厂商的协议单位
    private fun getYkbWeightDifferAndUnit(unit:Int, weight: Float, nearerModuleType: Int? = 0, secondWeight: Float, fartherModuleType: Int? = 0): Triple<String, String, DataStatus>{
        val weightUnit = getWeightUnit(unit)
        if (unit == 2){
            // Both weights go through the same API conversion before subtraction, so the pound gap
            // matches the difference of the two one-decimal values shown.
            val pair = lbDifferValue(getYkbWeightValueByLb(weight, weightUnit), getYkbWeightValueByLb(secondWeight, weightUnit))
            return Triple(pair.first,weightUnit,pair.second)
        }
        if (unit == 3){
            // For st:lb the gap is taken in total pounds: the plain path uses one-decimal pounds
            // and module type 1 uses the pound total rebuilt by the second-generation split, then
            // the result is formatted by the path's own st:lb formatter.
            val pair = stLbDifferValue(if (nearerModuleType != 1) getYkbWeightValueByLb(weight, "lb") else getSecondGenerationWeightValueByStLb(weight).first,
                if (fartherModuleType != 1) getYkbWeightValueByLb(secondWeight, "lb") else getSecondGenerationWeightValueByStLb(secondWeight).first, true)
            return Triple(pair.first,weightUnit,pair.second)
        }
        if (unit == 4){
            val pair = stDifferValue(getYkbWeightValueBySt(weight, weightUnit), getYkbWeightValueBySt(secondWeight, weightUnit))
            return Triple(pair.first,weightUnit,pair.second)
        }
        // Callers have already mapped Japanese users to unit 1, so this branch is how their kg gap
        // gets the adaptive precision.
        if (isJpUser()){
            val weightDifferWithJPRegion = getWeightDifferWithJPRegion(weight, secondWeight)
            return Triple(weightDifferWithJPRegion.first, weightUnit, weightDifferWithJPRegion.second)
        }
        val pair = kgDifferValue(getYkbWeightValueByKg(weight), getYkbWeightValueByKg(secondWeight))
        return Triple(pair.first,weightUnit,pair.second)
    }

    private fun getLfWeightDifferAndUnit(unit:Int, weight: Float, secondWeight: Float): Triple<String, String, DataStatus>{
        val weightUnit = getWeightUnit(unit)
        if (unit == 2){
            val pair = lbDifferValue(getLfWeightValueByLb(weight), getLfWeightValueByLb(secondWeight))
            return Triple(pair.first,weightUnit,pair.second)
        }
        if (unit == 3){
            // Pounds kept to two decimals are subtracted and the gap is formatted with the
            // carrying st:lb formatter.
            val pair = stLbDifferValue(getLfWeightValueByKgToStLbInLb(weight).toString(), getLfWeightValueByKgToStLbInLb(secondWeight).toString(), false)
            return Triple(pair.first,weightUnit,pair.second)
        }
        if (unit == 4){
            val pair = stDifferValue(getLfWeightValueBySt(weight), getLfWeightValueBySt(secondWeight))
            return Triple(pair.first,weightUnit,pair.second)
        }
        if (isJpUser()){
            val pair = getWeightDifferWithJPRegion(weight, secondWeight)
            return Triple(pair.first,weightUnit,pair.second)
        }
        val pair = kgDifferValue(getLfWeightValueByKg(weight), getLfWeightValueByKg(secondWeight))
        return Triple(pair.first,weightUnit,pair.second)
    }

    private fun getWeightDifferWithJPRegion(weight: Float, secondWeight: Float): Pair<String, DataStatus>{
        val currentWeightValue = getWeightWithJPRegion(weight)
        val secondCurrentWeightValue = getWeightWithJPRegion(secondWeight)
        // One decimal is used only when both rounded weights need fewer than two decimals; if
        // either shows two, both are compared to two decimals.
        val scale = if (getNumberOfDecimalPlace(currentWeightValue.toString()) < 2
            && getNumberOfDecimalPlace(secondCurrentWeightValue.toString()) < 2) 1 else 2
        // The raw weights are subtracted, not the rounded ones: 70.3 and 69.85 give scale 2 and
        // "0.45".
        return kgDifferValue(weight.toString(), secondWeight.toString(), scale)
    }

    private fun getWeightWithJPRegion(weight: Float): Float{
        // Values with at most one decimal in Float.toString are kept to one decimal.
        if (getNumberOfDecimalPlace(weight.toString()) <= 1){
            return BigDecimal(weight.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
        }else{
            // With more decimals the value is truncated to two places; a zero second decimal means
            // one decimal is enough, so 70.104 gives 70.1, while 70.126 rounds to 70.13.
            val weightString = BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_DOWN).toString()
            return if (weightString.endsWith("0")){
                BigDecimal(weight.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            }else {
                BigDecimal(weight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
            }
        }
    }

    private fun getNumberOfDecimalPlace(str: String): Int{
        val index = str.indexOf(".")
        return if (index >= 0){
            // Counts the characters after the first dot, so "70.25" gives 2 and "70" gives 0;
            // strings from setScale keep trailing zeros, so "70.10" still counts as 2.
            str.length -1 - index
        }else{
            0
        }
    }

    private fun absToString(value: String): String {
        return abs(value.toFloat()).toString()
    }

    private fun judgeJpUserToKg(unit:Int): Int{
        return if (isJpUser()) 1 else unit
    }

    private fun isJpUser(): Boolean {
        return getLanguage() == "ja" || MMKVUtils.getBoolean("is_japan_user")
    }

    private fun kgDifferValue(firstValue: String, secondValue: String, newScale: Int = 2): Pair<String,DataStatus>{
        // The signed value is rounded after subtraction and kept as a Float for the status, while
        // only its magnitude goes into the text.
        val scale = BigDecimal(firstValue).subtract(secondValue.toBigDecimal()).setScale(newScale, RoundingMode.HALF_UP).toFloat()
        val infableDecimalPlaces = absToString(scale.toString())
        // Locale.ENGLISH keeps the dot as the decimal separator on any device; any newScale other
        // than 2 is printed with one decimal.
        val formatValue = String.format(Locale.ENGLISH, if (newScale == 2) "%.2f" else "%.1f", infableDecimalPlaces.toFloat())
        return Pair(formatValue, DataStatus.getDataStatusType(scale))
    }

    private fun lbDifferValue(firstValue: String, secondValue: String): Pair<String,DataStatus>{
        val scale = BigDecimal(firstValue).subtract(secondValue.toBigDecimal()).setScale(1, RoundingMode.HALF_UP).toFloat()
        val infableDecimalPlaces = absToString(scale.toString())
        // The magnitude is returned as Float.toString gives it, so a gap of 2 becomes "2.0" and
        // 1.5 stays "1.5".
        return Pair(infableDecimalPlaces, DataStatus.getDataStatusType(scale))
    }

    private fun stDifferValue(firstValue: String, secondValue: String): Pair<String,DataStatus>{
        val scale = BigDecimal(firstValue).subtract(secondValue.toBigDecimal()).setScale(2, RoundingMode.HALF_UP).toFloat()
        val infableDecimalPlaces = absToString(scale.toString())
        // Unlike the pound gap, this one is always padded to two decimals, so 0.5 becomes "0.50".
        val formatValue = String.format(Locale.ENGLISH, "%.2f", infableDecimalPlaces.toFloat())
        return Pair(formatValue, DataStatus.getDataStatusType(scale))
    }

    private fun stLbDifferValue(firstValue: String, secondValue: String, isYkb:Boolean?): Pair<String,DataStatus>{
        val scale = BigDecimal(firstValue).subtract(secondValue.toBigDecimal()).setScale(1, RoundingMode.HALF_UP).toFloat()
        val formatValue: String = when (isYkb) {
            null -> {
                getStLbValueByLb(abs(scale))
            }
            true -> {
                getYKBWeightValueLbToStLb(abs(scale))
            }
            false -> {
                getLfWeightValueLbToStLb(abs(scale))
            }
        }
        return Pair(formatValue, DataStatus.getDataStatusType(scale))
    }
}
