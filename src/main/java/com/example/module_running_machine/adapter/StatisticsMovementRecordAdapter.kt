/*
 * Binds exercise-record rows and adds a delete-selection mode. setEditStatus sets a shared flag
 * and rebinds every row, so the checkboxes show or hide together. Clicking a checkbox toggles
 * isCheck on the record object itself and then calls the callback given to setCbListen, so the
 * host can read the selection from the data list. Each row also gets an icon and a name chosen by
 * the record's source, plus its end time, duration, mileage and calories.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.Constant
import com.example.module_running_machine.R
import com.example.module_running_machine.data.MovementTypeItemBean
import com.example.module_running_machine.databinding.ItemStatisticsMovementRecordBinding
import com.example.module_running_machine.utils.TimeUtil
import com.example.module_running_machine.utils.Utils

class StatisticsMovementRecordAdapter :
    BaseQuickAdapter<MovementTypeItemBean, BaseDataBindingHolder<ItemStatisticsMovementRecordBinding>>(
        R.layout.item_statistics_movement_record
    ) {
    private var isEdit = false
    /**
     * This must be set through setCbListen before any checkbox is clicked; otherwise the lateinit
     * access throws.
     */
    private lateinit var listen: () -> Unit


    override fun convert(
        holder: BaseDataBindingHolder<ItemStatisticsMovementRecordBinding>,
        item: MovementTypeItemBean
    ) {
        holder.dataBinding?.run {
            if (isEdit) {
                itemStatisticsRecordDeleteCb.visibility = View.VISIBLE
            } else {
                itemStatisticsRecordDeleteCb.visibility = View.GONE
            }
            // source is converted with toInt() and matched against the SourceType codes. Type 2
            // clears the icon, and types 9, 10 and 11 share one icon.
            when (item.source.toInt()) {
                Constant.SourceType.SOURCE_TYPE_2.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(0)
                }
                Constant.SourceType.SOURCE_TYPE_3.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.scenery_pattern)
                }
                Constant.SourceType.SOURCE_TYPE_4.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.map_pattern)
                }
                Constant.SourceType.SOURCE_TYPE_6.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.procedure_pattern)
                }
                Constant.SourceType.SOURCE_TYPE_7.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.person_challenge)
                }
                Constant.SourceType.SOURCE_TYPE_8.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.free_train)
                }
                Constant.SourceType.SOURCE_TYPE_9.type, Constant.SourceType.SOURCE_TYPE_10.type, Constant.SourceType.SOURCE_TYPE_11.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.setting_target)
                }

            }
            itemStatisticsRecordNameTv.text =
                Constant.SourceType.getDes(item.source.toInt())
            // The end timestamp is multiplied by 1000 before it is formatted with the pattern; for
            // example, 1,700,000,000 becomes 1,700,000,000,000.
            itemStatisticsRecordTimeTv.text =
                TimeUtil.getTimeByTimesStamp(item.exerciseEndTimeStamp * 1000, "yyyy-MM-dd HH:mm:ss")
            itemStatisticsRecordDurationTv.text = TimeUtil.secondToTime(item.duration)
            // The first two entries of the returned list are joined with no separator.
            val list = Utils.showMileageByUnit(item.actualMileage)
            itemStatisticsRecordMileageTv.text = String.format("%s%s", list[0], list[1])
            itemStatisticsRecordConsumeTv.text = item.cal.toString()
            // The checked state is read from the model on every bind, so a recycled row never
            // shows another record's selection.
            itemStatisticsRecordDeleteCb.isChecked = item.isCheck
            itemStatisticsRecordDeleteCb.setOnClickListener {
                item.isCheck = !item.isCheck
                listen()
            }
        }
    }

    /**
     * 设置编辑状态
     */
    fun setEditStatus(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    /**
     * 设置回调
     */
    fun setCbListen(listen: () -> Unit) {
        this.listen = listen
    }
}
