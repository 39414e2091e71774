package com.tormenix.module_running_machine.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.RankMenuBean

class RankMenuAdapter(layoutRes: Int = R.layout.item_rank_menu):BaseQuickAdapter<RankMenuBean, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: RankMenuBean) {
        holder.getView<TextView>(R.id.tvMenu).text = item.place
        // The second row hides its divider. Nothing sets it back to visible, so a recycled holder
        // keeps it hidden.
        if(holder.adapterPosition == 1){
            holder.getView<View>(R.id.deviderLine).visibility = View.INVISIBLE
        }
        // The highlight color is set only for selected items, and no other color is set here.
        if(item.isSelected){
            holder.setTextColor(R.id.tvMenu, Color.parseColor("#016FFF"))
        }
        // Registers the row container so its taps reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ll)
    }
}
