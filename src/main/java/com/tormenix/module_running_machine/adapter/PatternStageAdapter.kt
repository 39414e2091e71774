/*
 * Draws the stages of a workout pattern as a numbered vertical timeline. Each row shows the
 * stage's 1-based number, its duration, its speed with a unit label chosen from the stored mileage
 * setting, and its incline. Connector lines and the separator are shown or hidden by comparing the
 * row's position with getDefItemCount.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemPatternStageBinding
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.TimeUtil

class PatternStageAdapter :
    BaseQuickAdapter<StageBean, BaseDataBindingHolder<ItemPatternStageBinding>>(R.layout.item_pattern_stage) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPatternStageBinding>,
        item: StageBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // The "XXX" placeholder in the localized string is replaced case-insensitively with
            // the 1-based position, so row 0 reads as stage 1.
            itemCustomStageNameTv.text =  context.getString(R.string.key_stage_number).replace("XXX", (holder.adapterPosition + 1).toString(), true)
            itemCustomStageGardenNumIv.text = (holder.adapterPosition + 1).toString()

            itemCustomStageMinuteTv.text = String.format("%s", TimeUtil.secondToTime(item.duration))
            // Unit 0 labels speed km/h and any other value mi/h. Only the suffix changes, and the
            // speed number is shown unconverted.
            if (DatabaseUtils.getMileageUnit() == 0) {
                itemCustomStageSpeedTv.text = String.format("%skm/h", item.speed)
            } else {
                itemCustomStageSpeedTv.text = String.format("%smi/h", item.speed)
            }
            itemCustomStageGradientTv.text =
                String.format("%s%s", item.incline, context.getString(R.string.key_gradient))
            // A single stage is both first and last, and this first-row branch takes it and hides
            // both lines. Otherwise the first row hides only its top line, the last row makes its
            // bottom line INVISIBLE so it keeps its space, and middle rows show both.
            if (holder.adapterPosition == 0) {
                if (getDefItemCount() == 1) {
                    itemCustomStageTopLine.visibility = View.GONE
                    itemCustomStageBottomLine.visibility = View.GONE
                } else {
                    itemCustomStageTopLine.visibility = View.GONE
                    itemCustomStageBottomLine.visibility = View.VISIBLE
                }
            } else if (holder.adapterPosition == getDefItemCount() - 1) {
                itemCustomStageTopLine.visibility = View.VISIBLE
                itemCustomStageBottomLine.visibility = View.INVISIBLE
            } else {
                itemCustomStageTopLine.visibility = View.VISIBLE
                itemCustomStageBottomLine.visibility = View.VISIBLE
            }
            // The separator is hidden only on the last row. Because these choices depend on the
            // count, adding or removing a stage also needs the previous last row rebound.
            if (holder.adapterPosition != getDefItemCount() - 1) {
                itemCustomStageLine.includeLine1dpCl.visibility = View.VISIBLE
            } else {
                itemCustomStageLine.includeLine1dpCl.visibility = View.GONE
            }
        }

    }
}
