/*
 * Lists menu strings with one selected row at currentPosition, shown by a visible tv_select and
 * blue text, while the other rows are grey. Taps are reported by position through
 * onMenuItemClickListener. The selection changes only when the caller passes a position to
 * setCurrentPosition.
 */
package com.tormenix.health.ui.devicemanager.adapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemManualMenuBinding

class ManualMenuAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemManualMenuBinding>>(R.layout.item_manual_menu) {

    /**
     * Starts at 0, so the first row is selected before any call.
     */
    private var currentPosition=0

    fun setCurrentPosition(position:Int){
        currentPosition=position
        // A full refresh restyles both the previously selected row and the newly selected one.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemManualMenuBinding>,
        item: String
    ) {
        holder.dataBinding?.run {
            itemManualMenuTv.text=item
            holder.setGone(R.id.tv_select,holder.adapterPosition!=currentPosition)
            if (holder.adapterPosition==currentPosition){
                itemManualMenuTv.setTextColor(context.resources.getColor(R.color.color0A79C3))
            }else{
                itemManualMenuTv.setTextColor(context.resources.getColor(R.color.gray_99))
            }
            // The global variant with 200 ms blocks taps on every view debounced this way, not
            // just this row.
            ClickUtils.applyGlobalDebouncing(itemManualMenuBg, 200L) {
                onMenuItemClickListener?.onClick(holder.absoluteAdapterPosition)
            }
        }
    }

    var onMenuItemClickListener: OnMenuItemClickListener? = null

    interface OnMenuItemClickListener {
        fun onClick(position: Int)
    }
}
