/*
 * Binds sport-type rows into a single-choice list, where each row shows the type's icon tinted
 * with one fixed color, its title and a selection marker. Tapping a row first runs that item's own
 * event, then moves the selection to the tapped row and rebinds the whole list.
 */
package com.tormenix.module_ring.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.SportTypeSelectBean
import com.tormenix.module_ring.databinding.ItemSportTypeSelectBinding

class SportTypeSelectAdapter :
    BaseQuickAdapter<SportTypeSelectBean, BaseDataBindingHolder<ItemSportTypeSelectBinding>>(R.layout.item_sport_type_select) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSportTypeSelectBinding>,
        item: SportTypeSelectBean
    ) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            itemSportTypeIv.setImageResource(item.exerciseType.ringExerciseIv)
            ImageViewBindingAdapter.setColorFilter(itemSportTypeIv, R.color.color_0a79c3)
            itemSportTypeTv.text = item.exerciseType.ringExerciseTitle
            itemSportTypeSel.isSelected = item.isSelected
            // A selected row always shows the marker; an unselected row hides it but keeps its
            // space, unless the item sets showUnSelectedState.
            itemSportTypeSel.visibility = if (!item.isSelected && !item.showUnSelectedState) View.INVISIBLE else View.VISIBLE
            holder.itemView.setOnClickListener {
                item.event.invoke()
                for ((index, value) in data.withIndex()) {
                    // Only the tapped position ends selected, and every other item is cleared.
                    value.isSelected = index == holder.absoluteAdapterPosition
                }
                setList(data)
            }
            // Only the last row hides its divider: with 4 items, position 3 gets GONE.
            itemSportTypeLine.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
