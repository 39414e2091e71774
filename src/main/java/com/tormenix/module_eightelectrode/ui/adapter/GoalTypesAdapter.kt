/*
 * Lists goal types and highlights one chosen row by marking its label view as selected.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemGoalTypeListBinding

class GoalTypesAdapter :
    BaseQuickAdapter<GoalType, BaseDataBindingHolder<ItemGoalTypeListBinding>>(
        R.layout.item_goal_type_list
    ) {

    /**
     * -1 means no row is highlighted.
     */
    private var selectIndex=-1;
  override fun convert(
        holder: BaseDataBindingHolder<ItemGoalTypeListBinding>,
        item: GoalType
    ) {
        holder.dataBinding?.let {v->
            v.typeTv.text=item.labelName
            v.typeTv.isSelected=selectIndex == holder.absoluteAdapterPosition
        }
    }

    /**
     * Redraws every row, so the previous row loses its highlight when a new position is set.
     */
    fun changeSelectItem(position: Int) {
        selectIndex=position
        notifyDataSetChanged()
    }
}
