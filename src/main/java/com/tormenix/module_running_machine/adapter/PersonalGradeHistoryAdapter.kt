/*
 * Binds the history entries of one challenge distance: each row shows the duration and the
 * challenge date cut down to yyyy-MM-dd. The first row is labelled as the best time in orange, and
 * every later row is labelled as a running time in grey.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.PersonalGradeHistoryItem
import com.tormenix.module_running_machine.databinding.ItemPersonalGradeHistoryBinding
import com.tormenix.module_running_machine.utils.TimeUtil

/**
 * 历史记录
 */
class PersonalGradeHistoryAdapter :
    BaseQuickAdapter<PersonalGradeHistoryItem, BaseDataBindingHolder<ItemPersonalGradeHistoryBinding>>(
        R.layout.item_personal_grade_history
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalGradeHistoryBinding>,
        item: PersonalGradeHistoryItem
    ) {
        holder.dataBinding
            ?.apply {
                // The best-time label goes to position 0 whatever its duration, so the list order
                // decides which entry is marked best.
                if (holder.adapterPosition == 0) {
                    itemPersonalGradeHistoryHintTv.text =
                        context.getString(R.string.key_besttime)
                    itemPersonalGradeHistoryHintTv.setTextColor(
                        context.resources.getColor(
                            R.color.colorFF8E52,
                            null
                        )
                    )

                } else {
                    // The text and the colour are both set in each branch, so a recycled former
                    // first row does not stay orange.
                    itemPersonalGradeHistoryHintTv.text =
                        context.getString(R.string.key_running_time)
                    itemPersonalGradeHistoryHintTv.setTextColor(
                        context.resources.getColor(
                            R.color.color999999,
                            null
                        )
                    )
                }
                itemPersonalGradeHistoryConsumeTimeTv.text =
                    TimeUtil.secondToTime(item.duration)
                // The stored time is parsed with a 12-hour pattern, and only the date part is
                // shown.
                itemPersonalGradeHistoryTimeTv.text =
                    TimeUtil.getTimeByFormat(item.challengeTime, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd")
            }

    }
}
