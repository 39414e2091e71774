/*
 * Binds body-composition measurement records to swipeable list rows, with one layout for records
 * measured on the scale and another for records synced from third-party health apps. The host sets
 * a weight unit and a mode. In COMMON mode, a row tap opens the report, the delete icon deletes,
 * and the remark area edits the remark, each through the constructor callbacks. Any other mode
 * turns off swiping, shifts the content right and makes taps toggle isChecked on the record
 * itself. setUnit does not redraw rows, so call it before data is bound or follow it with a
 * refresh.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.beans.BodyScaleUIType
import com.tormenix.common.beans.CompositionScaleMultiItemEntity
import com.tormenix.common.databinding.ItemThirdMeasureHistoryBinding
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.toThirdChannelRes
import com.tormenix.common.third.toThirdChannelType
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.base.getString
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemAdultUserMeasureHistoryEeBinding
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.getIndexStateByVariousType
import com.tormenix.module_eightelectrode.ui.manager.strategy.CompositionHealthIndicatorStrategy

/**
 * Each callback receives the record of the tapped row; the adapter never removes or changes list
 * items itself.
 */
class AdultUserMeasureHistoryAdapter(
    val deleteListener: (CompositionScaleMeasureData) -> Unit,
    val reportListener: (CompositionScaleMeasureData) -> Unit,
    val checkListener: (CompositionScaleMeasureData) -> Unit,
    val remarkListen: (CompositionScaleMeasureData) -> Unit,
) : BaseMultiItemQuickAdapter<CompositionScaleMultiItemEntity, BaseDataBindingHolder<*>>() {

    /**
     * Unit code handed to WeightTransitionByUnit when each row is bound; it starts at 1.
     */
    private var unit: Int = 1 // 单位
    /**
     * Read by every convert call; setCurrentState is the only setter, and it also redraws all
     * rows.
     */
    private var state = CompositionHistoryMode.COMMON
    private val dp28: Int by lazy { DpUtils.dip2px(28f) }
    private val dp36: Int by lazy { DpUtils.dip2px(36f) }
    /**
     * Screen width in pixels, read once on first use; every row's swipe layout is forced to this
     * width.
     */
    private val contentWidth: Int by lazy { DpUtils.getScreenWidth().toInt() }

    init {
        // Maps each itemType to its layout; convert branches on the same two BodyScaleUIType
        // values.
        addItemType(
            BodyScaleUIType.SELF.type, R.layout.item_adult_user_measure_history_ee
        )
        addItemType(
            BodyScaleUIType.THIRD.type, R.layout.item_third_measure_history
        )
    }

    /**
     * Only stores the value, so rows already on screen keep their old weight text until they are
     * rebound.
     */
    fun setUnit(unit: Int) {
        this.unit = unit
    }

    fun setCurrentState(state: CompositionHistoryMode) {
        this.state = state
        // A full refresh is needed because the mode changes the margin, swipe state, icons and
        // click handlers of every visible row.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: CompositionScaleMultiItemEntity) {
        when (item.itemType) {
            BodyScaleUIType.SELF.type -> {
                // A missing weight is shown as a converted zero, and a missing BMI falls into the
                // "--" branch below.
                val weight = item.csBodyScale.weight ?: 0f
                val bmi = item.csBodyScale.bmi ?: 0f
                val timeStamp = item.csBodyScale.timeStamp ?: 0L
                (holder.dataBinding as? ItemAdultUserMeasureHistoryEeBinding)?.run {
                    (clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        // Only the last row gets the 28dp bottom margin; with 5 items, position 4
                        // gets dp28. Other rows are set back to 0 because holders are recycled.
                        it.bottomMargin =
                            if (holder.bindingAdapterPosition == data.size - 1) dp28 else 0
                        clRoot.layoutParams = it
                    }
                    (smlItem.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.width = contentWidth
                        //以数据编辑状态拉动内容的宽度
                        it.marginStart = if (state != CompositionHistoryMode.COMMON) dp36 else 0
                        smlItem.layoutParams = it
                    }
                    // Swiping works only in COMMON mode, and the swipe side flips under
                    // right-to-left layouts.
                    smlItem.isSwipeEnable = state == CompositionHistoryMode.COMMON
                    smlItem.isLeftSwipe = !isRtl()
                    // The timestamp is stored in seconds and is multiplied to milliseconds before
                    // formatting.
                    itemMeasureUserHistoryTimeTv.text = TimeUtils.formatSportTime1(timeStamp * 1000)
                    // Returns a pair of the display value text and the unit label for the current
                    // unit.
                    val weightValueAndUnit =
                        WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                            weight, unit, item.csBodyScale.displayModuleType
                        )
                    itemMeasureUserHistoryWeightValueTv.text = weightValueAndUnit.first
                    itemMeasureUserHistoryWeightUnitTv.text = weightValueAndUnit.second
                    // The first element of the returned pair is used as the level index for the
                    // weight and BMI indicator text and background below.
                    val index = getIndexStateByVariousType(
                        CompositionScaleVariousType.Weight,
                        item.csBodyScale,
                        null
                    ).first as Int
                    val bmiIndex = getIndexStateByVariousType(
                        CompositionScaleVariousType.Bmi,
                        item.csBodyScale,
                        null
                    ).first as Int

                    itemMeasureUserHistoryWeightStateTv.apply {
                        text = CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(
                            CompositionScaleVariousType.Weight
                        ).getDes(context, index)
                        background =
                            CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(
                                CompositionScaleVariousType.Weight
                            ).getDrawable(context, index)
                        requestLayout()
                    }

                    // A positive BMI shows one decimal place plus its label. Zero or below shows
                    // "--", and the label is made INVISIBLE rather than GONE, so the row keeps its
                    // layout space.
                    if (bmi > 0) {
                        itemMeasureUserHistoryBmiValueTv.text = onePoint(bmi)
                        itemMeasureUserHistoryBmiStateTv.apply {
                            text = CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(
                                CompositionScaleVariousType.Bmi
                            ).getDes(context, bmiIndex)
                            background = CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(
                                CompositionScaleVariousType.Bmi
                            ).getDrawable(context, bmiIndex)
                            visibility = View.VISIBLE
                            requestLayout()
                        }
                    } else {
                        itemMeasureUserHistoryBmiValueTv.text = "--"
                        itemMeasureUserHistoryBmiStateTv.visibility = View.INVISIBLE
                    }

                    // A null or empty remark clears the old text from the recycled view and shows
                    // the hint instead.
                    if (item.csBodyScale.extraField != null && item.csBodyScale.extraField != "") {
                        itemMeasureUserHistoryRemarkContentTv.text = item.csBodyScale.extraField
                    } else {
                        itemMeasureUserHistoryRemarkContentTv.apply {
                            text = ""
                            hint = context.getString(R.string.key_remark)
                        }
                    }

                    if (state == CompositionHistoryMode.COMMON) {
                        itemMeasureUserHistoryDeleteIv.visibility = View.VISIBLE
                        itemMeasureUserHistorySelectIv.visibility = View.GONE
                        // Rebinding in COMMON mode clears selection flags left over from edit
                        // mode.
                        item.csBodyScale.isChecked = false
                        itemMeasureUserHistoryDeleteIv.setOnClickListener {
                            // The swipe menu is closed before the host is told to delete.
                            smlItem.smoothClose()
                            deleteListener(item.csBodyScale)
                        }
                        // Clickable is set again here because edit mode turns it off.
                        itemMeasureUserHistoryRemarksCl.isClickable = true
                        itemMeasureUserHistoryRemarksCl.setOnClickListener {
                            remarkListen(item.csBodyScale)
                        }
                        viewItemContent.setOnClickListener {
                            reportListener(item.csBodyScale)
                        }
                    } else {
                        itemMeasureUserHistoryDeleteIv.visibility = View.GONE
                        itemMeasureUserHistorySelectIv.visibility = View.VISIBLE
                        // The selection background comes from the current skin; with no
                        // SkinStrategy instance it is set to null.
                        itemMeasureUserHistorySelectIv.background = SkinStrategy.mInstance?.getCurrentDataSelectedSelector(context)
                        itemMeasureUserHistorySelectIv.isSelected = item.csBodyScale.isChecked
                        itemMeasureUserHistoryRemarksCl.isClickable = false
                        // One listener serves both the check area and the row body. It flips the
                        // flag on the record, updates the icon, then tells the host, which can
                        // read isChecked.
                        val clickListener = View.OnClickListener {
                            item.csBodyScale.isChecked = !item.csBodyScale.isChecked
                            itemMeasureUserHistorySelectIv.isSelected = item.csBodyScale.isChecked
                            checkListener(item.csBodyScale)
                        }
                        flCheck.setOnClickListener(clickListener)
                        viewItemContent.setOnClickListener(clickListener)
                    }
                }
            }

            // Same layout and mode handling as the branch above, but clicks are debounced by
            // 500ms. timeStamp, appName, weight and bmi must be non-null for these records.
            BodyScaleUIType.THIRD.type -> {
                (holder.dataBinding as? ItemThirdMeasureHistoryBinding)?.run {
                    val csBodyScale = item.csBodyScale
                    itemMeasureUserHistoryTimeTv.text =
                        TimeUtils.formatSportTime1(csBodyScale.timeStamp!! * 1000)
                    (clRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.bottomMargin =
                            if (holder.bindingAdapterPosition == data.size - 1) dp28 else 0
                        clRoot.layoutParams = it
                    }
                    (smlItem.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.width = contentWidth
                        //以数据编辑状态拉动内容的宽度
                        it.marginStart = if (state != CompositionHistoryMode.COMMON) dp36 else 0
                        smlItem.layoutParams = it
                    }
                    smlItem.isSwipeEnable = state == CompositionHistoryMode.COMMON
                    smlItem.isLeftSwipe = !isRtl()
                    if (state == CompositionHistoryMode.COMMON) {
                        itemMeasureUserHistoryDeleteIv.visibility = View.VISIBLE
                        itemMeasureUserHistorySelectIv.visibility = View.GONE
                        csBodyScale.isChecked = false
                        itemMeasureUserHistoryDeleteIv.setOnClickListener {
                            deleteListener(csBodyScale)
                        }
                        ClickUtils.applySingleDebouncing(viewItemContent, 500L) {
                            reportListener(csBodyScale)
                        }
                        // For these records, remarkListen is fired from the switch-third area.
                        ClickUtils.applySingleDebouncing(itemMeasureUserHistorySwitchThirdCl, 500L) {
                            remarkListen(csBodyScale)
                        }
                    } else {
                        itemMeasureUserHistoryDeleteIv.visibility = View.GONE
                        itemMeasureUserHistorySelectIv.visibility = View.VISIBLE
                        itemMeasureUserHistorySelectIv.isSelected = csBodyScale.isChecked

                        // Both views share one debounced handler, so a second tap within 500ms is
                        // ignored.
                        ClickUtils.applySingleDebouncing(arrayOf<View>(flCheck, viewItemContent), 500L) {
                            csBodyScale.isChecked = !csBodyScale.isChecked
                            itemMeasureUserHistorySelectIv.isSelected = csBodyScale.isChecked
                            checkListener(csBodyScale)
                        }
                    }
                    // The switch area is disabled in any mode other than COMMON.
                    itemMeasureUserHistorySwitchThirdCl.isEnabled =
                        state == CompositionHistoryMode.COMMON
                    itemMeasureThirdIv.setImageResource(
                        csBodyScale.appName!!.toThirdChannelRes()
                    )
                    // Any channel type other than the three listed falls through to the Apple
                    // Health text.
                    itemMeasureThirdDesc.text =
                        when (csBodyScale.appName!!.toThirdChannelType()) {
                            ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type -> {
                                getString(R.string.key_datasync_from_healthconnect)
                            }

                            ScaleDataSourceType.THIRD_PARTY_FITBIT.type -> {
                                getString(R.string.key_datasync_from_fitbit)
                            }

                            ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type -> {
                                getString(R.string.key_datasync_from_samsung)
                            }
                            else -> {
                                getString(R.string.key_datasync_from_apple)
                            }
                        }
                    val valueAndUnit =
                        WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                            csBodyScale.weight!!, unit, csBodyScale.displayModuleType
                        )
                    itemMeasureUserHistoryWeightValueTv.text = valueAndUnit.first
                    itemMeasureUserHistoryWeightUnitTv.text = valueAndUnit.second
                    // BMI is rounded to one decimal place through BigDecimalUtil; a value of zero
                    // or below shows "--".
                    itemMeasureUserHistoryBmiValueTv.text =
                        if (csBodyScale.bmi!! > 0) BigDecimalUtil.getOneScale(
                            csBodyScale.bmi!!
                        ).toString() else "--"
                    // Shown only when permissionRCount is at least 2 and the record's isAuto is
                    // not the Apple Health type; with a count of 1 it stays hidden.
                    itemSwitchThird.visibility =
                        if (ThirdPartyFunctionManager.getInstance().permissionRCount >= 2 && csBodyScale.isAuto != ScaleDataSourceType.THIRD_PARTY_APPLE_HEALTH.type) View.VISIBLE else View.GONE
                }
            }

        }
    }
}
