/*
 * Binds one measurement-history row of a baby profile into a data-binding layout for a
 * BaseQuickAdapter list. The full bind writes the time and photo, then calls three section helpers
 * for weight, head/height and state text with the bottom spacing. A payload bind reruns only the
 * helpers named by string keys, so a unit or state change can refresh one section without
 * rebinding the row. Each helper null-checks the binding on its own, so either path can call it
 * alone.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemBabyHomeHistoryAdapterBinding
import com.tormenix.common.refactor.bean.BabyHomeHistoryAdapterBean
import com.tormenix.module.base.getString
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.GlideUtils
import com.tormenix.module.utils.TimeUtils

// Payload keys for partial item refreshes
private const val stateDesChange = "stateDesChange"
/**
 * Callers must wrap these keys in a list passed as the first payload, because the payload bind
 * reads only payloads[0] and matches each element by string equality.
 */
private const val weightUnitChange = "weightUnitChange"
private const val headAndHeightUnitChange = "headAndHeightUnitChange"

class BabyHomeHistoryAdapter :
    BaseQuickAdapter<BabyHomeHistoryAdapterBean, BaseDataBindingHolder<ItemBabyHomeHistoryAdapterBinding>>(
        R.layout.item_baby_home_history_adapter
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBabyHomeHistoryAdapterBinding>,
        item: BabyHomeHistoryAdapterBean
    ) {
        with(holder.dataBinding) {
            // With no binding the row is left exactly as it was. Nothing below runs.
            this ?: return

            // A time of -1 marks a row with no measurement. Any other value is multiplied by 1000
            // before formatting, so 1_700_000_000 becomes 1_700_000_000_000.
            itemBabyHomeHistoryTimeTv.text = if (item.time == -1L) {
                holder.getString(R.string.key_no_measurement)
            } else {
                TimeUtils.formatSportTime1(item.time * 1000)
            }
            itemBabyHomeHistoryPictureIv.let {
                // This is true only for a non-null, non-empty URL. Both null and "" hide the
                // picture.
                if (item.imgUrl?.isEmpty() == false) {
                    it.visibility = View.VISIBLE
                    GlideUtils.loadRoundCorners(
                        it.context,
                        item.imgUrl ?: "",
                        it,
                        12,
                        R.mipmap.baby_placeholder
                    )
                } else {
                    it.visibility = View.GONE
                }
            }
            // These helpers are the same ones the payload bind calls, so a full bind and a partial
            // refresh produce identical section output.
            setWeightDisplay(holder, item)
            setHeadAndHeightDisplay(holder, item)
            setStateTvAndBottomView(holder, item)
        }
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemBabyHomeHistoryAdapterBinding>,
        item: BabyHomeHistoryAdapterBean,
        payloads: List<Any>
    ) {
        // After the base call, the adapter acts only when the first payload is a list. Any other
        // payload shape updates nothing here.
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty() && payloads[0] is MutableList<*>) {
            (payloads[0] as MutableList<*>).forEach {
                // Keys run in list order, and a repeated key just rebinds its section again.
                // Unknown values match no branch and are skipped.
                when (it) {
                    stateDesChange -> {
                        setStateTvAndBottomView(holder, item)
                    }

                    weightUnitChange -> {
                        setWeightDisplay(holder, item)
                    }

                    headAndHeightUnitChange -> {
                        setHeadAndHeightDisplay(holder, item)
                    }
                }
            }

        }
    }

    private fun setHeadAndHeightDisplay(
        holder: BaseDataBindingHolder<ItemBabyHomeHistoryAdapterBinding>,
        item: BabyHomeHistoryAdapterBean,
    ) {
        with(holder.dataBinding) {
            this ?: return
            itemBabyHomeHistoryHeightView.includeBabyHomeTitleTv.text = itemBabyHomeHistoryHeightView.getString(R.string.key_height)
            // The value string is parsed, so "0" and "0.00" both equal 0f and show the dash
            // placeholder. In that case the unit is cleared and hidden.
            if (item.heightValue.toFloat() == 0f) {
                itemBabyHomeHistoryHeightView.includeBabyHomeValueTv.text = "- -"
                itemBabyHomeHistoryHeightView.includeBabyHomeUnitTv.text = ""
                itemBabyHomeHistoryHeightView.includeBabyHomeUnitTv.visibility = View.GONE
            } else {
                itemBabyHomeHistoryHeightView.includeBabyHomeValueTv.text = item.heightValue
                // Height and head circumference share headAndHeightUnit, so one unit change
                // refreshes both.
                itemBabyHomeHistoryHeightView.includeBabyHomeUnitTv.text = item.headAndHeightUnit
                itemBabyHomeHistoryHeightView.includeBabyHomeUnitTv.visibility = View.VISIBLE
            }

            itemBabyHomeHistoryHeadView.includeBabyHomeTitleTv.text = itemBabyHomeHistoryHeadView.getString(R.string.key_head_circumference)
            if (item.headValue.toFloat() == 0f) {
                itemBabyHomeHistoryHeadView.includeBabyHomeValueTv.text = "- -"
                itemBabyHomeHistoryHeadView.includeBabyHomeUnitTv.text = ""
                itemBabyHomeHistoryHeadView.includeBabyHomeUnitTv.visibility = View.GONE
            } else {
                itemBabyHomeHistoryHeadView.includeBabyHomeValueTv.text = item.headValue
                itemBabyHomeHistoryHeadView.includeBabyHomeUnitTv.text = item.headAndHeightUnit
                itemBabyHomeHistoryHeadView.includeBabyHomeUnitTv.visibility = View.VISIBLE
            }
        }

    }


    private fun setWeightDisplay(
        holder: BaseDataBindingHolder<ItemBabyHomeHistoryAdapterBinding>,
        item: BabyHomeHistoryAdapterBean,
    ) {
        with(holder.dataBinding) {
            this ?: return
            itemBabyHomeHistoryWeightView.includeBabyHomeTitleTv.text = itemBabyHomeHistoryWeightView.getString(R.string.key_weight)
            // The choice between dashes and a value depends on originWeight being null. The
            // displayed text, though, comes from weightValue and weightUnit.
            if (item.originWeight == null) {
                itemBabyHomeHistoryWeightView.includeBabyHomeValueTv.text = "- -"
                itemBabyHomeHistoryWeightView.includeBabyHomeUnitTv.text = ""
                itemBabyHomeHistoryWeightView.includeBabyHomeUnitTv.visibility = View.GONE
            } else {
                itemBabyHomeHistoryWeightView.includeBabyHomeValueTv.text = item.weightValue
                itemBabyHomeHistoryWeightView.includeBabyHomeUnitTv.text = item.weightUnit
                itemBabyHomeHistoryWeightView.includeBabyHomeUnitTv.visibility = View.VISIBLE
            }
        }
    }

    private fun setStateTvAndBottomView(
        holder: BaseDataBindingHolder<ItemBabyHomeHistoryAdapterBinding>,
        item: BabyHomeHistoryAdapterBean,
    ) {
        with(holder.dataBinding) {
            this ?: return
            // The text is not cleared when hidden. The next non-empty state overwrites it.
            if (item.stateDes.isEmpty()) {
                itemBabyHomeHistoryStateTv.visibility = View.GONE
            } else {
                itemBabyHomeHistoryStateTv.visibility = View.VISIBLE
                itemBabyHomeHistoryStateTv.text = item.stateDes
            }
            // The last item gets a larger bottom margin
            val isLast = holder.absoluteAdapterPosition - (if (hasHeaderLayout()) 1 else 0) == data.size - 1
            // Both branches assign a margin, so a recycled holder never keeps the 28dp spacing of
            // a previous last row.
            val marginPx = if (isLast) {
                DpUtils.dip2px(28f)
            } else {
                DpUtils.dip2px(12f)
            }
            // If the view's params are not margin params, the spacing is left unchanged.
            // Reassigning the params makes the view apply the new margin.
            val marginParams = itemBabyHomeHistoryBottomView.layoutParams as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                marginParams.bottomMargin = marginPx
                itemBabyHomeHistoryBottomView.layoutParams = marginParams
            }
        }
    }


}
