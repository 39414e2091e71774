/*
 * Binds menstrual settings rows, each showing a name, a day count and a divider. A click on a row
 * runs that item's action. refreshMenstrualTime changes the day of matching items and notifies
 * with payload 1, and the payload overload then rewrites only the day text.
 */
package com.tormenix.module_ring.adapter.womanHealth

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.base.getString
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.bean.MenstrualSettingsBean
import com.tormenix.module_ring.databinding.ItemWomanHealthSettingBinding

class WomanHealthSettingsAdapter :
    BaseQuickAdapter<MenstrualSettingsBean, BaseDataBindingHolder<ItemWomanHealthSettingBinding>>(
        R.layout.item_woman_health_setting
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemWomanHealthSettingBinding>, item: MenstrualSettingsBean) {
        holder.dataBinding?.apply {
            itemWomanHealthSettingTv.text = item.name
            itemWomanHealthSettingContentTv.text = getContent(item.day)
            itemWomanHealthSettingLine.visibility =
                if (holder.absoluteAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }

        // Clicks within 200 ms of a previous click are dropped. Rebinding replaces the listener,
        // so it always runs the action of the item currently shown.
        ClickUtils.applyGlobalDebouncing(holder.itemView, 200L) {
            item.action.invoke()
        }

    }

    override fun convert(holder: BaseDataBindingHolder<ItemWomanHealthSettingBinding>, item: MenstrualSettingsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Only payload 1 is handled; other payloads leave the row as it is. A payload update
            // does not rebind the name or divider.
            if (it == 1) {
                holder.dataBinding?.apply {
                    itemWomanHealthSettingContentTv?.text = getContent(item.day)

                }
            }
        }
    }

    fun refreshMenstrualTime(daysTimeData: DaysTimeData) {
        // Every item whose menstruation equals the given value is updated, not only the first.
        data.forEachIndexed { index, item ->
            if (item.menstruation == daysTimeData.menstruation) {
                item.day = daysTimeData.day
                notifyItemChanged(index,1)
            }
        }
    }


    /**
     * For 1 the text is "1 " plus key_day, and 0 or a negative count also uses key_day; for 5 it
     * is "5 " plus key_days.
     */
    private fun getContent(int: Int): String {
        return "$int ${if (int <= 1) getString(R.string.key_day) else getString(R.string.key_days)}"
    }
}
