/*
 * Puts each challenge string into the row's mileage text exactly as given; no formatting or unit
 * is added.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemPersonalGradeChallengeBinding

/**
 *挑战
 */
class PersonalGradeChallengeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPersonalGradeChallengeBinding>>(R.layout.item_personal_grade_challenge) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalGradeChallengeBinding>,
        item: String
    ) {
        // If the row has no data binding, the call does nothing and the text is left as it was.
        holder.dataBinding
            ?.itemPersonalGradeChallengeMileageTv?.text = item
    }
}
