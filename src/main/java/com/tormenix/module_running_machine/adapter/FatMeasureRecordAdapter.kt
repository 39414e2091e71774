/*
 * Binds each stored body-fat record to a list row, turning its timestamp into date-time text and
 * its body-fat value into a percentage; rows whose holder has no data binding are left unbound.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.daoEntity.FatInfoRecordBean
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemFatMeasureRecordBinding
import com.tormenix.module_running_machine.utils.TimeUtil

class FatMeasureRecordAdapter :
    BaseQuickAdapter<FatInfoRecordBean, BaseDataBindingHolder<ItemFatMeasureRecordBinding>>(R.layout.item_fat_measure_record) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFatMeasureRecordBinding>,
        item: FatInfoRecordBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // The stored timestamp is multiplied by 1000 before TimeUtil formats it.
            itemFatMeasureRecordTimeTv.text = TimeUtil.getDateTimeBySystemTime(item.recordTimestamp*1000)
            // The %% is a literal percent sign, so a bodyFat of 23.5 shows as "23.5%".
            itemFatMeasureRecordValueTv.text = String.format("%s%%", item.bodyFat.toString())
        }

    }
}
