/*
 * Lists weekly reports, each row showing the week number of its start date and its start-to-end
 * date range. Tapping a row opens WeeklyReportDetailsActivity with the row's start and end strings
 * passed as extras.
 */
package com.tormenix.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.WeeklyReportStatisticsBean
import com.tormenix.module_running_machine.databinding.ItemWeeklyReportStatisticsBinding
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportDetailsActivity
import com.tormenix.module_running_machine.utils.TimeUtil

class WeeklyReportStatisticsAdapter :
    BaseQuickAdapter<WeeklyReportStatisticsBean, BaseDataBindingHolder<ItemWeeklyReportStatisticsBinding>>(
        R.layout.item_weekly_report_statistics
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWeeklyReportStatisticsBinding>,
        item: WeeklyReportStatisticsBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // The XXX placeholder in the localized template is matched ignoring case and replaced
            // by the week of the year of item.start. Formatting with no arguments leaves the
            // template text as it is.
            itemWeeklyRepostStatisticsTv.text = "${
                String.format(
                    context.resources.getString(R.string.key_week_number)
                )
            }".replace(
                "XXX",
                TimeUtil.getWeekOfYearByData(item.start).toString(),
                true
            )
            // Both dates go through the same helper with the pattern yyyy-MM-dd and are joined
            // with a tilde.
            itemWeeklyRepostStatisticsDurationTv.text = String.format(
                "%s~%s",
                TimeUtil.getSystemMonthDayBySystem(item.start, "yyyy-MM-dd"),
                TimeUtil.getSystemMonthDayBySystem(item.end, "yyyy-MM-dd")
            )
        }
        // The listener is set again on every bind, so a recycled row opens the report of the item
        // it now shows.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent().apply {
                val bundle = Bundle()
                // The keys start and end must match the keys the details activity reads.
                bundle.putString("start", item.start)
                bundle.putString("end",item.end)
                putExtras(bundle)
                setClass(context, WeeklyReportDetailsActivity::class.java)
            })
        }
    }
}
