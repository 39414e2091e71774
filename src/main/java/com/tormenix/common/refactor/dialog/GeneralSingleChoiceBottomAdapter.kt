/*
 * Binds each single-choice item into an item_single_choice_select row. The item's text sets both
 * the icon, through toThirdChannelRes, and the label. Its select flag drives the row's selected
 * state.
 */
package com.tormenix.common.refactor.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.R
import com.tormenix.common.databinding.ItemSingleChoiceSelectBinding
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.common.third.toThirdChannelRes

class GeneralSingleChoiceBottomAdapter : BaseQuickAdapter<GeneralSingleChoiceDialogDataItemBean, BaseDataBindingHolder<ItemSingleChoiceSelectBinding>>(R.layout.item_single_choice_select) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSingleChoiceSelectBinding>,
        item: GeneralSingleChoiceDialogDataItemBean
    ) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            itemIv.setImageResource(item.text.toThirdChannelRes())
            this.itemTypeTv.text = item.text
            this.itemTypeSel.isSelected = item.select
        }
    }

}
