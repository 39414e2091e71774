/*
 * Binds a sleep summary card in a multi-type list. `convert` sets the title and time, feeds a
 * `SleepTimeRangeView` with the sleep segments and start/end clock labels, and shows the total as
 * hours and minutes, with dashes for a sleep time of -1. Tapping the card content sends
 * `UserCard.SLEEP` to the optional listener.
 */
package com.tormenix.health.ui.home.adapter.provider

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.SleepTimeRangeView
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.CardMultiAdapter
import com.tormenix.module.constant.UserCard
import com.tormenix.module.utils.TimeUtils

/**
 * Uses item view type 10 and `item_card_sleep`; with no listener passed, a tap does nothing.
 */
class SleepCardProvider(
    private val onCardClickListener: CardMultiAdapter.OnCardClickListener? = null,
    override val itemViewType: Int = 10,
    override val layoutId: Int = R.layout.item_card_sleep,
) : BaseItemProvider<CardData>() {

    override fun convert(helper: BaseViewHolder, item: CardData) {
        helper.setText(R.id.tv_item_title, item.getTitle(context))
            .setText(R.id.tv_item_time, item.formatTime)
        var sleepTime = 0
        // `apply` returns the non-null status, so the elvis branch below runs only when
        // `sleepStatus` is null, giving the range view an empty list and empty labels.
        item.sleepStatus?.apply {
            sleepTime = this.sleepTime ?: 0
            // Timestamps are multiplied by 1000 before formatting, so they are read as seconds; a
            // missing one becomes an empty label.
            val startSleepTime = startTimeStamp?.let {
                TimeUtils.format24Hour(it * 1000)
            } ?: ""
            val endSleepTime = endTimeStamp?.let {
                TimeUtils.format24Hour(it * 1000)
            } ?: ""
            helper.getView<SleepTimeRangeView>(R.id.sleep_rang_view)
                .setData(sleepList ?: arrayListOf(), startSleepTime, endSleepTime)
        } ?: helper.getView<SleepTimeRangeView>(R.id.sleep_rang_view)
            .setData(arrayListOf(), "", "")
        // -1 marks no data: both hour views stay visible and the hour and minute values read "--".
        if (sleepTime == -1) {
            helper.getView<TextView>(R.id.tv_hour_value).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_hour).visibility = View.VISIBLE
            helper.setText(
                com.tormenix.module_ring.R.id.tv_minute,
                context.getString(com.tormenix.module_ring.R.string.key_sleep_m)
            )
            helper.setText(com.tormenix.module_ring.R.id.tv_hour_value, "--")
            helper.setText(com.tormenix.module_ring.R.id.tv_minute_value, "--")
        } else {
            // `sleepTime` is split as minutes: 135 gives hour 2 and minute 15, while 45 gives hour
            // 0, which hides the hour value and label so only 45 minutes show.
            val hour = sleepTime / 60
            val minute = sleepTime % 60
            helper.getView<TextView>(R.id.tv_hour_value).visibility =
                if (hour > 0) View.VISIBLE else View.GONE
            helper.getView<TextView>(R.id.tv_hour).visibility =
                if (hour > 0) View.VISIBLE else View.GONE
            helper.setText(
                com.tormenix.module_ring.R.id.tv_minute,
                context.getString(com.tormenix.module_ring.R.string.key_sleep_m)
            )
            helper.setText(com.tormenix.module_ring.R.id.tv_hour_value, hour.toString())
            helper.setText(com.tormenix.module_ring.R.id.tv_minute_value, minute.toString())
        }
        ClickUtils.applyGlobalDebouncing(arrayOf(helper.getView<View>(R.id.cl_item_content))) {
            onCardClickListener?.goToMeasure(UserCard.SLEEP)
        }
    }
}
