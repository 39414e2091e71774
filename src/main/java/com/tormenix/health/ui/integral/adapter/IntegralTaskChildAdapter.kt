/*
 * Inflates item_integral_task_child rows for items of any type. convert only reads the row binding
 * and writes nothing into it.
 */
package com.tormenix.health.ui.integral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemIntegralTaskChildBinding

class IntegralTaskChildAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemIntegralTaskChildBinding>>(R.layout.item_integral_task_child) {
    override fun convert(holder: BaseDataBindingHolder<ItemIntegralTaskChildBinding>, item: Any) {
        val binding = holder.dataBinding
    }

}
