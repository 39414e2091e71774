/*
 * Binds each String item into an item_integral_income row and shows it as the description text.
 */
package com.tormenix.health.ui.integral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemIntegralIncomeBinding

class IntegralIncomeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemIntegralIncomeBinding>>(R.layout.item_integral_income) {

    override fun convert(holder: BaseDataBindingHolder<ItemIntegralIncomeBinding>, item: String) {
        val itemBinding = holder.dataBinding
        // If the holder has no data binding, the safe calls skip this row and leave its text as
        // inflated.
        itemBinding?.itemIntegralIncomeDesTv?.text = item
    }
}
