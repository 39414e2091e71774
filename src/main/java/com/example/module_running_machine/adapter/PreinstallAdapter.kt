/*
 * Shows preset workout modes as cards with a name, total minutes, total mileage in km, calories, a
 * new badge and a difficulty image. Minutes and calories are formatted with %d, so those fields
 * must hold integers. Mileage is formatted with %s and appears as its printed value.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.databinding.ItemPreinstallBinding

class PreinstallAdapter :
    BaseQuickAdapter<CustomBeanItem, BaseDataBindingHolder<ItemPreinstallBinding>>(R.layout.item_preinstall) {
    override fun convert(holder: BaseDataBindingHolder<ItemPreinstallBinding>, item: CustomBeanItem) {
        holder.dataBinding?.let { binding ->
            binding.itemPreinstallNameTv.text = item.modeName
            binding.itemPreinstallMinuteTv.text =
                String.format("%d分钟", item.totalDuration)
            binding.itemPreinstallMileageTv.text =
                String.format("%skm", item.totalMileage)
            binding.itemPreinstallCalTv.text = String.format("%dCAL", item.cal)
            // Only isNew equal to 1 shows the badge. Any other value uses INVISIBLE, which hides
            // the badge but keeps its space in the layout.
            if (item.isNew == 1) {
                binding.itemPreinstallNewTv.visibility = View.VISIBLE
            } else {
                binding.itemPreinstallNewTv.visibility = View.INVISIBLE
            }
            // Difficulty 1 to 4 each select their own image, and values outside that range leave
            // the view's background as it already was.
            when (item.difficulty) {
                1 -> binding.itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_one)
                2 -> binding.itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_two)
                3 -> binding.itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_three)
                4 -> binding.itemPreinstallDifficultyIv.setBackgroundResource(R.mipmap.difficulty_four)
                else -> {
                }
            }
        }
    }
}
