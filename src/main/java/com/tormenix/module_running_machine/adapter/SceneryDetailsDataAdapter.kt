/*
 * Shows a scenery's parameters as key/value rows. Every row but the last shows its value as text,
 * and the last turns its value into a difficulty icon.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.ParameterBean
import com.tormenix.module_running_machine.databinding.ItemSceneryDetailsDataBinding

class SceneryDetailsDataAdapter : BaseQuickAdapter<ParameterBean, BaseDataBindingHolder<ItemSceneryDetailsDataBinding>>(
    R.layout.item_scenery_details_data){
    override fun convert(holder: BaseDataBindingHolder<ItemSceneryDetailsDataBinding>, item: ParameterBean) {
        holder.dataBinding?.let { binding ->
            binding.itemSceneryDetailsDataKey.text = item.key
            // getDefItemCount() is the data size, so with 5 items rows 0 to 3 get value text and
            // row 4 goes to the icon branch; a value outside "0" to "3" there sets no icon.
            if (holder.adapterPosition != getDefItemCount() - 1)
                binding.itemSceneryDetailsDataValue.text = item.value
            else{
                // the last row holds the difficulty level, shown as an icon
                when(item.value){
                    "0" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_one_black)
                    "1" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_two_black)
                    "2" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_three_black)
                    "3" -> binding.itemSceneryDetailsDataIv.setBackgroundResource(R.mipmap.difficulty_four_black)
                }
            }

        }

    }
}
