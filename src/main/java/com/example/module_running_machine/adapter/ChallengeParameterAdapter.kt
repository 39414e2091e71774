/*
 * Fills each parameter row with the bean's key and value strings, one row per entry.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.ParameterBean
import com.example.module_running_machine.databinding.ItemChallengeParameterBinding

class ChallengeParameterAdapter :
    BaseQuickAdapter<ParameterBean, BaseDataBindingHolder<ItemChallengeParameterBinding>>(R.layout.item_challenge_parameter) {

    override fun convert(holder: BaseDataBindingHolder<ItemChallengeParameterBinding>, item: ParameterBean) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            itemChallengeParameterKey.text = item.key
            itemChallengeParameterValue.text = item.value
        }
    }
}
