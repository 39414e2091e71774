/*
 * Lists past composition measurements for picking one to compare. Each row shows its time, weight
 * in the current unit, BMI and weight state labels, a remark and a selection icon. The caller sets
 * the unit and the selected and newest timestamps ahead of binding, because neither setter
 * refreshes the list. A row tap hands its record to the `event` lambda; the adapter itself never
 * changes the selection.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemSelectDataComparedIn8Binding
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.getIndexStateByVariousType
import com.tormenix.module_eightelectrode.ui.manager.strategy.CompositionHealthIndicatorStrategy

/**
 * `event` gets the tapped record, and any change of selection is left to that code.
 */
class CompositionSelectDataComparedAdapter constructor(private val event: (CompositionScaleMeasureData) -> Unit):
    BaseQuickAdapter<CompositionScaleMeasureData, BaseDataBindingHolder<ItemSelectDataComparedIn8Binding>>(
        R.layout.item_select_data_compared_in8)  {
    /**
     * Starts as kilograms and is passed into each row's weight conversion.
     */
    private var unit = WeightUnit.Kg.unit

    /**
     * Triggers no refresh, so the new unit shows only on rows bound after this call.
     */
    fun setCurUnit(unit: Int) {
        this@CompositionSelectDataComparedAdapter.unit = unit
    }

    /**
     * 选定的时间戳
     */
    private var selectorTimeStamp = 0L

    /**
     * 最新測量数据时间戳
     */
    private var newestTimeStamp = 0L

    /**
     * Also triggers no refresh; the caller must notify the adapter for rows already on screen.
     */
    fun setTimeStamp(timeStamp: Long, newestTimeStamp: Long) {
        // Record timestamps are multiplied by 1000 to be formatted, which means they are held in
        // seconds, so the selection is cut from milliseconds to seconds by integer division. For
        // example, 5999 gives 5, which matches a record whose stamp is 5.
        this@CompositionSelectDataComparedAdapter.selectorTimeStamp = timeStamp / 1000
        // Kept as given and compared directly with each record's stamp, so it must already be in
        // the records' unit.
        this@CompositionSelectDataComparedAdapter.newestTimeStamp = newestTimeStamp
    }

    /**
     * Converted once, on first use.
     */
    private val dp28 by lazy { DpUtils.dip2px(28f) }

    override fun convert(holder: BaseDataBindingHolder<ItemSelectDataComparedIn8Binding>, item: CompositionScaleMeasureData) {

        item.apply {
            // Missing weight, BMI or time fall back to zero, so a row with no time is formatted
            // from zero.
            val weightF = weight ?:0f
            val bmiF = bmi ?: 0f
            val timeStampL = timeStamp ?: 0L

            holder.dataBinding?.apply {
                /**最后一项底部留白*/
                clRoot.layoutParams?.let {
                    (it as? ViewGroup.MarginLayoutParams)?.apply {
                        // Only the last row gets the 28dp bottom gap. The params are assigned
                        // again so that the change takes effect on a recycled view.
                        bottomMargin = if (holder.bindingAdapterPosition == data.size - 1) dp28 else 0
                        clRoot.layoutParams = this
                    }
                }
                /**時間*/
                itemMeasureUserHistoryTimeTv.text = TimeUtils.formatSportTime1(timeStampL * 1000)

                /**體重*/
                val weightPair = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(weightF, unit, item.displayModuleType)
                itemMeasureUserHistoryWeightValueTv.text = weightPair.first
                itemMeasureUserHistoryWeightUnitTv.text = weightPair.second
                /**體重状态*/
                val weightState = getIndexStateByVariousType(CompositionScaleVariousType.Weight, item, null).first
                /**bmi状态*/
                val bmiState = getIndexStateByVariousType(CompositionScaleVariousType.Bmi, item, null).first
                /**BMI*/
                if (bmiF > 0) {
                    // Only a positive BMI is shown, with the state label taken from the BMI
                    // strategy for the state worked out above.
                    itemMeasureUserHistoryBmiValueTv.text = onePoint(bmiF)
                    itemMeasureUserHistoryBmiStateTv.apply {
                        val indexStrategy =
                            CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(
                                CompositionScaleVariousType.Bmi
                            )
                        text = indexStrategy.getDes(context, bmiState)
                        background = indexStrategy.getDrawable(context, bmiState)
                        visibility = View.VISIBLE
                        requestLayout()
                    }
                } else {
                    // INVISIBLE keeps the label's space in the layout, so the row keeps its shape
                    // when BMI is missing.
                    itemMeasureUserHistoryBmiValueTv.text = "--"
                    itemMeasureUserHistoryBmiStateTv.visibility = View.INVISIBLE
                }
                /**体重*/
                itemMeasureUserHistoryWeightStateTv.apply {
                    // Unlike the BMI label, this one has no missing-value branch and is always
                    // filled in, even when weight fell back to zero.
                    val indexStrategy =
                        CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(
                            CompositionScaleVariousType.Weight
                        )
                    text = indexStrategy.getDes(context, weightState)
                    background = indexStrategy.getDrawable(context, weightState)
                    requestLayout()
                }

                // Null and empty remarks both end up as empty text.
                itemMeasureUserHistoryRemarkContentTv.text = item.extraField?.takeIf { it != "" } ?: ""

                //選擇图标
                itemSelectDataComparedSelectIv.isSelected = timeStamp == selectorTimeStamp
                // A record with a null timestamp never matches the selection.
                itemSelectDataComparedSelectIv.setImageResource(if (itemSelectDataComparedSelectIv.isSelected) R.mipmap.icon_correct_40 else R.mipmap.icon_singlebox_nor_40)

                if (timeStamp == newestTimeStamp) {
                    // The newest record always shows this icon, even if it is also the selected
                    // one, although its `isSelected` flag is left as set above.
                    itemSelectDataComparedSelectIv.setImageResource(R.mipmap.icon_invliad_40)
                }

                clRoot.setOnClickListener {
                    // Every row, the newest one included, passes its record on when tapped.
                    event.invoke(item)
                }
            }
        }

    }

}
