/*
 * Binds a CardData item to the activity card layout used by the multi-type card adapter. The title
 * and time come from the item itself. Duration, calories and icons come from customParams when it
 * is an ActCardData, and otherwise fall back to zero, a "--" calorie text and one default icon. A
 * debounced tap on the card content reports ClickAct to the optional listener.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.OverlayIconLayout
import com.tormenix.common.ui.customize.OverlayIconSource
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActCardData
import com.tormenix.health.act.util.ActUIUtil
import com.tormenix.health.ui.home.adapter.CardMultiAdapter

class ActCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 15,
    override val layoutId: Int = R.layout.item_card_act,
) : BaseItemProvider<CardData>() {



    override fun convert(helper: BaseViewHolder, item: CardData) {
        helper.setText(R.id.tv_item_title, item.getTitle(context))
        helper.setText(R.id.tv_item_time, item.formatTime)
        // These stay at zero and empty unless customParams is an ActCardData, so a card without
        // that payload still binds.
        val iconRes = mutableListOf<OverlayIconSource>()
        var periodDuration = 0L
        var periodKcal = 0
        (item.customParams as? ActCardData)?.apply {
            periodDuration = this.periodDuration
            periodKcal = this.periodKcal
            iconRes.addAll(this.icons)
        }
        // Guarantees the overlay icon layout always receives at least one source.
        if (iconRes.isEmpty()) {
            // 假如没有运动，要给个默认
            iconRes.add(OverlayIconSource(url = ""))
        }
        // ActUIUtil spreads the duration across the hour, minute and second value and unit views.
        ActUIUtil.setActHMSOfUI(
            periodDuration,
            helper.getView<TextView>(R.id.tv_hour_value),
            helper.getView<TextView>(R.id.tv_hour),
            helper.getView<TextView>(R.id.tv_minute_value),
            helper.getView<TextView>(R.id.tv_minute),
            helper.getView<TextView>(R.id.tv_second_value),
            helper.getView<TextView>(R.id.tv_second)
        )
        // Zero or negative calories show "--". For example, 0 gives "--" and 125 gives "125".
        helper.setText(R.id.tv_item_value, periodKcal.takeIf { it > 0 }?.toString() ?: "--")
        helper.getView<OverlayIconLayout>(R.id.ly_overlay_icon).addIconViews(iconRes)

        // Global debouncing drops a tap that follows another tap too quickly, and the handler is
        // set again each time the holder is bound.
        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView<View>(R.id.cl_item_content))) {
            onCardClickListener?.onClick(CardMultiAdapter.CardEvent.ClickAct)
        }
    }
}
