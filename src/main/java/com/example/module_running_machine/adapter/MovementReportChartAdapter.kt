/*
 * Binds one report card per ChartBeanItem. The header icon, titles and average value are set as
 * text first, then the card's line chart is configured and filled through MilePhilChartUtil.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.ChartBeanItem
import com.example.module_running_machine.databinding.ItemChartBinding
import com.example.module_running_machine.utils.MilePhilChartUtil

class MovementReportChartAdapter :
    BaseQuickAdapter<ChartBeanItem, BaseDataBindingHolder<ItemChartBinding>>(R.layout.item_chart) {
    override fun convert(holder: BaseDataBindingHolder<ItemChartBinding>, item: ChartBeanItem) {
        holder.dataBinding?.let {
            it.movementReportIv.setBackgroundResource(item.icon)
            it.movementReportTitleTv.text = item.title
            it.movementReportYAxisTitleTv.text = item.yAxisTitle
            it.movementReportChartTitle.text = item.chartTitle
            it.movementReportChartTitleTv.text = item.averageValue
            // initChart runs before showLineChart on every bind, so a reused chart is set up for
            // this item's type before the series is drawn. The series is drawn with its name,
            // colour, fill drawable and mode.
            MilePhilChartUtil.initChart(
                it.movementReportLc,
                item.type
            )
            MilePhilChartUtil.showLineChart(
                it.movementReportLc,
                item.treadmillChartBean,
                item.name,
                item.color,
                item.drawable,
                item.mode
            )
        }
    }
}
