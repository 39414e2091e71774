/*
 * Shows the stages of a custom program as a vertical timeline, numbering rows from their position
 * and drawing connector lines so the first and last stages have open ends. The edit and delete
 * icons call a callback set through setListen, passing 0 or 1 as the action along with the row
 * position, and when type is 0 the icons are hidden.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.CustomStageBeanItem
import com.example.module_running_machine.databinding.ItemCustomStageBinding

class CustomCreateStageAdapter(type: Int) :
    BaseQuickAdapter<CustomStageBeanItem, BaseDataBindingHolder<ItemCustomStageBinding>>(R.layout.item_custom_stage) {

    /**
     * Takes the action and the position, and has to be set before any icon is tapped.
     */
    private lateinit var listen: (Int, Int) -> Unit
    val type = type //0:查询的，1：本地的

    fun setListen(listen: (Int, Int) -> Unit) {
        this.listen = listen
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCustomStageBinding>, item: CustomStageBeanItem) {
        holder.dataBinding?.apply {
            // Stage numbers start at 1, so position 2 displays as 第3阶段.
            itemCustomStageNameTv.text = String.format("第%d阶段", holder.adapterPosition + 1)
            itemCustomStageMinuteTv.text = String.format("%d分钟",item.duration)
            itemCustomStageSpeedTv.text = String.format("%skm/h", item.speed)
            itemCustomStageGradientTv.text = String.format("%d坡度", item.slope)

            // With three stages, row 0 hides its top line, row 1 shows both lines and row 2 hides
            // its bottom line; a single stage hides both.
            if(holder.adapterPosition == 0){
                if(getDefItemCount() == 1){
                    itemCustomStageTopLine.visibility = View.GONE
                    itemCustomStageBottomLine.visibility = View.GONE
                }else{
                    itemCustomStageTopLine.visibility = View.GONE
                    itemCustomStageBottomLine.visibility = View.VISIBLE
                }
            }else if(holder.adapterPosition == getDefItemCount()-1){
                itemCustomStageTopLine.visibility = View.VISIBLE
                itemCustomStageBottomLine.visibility = View.GONE
            }else{
                itemCustomStageTopLine.visibility = View.VISIBLE
                itemCustomStageBottomLine.visibility = View.VISIBLE
            }

            // Only the last row drops the divider below it, and with a single stage that last row
            // is row 0.
            if(holder.adapterPosition == getDefItemCount()-1){
                itemCustomStageLine.includeLine1dpCl.visibility = View.GONE
            }else{
                itemCustomStageLine.includeLine1dpCl.visibility = View.VISIBLE
            }

            if(type == 0){
                itemCustomStageEditIv.visibility = View.GONE
                itemCustomStageDeleteIv.visibility = View.GONE
            }

            itemCustomStageEditIv.setOnClickListener {
                listen(0,holder.adapterPosition)
            }

            itemCustomStageDeleteIv.setOnClickListener {
                listen(1,holder.adapterPosition)
            }
        }
    }
}
