/*
 * Fills one card per report chart: a header icon, titles, the average value, and a line chart that
 * MilePhilChartUtil sets up and draws. The empty state depends on the row's adapter position, not
 * on an item field, so list order matters. Only positions 2 and 3 can replace the chart group with
 * a no-data message. Every other position always shows the chart group.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.ChartBeanItem
import com.tormenix.module_running_machine.databinding.ItemChartBinding
import com.tormenix.module_running_machine.utils.MilePhilChartUtil

class MovementReportChartAdapter :
    BaseQuickAdapter<ChartBeanItem, BaseDataBindingHolder<ItemChartBinding>>(R.layout.item_chart) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChartBinding>,
        item: ChartBeanItem
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // Positions 2 and 3 compare averageValue with the exact string "0". A value of "0.0"
            // or "" does not match, so the chart group stays visible.
            when (holder.bindingAdapterPosition) {
                2 -> {
                    if (item.averageValue=="0"){
                        movementReportGp.visibility = View.GONE
                        movementReportNotDataTv.visibility= View.VISIBLE
                        // Position 2 uses the key_nodata_cadence text and position 3 the
                        // key_nodata_bpm text.
                        movementReportNotDataTv.text=context.getString(R.string.key_nodata_cadence)
                    }else{
                        movementReportGp.visibility = View.VISIBLE
                        movementReportNotDataTv.visibility= View.GONE
                    }
                }

                3 -> {
                    if(item.averageValue=="0"){
                        movementReportGp.visibility = View.GONE
                        movementReportNotDataTv.visibility= View.VISIBLE
                        movementReportNotDataTv.text=context.getString(R.string.key_nodata_bpm)
                    }else{
                        movementReportGp.visibility = View.VISIBLE
                        movementReportNotDataTv.visibility=View.GONE
                    }
                }

                else -> {
                    movementReportGp.visibility = View.VISIBLE
                    movementReportNotDataTv.visibility = View.GONE
                }
            }
            movementReportIv.setBackgroundResource(item.icon)
            movementReportTitleTv.text = item.title
            movementReportYAxisTitleTv.text = item.yAxisTitle
            movementReportChartTitle.text = item.chartTitle
            movementReportChartTitleTv.text = item.averageValue
            // The chart is set up and filled on every bind, even when the no-data branch hid the
            // group, so a recycled chart view always holds the current item's type, data, colors
            // and mode.
            MilePhilChartUtil.initChart(movementReportLc, item.type)
            MilePhilChartUtil.showLineChart(
                movementReportLc,
                item.treadmillChartBean,
                item.name,
                item.color,
                item.drawable,
                item.mode
            )
        }
    }
}
