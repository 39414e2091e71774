/*
 * Binds one cycle-history row per HomeHistoryBean. Each row hosts a horizontal strip backed by
 * WomanHealthHomeHistoryChildAdapter over item.dataList. The first row is formatted differently
 * from the rest, and the divider is hidden on the last row.
 */
package com.tormenix.module_ring.adapter.womanHealth

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.base.getString
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.HomeHistoryBean
import com.tormenix.module_ring.databinding.ItemWomanHomeHistoryBinding
import com.tormenix.module_ring.utils.WomanHealthCommonUtils

class WomanHealthHomeHistoryAdapter :
    BaseQuickAdapter<HomeHistoryBean,BaseDataBindingHolder<ItemWomanHomeHistoryBinding>>(R.layout.item_woman_home_history){
    override fun convert(holder:  BaseDataBindingHolder<ItemWomanHomeHistoryBinding>, item: HomeHistoryBean) {
        holder.dataBinding?.apply {
            // Row 0 shows the key_wh_card3 text plus ":" and its date formatted into
            // key_wh_card3_2, while other rows show the cycle-day text and the raw date string.
            womanHomeHistoryTitleTv.text = if (holder.absoluteAdapterPosition==0) getString(holder, R.string.key_wh_card3)+":" else WomanHealthCommonUtils.getDaysStr(item.cycleDay)
            womanHomeHistoryDateTv.text = if (holder.absoluteAdapterPosition==0) String.format(getString(holder, R.string.key_wh_card3_2),item.dateStr) else item.dateStr
            womanHomeHistoryDaysTv.text = String.format(getString(holder, R.string.key_wh_card4),item.menstruationDay.toString())
            // canScrollHorizontally returns false, so the strip cannot be scrolled sideways.
            womanHomeHistoryRv.layoutManager = object : LinearLayoutManager(womanHomeHistoryRv.context,RecyclerView.HORIZONTAL,false){
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // Every bind builds a new layout manager and child adapter, replacing whatever the
            // recycled holder carried.
            val historyChildAdapter = WomanHealthHomeHistoryChildAdapter().apply {
                setList(item.dataList)
            }
            womanHomeHistoryRv.adapter = historyChildAdapter
            // With 3 rows, only row 2 hides its divider.
            womanHomeHistoryLine.visibility = if (holder.absoluteAdapterPosition == data.size-1) View.GONE else View.VISIBLE
        }

    }
}
