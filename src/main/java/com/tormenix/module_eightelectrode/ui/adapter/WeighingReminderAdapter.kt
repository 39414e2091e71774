/*
 * Shows weighing reminders as rows with a time, a repeat description and an on/off switch.
 * Toggling the switch writes the new state into the row's bean and passes the row position to the
 * action given to the constructor. refreshReminderSwitch later resets a switch from its bean
 * through payload 1, which the payload convert handles without rebinding the rest of the row.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ItemWeighingRemindersBinding

class WeighingReminderAdapter(val action:(Int)->Unit):
    BaseQuickAdapter<WeighingReminderBean, BaseDataBindingHolder<ItemWeighingRemindersBinding>>(
        R.layout.item_weighing_reminders
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWeighingRemindersBinding>,
        item: WeighingReminderBean
    ) {
        holder.dataBinding?.let { v->
            //时间
            try {
                // timeStamp is parsed as seconds and scaled to milliseconds, so 3600 becomes
                // 3600000. If it does not parse, the time text is not set.
                v.itemWeighingReminderTimeTv.text = TimeUtilsKt.getHourAndMinterDataFormatBy24(context, item.timeStamp.toLong() * 1000)
            }catch (e:NumberFormatException){
                e.printStackTrace()
            }
            //时间描述
            v.itemWeighingReminderDesTv.text= when(item.weekArray.size){
                0->  getString(R.string.key_beep_once)
                7->{
                    getString(R.string.key_everyday)
                }
                5->{
                    if(item.weekArray.containsAll(listOf(2,3,4,5,6))) {
                        getString(R.string.key_every_weekday)
                    }else{
                        getWeekDesStr(item.weekArray)
                    }
                }
                2->{
                    if(item.weekArray.containsAll(listOf(1,7))){
                        getString(R.string.key_every_weekend)
                    }else{
                        getWeekDesStr(item.weekArray)
                    }
                }
                else -> {
                    getWeekDesStr(item.weekArray)
                }
            }
            v.itemWeighingReminderSwitchBtn.setSwitchState(item.isEnable)

            // The listener is set on each bind so that it refers to the bean now shown in this
            // row.
            v.itemWeighingReminderSwitchBtn.onSwitchStateChangeListener = object :
                SwitchAnimButton.OnSwitchStateChangeListener {
                override fun change(switchState: Boolean) {
                    item.isEnable=switchState
                    action(holder.absoluteAdapterPosition)
                }
            }

            // Hides the divider under the last row only.
            v.itemWeighingReminderLine.visibility=if(holder.absoluteAdapterPosition==data.size-1){
                View.GONE
            }else{
                View.VISIBLE
            }
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemWeighingRemindersBinding>,
        item: WeighingReminderBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 only resets the switch from item.isEnable; other payloads change nothing here.
        holder.dataBinding?.let { v->
            for(p in payloads){
                when(p){
                    1 -> {
                        v.itemWeighingReminderSwitchBtn.setSwitchState(item.isEnable)
                    }
                }
            }
        }
    }


    /**
     * Flags every row with the matching remindId; if nothing matches, nothing is notified.
     */
    fun refreshReminderSwitch(remindId:String){
        data.forEachIndexed { index, weighingReminderBean ->
            if(weighingReminderBean.remindId==remindId){
                notifyItemChanged(index,1)
            }
        }
    }

    /**
     * Names are joined in list order, each followed by a space, so [2,4] gives the labels for
     * codes 2 and 4 with a trailing space. Codes outside 1 to 7 print as Sunday.
     */
    private fun getWeekDesStr(weekArray: List<Int>):String{
        val buffer = StringBuffer()

        for (i in weekArray){
            when(i){
                1->{
                    buffer.append(getString(R.string.key_sunday)+" ")
                }
                2->{
                    buffer.append(getString(R.string.key_Mon1)+" ")
                }
                3->{
                    buffer.append(getString(R.string.key_tuesday)+" ")
                }
                4->{
                    buffer.append(getString(R.string.key_wednesday)+" ")
                }
                5->{
                    buffer.append(getString(R.string.key_thursday)+" ")
                }
                6->{
                    buffer.append(getString(R.string.key_Fri1)+" ")
                }
                7->{
                    buffer.append(getString(R.string.key_saturday)+" ")
                }
                else->{
                    buffer.append(getString(R.string.key_sunday)+" ")
                }
            }
        }
        val result= buffer.toString()
        return result
    }
}
