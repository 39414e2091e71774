/*
 * Lists slot numbers, each shown as "P" followed by the number; for example, 3 shows as P3.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R

class RmsbRegisterSlotForOneListAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_register_slot_list_for_one)  {


    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tvUser, "P$item")
    }
}
