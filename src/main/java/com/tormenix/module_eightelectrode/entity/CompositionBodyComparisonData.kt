/*
 * Pairs one body composition metric with its latest and earlier readings, plus mutable display
 * fields for titles, colours and the final comparison. getIndexComparison turns the two readings
 * into change text and a DataStatus, choosing by metric group. Mass metrics go through unit
 * conversion, the second group keeps one decimal, the third is cut to whole numbers, and the rest
 * get no comparison.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.subAndPoint
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.ScaleModuleType
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType

data class CompositionBodyComparisonData (
    val variousType: CompositionScaleVariousType,
    val value: Float? = 0f,
    val comparedValue: Float? = 0f,
    val state: Int? = null,

    /**
     * 是否存在对比数据标志
     */
    var isExistDataComparison: Boolean = true,
    /**
     * 科学指标Title，数值，单位
     */
    var indexValue: Pair<String, String>? = null,
    var indexColor: Int? = null,
    /**
     * 最新的数据和前一个数据的对比数据
     */
    var comparedIndexValue: Pair<String, String>? = null,
    var comparedIndexColor: Int? = null,
    /**
     * 完整对比数据，String 增减的指标，DataStatus 进步和退步标准
     */
    var finalIndexComparisonValue: Pair<String, DataStatus>? = null,

){
    /**
     * 获取对比数据
     */
    fun getIndexComparison(weightUnit: Int, nearerModuleType: Int): Pair<String, DataStatus>{

        // The when has no else branch, so it must list every CompositionScaleVariousType entry; a
        // new entry will not compile until it is placed in one of these groups.
        return when (variousType) {
            CompositionScaleVariousType.Weight,
            CompositionScaleVariousType.FatFreeWeight,
            CompositionScaleVariousType.MuscleMass,
            CompositionScaleVariousType.Bone,
            CompositionScaleVariousType.BodyFatMass,
            CompositionScaleVariousType.SkeletalMuscleMass,
            CompositionScaleVariousType.BoneRatio,
            CompositionScaleVariousType.ProteinMass,
            CompositionScaleVariousType.BodyWaterMass -> {
                // Null readings become 0f before conversion, and the Generation module type is
                // passed alongside nearerModuleType. Only the first and third parts of the
                // returned triple are kept, as the text and the status.
                val weightTransitionByUnit = WeightTransitionByUnit.getWeightDifferAndUnit(
                    weightUnit,
                    value.toZeroIfNull(),
                    nearerModuleType,
                    comparedValue.toZeroIfNull(),
                    ScaleModuleType.Generation.type
                )
                (weightTransitionByUnit.first to weightTransitionByUnit.third)
            }

            CompositionScaleVariousType.Bmi,
            CompositionScaleVariousType.BodyFat,
            CompositionScaleVariousType.SubcutaneousFat,
            CompositionScaleVariousType.BodyWater,
            CompositionScaleVariousType.SkeletalMuscleRate,
            CompositionScaleVariousType.Protein,
            CompositionScaleVariousType.MuscleRatio -> {
                val point = subAndPoint(value.toZeroIfNull(), comparedValue.toZeroIfNull(), 1)
                val father = DataStatus.getDataStatusType(point)
                // The text holds only the magnitude, so the direction of change is carried solely
                // by the status from getDataStatusType.
                val value = NumberFormatUtils.onePointDecimalFormat.format(kotlin.math.abs(point))
                value to father
            }

            CompositionScaleVariousType.VisceralFat,
            CompositionScaleVariousType.BasalMetabolism,
            CompositionScaleVariousType.BodyAge -> {
                val point = subAndPoint(value.toZeroIfNull(), comparedValue.toZeroIfNull(), 1)
                val father = DataStatus.getDataStatusType(point)
                val value = NumberFormatUtils.onePointDecimalFormat.format(kotlin.math.abs(point))
                // Whole-number display: if the formatter yields "3.7", toFloat gives 3.7 and toInt
                // truncates it to 3, so "3" is returned.
                value.toFloat().toInt().toString() to father
            }

            // These metrics get no numeric change, only empty text paired with DataStatus.SUB.
            CompositionScaleVariousType.Whr,
            CompositionScaleVariousType.WeightStandard,
            CompositionScaleVariousType.WeightLevel,
            CompositionScaleVariousType.BodyType,
            CompositionScaleVariousType.BodyMap -> "" to DataStatus.SUB
        }
    }
    /**
     * A missing reading counts as zero, so a null value against a compared value of 5 is handled
     * as 0 versus 5.
     */
    private fun Float?.toZeroIfNull() = this ?: 0f

}
