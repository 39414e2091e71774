/*
 * Renders a history list with two row types: a year title and a cycle entry. An entry row shows
 * the date, the menstruation day count and a horizontal child list of its day data. Its heading is
 * a fixed label for the first entry and the cycle-days text for the others. Its divider and card
 * corners depend on curYearIndex within curYearAllCount, its place in that year's group.
 */
package com.tormenix.module_ring.adapter.womanHealth

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.base.getString
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.HistoryDesBean
import com.tormenix.module_ring.bean.HistoryDesType
import com.tormenix.module_ring.utils.WomanHealthCommonUtils
import android.view.View

class WomanHealthHistoryAdapter :
    BaseMultiItemQuickAdapter<HistoryDesBean, BaseViewHolder>() {
    init {
        addItemType(HistoryDesType.Title.type, R.layout.item_woman_health_history_title)
        addItemType(HistoryDesType.Body.type, R.layout.item_woman_health_history_body)
    }

    /**
     * 12dp converted to pixels once, and used for every rounded corner.
     */
    private val cornerRadius = ConvertUtils.dp2px(12f).toFloat()
    override fun convert(holder: BaseViewHolder, item: HistoryDesBean) {
        when (holder.itemViewType) {
            HistoryDesType.Title.type -> {
                holder.setText(R.id.item_woman_history_title, item.year)
            }

            HistoryDesType.Body.type -> {
                // A body row whose data is null returns here, so none of its views are set.
                val dayItem = item.data ?: return
                holder.setText(
                    R.id.woman_health_history_title_tv,
                    if (item.isFirst) "${getString(R.string.key_wh_card3)}:" else WomanHealthCommonUtils.getDaysStr(
                        dayItem.cycleDay
                    )
                ).setText(
                    R.id.woman_health_history_date_tv,
                    if (item.isFirst) String.format(
                        getString(R.string.key_wh_card3_2),
                        dayItem.dateStr
                    ) else dayItem.dateStr
                ).setText(
                    R.id.woman_health_history_days_tv,
                    String.format(getString(R.string.key_wh_card4), "${dayItem.menstruationDay}")
                )
                // Each bind attaches a fresh horizontal layout manager and a new child adapter
                // filled with this entry's dataList.
                val rv = holder.getView<RecyclerView>(R.id.item_woman_health_history_rv)
                rv.layoutManager =
                    LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                val adapter =
                    WomanHealthHomeHistoryChildAdapter()
                adapter.setList(dayItem.dataList)
                rv.adapter = adapter
                // The divider is hidden only for the last entry of a year: with 3 entries, index
                // 2.
                holder.getView<View>(R.id.woman_health_history_line).visibility =
                    if (item.curYearIndex == item.curYearAllCount - 1) View.GONE else View.VISIBLE

                val parentView =
                    holder.getView<CustomRoundedCornerConstraintLayout>(R.id.woman_health_history_cl)
                // A lone entry gets all four radii. The first of several passes the radius as the
                // first two arguments, and the last of the group sets rb and lb. Middle entries
                // call with no arguments. With curYearAllCount 3, index 0 gets the first two
                // radii, index 1 none and index 2 rb and lb.
                when {
                    item.curYearAllCount <= 1 -> parentView.setCornerRadii(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )

                    item.curYearIndex == 0 -> parentView.setCornerRadii(cornerRadius, cornerRadius)
                    item.curYearIndex == item.curYearAllCount - 1 -> parentView.setCornerRadii(
                        rb = cornerRadius,
                        lb = cornerRadius
                    )

                    else -> parentView.setCornerRadii()
                }
            }
        }
    }
}
