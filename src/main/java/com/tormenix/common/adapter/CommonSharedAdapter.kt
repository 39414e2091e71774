/*
 * Binds items of any type to the shared-item layout through a holder that carries that layout's
 * generated data binding.
 */
package com.tormenix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.R
import com.tormenix.common.databinding.ItemCommonSharedBinding

class CommonSharedAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemCommonSharedBinding>>(R.layout.item_common_shared) {
    override fun convert(holder: BaseDataBindingHolder<ItemCommonSharedBinding>, item: Any) {
    }
}
