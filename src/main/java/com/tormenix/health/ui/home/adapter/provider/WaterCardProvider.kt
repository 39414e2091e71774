/*
 * Binds the water card: it parses showValue as a whole number of millilitres, shows it with an
 * "ml" unit, and picks a filled or empty cup image. A debounced tap anywhere on the card body
 * sends ClickDrink to the listener, if there is one.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter

class WaterCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 14,
    override val layoutId: Int = R.layout.item_card_water
) : BaseItemProvider<CardData>() {

    override fun convert(
        helper: BaseViewHolder,
        item: CardData
    ) {
        LogUtils.d("convert", item.nowValue, item.showValue, item.recentValue)

        // toIntOrNull yields 0 for null or non-integer text such as "250.5", so such values
        // display as 0.
        val showValue = item.showValue?.toIntOrNull() ?: 0

        helper.setText(R.id.tv_item_title, item.getTitle(context))
        helper.setText(R.id.tv_item_time, item.formatTime)
        // Negative amounts also show "0".
        helper.setText(R.id.tv_item_value, if (showValue > 0) showValue.toString() else "0")
        helper.setText(R.id.tv_unit, "ml")

        // Only a positive amount switches the cup to the filled image.
        val glassIcon = if (showValue > 0) R.mipmap.img_cup_filled else R.mipmap.img_cup_valid
        helper.setImageResource(R.id.aciv_water_glass_status, glassIcon)
        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView<View>(R.id.cl_item_content))) {
            onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickDrink)
        }
    }
}
