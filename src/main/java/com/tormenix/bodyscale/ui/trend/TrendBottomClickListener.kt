/*
 * Handles a tap on a trend bottom-list item. It marks only that item as chosen and stores its
 * index on the TrendActivity. It then redraws the chart for the activity's current period, loads
 * data for the index and refreshes the list.
 */
package com.tormenix.bodyscale.ui.trend

import com.tormenix.bodyscale.ui.view.adapter.TrendBottomAdapter
import com.tormenix.database.api.bean.TrendBottom

import java.util.ArrayList

class TrendBottomClickListener(private val data:ArrayList<TrendBottom>, private val activity: TrendActivity) :
    TrendBottomAdapter.TrendAdapterOnClickListener {
    override fun onClick(position: Int, adapter: TrendBottomAdapter) {
        data.forEach {
            it.isChose = false
        }
        data[position].isChose = true
        activity.dataSelected = position
        // Values 0 to 3 each pick one chart method; any other value redraws no chart, but
        // handlerData still runs.
        when (activity.currentPosition) {
            0 ->activity.handleWeekChart()
            1 -> activity.handleMonthChart()
            2 -> activity.handleYearChart()
            3 ->activity.handleCustomerChart()
        }
        activity.handlerData(position)
        adapter.notifyDataSetChanged()
    }
}
