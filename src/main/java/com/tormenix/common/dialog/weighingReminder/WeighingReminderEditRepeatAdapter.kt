/*
 * Binds each repeat-day bean to a text view whose selected state shows whether the day is chosen.
 * A full bind sets the text and the selection. The payload overload handles the Boolean payload
 * sent when a day is tapped.
 */
package com.tormenix.common.dialog.weighingReminder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.R
import com.tormenix.common.databinding.ItemWeigintReminderEditRepeatBinding
import com.tormenix.common.refactor.bean.WeighingReminderEditRepeatBean

/**
 * 重复周期的编辑的适配器
 */

class WeighingReminderEditRepeatAdapter :
    BaseQuickAdapter<WeighingReminderEditRepeatBean, BaseDataBindingHolder<ItemWeigintReminderEditRepeatBinding>>(
        R.layout.item_weigint_reminder_edit_repeat
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWeigintReminderEditRepeatBinding>,
        item: WeighingReminderEditRepeatBean
    ) {
        // The binding may be null, in which case nothing is drawn.
        holder.dataBinding?.apply {
            //重复项
            reminderEditRepeatTv.text = item.content
            reminderEditRepeatTv.isSelected = item.isSelected
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemWeigintReminderEditRepeatBinding>,
        item: WeighingReminderEditRepeatBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only Boolean payloads refresh the row, and the state comes from item.isSelected rather
        // than the payload value; other payloads are ignored.
        for(payload in payloads){
            (payload as? Boolean)?.let {
                holder.dataBinding?.apply {
                    //重复项
                    this.reminderEditRepeatTv.text = item.content
                    this.reminderEditRepeatTv.isSelected = item.isSelected
                }
            }
        }

    }
}
