/*
 * Shows GoalType labels in a list and highlights one chosen row by setting its label view's
 * selected state. Rows are compared by adapter position, so the highlight follows a position
 * rather than an item.
 */
package com.tormenix.module_goal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_goal.R
import com.tormenix.module_goal.databinding.ItemGoalTypesListBinding

class GoalTypesAdapter: BaseQuickAdapter<GoalType, BaseDataBindingHolder<ItemGoalTypesListBinding>>(R.layout.item_goal_types_list) {


    /**
     * Starts at -1 so no row matches and nothing is highlighted.
     */
    private var selectIndex = -1

    override fun convert(holder: BaseDataBindingHolder<ItemGoalTypesListBinding>, item: GoalType) {
        holder.dataBinding?.apply {
            typeTv.text = item.labelName
            typeTv.isSelected = selectIndex == holder.absoluteAdapterPosition
        }
    }

    fun changeSelectItem(position: Int){
        selectIndex = position
        // Rebinds every row so the previously highlighted one is cleared too.
        notifyDataSetChanged()
    }

}
