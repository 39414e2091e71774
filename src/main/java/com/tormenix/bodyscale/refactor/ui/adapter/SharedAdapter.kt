/*
 * Inflates item_shared rows for a list of untyped items, each held in a data-binding holder;
 * binding a row writes nothing into it.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemSharedBinding

class SharedAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemSharedBinding>>(R.layout.item_shared) {
    override fun convert(holder: BaseDataBindingHolder<ItemSharedBinding>, item: Any) {

    }

}
