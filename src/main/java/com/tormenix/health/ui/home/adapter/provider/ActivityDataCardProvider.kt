/*
 * Binds the activity summary card, which shows steps, calories and distance, each against a goal.
 * Each metric appears as "value/goal" text with a smaller goal part and as one of three progress
 * percentages in ThreeProgressView. convert scans item.allProp once and routes each property by
 * initSort into a value or goal local. It converts distance to miles when the mileage unit is a
 * mile type, then builds the texts and progress from those same locals. Missing values show "- -",
 * and missing goals fall back to 10000 steps, 300 kcal and 5 distance units. getDisplayText builds
 * every two-size text.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.ui.customize.ThreeProgressView
import com.tormenix.common.utils.MileageUnitUtils
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard
import com.tormenix.module.enums.MileageUnit
import com.tormenix.module.enums.stripTrailingZerosForNumber
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_ring.enums.RingGoalType

import java.math.BigDecimal

import kotlin.math.roundToInt

class ActivityDataCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 13,
    override val layoutId: Int = R.layout.item_card_activity_data,
) : BaseItemProvider<CardData>() {



    override fun convert(helper: BaseViewHolder, item: CardData) {
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)

        helper.setText(R.id.tv_step_title, context.getString(R.string.key_steps))
        // The calorie and distance titles carry their unit in the small trailing part, and the
        // distance unit follows the user's mileage setting.
        helper.setText(
            R.id.tv_calories_title,
            getDisplayText(context.getString(R.string.key_calories), "(kcal)")
        )
        helper.setText(
            R.id.tv_distance_title,
            getDisplayText(
                context.getString(R.string.key_distance),
                "(${MileageUnitUtils.getMileageUnitText(context)})"
            )
        )

        // A null here later becomes "- -" text, a default goal, or zero progress.
        var stepsValue: Float? = null
        var caloriesValue: Float? = null
        var stepsGoalValue: Float? = null
        var caloriesGoalValue: Float? = null
        var distanceValue: Float? = null
        var distanceGoalValue: Float? = null
        val mileageUnit = MileageUnitUtils.getMileageUnit()

        item.allProp.forEach {
            // Slots are -1 steps, 0 steps goal, 1 calories, 2 calories goal, 3 distance samples
            // and 4 distance goal. Other initSort values are ignored, and a repeated slot
            // overwrites the earlier one.
            when (it.initSort) {
                -1 -> {
                    stepsValue = item.getValue(it.value)
                }
                0 -> {
                    stepsGoalValue = item.getValue(it.value)
                }
                1 -> {
                    caloriesValue = item.getValue(it.value)
                }
                2 -> {
                    caloriesGoalValue = item.getValue(it.value)
                }
                3 -> {
                    // Distance arrives as a comma-separated list. If checkValueNull rejects the
                    // raw value, distanceValue stays null. Parts that are not numbers are skipped,
                    // and each part is converted to miles before summing when needed. For example,
                    // "1.2,0.8,x" in kilometres sums to 2.0.
                    if (!CardDataFunction.checkValueNull(it.value)) return@forEach
                    val valueList = mutableListOf<Float>()
                    it.value?.split(',')?.forEach { array ->
                        if (array.isNumber()) {
                            valueList.add(
                                if (mileageUnit.isMiType) {
                                    MileageUnit.kmToMiValue(array.toDouble()).toFloat()
                                } else {
                                    array.toFloat()
                                }
                            )
                        }
                    }
                    LogUtils.v(it.value, valueList)
                    // The sum goes through BigDecimal built from each Float's decimal text, so
                    // adding 1.2 and 0.8 gives exactly 2.0; an empty list sums to 0.
                    distanceValue =
                        valueList.map { float -> float.toBigDecimal() }.fold(0.toBigDecimal()) { left, right -> left + right }
                            .toFloat()
                }
                4 -> {
                    // When the stored goal cannot be read, the ring distance goal default is used,
                    // and it is converted to miles the same way as the samples.
                    var tempValue =
                        item.getValue(it.value) ?: RingGoalType.GoalDistance.getGoalTypeDefault()
                    if (MileageUnitUtils.getMileageUnit().isMiType) {
                        // 数据库里面存储的是公里，单位是英里的话就只要在这里转换一下
                        tempValue = MileageUnit.kmToMiValue(tempValue.toDouble()).toFloat()
                    }
                    distanceGoalValue = tempValue
                }
            }
        }

        // Steps and calories are rounded to whole numbers before comma-style formatting, so 7499.6
        // steps becomes 7500.
        val stepsText = stepsValue?.let {
            NumberFormatUtils.getCommaStyleFormat().format(it.roundToInt())
        } ?: "- -"
        val caloriesText = caloriesValue?.let {
            NumberFormatUtils.getCommaStyleFormat().format(it.roundToInt())
        } ?: "- -"
        // Distance is passed through getTwoScale and stripTrailingZerosForNumber before display.
        val distanceText = distanceValue?.let {
            BigDecimalUtil.getTwoScale(it.toBigDecimal()).toString().stripTrailingZerosForNumber()
        } ?: "- -"

        // The goal part is always filled: a missing steps goal shows the default 10000, calories
        // 300, and distance 5 below.
        helper.setText(
            R.id.tv_step_value,
            getDisplayText(
                stepsText,
                "/" + NumberFormatUtils.getCommaStyleFormat()
                    .format(stepsGoalValue?.roundToInt() ?: 10000)
            )
        )
        helper.setText(
            R.id.tv_calories_value,
            getDisplayText(
                caloriesText,
                "/" + NumberFormatUtils.getCommaStyleFormat()
                    .format(caloriesGoalValue?.roundToInt() ?: 300)
            )
        )
        helper.setText(
            R.id.tv_distance_value,
            getDisplayText(
                distanceText,
                "/" + BigDecimalUtil.getTwoScale(
                    distanceGoalValue ?: 5
                ).toString().stripTrailingZerosForNumber()
            )
        )
        // Percentage with one decimal, rounded half-up. 7,500 of 10,000 steps gives 75.0. Values
        // above the goal give more than 100. A goal of 0 uses the default goal instead.
        val stepProgress = (stepsValue ?: 0F).toBigDecimal()
            .multiply(100.toBigDecimal()).divide(
                (stepsGoalValue?.takeIf { it != 0F } ?: 10000F).toBigDecimal(), 1, BigDecimal.ROUND_HALF_UP
            ).toFloat()
        val calProgress = (caloriesValue ?: 0F).toBigDecimal()
            .multiply(100.toBigDecimal()).divide(
                (caloriesGoalValue?.takeIf { it != 0F } ?: 300F).toBigDecimal(), 1, BigDecimal.ROUND_HALF_UP
            ).toFloat()
        // Worked example: a distance of 2.0 against a goal of 5 gives 2.0 × 100 / 5 = 40.0.
        val distanceProgress = (distanceValue ?: 0F).toBigDecimal()
            .multiply(100.toBigDecimal()).divide(
                (distanceGoalValue?.takeIf { it != 0F } ?: 5F).toBigDecimal(), 1, BigDecimal.ROUND_HALF_UP
            ).toFloat()
        // Progress goes to the view unclamped. The achievement badge below is shown only when all
        // three percentages reach 100.
        helper.getView<ThreeProgressView>(R.id.three_progress)
            .setData(stepProgress, calProgress, distanceProgress, false, false)
        // 完成三项目标
        helper.setVisible(
            R.id.img_achieve,
            stepProgress >= 100f && calProgress >= 100f && distanceProgress >= 100f
        )

        // A tap opens measurement for UserCard.ACTIVITY_DATA rather than sending a CardEvent.
        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView<View>(R.id.cl_item_content))) {
            onCardClickListener?.goToMeasure(UserCard.ACTIVITY_DATA)
        }
    }

    fun getValueStr(value: Float?): String = value?.toString() ?: "- -"

    /**
     * Joins value and subValue and renders the subValue part at 12 dp. Either part that
     * checkValueNull rejects is replaced by "- -". For example, ("7,500", "/10,000") yields
     * "7,500/10,000" with "/10,000" drawn small.
     */
    fun getDisplayText(value: String?, subValue: String?): CharSequence {
        val leftValue =
            if (CardDataFunction.checkValueNull(value)) value else "- -"
        val rightValue =
            if (CardDataFunction.checkValueNull(subValue)) subValue else "- -"
        val allText = "$leftValue$rightValue"
        val stringBuilder = SpannableStringBuilder(allText)
        // The span starts at the total length minus the right part's length, so it covers exactly
        // the right part.
        stringBuilder.setSpan(
            AbsoluteSizeSpan(12, true),
            allText.length - (rightValue?.length ?: 0),
            allText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return stringBuilder
    }

}
