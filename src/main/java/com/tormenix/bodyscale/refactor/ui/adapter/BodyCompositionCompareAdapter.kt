/*
 * Binds a list of comparison choices whose select marker and selected state follow each item's
 * isSelect flag. Clicking a row runs that item's event, sets isSelect true for the clicked
 * position and false for all others, and hands the same list back to setList so every row redraws
 * with its new flag.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemBodyCompositionCompareBinding
import com.tormenix.common.refactor.bean.BodyCompositionCompareBean

class BodyCompositionCompareAdapter :
    BaseQuickAdapter<BodyCompositionCompareBean, BaseDataBindingHolder<ItemBodyCompositionCompareBinding>>(
        R.layout.item_body_composition_compare) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyCompositionCompareBinding>,
        item: BodyCompositionCompareBean,
    ) {
        val binding = holder.dataBinding ?: return
        binding.itemBodyCompositionCompareIv.setBackgroundResource(item.iv)
        binding.itemBodyCompositionCompareTv.text = item.title
        binding.itemBodyCompositionCompareSelectView.visibility =
            if (item.isSelect) View.VISIBLE else View.GONE
        // The same flag drives both the marker's visibility and the container's selected state.
        binding.itemBodyCompositionCompareView.isSelected = item.isSelect

        binding.itemBodyCompositionCompareView.setOnClickListener {
            // event runs before the flags change, so it still sees the previous selection in data.
            item.event?.invoke()
            data.forEachIndexed { index, any ->
                any.isSelect = index == holder.absoluteAdapterPosition
            }
            setList(data)
        }
    }

}
