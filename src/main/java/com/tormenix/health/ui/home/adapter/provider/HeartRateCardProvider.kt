/*
 * Binds a heart-rate card row in the home card list. It picks the main reading from the card's
 * props and fills the title, time, value and bpm unit, then turns valuePoints into min/max pairs
 * for HeartRateRangeView. A debounced tap asks the listener to start a heart-rate measurement.
 * Each call rebinds a recycled view, so the text, the chart and the click handler are all set
 * again on every pass.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.HeartRateData
import com.tormenix.common.ui.customize.HeartRateRangeView
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard

@Suppress("UNCHECKED_CAST")
class HeartRateCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 11,
    override val layoutId: Int = R.layout.item_card_heart_rate,
) : BaseItemProvider<CardData>() {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CardData) {
        // 展示主值（取最后一个 initSort 为 -2 的属性值）
        var value = ""
        // Every matching prop overwrites value, so the last one wins. With no match, value stays
        // empty, and "- -" is shown whenever checkValueNull rejects the value.
        val iterator = item.allProp.iterator()
        while (iterator.hasNext()) {
            val prop = iterator.next()
            if (prop.initSort == -2) {
                value = prop.value ?: ""
            }
        }
        helper
            .setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
            .setText(
                R.id.tv_item_value,
                if (CardDataFunction.checkValueNull(value)) value else "- -"
            )
            .setText(R.id.tv_unit, context.getString(R.string.key_bpm))


        // 展示图表，每两个值为一组（最小值，最大值）
        val heartRateValues: List<Float> = item.valueToFloatValue(item.valuePoints)
        val heartRateDataList = ArrayList<HeartRateData>().apply {
            // Integer division drops an unpaired trailing value: five points give two pairs, and
            // the fifth point is ignored.
            repeat(heartRateValues.size / 2) {
                add(
                    HeartRateData(
                        heartRateValues.getOrElse(it * 2) { 0f },
                        heartRateValues.getOrElse(it * 2 + 1) { 0f }
                    )
                )
            }
        }
        // The chart gets data only if at least one pair has both ends above zero. If every pair
        // looks like (0, 80) or (0, 0), the view is cleared with an empty list instead.
        if (heartRateDataList.any { it.lowerValue > 0 && it.upperValue > 0 }) {
            helper.getView<HeartRateRangeView>(R.id.heart_rate_range_view).setData(heartRateDataList)
        } else {
            helper.getView<HeartRateRangeView>(R.id.heart_rate_range_view).setData(emptyList())
        }

        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView<View>(R.id.cl_item_content))) {
            onCardClickListener?.goToMeasure(
                UserCard.HEART_RATE
            )
        }
    }

}
