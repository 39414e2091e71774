/*
 * Binds a body fat percentage card from a CardData: the latest value with its time and unit, a
 * prompt chosen from recentValue, and a day curve drawn from valuePoints. Taps are split between
 * the measure area, which asks the listener to start a manual measurement, and the rest of the
 * card, which asks it to show the trend.
 */
package com.tormenix.health.ui.home.adapter.provider

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.DayBezierCurvesView
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard

class BodyFatPercentageCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_card_body_fat_percentage,
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        // showValue is shown as text only when CardDataFunction.checkValueNull accepts it;
        // otherwise the placeholder "- -" is shown.
        val value = if (CardDataFunction.checkValueNull(item.showValue)) {
            item.showValue.toString()
        } else {
            "- -"
        }
        // The message set at the end of this chain is key_no_data when recentValue fails
        // checkValueCorrect and key_start_measurement when it passes.
        helper.setText(R.id.tv_item_time, item.formatTime)
            .setText(R.id.tv_item_value, value)
            .setText(R.id.tv_unit, item.showUnit)

            .setText(R.id.tv_view_msg, context.getString(if (!CardDataFunction.checkValueCorrect(item.recentValue)) R.string.key_no_data else R.string.key_start_measurement))

        val dayBezierCurvesView =
            helper.getView<DayBezierCurvesView>(R.id.bezier_curves)
        val data = item.valueToFloatValue(item.valuePoints)

        dayBezierCurvesView.setData(data)

        // The listener is applied again on every bind so it captures the current item; global
        // debouncing shares one debounce window with every other globally debounced view.
        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView(R.id.cl_item_content), helper.getView(R.id.cl_view_measure))) {
            if (it.id == R.id.cl_view_measure) {
                //手动测量
                onCardClickListener?.goToMeasure(UserCard.BODY_FAT_PERCENTAGE, item)
            } else {
                //详情
                onCardClickListener?.viewTrend(UserCard.BODY_FAT_PERCENTAGE, "trendBodyFat", item)
            }
        }
    }
}
