/*
 * Shows each ParameterBean as a key/value pair of text views in the item_challenge_parameter
 * layout.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.ParameterBean
import com.tormenix.module_running_machine.databinding.ItemChallengeParameterBinding

class ChallengeParameterAdapter :
    BaseQuickAdapter<ParameterBean, BaseDataBindingHolder<ItemChallengeParameterBinding>>(R.layout.item_challenge_parameter) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChallengeParameterBinding>,
        item: ParameterBean
    ) {
        // A null binding leaves the row unbound.
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.itemChallengeParameterKey.text = item.key
            it.itemChallengeParameterValue.text = item.value
        }


    }
}
