/*
 * Turns one body metric's two readings into styled text. Each instance holds the metric type, a
 * farther and a nearer value, and an optional weight unit. getIndexComparison turns both values
 * into an unsigned difference plus a DataStatus. getIndexDisplay formats a single value. Both
 * methods branch on the same VariousType groups: weight-like metrics go through
 * WeightTransitionByUnit, BMI and percentage metrics keep decimals, and visceral fat, basal
 * metabolism and body age are shown as whole numbers.
 */
package com.tormenix.bodyscale.bean

import android.text.Html
import android.text.Spanned
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.subAndPoint
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.utils.NumberFormatUtils
import java.math.BigDecimal
import kotlin.math.abs

data class VariousIndexesBean(
    val variousType: VariousType,
    val fartherBasicValue: Float,
    val nearerBasicValue: Float,
    val weightUnit: Int? = null
) {
    /**
     * The difference text is always built from abs(value), so the direction of change is carried
     * only by the returned DataStatus, never by a sign in the text.
     */
    fun getIndexComparison(nearerModuleType: Int, fartherModuleType: Int): Pair<Spanned, DataStatus> {
        return when (variousType) {
            // Both module types are passed along with the values, so the helper yields the
            // difference text, unit text and status in one call.
            VariousType.Weight, VariousType.FatFreeWeight, VariousType.MuscleMass, VariousType.Bone -> {
                // Falls back to unit 1 when no weight unit is set
                val (weightDifferText, unitText, dataStatus) = WeightTransitionByUnit.getWeightDifferAndUnit(
                    weightUnit ?: 1, nearerBasicValue, nearerModuleType,
                    fartherBasicValue, fartherModuleType
                )
                Pair(
                    HtmlUtils.getSuffixSizeHtml("9", weightDifferText, unitText),
                    dataStatus
                )
            }
            VariousType.Bmi, VariousType.BodyFat, VariousType.SubcutaneousFat, VariousType.BodyWater,
            VariousType.SkeletalMuscleRate, VariousType.Protein -> {
                // The nearer value is passed first and the farther value second, with 1 as the
                // last argument.
                val value = subAndPoint(nearerBasicValue, fartherBasicValue, 1)
                val status = DataStatus.getDataStatusType(value)
                val valueText = NumberFormatUtils.onePointDecimalFormat.format(abs(value))
                return Pair(HtmlUtils.getSuffixSizeHtml("9", valueText, getIndexWithUnit()), status)
            }
            VariousType.VisceralFat, VariousType.BasalMetabolism, VariousType.BodyAge -> {
                val value = subAndPoint(nearerBasicValue, fartherBasicValue, 1)
                val status = DataStatus.getDataStatusType(value)
                // The one-decimal text is parsed back and cut with toInt, so any fractional part
                // is dropped rather than rounded.
                val valueText = NumberFormatUtils.onePointDecimalFormat.format(abs(value)).toFloat().toInt()
                return Pair(HtmlUtils.getSuffixSizeHtml("9", valueText.toString(), getIndexWithUnit()), status)
            }
            else -> Pair(Html.fromHtml(""), DataStatus.SUB)
        }
    }

    fun getIndexDisplay(value: Float, moduleType: Int): Spanned {
        // Zero is treated as a missing reading for every metric type and shows "--" with no unit.
        if (value == 0F) {
            return getHtmlStyle("--", "")
        }
        return when (variousType) {
            VariousType.Weight, VariousType.FatFreeWeight, VariousType.MuscleMass, VariousType.Bone -> {
                val (weightValue, unitValue) = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                    value, weightUnit ?: 1, moduleType
                );
                getHtmlStyle(weightValue, unitValue)
            }
            VariousType.Bmi -> {
                // BigDecimal is built from the float's string, so 22.45f becomes "22.45" and
                // HALF_UP gives 22.5.
                getHtmlStyle(BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), getIndexWithUnit())
            }
            VariousType.BodyFat, VariousType.SubcutaneousFat, VariousType.BodyWater, VariousType.SkeletalMuscleRate, VariousType.Protein -> {
                // No rounding is applied, so 18.25f shows as "18.25".
                getHtmlStyle(value.toString(), getIndexWithUnit())
            }
            VariousType.VisceralFat, VariousType.BasalMetabolism, VariousType.BodyAge -> {
                // toInt truncates, so 1520.8 shows as "1520".
                getHtmlStyle(value.toInt().toString(), getIndexWithUnit())
            }
            else -> Html.fromHtml("")
        }
    }

    /**
     * BMI, visceral fat, body age and the weight-like types fall to the empty suffix.
     */
    fun getIndexWithUnit(): String {
        return when (variousType) {
            VariousType.BodyFat, VariousType.SubcutaneousFat, VariousType.BodyWater,
            VariousType.SkeletalMuscleRate, VariousType.Protein -> {
                "%"
            }
            VariousType.BasalMetabolism -> {
                "kcal"
            }
            else -> ""
        }
    }

    private fun getSymbolByStatus(dataStatus: DataStatus): String {
        return when (dataStatus) {
            DataStatus.ADD -> "+"
            DataStatus.SUB -> "-"
            else -> ""
        }
    }

    /**
     * Display text uses the lighter suffix style with "10", while comparison text uses
     * getSuffixSizeHtml with "9".
     */
    private fun getHtmlStyle(content: String, unit: String): Spanned {
        return HtmlUtils.getSuffixLighterSizeHtml("10", content, unit)
    }

    private fun getBoldHtmlStyle(content: String, unit: String): Spanned {
        return HtmlUtils.getSuffixSizeHtml("9", content, unit)
    }

}
