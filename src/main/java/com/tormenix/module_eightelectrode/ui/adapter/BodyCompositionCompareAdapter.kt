/*
 * Shows a list of compare options, each with an icon and a title, and highlights the selected one.
 * Tapping an option runs its optional event and then makes it the only selected entry.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.refactor.bean.BodyCompositionCompareBean
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemBodyCompositionDataCompareBinding

class BodyCompositionCompareAdapter :
    BaseQuickAdapter<BodyCompositionCompareBean, BaseDataBindingHolder<ItemBodyCompositionDataCompareBinding>>(R.layout.item_body_composition_data_compare) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyCompositionDataCompareBinding>,
        item: BodyCompositionCompareBean
    ) {

        holder.dataBinding?.apply {
            itemBodyCompositionCompareIv.setBackgroundResource(item.iv)
            itemBodyCompositionCompareTv.text = item.title
            // The same isSelect flag drives both the indicator's visibility and the container's
            // selected state.
            itemBodyCompositionCompareSelectView.isVisible = item.isSelect
            itemBodyCompositionCompareView.isSelected = item.isSelect
            itemBodyCompositionCompareView.setOnClickListener {
                item.event?.invoke()
                // Every item's flag is rewritten so that only the tapped position is true. setList
                // with the same list then redraws all rows.
                data.forEachIndexed { index, item ->
                    item.isSelect = index == holder.absoluteAdapterPosition
                }
                setList(data)
            }
        }
    }
}
