/*
 * Lists strings, each with an optional arrow, and reports the tapped string to an optional
 * ClickListener.
 */
package com.tormenix.health.ui.adapters

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class TextAdapter(
    private val clickListener: ClickListener? = null,
    var showArrow: Boolean = false
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_permission_list, null) {

    interface ClickListener {
        fun clickItem(item: String)
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tx_name, item)
            .setVisible(R.id.iv_item_arrow, showArrow)
        ClickUtils.applySingleDebouncing(holder.itemView) {
            // The item is looked up by position when the row is tapped, not when it is bound; if
            // that position no longer maps to an item, getItemOrNull returns null and no callback
            // runs.
            getItemOrNull(holder.absoluteAdapterPosition)?.let {
                clickListener?.clickItem(it)
            }
        }
    }
}
