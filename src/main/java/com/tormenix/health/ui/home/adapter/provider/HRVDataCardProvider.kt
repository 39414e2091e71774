/*
 * Binds the HRV card: a millisecond value taken from the item's props, a line chart built from
 * valuePoints, and a tap on the whole card that asks the listener to open HRV measurement. The
 * value and the chart are read independently from the same CardData.
 */
package com.tormenix.health.ui.home.adapter.provider

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.HourLineChartView
import com.tormenix.common.ui.customize.HrvLineChartConfig
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard

/**
 * HRV 数据卡
 */
class HRVDataCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 12,
    override val layoutId: Int = R.layout.item_card_hrv,
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        // An empty prop list, no prop with initSort -2, or a null value all yield an empty string,
        // which then goes through checkValueNull like any other text.
        val value = (if (item.allProp.isEmpty()) {
            ""
        } else {
            // the last prop with initSort -2 wins
            var propValue = ""
            item.allProp.forEach {
                if (it.initSort == -2) {
                    propValue = it.value ?: ""
                }
            }
            propValue
        }).run {
            if (CardDataFunction.checkValueNull(this)) {
                this
            } else {
                "- -"
            }
        }
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
            .setText(R.id.tv_item_value, value)
            .setText(R.id.tv_unit, context.getString(R.string.key_ms))
        helper.getView<HourLineChartView>(R.id.hrv_view).apply {
            // A new HrvLineChartConfig is built from the converted points on every bind, so the
            // chart follows the item currently bound.
            setChartConfig(HrvLineChartConfig(item.valueToFloatValue(item.valuePoints)))
        }
        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView(R.id.cl_item_content))) {
            // Unlike the body fat card, only the card type is passed to goToMeasure, not the item.
            onCardClickListener?.goToMeasure(UserCard.HRV)
        }
    }

}
