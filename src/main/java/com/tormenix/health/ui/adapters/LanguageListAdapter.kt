/*
 * Lists language names with a check icon shown only when state is true. A Boolean payload updates
 * the item's state and the icon without a full rebind.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class LanguageListAdapter : BaseQuickAdapter<LanguageEntity, BaseViewHolder>(R.layout.item_languange) {

    override fun convert(holder: BaseViewHolder, item: LanguageEntity) {
        // The holder is excluded from recycling.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tv_item_name,item.languageStr)
            .setGone(R.id.iv_item_state,!item.state)
    }

    /**
     * Each Boolean payload is written into the item itself, so when several arrive the last one
     * sets the state.
     */
    override fun convert(holder: BaseViewHolder, item: LanguageEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it is Boolean){
                item.state = it
                holder.setGone(R.id.iv_item_state,!item.state)
            }
        }

    }

}
