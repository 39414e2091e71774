/*
 * Binds the jump-rope count card. It shows the count with comma grouping when the value passes
 * both checkValueNull and isNumber, shows the jumps unit only when showUnit is not blank, draws
 * valuePoints on a DayHistogramView, and sends ClickRopeNumbers on a debounced tap.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.ui.customize.DayHistogramView
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.health.ui.home.adapter.CardMultiAdapter.CardEvent
import com.tormenix.module.utils.NumberFormatUtils

@Suppress("UNCHECKED_CAST")
class RopeNumbersCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 8,
    override val layoutId: Int = R.layout.item_card_rope_numbers,
) : BaseItemProvider<CardData>() {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CardData) {
        val showValue = item.showValue
        helper
            .setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
            .setText(
                R.id.tv_item_value,
                if (CardDataFunction.checkValueNull(showValue) && isNumber(showValue!!)
                ) NumberFormatUtils.getCommaStyleFormat().format(showValue.toInt()) else "- -"
            )
            .setText(
                R.id.tv_unit,
                if (item.showUnit.isNullOrBlank()) "" else StringUtils.getString(R.string.key_jumps)
            )
        val histogramView = helper.getView<DayHistogramView>(R.id.day_histogram)
        val heartRangeList: List<Float> = item.valueToFloatValue(item.valuePoints)
        // An all-zero or empty series clears the chart. Otherwise zeros become null, so [0, 30, 0,
        // 45] is passed as [null, 30, null, 45].
        if (heartRangeList.all { it == 0f }) histogramView.setData(arrayListOf())
        else histogramView.setData(heartRangeList.map { if (it == 0f) null else it })

        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.cl_item_content)) {
            onCardClickListener?.onClick(CardEvent.ClickRopeNumbers)
        }
    }
}
