/*
 * Binds the weight card: it shows the current value and unit, a status message, and a day curve
 * built from valuePoints. Debounced taps either request a weight measurement or open the weight
 * trend, and both calls pass the whole CardData to the optional listener.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.DayBezierCurvesView
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction.checkValueCorrect
import com.tormenix.health.CardDataFunction.checkValueNull
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard

class WeightCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_card_weight
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        // When checkValueNull fails, the "- -" placeholder replaces the value; the unit from
        // showUnit is set either way.
        val showValueStr =
            if (item.showValue.checkValueNull()) item.showValue.toString() else "- -"
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
            .setText(R.id.tv_item_value, showValueStr)
            .setText(R.id.tv_unit, item.showUnit)
        // The message depends on recentValue rather than on showValue, so the two can disagree.
        helper.setText(
            R.id.tv_view_msg,
            if (item.recentValue.checkValueCorrect()) context.getString(R.string.key_start_measurement) else context.getString(
                R.string.key_no_data
            )
        )
        helper.getView<DayBezierCurvesView>(R.id.bezier_curves)
            .setData(item.valueToFloatValue(item.valuePoints))
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                helper.getView<View>(R.id.cl_item_content),
                helper.getView<View>(R.id.cl_view_measure)
            )
        ) {
            // Only cl_view_measure starts a measurement; a tap on cl_item_content opens the trend
            // under the "trendWeight" key.
            if (it.id == R.id.cl_view_measure) {
                onCardClickListener?.goToMeasure(UserCard.WEIGHT, item)
            } else {
                onCardClickListener?.viewTrend(UserCard.WEIGHT, "trendWeight", item)

            }
        }

    }
}
