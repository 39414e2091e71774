/*
 * Shows one result row per mileage, with the distance, the time taken and the challenge date
 * trimmed to yyyy-MM-dd. Tapping a row opens the history screen for that mileage. Only the mileage
 * integer is passed on, under the key "mileage", so the history screen has to look up its records
 * from that value alone.
 */
package com.example.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.PersonalGradeBean
import com.example.module_running_machine.databinding.ItemPersonalGradeBinding
import com.example.module_running_machine.ui.home.personalGrade.activity.PersonalGradeHistoryActivity
import com.example.module_running_machine.utils.TimeUtil

class PersonalGradeAdapter :
    BaseQuickAdapter<PersonalGradeBean, BaseDataBindingHolder<ItemPersonalGradeBinding>>(R.layout.item_personal_grade) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalGradeBinding>,
        item: PersonalGradeBean
    ) {
        holder.dataBinding?.let {
            it.itemPersonalGradeMileageTv.text = item.mileage.toString()
            // duration is turned into display text by TimeUtil.secondToTime.
            it.itemPersonalGradeConsumeTimeTv.text = TimeUtil.secondToTime(item.duration)
            // challengeTime is read with the pattern "yyyy-MM-dd hh:mm:ss" and rewritten with only
            // its date part, so a stored value of date plus clock time displays as the date alone.
            it.itemPersonalGradeTimeTv.text = TimeUtil.getTimeByFormat(
                item.challengeTime,
                "yyyy-MM-dd hh:mm:ss",
                "yyyy-MM-dd"
            )
        }
        // The listener is set on every bind, replacing any listener left on a reused row, so each
        // tap uses the current item's mileage.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent().apply {
                val bundle = Bundle()
                bundle.putInt("mileage", item.mileage)
                putExtras(bundle)
                setClass(context, PersonalGradeHistoryActivity::class.java)
            })
        }
    }
}
