/*
 * Lists challenge distances given as plain strings and writes each string unchanged into the row's
 * mileage text. No click handling is set in this adapter.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.databinding.ItemPersonalGradeChallengeBinding

class PersonalGradeChallengeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPersonalGradeChallengeBinding>>(R.layout.item_personal_grade_challenge){
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalGradeChallengeBinding>,
        item: String
    ) {
        holder.dataBinding?.let {
            it.itemPersonalGradeChallengeMileageTv.text = item
        }
    }
}
