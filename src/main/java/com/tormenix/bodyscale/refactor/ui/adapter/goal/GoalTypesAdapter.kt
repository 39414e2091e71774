/*
 * Single-choice list of GoalType labels: convert highlights the row whose position equals
 * selectIndex, and changeSelectItem moves that index.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemGoalTypesListBinding

class GoalTypesAdapter :
    BaseQuickAdapter<GoalType, BaseDataBindingHolder<ItemGoalTypesListBinding>>(R.layout.item_goal_types_list) {
    /**
     * -1 matches no position, so no row is highlighted until changeSelectItem is called.
     */
    private var selectIndex = -1
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoalTypesListBinding>,
        item: GoalType
    ) {
        holder.dataBinding?.apply {
            typeTv.text = item.labelName
            typeTv.isSelected = selectIndex == holder.absoluteAdapterPosition
        }
    }

    fun changeSelectItem(position: Int) {
        selectIndex = position
        // Rebinds every row so the previously chosen row loses its selected state.
        notifyDataSetChanged()
    }
}
