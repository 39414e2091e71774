/*
 * Binds each repeat option of a weighing reminder to a text view, showing its content and selected
 * state. A partial refresh carrying a Boolean payload rebinds the same two fields. The Boolean's
 * value is never read, and payloads of any other type are ignored.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemWeigintReminderEditRepeatBinding
import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean

class WeighingReminderEditRepeatAdapter :
    BaseQuickAdapter<WeighingReminderEditRepeatBean, BaseDataBindingHolder<ItemWeigintReminderEditRepeatBinding>>(
        R.layout.item_weigint_reminder_edit_repeat
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWeigintReminderEditRepeatBinding>,
        item: WeighingReminderEditRepeatBean
    ) {
        holder.dataBinding?.run {
            reminderEditRepeatTv.run {
                text = item.content
                isSelected = item.isSelected
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemWeigintReminderEditRepeatBinding>,
        item: WeighingReminderEditRepeatBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // The loop rebinds once for each Boolean payload, so several Boolean payloads repeat the
        // same rebind.
        for (mutable in payloads) {
            if (mutable is Boolean) {
                holder.dataBinding?.run {
                    reminderEditRepeatTv.run {
                        text = item.content
                        isSelected = item.isSelected
                    }
                }
            }
        }

    }


}
