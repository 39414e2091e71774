/*
 * Formats body composition values for report and comparison screens, choosing a layout for each
 * VariousType. Both display functions handle Figure first, then turn a zero value into "--", and
 * then send weight-like types through WeightTransitionByUnit and percentage or index types through
 * getIndexWithUnit. The @JvmName wrappers let callers pass the type as an ordinary first argument.
 * getBodyFatDiff separately returns the size and the status of a change in body fat.
 */
package com.tormenix.common.refactor.manager

import android.content.Context

import com.tormenix.common.functions.getShapeStr
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.subAndPoint
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil

/**
 * Holds no state; every result comes only from the arguments and the data passed in.
 */
object BodyComparisonManager {

    /** [getCalIndexDisplay] for callers that pass the type as the first argument. */
    @JvmName("getCalIndexDisplayOf")
    fun getCalIndexDisplay(type: VariousType, context: Context, value: Float, weightUnit: Int, moduleType: Int) =
        type.getCalIndexDisplay(context, value, weightUnit, moduleType)

    //获取类型数据转换值
    fun VariousType.getCalIndexDisplay(context: Context, value: Float, weightUnit: Int, moduleType: Int): Pair<String, String> {
        // Figure is checked before the zero test, so a Figure value of 0 still goes to
        // getShapeStr.
        if (this == VariousType.Figure) {
            return Pair(getShapeStr(context, value.toInt()), "") //体型
        } else if (value == 0f) {
            return Pair("--", "")
        }
        return when (this) {
            VariousType.Weight, VariousType.FatFreeWeight, VariousType.MuscleMass, VariousType.Bone -> { //体重
                val (weightDisplay, uniDisplay) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(value, weightUnit, moduleType)
                Pair(weightDisplay, uniDisplay) //除体体重
            }

            VariousType.Bmi -> {
                // BMI is passed through BigDecimalUtil.getOneScale, while the percentage types
                // below show the Float exactly as it is.
                Pair("${BigDecimalUtil.getOneScale(value.toString())}", this.getIndexWithUnit()) //BMI
            }

            VariousType.BodyFat, VariousType.SubcutaneousFat, VariousType.BodyWater, VariousType.SkeletalMuscleRate, VariousType.Protein -> {
                Pair("$value", this.getIndexWithUnit()) //体脂  皮下脂肪  水  骨骼肌率  蛋白质
            }

            VariousType.VisceralFat, VariousType.BasalMetabolism, VariousType.BodyAge -> {
                // These values are truncated, not rounded, so 1520.7 shows as "1520".
                Pair("${value.toInt()}", this.getIndexWithUnit()) //内脏脂肪  基础代谢（卡路里）  身体年龄
            }

            else -> {
                Pair("", "")
            }
        }
    }


//the form the report screens call: BodyComparisonManager.getIndexDisplayWithAll(type, ...)
    @JvmName("indexDisplayWithAll")
    fun getIndexDisplayWithAll(type: VariousType, context: Context, bodyScale: BodyScale, weightUnit: Int = WeightUnit.Kg.unit) =
        type.getIndexDisplayWithAll(context, bodyScale, weightUnit)

//取数据转换
    fun VariousType.getIndexDisplayWithAll(context: Context, bodyScale: BodyScale, weightUnit: Int = WeightUnit.Kg.unit): String {
        // The value for this type is read from bodyScale, and the Figure and zero rules from
        // getCalIndexDisplay apply to it.
        val typeValue = bodyScale.getBodyScaleFiledByByVariousType()
        if (this == VariousType.Figure) {
            return getShapeStr(context, typeValue.toInt()) //体型
        } else if (typeValue == 0f) {
            return "--"
        }

        return when (this) {
            VariousType.Weight, VariousType.FatFreeWeight -> { //体重 除体体重
                val (weightDisplay, uniDisplay) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(typeValue, weightUnit, bodyScale.displayModuleType)
                "${weightDisplay} ${uniDisplay}"
            }

            VariousType.MuscleMass, VariousType.Bone -> {
                val (weightDisplay, uniDisplay) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(typeValue, weightUnit, bodyScale.displayModuleType)
                // The share is taken of the total weight: a bone value of 2.5 with weight 50 gives
                // 5.0.
                val percent = BigDecimalUtil.getOneScale(typeValue / bodyScale.weight * 100)
                "${weightDisplay} ${uniDisplay}, $percent %"
            }

            VariousType.Bmi -> {
                "${BigDecimalUtil.getOneScale(typeValue.toString())}${this.getIndexWithUnitToSpace()}"
            }

            VariousType.BodyFat, VariousType.BodyWater, VariousType.SkeletalMuscleRate, VariousType.Protein -> {
                // Inside with, this refers to BodyScaleDataManager, so the label is needed to pass
                // the VariousType receiver to getSingleIndexByPercentage.
                val description = with(BodyScaleDataManager) { this@getIndexDisplayWithAll.getSingleIndexByPercentage(bodyScale, weightUnit) }
                "$description, ${typeValue}${this.getIndexWithUnitToSpace()}"
            }

            VariousType.SubcutaneousFat -> {
                "${typeValue}${this.getIndexWithUnitToSpace()}"
            }

            VariousType.VisceralFat, VariousType.BasalMetabolism, VariousType.BodyAge -> {
                "${typeValue.toInt()}${this.getIndexWithUnitToSpace()}"
            }

            else -> {
                ""
            }
        }
    }

    private fun VariousType.getIndexWithUnitToSpace(): String {
        val content = this.getIndexWithUnit()
        // A nonempty unit gets one leading space so the value and unit are kept apart, while an
        // empty unit adds nothing and leaves no trailing space.
        if (content.isEmpty()) {
            return content
        } else {
            return " $content"
        }
    }

    /**
     *
     * 返回体脂率差值及体脂率等级
     */
    fun getBodyFatDiff(value: Float, comparedValue: Float): Triple<Float, String, DataStatus> {
        // The status is read from the signed difference before abs is applied, so a diff of -1.5
        // gets the status for -1.5 but is returned as 1.5.
        val diffValue = subAndPoint(value, comparedValue, 1)
        val dataStatus = DataStatus.getDataStatusType(diffValue)
        return Triple(Math.abs(diffValue), "%", dataStatus)
    }
}
