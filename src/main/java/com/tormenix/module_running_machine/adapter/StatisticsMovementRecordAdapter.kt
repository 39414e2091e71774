/*
 * Binds each exercise record in a statistics list to a row showing an icon picked by source type,
 * a name, end time, duration, mileage and calories, plus a delete checkbox. The host turns edit
 * mode on or off through setEditStatus, which redraws every row so the checkbox shows or hides.
 * The host registers a callback through setCbListen. Tapping a checkbox flips the item's isCheck
 * flag and then runs that callback, so the selection is kept on the items themselves rather than
 * in the adapter.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.bean.MovementTypeItemBean
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemStatisticsMovementRecordBinding
import com.tormenix.module_running_machine.utils.TimeUtil
import com.tormenix.module_running_machine.utils.Utils

class StatisticsMovementRecordAdapter :
    BaseQuickAdapter<MovementTypeItemBean, BaseDataBindingHolder<ItemStatisticsMovementRecordBinding>>(
        R.layout.item_statistics_movement_record
    ) {
    /**
     * Shared by all rows and read in convert, so a change only shows on rows bound after it, which
     * setEditStatus forces by rebinding.
     */
    private var isEdit: Boolean = false
    /**
     * Must be set through setCbListen before any checkbox is tapped, because a tap calls it and
     * reading an unset lateinit throws.
     */
    private lateinit var listen: () -> Unit

    override fun convert(
        holder: BaseDataBindingHolder<ItemStatisticsMovementRecordBinding>,
        item: MovementTypeItemBean
    ) {

        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            if (isEdit) {
                itemStatisticsRecordDeleteCb.visibility = View.VISIBLE
            } else {
                itemStatisticsRecordDeleteCb.visibility = View.GONE
            }
            // Clears any icon left on a recycled view, so a source type not matched below shows no
            // icon rather than another record's.
            itemStatisticsRecordIv.setBackgroundResource(0)
            when (item.source.toInt()) {
                Constant.SourceType.SOURCE_TYPE_2.type -> {
                    // no icon for this source type, so a recycled row's icon is cleared
                    itemStatisticsRecordIv.setBackgroundResource(0)
                }
                Constant.SourceType.SOURCE_TYPE_3.type -> {
                    //风景模式
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.scenery_pattern)
                }
                Constant.SourceType.SOURCE_TYPE_4.type -> {
                    //地图模式
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.map_pattern)
                }
                Constant.SourceType.SOURCE_TYPE_6.type -> {
                    //程序模式
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.procedure_pattern)
                }
                Constant.SourceType.SOURCE_TYPE_7.type -> {
                    //个人挑战模式
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.person_challenge)
                }
                Constant.SourceType.SOURCE_TYPE_8.type -> {
                    //自由模式
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.free_train)
                }
                Constant.SourceType.SOURCE_TYPE_9.type -> {
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.setting_target)
                }
                Constant.SourceType.SOURCE_TYPE_10.type ->{
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.setting_target)
                }
                Constant.SourceType.SOURCE_TYPE_11.type ->{
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.setting_target)
                }
                Constant.SourceType.SOURCE_TYPE_12.type ->{
                    //程序模式
                    itemStatisticsRecordIv.setBackgroundResource(R.mipmap.procedure_pattern)
                }

            }
            // An empty modeType falls back to the source type's description; any other value is
            // looked up as a mode name.
            if (item.modeType == "") {
                itemStatisticsRecordNameTv.text =
                    context.getString(Constant.SourceType.getDes(item.source.toInt()))
            } else {
                itemStatisticsRecordNameTv.text =
                    context.getString(Constant.ModeType.getModeName(item.modeType))
            }
            itemStatisticsRecordTimeTv.text =
                TimeUtil.getDateTimeBySystemTime(item.exerciseEndTimeStamp * 1000)
            itemStatisticsRecordDurationTv.text =
                TimeUtil.secondToTimeByThree(item.duration)
            // Only the first two elements of the result are shown, joined with no separator
            // between them.
            var showMileage = Utils.showMileageByUnit(item.actualMileage)
            itemStatisticsRecordMileageTv.text =
                "${showMileage[0]}${showMileage[1]}"
            itemStatisticsRecordConsumeTv.text =
                String.format(
                    "%s%s",
                    item.cal.toString(),
                    context.getString(R.string.key_cal)
                )
            // The checked state is restored from the item on every bind, so a recycled row never
            // keeps another record's tick. It is set before the click listener, and setting it in
            // code does not trigger a click.
            itemStatisticsRecordDeleteCb.isChecked = item.isCheck
            itemStatisticsRecordDeleteCb.setOnClickListener {
                // The flag is flipped before the callback runs, so the callback already sees the
                // new selection.
                item.isCheck = !item.isCheck
                listen()
            }


        }
    }

    fun setEditStatus(isEdit: Boolean) {
        this.isEdit = isEdit
        // Every row is rebound, because each visible row's checkbox visibility depends on this one
        // flag.
        notifyDataSetChanged()
    }

    fun setCbListen(listen: () -> Unit) {
        this.listen = listen
    }

}
