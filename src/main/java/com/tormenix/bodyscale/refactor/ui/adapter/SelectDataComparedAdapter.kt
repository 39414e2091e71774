/*
 * Lists BodyScale records so the user can pick one to compare. Each row shows the time, the weight
 * in the current unit, the BMI with its state label, the weight state label and the remark, plus a
 * selection icon. Weight and BMI comparison data are built once per record id and cached in map,
 * so setCurUnit must be called before rows bind. A row click only forwards the record to event;
 * the caller decides the new selection and calls setTimeStamp.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemSelectDataComparedBinding
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtils

class SelectDataComparedAdapter(
    private val event : (BodyScale)-> Unit
) : BaseQuickAdapter<BodyScale, BaseDataBindingHolder<ItemSelectDataComparedBinding>>(
    R.layout.item_select_data_compared
) {
    /**
     * This is the selected record's time in seconds, compared against BodyScale.timeStamp.
     */
    private var timeStamp: Long = 0
    /**
     * Stored as given and compared directly with item.timeStamp, so callers must pass seconds
     * here.
     */
    private var newestTimeStamp: Long = 0
    // Weight and BMI comparison data cached per record id
    private val map = mutableMapOf<Long, Pair<BodyComparisonData, BodyComparisonData>>()
    private var unit: Int = WeightUnit.Kg.unit
    /**
     * 28dp in pixels, computed on the first bind that needs it.
     */
    private val dp28 by lazy { DpUtils.dip2px(28f) }


    /**
     * This only stores the unit; rows change on their next bind. Cached comparison data keep the
     * unit they were built with, because map is keyed by id alone.
     */
    fun setCurUnit(unit: Int) {
        this.unit = unit
    }

    fun setTimeStamp(timeStamp: Long, newestTimeStamp: Long) {
        // Stored in seconds, as BodyScale.timeStamp is
        this.timeStamp = timeStamp / 1000
        this.newestTimeStamp = newestTimeStamp
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectDataComparedBinding>,
        item: BodyScale
    ) {
        val bd = holder.dataBinding ?: return
        kotlin.run {
            val params = bd.clRoot.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // The 28dp margin applies only when bindingAdapterPosition equals data.size. Any
                // other row is reset to 0 so recycled views do not keep it.
                params.bottomMargin = if (holder.bindingAdapterPosition == data.size) {
                    dp28
                } else {
                    0
                }

                bd.clRoot.layoutParams = params
            }
        }
        val formatSportTime =
            TimeUtils.formatSportTime1(item.timeStamp * 1000)
        bd.itemMeasureUserHistoryTimeTv.text = formatSportTime
        // Returns the weight text converted to the current unit as first and the unit label as
        // second.
        val weightValueAndUnitValueByCurrentUnit =
            WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                item.weight,
                unit,
                item.displayModuleType
            )
        bd.itemMeasureUserHistoryWeightValueTv.text = weightValueAndUnitValueByCurrentUnit.first
        bd.itemMeasureUserHistoryWeightUnitTv.text = weightValueAndUnitValueByCurrentUnit.second

        kotlin.run {
            // On a cache miss the data is computed once. putIfAbsent keeps the first entry for
            // that id.
            var calcPair = map[item.id]
            if (calcPair == null) {
                calcPair = getBodyComparisonData(item)
            }
            map.putIfAbsent(item.id, calcPair)
            kotlin.run {
                // A BMI of 0 or below shows "--". The state label then turns INVISIBLE, so it
                // still keeps its space.
                bd.itemMeasureUserHistoryBmiValueTv.text = if (item.bmi > 0) {
                    onePoint(item.bmi)
                } else {
                    "--"
                }
                val calcData = calcPair.second
                val context = bd.itemMeasureUserHistoryBmiStateTv.context
                bd.itemMeasureUserHistoryBmiStateTv.text = calcData.getHealthDes(context)
                bd.itemMeasureUserHistoryBmiStateTv.background =
                    calcData.getHealthDrawable(context)

                bd.itemMeasureUserHistoryBmiStateTv.visibility =
                    if ((calcData.rangeArray != null) && (calcData.state != null) && item.bmi > 0) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
            }
            kotlin.run {
                // The weight label sets no visibility and always keeps the default.
                val calcData = calcPair.first
                val context = bd.itemMeasureUserHistoryWeightStateTv.context
                bd.itemMeasureUserHistoryWeightStateTv.text = calcData.getHealthDes(context)
                bd.itemMeasureUserHistoryWeightStateTv.background =
                    calcData.getHealthDrawable(context)
            }
        }

        // A null remark is shown as empty text.
        bd.itemMeasureUserHistoryRemarkContentTv.text = item.extraField.orEmpty()

        kotlin.run {
            // For example, setTimeStamp(5000, ...) stores 5, so only a record with timeStamp 5 is
            // selected.
            bd.itemSelectDataComparedSelectIv.isSelected = item.timeStamp == timeStamp

            bd.itemSelectDataComparedSelectIv.setImageResource(if (bd.itemSelectDataComparedSelectIv.isSelected) R.mipmap.icon_correct_40 else R.mipmap.icon_singlebox_nor_40)
            // The newest record's icon overrides the check or box icon. isSelected still keeps the
            // value computed above.
            if (item.timeStamp == newestTimeStamp) {
                bd.itemSelectDataComparedSelectIv.setImageResource(R.mipmap.icon_invliad_40)
            }

            bd.clRoot.setOnClickListener {
                event (item)
            }
        }

    }


    /**
     * Builds weight (first) and BMI (second) comparison data from the region-adjusted copy of the
     * record. It uses that copy's range and state JSON.
     */
    private fun getBodyComparisonData(recentBodyScale: BodyScale) : Pair<BodyComparisonData,BodyComparisonData>{

        val bodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(recentBodyScale)


        val bia_range = GsonUtils.fromJson(bodyScale.rangeModel, BiaModel.Bia_range::class.java)
        val bia_state = GsonUtils.fromJson(bodyScale.stateModel, BiaModel.Bia_state::class.java)

        val recentWeightOfComparePair = createBodyComparisonData(
            bodyScale,
            VariousType.Weight,
            bodyScale.weight,
            bia_range.weight_stand_range,
            bia_state.weight_state
        )


        val recentBmiOfComparePair = createBodyComparisonData(
            bodyScale,
            VariousType.Bmi,
            bodyScale.bmi,
            bia_range.bmi_stand_range,
            bia_state.bmi_state
        )

        return recentWeightOfComparePair to recentBmiOfComparePair
    }

    /**
     * Fills the display fields in order. indexValue comes from BodyComparisonManager using the
     * adapter's current unit and the record's displayModuleType. The health description, drawable
     * and color are then taken from this object's own range and state.
     */
    private fun createBodyComparisonData(
        bodyScale: BodyScale,
        variousType: VariousType,
        value: Float,
        rangeArray: Any? = null,
        state: Int? = null
    ) = BodyComparisonData(variousType, value, rangeArray, state).apply {
        indexValue = BodyComparisonManager.getCalIndexDisplay(
            variousType,
            context,
            value,
            unit,
            bodyScale.displayModuleType
        )
        healthDes = getHealthDes(context)
        healthDrawable = getHealthDrawable(context)
        indexColor = getHealthIndexColor(context)
    }

}
