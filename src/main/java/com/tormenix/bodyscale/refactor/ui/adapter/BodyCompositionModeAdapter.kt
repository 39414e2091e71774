/*
 * Binds selectable mode cards that show a title, value, unit and description, plus one extra
 * section chosen by each item's own bodyCompositionState. Selection works as a single choice: a
 * click runs the item's event, marks only the clicked position as selected and passes the list
 * back to setList. Each card then redraws its marker, description color and selected state.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemBodyCompositionModeBinding
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.refactor.bean.BodyCompositionModeBean

class BodyCompositionModeAdapter :
    BaseQuickAdapter<BodyCompositionModeBean, BaseDataBindingHolder<ItemBodyCompositionModeBinding>>(
        R.layout.item_body_composition_mode) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBodyCompositionModeBinding>,
        item: BodyCompositionModeBean,
    ) {
        val binding = holder.dataBinding ?: return
        binding.itemBodyCompositionModeTitleTv.text = item.title
        binding.itemBodyCompositionModeValueTv.text = item.value
        binding.itemBodyCompositionModeUnitTv.text = item.unit

        binding.itemBodyCompositionModeDesTv.text = item.des

        binding.itemBodyCompositionCompareSelectView.visibility =
            if (item.isSelect) View.VISIBLE else View.GONE
        // HealthState shows the health label, DataComparison shows comparisonValue in the compared
        // group, and any other state, such as DataOnly, hides both.
        when (item.bodyCompositionState) {
            BodyCompositionState.HealthState -> {
                binding.itemBodyCompositionModeComparedGroup.visibility = View.GONE
                binding.itemBodyCompositionModeHealthTv.visibility = View.VISIBLE
            }

            BodyCompositionState.DataComparison -> {
                binding.itemBodyCompositionModeComparedTv.text = item.comparisonValue
                binding.itemBodyCompositionModeComparedGroup.visibility = View.VISIBLE
                binding.itemBodyCompositionModeHealthTv.visibility = View.GONE
            }
            else -> {
                binding.itemBodyCompositionModeComparedGroup.visibility = View.GONE
                binding.itemBodyCompositionModeHealthTv.visibility = View.GONE
            }
        }
        // The description color follows selection, switching between two color resources.
        binding.itemBodyCompositionModeDesTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isSelect) R.color.color_0a79c3 else R.color.color_666666
            )
        )
        binding.itemBodyCompositionModeView.isSelected = item.isSelect

        binding.itemBodyCompositionModeView.setOnClickListener {
            // event runs before the flags change, so it still sees the previous selection in data.
            item.event?.invoke()
            data.forEachIndexed { index, any ->
                any.isSelect = index == holder.absoluteAdapterPosition
            }
            // Passing data itself back rebinds all cards, so the card that was selected before
            // clears its marker.
            setList(data)
        }
    }

}
