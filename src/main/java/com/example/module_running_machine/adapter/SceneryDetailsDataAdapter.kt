/*
 * Lists the scenery detail parameters as key and value rows; every row but the last shows its
 * value as text, and the last turns it into a difficulty icon.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.ParameterBean
import com.example.module_running_machine.databinding.ItemSceneryDetailsDataBinding

class SceneryDetailsDataAdapter :
    BaseQuickAdapter<ParameterBean, BaseDataBindingHolder<ItemSceneryDetailsDataBinding>>(R.layout.item_scenery_details_data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSceneryDetailsDataBinding>,
        item: ParameterBean
    ) {
        val binding = holder.dataBinding ?: return

        binding.itemSceneryDetailsDataKey.text = item.key
        // The last row holds the difficulty level and shows it as an icon
        if (holder.adapterPosition != defItemCount - 1) {
            // defItemCount counts the data items, so with five rows only position 4 skips this
            // branch and takes the icon path.
            binding.itemSceneryDetailsDataValue.text = item.value
        } else {
            // The value is matched as a string: "0" to "3" pick the four black icons and anything
            // else sets none, and the value text is not written in this branch.
            when (item.value) {
                "0" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_one_black)
                "1" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_two_black)
                "2" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_three_black)
                "3" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_four_black)
            }
        }
    }

}
