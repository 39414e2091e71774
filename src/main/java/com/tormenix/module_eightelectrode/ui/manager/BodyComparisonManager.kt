/*
 * Turns raw body composition readings into display text, returning the value string paired with
 * its unit string. getCalIndexDisplay picks a format from the CompositionScaleVariousType
 * receiver. Some types are rounded decimals or truncated integers. Some are codes looked up as
 * localized labels, and weights are converted to the given weight unit. A zero reading of a
 * numeric type is treated as missing and renders as "--" with no unit. getBodyFatDiff separately
 * reports the size and the direction of the change between two body fat readings.
 */
package com.tormenix.module_eightelectrode.ui.manager

import android.content.Context
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.subAndPoint
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType.Companion.getIndexWithUnit
import kotlin.math.abs

object BodyComparisonManager {


    /**
     * Member extension on the type enum, so callers import it from this object or call it inside
     * with(BodyComparisonManager). The first of the pair is the value text and the second is the
     * unit text.
     */
    fun CompositionScaleVariousType.getCalIndexDisplay(context: Context, value: Float, weightUnit: Int, moduleType: Int): Pair<String,String> {
        return when(this) {
            CompositionScaleVariousType.Bmi -> {
                // A zero BMI is treated as missing, so it shows "--" and drops the unit instead of
                // showing a number.
                if (value == 0f) Pair("--", "")
                else Pair(BigDecimalUtil.getOneScale(value.toString()).toString(),getIndexWithUnit(this))
            }
            CompositionScaleVariousType.BodyFat,
            CompositionScaleVariousType.MuscleRatio,
            CompositionScaleVariousType.SkeletalMuscleRate,
            CompositionScaleVariousType.BoneRatio,
            CompositionScaleVariousType.Protein,
            CompositionScaleVariousType.SubcutaneousFat,
            CompositionScaleVariousType.BodyWater -> {
                if (value == 0f) Pair("--", "")
                else Pair(BigDecimalUtil.getOneScale(value.toString()).toString(),getIndexWithUnit(this))
            }
            // Whr alone goes through getTwoScale, while Bmi and the percentage group above go
            // through getOneScale.
            CompositionScaleVariousType.Whr -> {
                if (value == 0f) Pair("--", "")
                else Pair(BigDecimalUtil.getTwoScale(value.toString()).toString(),getIndexWithUnit(this))
            }
            // There is no zero guard because the reading is a level code truncated by toInt: 0
            // maps to the first label and 2.7 maps to code 2.
            CompositionScaleVariousType.WeightLevel -> {
                Pair(getWeightLevelDesc(context, value.toInt()), getIndexWithUnit(this))
            }
            CompositionScaleVariousType.VisceralFat,
            CompositionScaleVariousType.BasalMetabolism,
            CompositionScaleVariousType.BodyAge -> {
                // toInt truncates toward zero, so a basal metabolism of 1523.9 shows "1523". A
                // reading between 0 and 1 is not zero, so it shows "0".
                if (value == 0f) Pair("--", "")
                else Pair(value.toInt().toString(),getIndexWithUnit(this))
            }
            CompositionScaleVariousType.BodyType -> {
                // Like WeightLevel, this is a code with no zero guard; codes outside 0..10 give an
                // empty label.
                Pair(getBodyTypeDesc(context, value.toInt()), getIndexWithUnit(this))
            }
            CompositionScaleVariousType.Weight,
                CompositionScaleVariousType.FatFreeWeight,
                CompositionScaleVariousType.BodyFatMass,
                CompositionScaleVariousType.MuscleMass,
                CompositionScaleVariousType.SkeletalMuscleMass,
                CompositionScaleVariousType.Bone,
                CompositionScaleVariousType.ProteinMass,
                CompositionScaleVariousType.BodyWaterMass,
                CompositionScaleVariousType.WeightStandard-> {
                // The conversion runs before the zero check, so it is called even for a zero
                // reading. Its pair supplies both the text and the unit, so weights never use
                // getIndexWithUnit.
                val weightValue =
                    WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                        value,
                        weightUnit,
                        moduleType,
                        1
                    )
                if (value == 0f) {
                    Pair("--", "")
                } else {
                    Pair(weightValue.first, weightValue.second)
                }
            }
            else -> {
                // Any type not listed yields two empty strings rather than "--".
                Pair("","")
            }
        }
    }

    /**
     * Maps level codes 0..5 to localized labels; any other code returns an empty string, so the
     * value shows blank.
     */
    private fun getWeightLevelDesc(context: Context, weightLevelValue: Int): String {
        return when(weightLevelValue) {
            0-> {context.getString(R.string.key_weight_level1)}
            1-> {context.getString(R.string.key_standard_weight)}
            2-> {context.getString(R.string.key_obese)}
            3-> {context.getString(R.string.key_weight_level4)}
            4-> {context.getString(R.string.key_weight_level5)}
            5-> {context.getString(R.string.key_weight_level6)}
            else -> {""}
        }
    }

    /**
     * Same lookup pattern for body type codes 0..10, with an empty string for anything else.
     */
    private fun getBodyTypeDesc(context: Context, bodyTypeValue: Int): String {
        return when(bodyTypeValue) {
            0-> {
                context.getString(R.string.key_type_slight)}
            1-> {
                context.getString(R.string.key_type_thin)}
            2-> {
                context.getString(R.string.key_type_muscularslim)}
            3-> {
                context.getString(R.string.key_type_slim)}
            4-> {
                context.getString(R.string.key_type_muscle)}
            5-> {
                context.getString(R.string.key_type_healthy)}
            6-> {
                context.getString(R.string.key_type_athlete)}
            7-> {
                context.getString(R.string.key_type_slightlyoverweight)}
            8-> {
                context.getString(R.string.key_type_overweight)}
            9-> {
                context.getString(R.string.key_type_slightlyfat)}
            10-> {
                context.getString(R.string.key_type_invisiblefat)}
            else -> {""}
        }
    }

    /**
     * Prefixes a space only when a unit exists, so "%" becomes " %" while an empty unit stays
     * empty and leaves no stray gap.
     */
    private fun CompositionScaleVariousType.getIndexWithUnitToSpace(): String {
        val result = getIndexWithUnit(this)
        if (result.isEmpty()) {
            return result
        }
        return " $result"
    }

    /**
     * Compares two body fat readings and returns the magnitude of the change, a fixed "%" unit and
     * a status for its direction.
     */
    fun getBodyFatDiff(
        value: Float,
        comparedValue: Float
    ): Triple<Float, String, DataStatus> {
        val sub = subAndPoint(value, comparedValue, 1)
        // The status is derived from the signed result before abs drops the sign, so the direction
        // survives only in the DataStatus. For example, a signed -1.5 becomes 1.5 in the first
        // slot.
        val status = DataStatus.getDataStatusType(sub)
        return Triple(abs(sub), "%", status)
    }
}
