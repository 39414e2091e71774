/*
 * Holds one body metric reading with the value it is compared against, and derives the text,
 * colors and drawables used to show it. The three health getters share one pattern: a fallback
 * when rangeArray or state is null, a fixed result for fat-free weight, and otherwise a lookup in
 * HealthIndicatorStrategy keyed by variousType and state. getIndexComparison turns the gap between
 * value and comparedValue into display text plus a DataStatus direction, with a separate path for
 * each group of metrics. The mutable index, color and drawable fields are only declared here; none
 * of these methods reads or writes them.
 */
package com.tormenix.common.refactor.bean

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.enums.VariousTypeI
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.utils.subAndPoint
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.ScaleModuleType
import com.tormenix.module.utils.NumberFormatUtils
import kotlin.math.abs

data class BodyComparisonData(
    override val variousType: VariousType,
    val value: Float = 0f,
    val rangeArray: Any? = null,
    val state: Int? = null,
    val comparedValue: Float = 0f,
    val comparedModuleType:Int = ScaleModuleType.Generation.type,
    // 是否存在对比数据
    var isExistDataComparison: Boolean = true,
    var indexValue: Pair<String, String>? = null,
    var indexColor: Int? = null,
    var healthDes: String? = null,
    var healthDrawable: Drawable? = null,
    var indexComparisonValue: Pair<String, DataStatus>? = null,
    var comparedIndexColor: Int? = null,
    var comparedIndexValue: Pair<String, String>? = null
) : VariousTypeI {

    /**
     * Returns a dash placeholder when the range or state is missing. Fat-free weight always shows
     * the average label, whatever its state; every other metric asks its strategy for the text
     * that matches state.
     */
    fun getHealthDes(context: Context): String {
        if (rangeArray == null || state == null) {
            return "- -"
        }
        //去脂体重比较特殊
        return if (variousType == VariousType.FatFreeWeight) {
            context.getString(R.string.key_metrics_average)
        } else {
            HealthIndicatorStrategy.mInstance
                .getIndicatorStrategy(variousType).getDes(context, state)
        }
    }

    /**
     * A missing range or state and fat-free weight both get a gradient built from the same fixed
     * color resource. Only other metrics that have a state get a drawable chosen by that state.
     */
    fun getHealthDrawable(context: Context): Drawable {
        if (rangeArray == null || state == null) {
            return HealthIndicatorStrategy.mInstance
                .getIndicatorStrategy(variousType).getGradientDrawable(context, R.color.color_1a00a45a)
        }
        return if (variousType == VariousType.FatFreeWeight) {
            HealthIndicatorStrategy.mInstance
                .getIndicatorStrategy(variousType).getGradientDrawable(context, R.color.color_1a00a45a)
        } else {
            HealthIndicatorStrategy.mInstance
                .getIndicatorStrategy(variousType).getDrawable(context, state)
        }
    }

    /**
     * weightUnit and nearerModuleType describe the current value, while comparedModuleType
     * describes the stored compared value.
     */
    fun getIndexComparison(
        weightUnit: Int, nearerModuleType: Int
    ): Pair<String, DataStatus> {
        return when (variousType) {
            VariousType.Weight, VariousType.FatFreeWeight, VariousType.MuscleMass, VariousType.Bone -> {
                // Mass metrics pass both values with their module types for unit conversion. The
                // first and third parts of the returned triple become the text and status, and the
                // second part is dropped.
                val weightDifferAndUnit = WeightTransitionByUnit.getWeightDifferAndUnit(
                    weightUnit,
                    value,
                    nearerModuleType,
                    comparedValue,
                    comparedModuleType
                )
                weightDifferAndUnit.first to weightDifferAndUnit.third
            }

            VariousType.Bmi, VariousType.BodyFat,
            VariousType.SubcutaneousFat, VariousType.BodyWater, VariousType.SkeletalMuscleRate, VariousType.Protein -> {
                // The subAndPoint result sets both outputs. The text comes from its absolute
                // value, so the sign survives only in the DataStatus.
                val data = subAndPoint(value, comparedValue, 1)
                val type = DataStatus.getDataStatusType(data)
                val dataStr = NumberFormatUtils.onePointDecimalFormat.format(abs(data))
                dataStr to type
            }

            VariousType.VisceralFat, VariousType.BasalMetabolism, VariousType.BodyAge -> {
                val data = subAndPoint(value, comparedValue, 1)
                val type = DataStatus.getDataStatusType(data)
                val dataStr = NumberFormatUtils.onePointDecimalFormat.format(abs(data))
                // This local value shadows the property. For metrics shown as whole numbers, the
                // formatted text is parsed back and truncated toward zero, so "3.7" becomes "3".
                val value = dataStr.toFloat().toInt().toString()
                value to type
            }

            else -> {
                "" to DataStatus.SUB
            }
        }
    }

    /**
     * 对比数据体成色
     */
    fun getHealthIndexColor(context: Context): Int {
        // Missing range or state yields the default text color, fat-free weight a fixed color, and
        // any other metric the color its strategy picks for state.
        if (rangeArray == null || state == null) {
            return ContextCompat.getColor(context, R.color.color_333333)
        }
        return if (variousType == VariousType.FatFreeWeight) {
            ContextCompat.getColor(context, R.color.color_17d00c)
        } else {
            HealthIndicatorStrategy.mInstance
                .getIndicatorStrategy(variousType).getColor(context, state)
        }
    }

}
