/*
 * Shows each exercise type as a list item whose background image comes from the entry's type, and
 * passes taps back to the caller as the item's position. The position is read when the tap
 * happens, so it follows later inserts or removals.
 */
package com.tormenix.module_ring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.ItemRingExerciseTypeBinding
import com.tormenix.module_ring.view.RingExerciseTypeBean

/** --------------------------------------------
 * @Description 运动类型列表
 * --------------------------------------------*/
class RingExerciseTypeGalleryAdapter(val action: (position: Int) -> Unit) : BaseQuickAdapter<RingExerciseTypeBean, BaseDataBindingHolder<ItemRingExerciseTypeBinding>>(R.layout.item_ring_exercise_type) {

    override fun convert(holder: BaseDataBindingHolder<ItemRingExerciseTypeBinding>, item: RingExerciseTypeBean) {
        holder.dataBinding?.itemRingExerciseTypeIv?.setBackgroundResource(item.ringExerciseType.ringExerciseIv)
        holder.itemView.setOnClickListener {
            action.invoke(holder.absoluteAdapterPosition)
        }
    }

}
