/*
 * Shows each slot as a checkbox icon next to a label built from its slot number.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R

class DistributeSlotRegisterListAdapter :
    BaseQuickAdapter<DistributeSlotRegisterBean, BaseViewHolder>(R.layout.item_rmsb_distribute_slot, null) {
    override fun convert(holder: BaseViewHolder, item: DistributeSlotRegisterBean) {
        // Selected slots show the checked icon and others the unchecked one. Changing selected
        // needs a notify call before the icon is redrawn.
        holder.setImageResource(
            R.id.ivStatus,
            if (item.selected) R.mipmap.icon_checkbox_sel_32 else R.mipmap.icon_checkbox_nor_32
        )
        // The label is P followed by the slot number; for example, slot 3 shows P3.
        holder.setText(R.id.tvUser, "P${item.slot}")
    }
}
