/*
 * Binds the bars of the statistics chart. Each DataBean supplies a label and a value for the
 * custom bar view. setSign stores whether the chart shows days, weeks or months. That setting only
 * changes the label of the entry flagged isToday, which shows a this-day, this-week or this-month
 * string instead of showData.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.data.DataBean
import com.example.module_running_machine.databinding.ItemStatisticsMovementTableBinding

class StatisticsMovementRecordTableAdapter :
    BaseQuickAdapter<DataBean, BaseDataBindingHolder<ItemStatisticsMovementTableBinding>>(
        R.layout.item_statistics_movement_table
    ) {
    //默认是日模式
    private var currentType = Constant.Type.Day

    override fun convert(
        holder: BaseDataBindingHolder<ItemStatisticsMovementTableBinding>,
        item: DataBean
    ) {
        holder.dataBinding?.run {
            // isHidden hides the label and the bar with GONE, while the row itself stays in the
            // list. The else branch restores both views, because views are recycled.
            if (item.isHidden) {
                itemStatisticsTableTime.visibility = View.GONE
                itemStatisticsTableP.visibility = View.GONE
            } else {
                itemStatisticsTableTime.visibility = View.VISIBLE
                itemStatisticsTableP.visibility = View.VISIBLE
            }
            if (item.isToday) {
                itemStatisticsTableTime.text = when (currentType) {
                    Constant.Type.Day -> context.resources.getString(R.string.today1)
                    Constant.Type.Week -> context.resources.getString(R.string.thisWeek)
                    Constant.Type.Month -> context.resources.getString(R.string.thisMonth)
                }
            } else {
                itemStatisticsTableTime.text = item.showData
            }
            // cumulativeTime and isMax are passed straight to the bar view.
            itemStatisticsTableP.setData(item.cumulativeTime, item.isMax)

        }
    }

    /**
     * 用于区分当前表格展示的是日，周或者月的数据
     */
    fun setSign(type: Constant.Type) {
        // This only stores the type and does not notify the adapter. Rows already bound keep their
        // old label until they are rebound.
        currentType = type
    }
}
