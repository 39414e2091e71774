/*
 * Binds weekly report rows. Each row shows the week number in a template and the start~end range
 * converted by TimeUtil.transformAToB, and opens WeeklyReportDetailsActivity for the tapped week.
 */
package com.example.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.WeeklyReportStatisticsBean
import com.example.module_running_machine.databinding.ItemWeeklyReportStatisticsBinding
import com.example.module_running_machine.ui.home.weekTarget.activity.WeeklyReportDetailsActivity
import com.example.module_running_machine.utils.TimeUtil

class WeeklyReportStatisticsAdapter :
    BaseQuickAdapter<WeeklyReportStatisticsBean, BaseDataBindingHolder<ItemWeeklyReportStatisticsBinding>>(
        R.layout.item_weekly_report_statistics
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWeeklyReportStatisticsBinding>,
        item: WeeklyReportStatisticsBean
    ) {
        holder.dataBinding?.run {
            itemWeeklyRepostStatisticsTv.text = String.format("第%s周", item.week)
            itemWeeklyRepostStatisticsDurationTv.text =
                String.format(
                    "%s~%s",
                    TimeUtil.transformAToB(item.start),
                    TimeUtil.transformAToB(item.end)
                )
        }

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // always opens the week it currently shows. The raw start and end strings, not the
        // converted ones, travel as the "start" and "end" extras. The detail screen must read them
        // under those keys.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent().apply {
                //页面传参
                putExtras(Bundle().apply {
                    putString("start", item.start)
                    putString("end", item.end)
                })
                setClass(context, WeeklyReportDetailsActivity::class.java)
            })
        }
    }
}
