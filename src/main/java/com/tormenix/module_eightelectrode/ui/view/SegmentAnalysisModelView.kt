/*
 * Fills a body-segment analysis card from one measurement record. setMeasureData rebuilds the
 * card's child views from a layout, then fills in the title, the segment figure and five segments:
 * left arm, trunk, left leg, right arm and right leg. For each segment, getWeightDisplay formats
 * the measured and standard masses in the record's unit, and checkSegmentState rates the ratio as
 * low, standard or high. The thresholds depend on the kind of model info passed in. A tap on the
 * segment container is sent to whichever listener the field holds at that moment, so the listener
 * can be set before or after the data.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClickUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.ui.MuscleBalanceModel
import com.tormenix.module_eightelectrode.ui.SegmentAnalysisModelInfo
import com.tormenix.module_eightelectrode.ui.SegmentalFatAnalysisModel

/**
 * The JvmOverloads constructor lets the view be created from code or inflated from XML; all three
 * constructors pass through to ConstraintLayout.
 */
class SegmentAnalysisModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * This field is read when a click happens, not when setMeasureData runs, so it survives every
     * rebuild of the child views; it stays null until setOnSegmentClickListener is called.
     */
    private var onSegmentClickListener: OnSegmentClickListener? = null
    /**
     * Each call replaces the whole content, so calling it again with new data repaints the card
     * from scratch.
     */
    fun setMeasureData(modelInfo: SegmentAnalysisModelInfo, data: CompositionScaleBodyBean?) {
        // A null record leaves whatever the card showed before untouched, including its old click
        // handler.
        if (data == null) {
            return
        }
        // Without this, each call would inflate another copy of the layout on top of the previous
        // one.
        removeAllViews()
        // Because this is passed as the root, the layout's views are attached to this view, and
        // findViewById on the returned view resolves the ids below.
        val view = inflate(context, R.layout.composition_scale_anthropemetric, this)
        val tvSegmentTitle = view.findViewById<TextView>(R.id.tv_segment_title)
        val tvSegmentName = view.findViewById<TextView>(R.id.tv_segment_name)
        tvSegmentName.text = modelInfo.getSegmentAnalysisName(view.context)
        tvSegmentTitle.text = modelInfo.getSegmentAnalysisTitle(view.context)

        // The figure view receives only the model info, not the measured numbers.
        val segmentModel: SegmentModelView = view.findViewById(R.id.segment_model)
        segmentModel.setMeasureData(modelInfo)

        val tvLeftArmValue = view.findViewById<TextView>(R.id.tv_left_arm_value)
        val tvLeftArmStandard = view.findViewById<TextView>(R.id.tv_left_arm_standard)
        val tvLeftArmRatio = view.findViewById<TextView>(R.id.tv_left_arm_ratio)
        // Value and standard go through the same unit conversion, so both columns show the
        // record's weightUnit; the two parts of the pair are joined with a space, as in "value
        // unit".
        val leftArmMass = getWeightDisplay(data.leftArmValue, data.weightUnit, data.moduleType)
        tvLeftArmValue.text = "${leftArmMass.first} ${leftArmMass.second}"
        val leftArmStandard = getWeightDisplay(data.leftArmStandard, data.weightUnit, data.moduleType)
        tvLeftArmStandard.text = "${leftArmStandard.first} ${leftArmStandard.second}"
        // The ratio is printed as it is stored, with no unit conversion and no rounding.
        tvLeftArmRatio.text = "${data.leftArmRatio} %"
        // The record's gender is forwarded but only matters for the arm rows of a
        // MuscleBalanceModel.
        checkSegmentState(modelInfo, view.findViewById<TextView>(R.id.tv_left_arm_state),data.leftArmRatio,SegmentPart.LeftArm,data.gender)

        val tvTrunkValue = view.findViewById<TextView>(R.id.tv_trunk_value)
        val tvTrunkStandard = view.findViewById<TextView>(R.id.tv_trunk_standard)
        val tvTrunkRatio = view.findViewById<TextView>(R.id.tv_trunk_ratio)
        val trunkMass = getWeightDisplay(data.trunkValue, data.weightUnit, data.moduleType)
        tvTrunkValue.text = "${trunkMass.first} ${trunkMass.second}"
        val trunkStandard = getWeightDisplay(data.trunkStandard, data.weightUnit, data.moduleType)
        tvTrunkStandard.text = "${trunkStandard.first} ${trunkStandard.second}"
        tvTrunkRatio.text = "${data.trunkRatio} %"
        checkSegmentState(modelInfo,view.findViewById<TextView>(R.id.tv_trunk_state),data.trunkRatio,SegmentPart.Trunk,data.gender)


        val tvLeftLegValue = view.findViewById<TextView>(R.id.tv_left_leg_value)
        val tvLeftLegStandard = view.findViewById<TextView>(R.id.tv_left_leg_standard)
        val tvLeftLegRatio = view.findViewById<TextView>(R.id.tv_left_leg_ratio)
        val leftLegMass = getWeightDisplay(data.leftLegValue, data.weightUnit, data.moduleType)
        tvLeftLegValue.text = "${leftLegMass.first} ${leftLegMass.second}"
        val lefelegStandard = getWeightDisplay(data.leftLegStandard, data.weightUnit, data.moduleType)
        tvLeftLegStandard.text = "${lefelegStandard.first} ${lefelegStandard.second}"
        tvLeftLegRatio.text = "${data.leftLegRatio} %"
        checkSegmentState(modelInfo,view.findViewById<TextView>(R.id.tv_left_leg_state),data.leftLegRatio,SegmentPart.LeftLeg,data.gender)

        val tvRightArmValue = view.findViewById<TextView>(R.id.tv_right_arm_value)
        val tvRightArmStandard = view.findViewById<TextView>(R.id.tv_right_arm_standard)
        val tvRightArmRatio = view.findViewById<TextView>(R.id.tv_right_arm_ratio)
        val rightArmMass = getWeightDisplay(data.rightArmValue, data.weightUnit, data.moduleType)
        tvRightArmValue.text = "${rightArmMass.first} ${rightArmMass.second}"
        val rightArmStandard = getWeightDisplay(data.rightArmStandard, data.weightUnit, data.moduleType)
        tvRightArmStandard.text = "${rightArmStandard.first} ${rightArmStandard.second}"
        tvRightArmRatio.text = "${data.rightArmRatio} %"
        checkSegmentState(modelInfo,view.findViewById<TextView>(R.id.tv_right_arm_state),data.rightArmRatio,SegmentPart.RightArm,data.gender)

        val tvRightLegValue = view.findViewById<TextView>(R.id.tv_right_leg_value)
        val tvRightLegStandard = view.findViewById<TextView>(R.id.tv_right_leg_standard)
        val tvRightLegRatio = view.findViewById<TextView>(R.id.tv_right_leg_ratio)
        val rightLegMass = getWeightDisplay(data.rightLegValue, data.weightUnit, data.moduleType)
        tvRightLegValue.text = "${rightLegMass.first} ${rightLegMass.second}"
        val rightLegStandard = getWeightDisplay(data.rightLegStandard, data.weightUnit, data.moduleType)
        tvRightLegStandard.text = "${rightLegStandard.first} ${rightLegStandard.second}"
        tvRightLegRatio.text = "${data.rightLegRatio} %"
        checkSegmentState(modelInfo,view.findViewById<TextView>(R.id.tv_right_leg_state),data.rightLegRatio,SegmentPart.RightLeg,data.gender)

        // The handler is attached to the freshly inflated container on every call. The when only
        // reacts to that container's id, so a null view or any other id does nothing.
        ClickUtils.applySingleDebouncing(arrayOf(view.findViewById<View>(R.id.csl_segment))) { v: View? ->
            when (v?.id) {
                R.id.csl_segment -> {
                    onSegmentClickListener?.segmentClick()
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnSegmentClickListener(onSegmentClickListener: OnSegmentClickListener) {
        this.onSegmentClickListener = onSegmentClickListener
    }

    /**
     * A callback with no arguments; the receiver learns only that the segment area was tapped.
     */
    interface OnSegmentClickListener{
        fun segmentClick()
    }

    /**
     * Writes the status text, colour and background of one row from its ratio. The low, standard
     * and high bands always use the same string, colour and drawable trio; only the thresholds
     * change. If modelInfo is neither checked type, the row keeps whatever the layout defines. A
     * NaN ratio fails every comparison, so the row is also left unchanged in that case.
     */
    private fun checkSegmentState(modelInfo: SegmentAnalysisModelInfo,segmentTv: TextView?,segmentRatio:Float,segmentPart: SegmentPart,gender:Int) {
        // This branch and the next are separate if statements rather than else-if, so a type
        // matching both would be styled twice, with the second write winning.
        if (modelInfo is SegmentalFatAnalysisModel) {
            when {
                // For this model the bands are below 80 for low, 80 up to but not including 160
                // for standard, and 160 and above for high. For example, a ratio of 80.0 is
                // standard and 159.9 is standard, while 160.0 is high.
                segmentRatio < 80f -> {
                    segmentTv?.text = context.getString(R.string.key_metrics_low)
                    segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_0084b6))
                    segmentTv?.setBackgroundResource(R.drawable.bg_conner_e5eef2_4)
                }
                segmentRatio >= 80f && segmentRatio < 160f -> {
                    segmentTv?.text = context.getString(R.string.key_standard_weight)
                    segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_17d00c))
                    segmentTv?.setBackgroundResource(R.drawable.bg_conner_e0f0df_4)
                }
                segmentRatio >= 160f -> {
                    segmentTv?.text = context.getString(R.string.key_metrics_high)
                    segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_f65161))
                    segmentTv?.setBackgroundResource(R.drawable.bg_conner_f2e5e7_4)
                }
            }
        }
        // For muscle balance, the thresholds differ by body part, and for arms also by gender.
        if (modelInfo is MuscleBalanceModel) {
            when (segmentPart) {
                // Trunk and both legs share the narrowest band: 90 up to but not including 110 is
                // standard. For example, 89.9 is low and 110.0 is high.
                SegmentPart.Trunk,SegmentPart.LeftLeg,SegmentPart.RightLeg -> {
                    when {
                        segmentRatio < 90f -> {
                            segmentTv?.text = context.getString(R.string.key_metrics_low)
                            segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_0084b6))
                            segmentTv?.setBackgroundResource(R.drawable.bg_conner_e5eef2_4)
                        }
                        segmentRatio >= 90f && segmentRatio < 110f -> {
                            segmentTv?.text = context.getString(R.string.key_standard_weight)
                            segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_17d00c))
                            segmentTv?.setBackgroundResource(R.drawable.bg_conner_e0f0df_4)
                        }
                        segmentRatio >= 110f -> {
                            segmentTv?.text = context.getString(R.string.key_metrics_high)
                            segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_f65161))
                            segmentTv?.setBackgroundResource(R.drawable.bg_conner_f2e5e7_4)
                        }
                    }
                }
                // Arms keep the low limit at 80 but move the high limit depending on gender.
                SegmentPart.LeftArm,SegmentPart.RightArm -> {
                    // When gender is 0, the standard band for arms is 80 up to but not including
                    // 120; any other gender value uses the 80 to 115 band below. So a ratio of 117
                    // reads standard when gender is 0 and high otherwise.
                    if(gender == 0){
                        when {
                            segmentRatio < 80f -> {
                                segmentTv?.text = context.getString(R.string.key_metrics_low)
                                segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_0084b6))
                                segmentTv?.setBackgroundResource(R.drawable.bg_conner_e5eef2_4)
                            }
                            segmentRatio >= 80f && segmentRatio < 120f -> {
                                segmentTv?.text = context.getString(R.string.key_standard_weight)
                                segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_17d00c))
                                segmentTv?.setBackgroundResource(R.drawable.bg_conner_e0f0df_4)
                            }
                            segmentRatio >= 120f -> {
                                segmentTv?.text = context.getString(R.string.key_metrics_high)
                                segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_f65161))
                                segmentTv?.setBackgroundResource(R.drawable.bg_conner_f2e5e7_4)
                            }
                        }
                    }else{
                        when {
                            segmentRatio < 80f -> {
                                segmentTv?.text = context.getString(R.string.key_metrics_low)
                                segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_0084b6))
                                segmentTv?.setBackgroundResource(R.drawable.bg_conner_e5eef2_4)
                            }
                            segmentRatio >= 80f && segmentRatio < 115f -> {
                                segmentTv?.text = context.getString(R.string.key_standard_weight)
                                segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_17d00c))
                                segmentTv?.setBackgroundResource(R.drawable.bg_conner_e0f0df_4)
                            }
                            segmentRatio >= 115f -> {
                                segmentTv?.text = context.getString(R.string.key_metrics_high)
                                segmentTv?.setTextColor(ContextCompat.getColor(context, R.color.color_f65161))
                                segmentTv?.setBackgroundResource(R.drawable.bg_conner_f2e5e7_4)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 返回要显示的质量值和单位
     *
     * @return Pair<String, String> 第一个是显示的质量值，第二个是显示的单位
     */
    fun getWeightDisplay(
        value: Float,
        weightUnit: Int,
        moduleType: Int
    ): Pair<String, String> {
        // The conversion is delegated entirely to the shared helper, including how the number is
        // formatted; the record's weightUnit and moduleType plus a fixed final argument of 1 are
        // passed through unchanged.
        val pair = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(value,weightUnit,moduleType,1)
        // Repacks the helper's two parts into a new Pair of display value first and unit second,
        // which setMeasureData joins with a space.
        return Pair(pair.first,pair.second)
    }
}
