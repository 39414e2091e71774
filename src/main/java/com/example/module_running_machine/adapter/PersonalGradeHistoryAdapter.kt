/*
 * Lists past attempts at one challenge. The first row is labelled as the best time in a highlight
 * colour, and every other row as time taken in grey. The label depends only on position, so it is
 * correct only when the list arrives ordered with the best result first.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.PersonalGradeHistoryItem
import com.example.module_running_machine.databinding.ItemPersonalGradeHistoryBinding
import com.example.module_running_machine.utils.TimeUtil

class PersonalGradeHistoryAdapter :
    BaseQuickAdapter<PersonalGradeHistoryItem, BaseDataBindingHolder<ItemPersonalGradeHistoryBinding>>(
        R.layout.item_personal_grade_history
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalGradeHistoryBinding>,
        item: PersonalGradeHistoryItem
    ) {
        holder.dataBinding?.let {
            // Both branches reset text and colour because holders are reused, and a row that moves
            // away from position 0 would otherwise keep the best-time label.
            if (holder.adapterPosition == 0) {
                it.itemPersonalGradeHistoryHintTv.text = context.getString(R.string.best_time)
                it.itemPersonalGradeHistoryHintTv.setTextColor(context.resources.getColor(R.color.colorFF8E52))
            } else {
                it.itemPersonalGradeHistoryHintTv.text = context.getString(R.string.consume_time)
                it.itemPersonalGradeHistoryHintTv.setTextColor(context.resources.getColor(R.color.color999999))
            }
            it.itemPersonalGradeHistoryConsumeTimeTv.text =
                TimeUtil.secondToTime(item.duration.toInt())
            // The date is reduced from "yyyy-MM-dd hh:mm:ss" to "yyyy-MM-dd" in the same way as in
            // the grade list.
            it.itemPersonalGradeHistoryTimeTv.text = TimeUtil.getTimeByFormat(
                item.challengeTime,
                "yyyy-MM-dd hh:mm:ss",
                "yyyy-MM-dd"
            )
        }
    }
}
