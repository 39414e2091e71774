/*
 * Shows each string as one week-calendar title cell through data binding.
 */
package com.tormenix.common.ui.adaper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.R
import com.tormenix.common.databinding.ItemWeekCalendarTitleViewBinding

class WeekCalendarTitleViewAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemWeekCalendarTitleViewBinding>>(R.layout.item_week_calendar_title_view) {
    override fun convert(holder: BaseDataBindingHolder<ItemWeekCalendarTitleViewBinding>, item: String) {
        // dataBinding may be null, and the safe calls then skip setting the text instead of
        // throwing.
        holder.dataBinding?.itemCalendarTitleTv?.text = item
    }

}
