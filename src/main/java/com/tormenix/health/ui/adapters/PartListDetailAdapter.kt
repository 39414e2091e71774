/*
 * Binds stored third-party scale records into swipeable list rows and switches all rows between a
 * normal mode and a selection mode. In normal mode a row shows a delete icon and passes delete
 * taps and long presses to the constructor callbacks. In any other state swiping is off, the row
 * is indented by 36 dp, and taps toggle the item's isChecked flag and report it through
 * checkListener. setCurrentState stores the mode and rebinds every row, while setUnit only stores
 * the weight unit, so the caller must refresh the rows for a new unit to show. getDeleteFooterView
 * builds a separate footer whose delete text runs a caller-supplied action.
 */
package com.tormenix.health.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.third.toThirdChannelRes
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemPartListDetailBinding
import com.tormenix.module.base.isRtl
import com.tormenix.module.enums.ThirdPartModeState
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtils

class PartListDetailAdapter(
    val deleteListener: (thirdPartScaleData: ThirdPartScaleData) -> Unit,
    val checkListener: (thirdPartScaleData: ThirdPartScaleData) -> Unit,
    val longClickListener: (thirdPartScaleData: ThirdPartScaleData) -> Unit,
) :
    BaseQuickAdapter<ThirdPartScaleData, BaseDataBindingHolder<ItemPartListDetailBinding>>(
        R.layout.item_part_list_detail
    ) {
    /**
     * Read by convert for every row and changed only through setCurrentState.
     */
    private var state = ThirdPartModeState.NORMAL
    /**
     * Lazy, so the conversion runs once, on the first bind that needs it.
     */
    private val dp36 by lazy { DpUtils.dip2px(36f) }
    /**
     * Rows get a fixed screen-wide width instead of matching their parent, so the start margin
     * added in selection mode shifts the row rather than narrowing it.
     */
    private val contentWidth by lazy { DpUtils.getScreenWidth().toInt() }
    /**
     * Unit code passed as-is to WeightTransitionByUnit when formatting the weight; it stays 1
     * until setUnit is called.
     */
    private var unit = 1
    override fun convert(
        holder: BaseDataBindingHolder<ItemPartListDetailBinding>,
        item: ThirdPartScaleData
    ) {

        // Holders are recycled, so every visible property and listener is set again on each bind,
        // letting a row reused from the other mode drop that mode's look and handlers.
        holder.dataBinding?.apply {
            // If the params are not margin params, the width and margin are left unchanged.
            val lp = this.smlItem.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                lp.width = contentWidth
                lp.marginStart = if (state != ThirdPartModeState.NORMAL) dp36 else 0
                // Assigning the params back makes the view apply the changed width and margin.
                this.smlItem.layoutParams = lp
            }
            this.smlItem.setSwipeEnable(state == ThirdPartModeState.NORMAL)
            // The swipe direction follows the layout direction: left swipe for left-to-right
            // layouts, the other side for right-to-left ones.
            this.smlItem.setLeftSwipe(!isRtl())
            // Only the formatted value (first) is shown; the unit part of the pair is not used
            // here.
            val valuePair = WeightTransitionByUnit.getWeightValueAndUnitValueByCurrentUnit(
                item.weight!!,
                unit,
                0
            )
            this.txThirdPartWeightValue.text = valuePair.first
            // A BMI of zero or below shows "--"; anything else is shown with one decimal place.
            this.txThirdPartBmiValue.text =
                if (item.bmi!! > 0) BigDecimalUtil.getOneScale(item.bmi!!)
                    .toString() else {
                    "--"
                }
            this.itemThirdPartIv.setImageResource(item.appName.toThirdChannelRes())
            this.itemThirdPartTypeTv.text = item.thirdPartName
            // timeStamp is stored in seconds, so it is multiplied by 1000 to get the milliseconds
            // the formatter takes.
            this.itemThirdPartDateTv.text =
                TimeUtils.formatSportTime1(item.timeStamp * 1000)
            this.txThirdPartBodyfatValue.text =
                if (item.bodyFat != 0f)
                    BigDecimalUtil.getOneScale(item.bodyFat!!).toString() + "%"
                else "--"

            if (state == ThirdPartModeState.NORMAL) {
                itemPartListDeleteIv.visibility = View.VISIBLE
                itemPartListSelectIv.visibility = View.GONE
                // Returning to normal mode clears the check flag of each item as it is rebound, so
                // the next selection starts empty.
                item.isChecked = false
                // Removes the selection-mode click handlers a recycled row may still hold.
                flCheck.setOnClickListener(null)
                viewItemContent.setOnClickListener(null)
                // Debounced by 100 ms so a quick double tap fires deleteListener only once.
                ClickUtils.applySingleDebouncing(itemPartListDeleteIv, 100) {
                    deleteListener(item)
                }
                viewItemContent.setOnLongClickListener {
                    longClickListener(item)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
            } else {
                itemPartListDeleteIv.visibility = View.GONE
                itemPartListSelectIv.visibility = View.VISIBLE
                // The icon mirrors the flag stored on the item, so a selection survives scrolling
                // and rebinding.
                itemPartListSelectIv.isSelected = item.isChecked
                // The check area and the whole row content share one debounced toggle.
                ClickUtils.applySingleDebouncing(
                    arrayOf<View>(flCheck, viewItemContent),
                    100,
                ) {
                    // The flag is flipped before the callback, so checkListener sees the new
                    // value.
                    item.isChecked = !item.isChecked
                    itemPartListSelectIv.isSelected = item.isChecked
                    checkListener(item)
                }
            }
        }
    }

    fun setCurrentState(state: ThirdPartModeState) {
        this.state = state
        // Rebinds every row so margins, swipe and listeners match the new state.
        notifyDataSetChanged()
    }

    /**
     * 获取删除按钮的底部布局
     */
    fun getDeleteFooterView(
        context: Context,
        deleteAction: (() -> Unit)? = null
    ): View {
        // Inflated without a parent; each call returns a new, unattached view for the caller to
        // add.
        val footerView = View.inflate(context, R.layout.footer_third_part_settings, null)
        val deleteTv = footerView.findViewById<AppCompatTextView>(R.id.footer_part_detail_settings_tv)
        // Global debouncing ignores clicks on all globally debounced views for 500 ms after one is
        // accepted.
        ClickUtils.applyGlobalDebouncing(deleteTv, 500) {
            deleteAction?.invoke()
        }
        return footerView
    }

    fun setUnit(unit: Int) {
        // Does not rebind; rows use the new unit the next time they are bound.
        this.unit = unit
    }

}
