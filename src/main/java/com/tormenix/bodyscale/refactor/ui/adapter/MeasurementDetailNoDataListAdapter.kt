/*
 * Lists body composition types that have no measured value. Each row only gets the type's icon id
 * and localized name through data binding variables; the layout decides how to show them.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemScaleDataDetailNoInfoBinding
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.base.getString

class MeasurementDetailNoDataListAdapter :
    BaseQuickAdapter<VariousType, BaseDataBindingHolder<ItemScaleDataDetailNoInfoBinding>>(
            R.layout.item_scale_data_detail_no_info
        ) {
    override fun convert(holder: BaseDataBindingHolder<ItemScaleDataDetailNoInfoBinding>, item: VariousType) {
        val binding = holder.dataBinding ?: return
        binding.icon = item.iconId
        binding.desc = getString(item.nameId)
    }
}
