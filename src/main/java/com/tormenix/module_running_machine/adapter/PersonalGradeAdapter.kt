/*
 * Binds each personal grade to a row showing the distance in km, the elapsed time and the
 * challenge date cut down to yyyy-MM-dd. Tapping a row opens PersonalGradeHistoryActivity and
 * passes the row's mileage as the "mileage" Int extra.
 */
package com.tormenix.module_running_machine.adapter

import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.PersonalGradeBean
import com.tormenix.module_running_machine.databinding.ItemPersonalGradeBinding
import com.tormenix.module_running_machine.ui.home.personalGrade.activity.PersonalGradeHistoryActivity
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

/**
 * 成绩
 */
class PersonalGradeAdapter :
    BaseQuickAdapter<PersonalGradeBean, BaseDataBindingHolder<ItemPersonalGradeBinding>>(R.layout.item_personal_grade) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalGradeBinding>,
        item: PersonalGradeBean
    ) {
        holder.dataBinding?.apply {
            // The challenge's distance comes in metres; shown in km, as the presets and the history page show it.
            itemPersonalGradeMileageTv.text = "${Utils.mToKm(item.mileage)} ${context.getString(R.string.key_km)}"
            itemPersonalGradeConsumeTimeTv.text = TimeUtil.secondToTime(item.duration)
            // The stored time is parsed with a 12-hour pattern, and only the date part is kept for
            // display.
            itemPersonalGradeTimeTv.text =
                TimeUtil.getTimeByFormat(item.challengeTime, "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd")
        }
        // The listener is set again on every bind, so a recycled row always opens the item it
        // shows now.
        holder.itemView.setOnClickListener {
            context
                .startActivity(
                    Intent()
                        .apply {
                            val bundle = Bundle()
                            // The mileage is passed as stored, before the km conversion used for
                            // display.
                            bundle.putInt("mileage", item.mileage)
                            putExtras(bundle)
                        }
                        .setClass(context, PersonalGradeHistoryActivity::class.java))
        }

    }
}
