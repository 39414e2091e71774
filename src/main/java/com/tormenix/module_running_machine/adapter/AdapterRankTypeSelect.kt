/*
 * Binds each RankTypeBean row: the row's text view takes the bean's name and mirrors its
 * isSelected flag, which also picks one of two text colours.
 */
package com.tormenix.module_running_machine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.RankTypeBean

class AdapterRankTypeSelect : BaseQuickAdapter<RankTypeBean, BaseViewHolder>(R.layout.item_type_select) {
    override fun convert(holder: BaseViewHolder, item: RankTypeBean) {
        val view = holder.getView<TextView>(R.id.item_rank_type_tv).apply {
            isSelected = item.isSelected
            text = item.name
            // The colour is set explicitly on both branches, so a recycled row never keeps the
            // previous item's colour.
            if (isSelected) {
                setTextColor(context.getColor(R.color.color0A79C3))
            } else {
                setTextColor(context.getColor(R.color.color999999))
            }
        }


    }

}
