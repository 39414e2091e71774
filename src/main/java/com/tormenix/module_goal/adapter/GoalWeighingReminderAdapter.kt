/*
 * Binds weighing reminders to rows that show their time, a phrase for the repeat days and an
 * on/off switch. When the switch must change from elsewhere, refreshReminderSwitch finds the
 * reminder by remindId and triggers a partial rebind. Toggling a row's switch writes isEnable on
 * the bean, then reports the row position through action.
 */
package com.tormenix.module_goal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_goal.R
import com.tormenix.module_goal.databinding.ItemGoalWeighingReminderBinding

class GoalWeighingReminderAdapter(val action:(pos:Int)->Unit): BaseQuickAdapter<WeighingReminderBean, BaseDataBindingHolder<ItemGoalWeighingReminderBinding>>(R.layout.item_goal_weighing_reminder)  {

    override fun convert(holder: BaseDataBindingHolder<ItemGoalWeighingReminderBinding>, item: WeighingReminderBean) {

        holder.dataBinding?.apply {
            // A NumberFormatException is only printed, so a recycled row keeps whatever time text
            // it showed before.
            try {
                // timeStamp is in seconds
                itemWeighingReminderTimeTv.text = TimeUtilsKt.getHourAndMinterDataFormatBy24(context,item.timeStamp.toLong()*1000)
            }catch (e: NumberFormatException){
                e.printStackTrace()
            }
            // week days are numbered 1 (Sunday) to 7 (Saturday)
            itemWeighingReminderDesTv.text = when(item.weekArray.size){
                0 ->{
                    this@GoalWeighingReminderAdapter.getString(R.string.key_beep_once)
                }
                2 ->{
                    if(item.weekArray.containsAll(arrayListOf(1,7))){
                        this@GoalWeighingReminderAdapter.getString(R.string.key_every_weekend)
                    }else{
                        getWeekDesStr(item.weekArray)
                    }
                }
                5 ->{
                    if(item.weekArray.containsAll(arrayListOf(2,3,4,5,6))){
                        this@GoalWeighingReminderAdapter.getString(R.string.key_every_weekday)
                    }else{
                        getWeekDesStr(item.weekArray)
                    }
                }
                7 ->{
                    this@GoalWeighingReminderAdapter.getString(R.string.key_everyday)
                }
                else ->{
                    getWeekDesStr(item.weekArray)
                }
            }
            itemWeighingReminderSwitchBtn.apply {
                setSwitchState(item.isEnable)

                // The listener is replaced on each bind, so a recycled switch updates the item it
                // currently shows.
                onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
                    override fun change(switchState: Boolean) {
                        item.isEnable = switchState
                        // The position is read at toggle time, not bind time, so it stays correct
                        // after rows move.
                        action.invoke(holder.absoluteAdapterPosition)
                    }
                }
            }

        }
    }

    /**
     * Partial rebinds come here instead of the full convert, so the time and day text are left as
     * they were.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoalWeighingReminderBinding>,
        item: WeighingReminderBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            // payload 1 refreshes only the switch state
            payloads.forEach {
                if(it == 1){
                    itemWeighingReminderSwitchBtn.setSwitchState(item.isEnable)
                }
            }
        }
    }

    /**
     * Every row with a matching remindId is refreshed, and no match does nothing.
     */
    fun refreshReminderSwitch(remindId: String){
        data.forEachIndexed { index, weighingReminderBean ->
            if(weighingReminderBean.remindId == remindId){
                notifyItemChanged(index,1)
            }
        }
    }

    /**
     * Day names are joined in the list's own order, each followed by a space, so [2,4] gives the
     * Monday and Wednesday labels with a trailing space. Values outside 1 to 7 fall back to the
     * Sunday label.
     */
    private fun getWeekDesStr(weekArray: MutableList<Int>): String {
        val weekDay = StringBuffer()

        for(weekNum in weekArray){
            when(weekNum){
                7-> weekDay.append(getString(R.string.key_saturday)+" ")
                1->weekDay.append(getString(R.string.key_sunday)+" ")
                2->weekDay.append(getString(R.string.key_Mon1)+" ")
                3->weekDay.append(getString(R.string.key_tuesday)+" ")
                4->weekDay.append(getString(R.string.key_wednesday)+" ")
                5->weekDay.append(getString(R.string.key_thursday)+" ")
                6->weekDay.append(getString(R.string.key_Fri1)+" ")
                else->weekDay.append(getString(R.string.key_sunday)+" ")
            }
        }
        return weekDay.toString()
    }

}
