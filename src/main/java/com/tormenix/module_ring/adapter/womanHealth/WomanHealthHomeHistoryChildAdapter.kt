/*
 * Renders one cell per Boolean in a history strip: true shows the marker view and false sets it to
 * GONE. The end view is hidden on the last cell, so no separator follows the final entry.
 */
package com.tormenix.module_ring.adapter.womanHealth

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.ItemWomanHomeHistoryChildBinding

class WomanHealthHomeHistoryChildAdapter :
    BaseQuickAdapter<Boolean,BaseDataBindingHolder<ItemWomanHomeHistoryChildBinding>>(R.layout.item_woman_home_history_child){
    override fun convert(holder: BaseDataBindingHolder<ItemWomanHomeHistoryChildBinding>, item: Boolean) {
        holder.dataBinding?.apply {
            itemWomanHistoryChildView.visibility = if (item) View.VISIBLE else View.GONE
            itemWomanHistoryChildEndView.visibility = if (holder.absoluteAdapterPosition == data.size-1) View.GONE else View.VISIBLE
        }
    }
}
