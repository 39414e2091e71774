/*
 * Lists symptoms as independent multi-select toggles. A tap flips only its own item and updates
 * that row's icon directly, with no notify or rebind, so other rows and their flags stay
 * untouched.
 */
package com.tormenix.module_ring.adapter.womanHealth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.SymptomsBean
import com.tormenix.module_ring.databinding.ItemChildRecordBinding

class PeriodSymptomsAdapter :
    BaseQuickAdapter<SymptomsBean, BaseDataBindingHolder<ItemChildRecordBinding>>(R.layout.item_child_record) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChildRecordBinding>,
        item: SymptomsBean
    ) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            itemChildRecordTitleTv.text = item.symptoms.getStr()
            itemChildRecordSelectorIv.isSelected = item.isSelect
            holder.itemView.setOnClickListener {
                item.isSelect = !item.isSelect
                itemChildRecordSelectorIv.isSelected = item.isSelect
                if (item.isSelect) {
                    // Selecting stamps the current time; deselecting keeps whatever tagTimestamp
                    // the item already had.
                    item.tagTimestamp = System.currentTimeMillis()
                }

            }
        }

    }
}
