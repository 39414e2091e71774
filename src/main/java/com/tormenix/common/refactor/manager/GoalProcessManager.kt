/*
 * Turns weight-goal progress and weekly change into colour bands, builds BMI display data, and
 * colours a substring of a label. The object keeps no state, so its functions can be called in any
 * order. The BMI function reads the range and state JSON stored on a `BodyScale`. It then combines
 * that record with the indicator strategy for BMI.
 */
package com.tormenix.common.refactor.manager

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.enums.GradientType
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.IStrategy
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil

import java.util.ArrayList

import kotlin.Triple

object GoalProcessManager {

    //根据比例、减重单位，计算比例的背景颜色
    fun getGradientTypeByWeightPercentage(
        goalType: TargetRecordType,
        diff: String,
        initScaleValue: String,
        weightUnit: WeightUnit
    ): GradientType? {
        // Keep-weight goals get no colour band, so callers receive null.
        if (goalType.isKeepWeight)
            return null
        else if (goalType.isGainOrLoseWeight) {
            // For StLb, both strings become stone values before the percentage is taken; every
            // other unit passes the raw strings.
            val pair = if (weightUnit == WeightUnit.StLb) {
                val diffSt = WeightTransitionByUnit.getStValueByStLb(diff)
                val diffInitStScaleValue = WeightTransitionByUnit.getStValueByStLb(initScaleValue)
                BigDecimalUtil.getPercentageToZeroByHalfUp(diffSt.toDouble(), diffInitStScaleValue.toDouble())
            } else {
                BigDecimalUtil.getPercentageToZeroByHalfUp(diff, initScaleValue)
            }
            // The first element of the pair is cut to an Int before banding, so any fraction is
            // dropped.
            val num = pair.first.toInt()
            // Bands: 0–4 is GREEN, 5–10 is YELLOW, and anything else, including negatives, is RED;
            // e.g. 7 gives YELLOW and 12 gives RED.
            return if (num in 0..4)
                GradientType.GREEN
            else if (num in 5..10)
                GradientType.YELLOW
            else GradientType.RED
        } else {
            // Other goal types band the raw diff: 0.5 is GREEN, 1 to 3 inclusive is YELLOW, and
            // 3.5 or any negative is RED. A non-numeric string throws NumberFormatException.
            val num = diff.toFloat()
            return if (num >= 0f && num < 1f) GradientType.GREEN
            else if (num in 1f..3f) GradientType.YELLOW
            else GradientType.RED
        }
    }

    //根据周减重值和单位，计算背景颜色
    fun getGradientTypeByWeekValue(
        goalType: TargetRecordType,
        weekValue: String,
        weightUnit: WeightUnit
    ): GradientType? {
        // Only gain or lose goals get a weekly colour. The limits are 1 kg, 2.2 lb or 0.15 st, so
        // 1.5 kg per week gives RED.
        if (!goalType.isGainOrLoseWeight)
            return null
        else {
            return when (weightUnit) {
                WeightUnit.Kg -> if (weekValue.toFloat() <= 1f) GradientType.GREEN else GradientType.RED
                WeightUnit.Lb -> if (weekValue.toFloat() <= 2.2f) GradientType.GREEN else GradientType.RED
                WeightUnit.St -> if (weekValue.toFloat() <= 0.15f) GradientType.GREEN else GradientType.RED
                // StLb text is converted to pounds so it is compared against the same 2.2 lb
                // limit.
                WeightUnit.StLb -> if (WeightTransitionByUnit.getLbValueByStLb(weekValue) <= 2.2f) GradientType.GREEN else GradientType.RED
            }
        }
    }

    //得到bmi的值和区间
    fun getBmiAndRange(
        context: Context,
        reginBodyScale: BodyScale,
        weightUnit: Int
    ): Triple<ArrayList<Int>, ArrayList<String>, CommonData> {
        // The range and state are stored as JSON strings on the scale record and parsed here for
        // the BMI entry.
        val bia_range: BiaModel.Bia_range =
            GsonUtils.fromJson(reginBodyScale.rangeModel, BiaModel.Bia_range::class.java)
        val bia_state: BiaModel.Bia_state =
            GsonUtils.fromJson(reginBodyScale.stateModel, BiaModel.Bia_state::class.java)

        val currentVariousType = VariousType.Bmi
        // The pair's first and second parts fill the two display slots of `CommonData`.
        val displayValue =
            with(BodyComparisonManager) { currentVariousType.getCalIndexDisplay(
                context,
                with(currentVariousType) { reginBodyScale.getBodyScaleFiledByByVariousType() },
                weightUnit, reginBodyScale.displayModuleType
            ) }
        val indicatorStrategy: IStrategy =
            HealthIndicatorStrategy.mInstance.getIndicatorStrategy(currentVariousType)
        //各个指标的颜色区间集合
        val colorList = indicatorStrategy.getColorList(context)
        //对应的文案集合
        val desList = indicatorStrategy.getDesList(context)

        val data = CommonData(
            currentVariousType,
            displayValue.first,
            displayValue.second,
            with(currentVariousType) { reginBodyScale.getBodyScaleFiledByByVariousType() },
            weightUnit, reginBodyScale.displayModuleType,
            with(currentVariousType) { bia_state.getBiaStateByVariousType() },
            with(currentVariousType) { bia_range.getBiaRangeByVariousType() }
        )
        // Callers depend on this order: colours, then descriptions, then data.
        return Triple(colorList, desList, data)
    }

    fun getSpannableStringByColor(color: Int, fullText: String, pointText: String): SpannableString {
        val spannableString = SpannableString(fullText)
        val span = ForegroundColorSpan(color)
        // Only the first match is coloured; if pointText is absent, the text is returned
        // uncoloured.
        val indexOf = fullText.indexOf(pointText)
        if (indexOf > -1) {
            // INCLUSIVE_EXCLUSIVE means text inserted at the span start takes the colour and text
            // inserted at its end does not.
            spannableString.setSpan(span, indexOf, indexOf + pointText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
