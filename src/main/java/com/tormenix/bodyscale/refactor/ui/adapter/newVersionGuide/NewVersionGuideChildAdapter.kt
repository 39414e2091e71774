/*
 * Serves as the inner list adapter for each guide page, whose content comes only from a header
 * view set by NewVersionGuideAdapter.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.newVersionGuide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemNewVersionGuideChildBinding

class NewVersionGuideChildAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemNewVersionGuideChildBinding>>(R.layout.item_new_version_guide_child) {

    // Only the header view carries content; items bind nothing.
    override fun convert(
        holder: BaseDataBindingHolder<ItemNewVersionGuideChildBinding>,
        item: Any
    ) {
    }

}
