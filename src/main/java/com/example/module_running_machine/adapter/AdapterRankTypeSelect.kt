/*
 * Binds each rank type entry to one text row, marking the view selected from the bean's flag and
 * colouring the label to match, so the highlight redraws whenever the selection flags change and
 * the adapter is notified.
 */
package com.example.module_running_machine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.RankTypeBean

/**
 *
 * @description 筛选排名类型 adapter
 */
class AdapterRankTypeSelect :
    BaseQuickAdapter<RankTypeBean, BaseViewHolder>(R.layout.item_type_select) {

    override fun convert(holder: BaseViewHolder, item: RankTypeBean) {
        val typeTv = holder.getView<TextView>(R.id.item_rank_type_tv)
        typeTv.isSelected = item.isSelected

        typeTv.text = item.name
        // The colour is chosen from the selected state set just above, so the two always agree,
        // and every bind sets a colour so a recycled row keeps none from before.
        if (typeTv.isSelected) {
            typeTv.setTextColor(typeTv.context.getColor(R.color.color0A79C3))
        } else {
            typeTv.setTextColor(typeTv.context.getColor(R.color.color999999))
        }

    }
}
