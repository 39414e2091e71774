/*
 * Inflates item_integral_task rows for items of any type. convert gets the row binding but sets
 * nothing from the item.
 */
package com.tormenix.health.ui.integral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemIntegralTaskBinding

class IntegralTaskAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemIntegralTaskBinding>>(R.layout.item_integral_task) {
    override fun convert(holder: BaseDataBindingHolder<ItemIntegralTaskBinding>, item: Any) {
        val itemTaskBinding = holder.dataBinding

    }
}
