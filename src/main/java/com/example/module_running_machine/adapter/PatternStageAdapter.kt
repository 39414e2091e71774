/*
 * Draws the stages of a training pattern as a vertical timeline. Each row shows its 1-based stage
 * number, duration in minutes, speed in km/h and incline. The connector lines above and below each
 * row, and the divider under it, depend on the row's place in the list. Placement compares
 * holder.adapterPosition with defItemCount, so after items are added or removed the neighbouring
 * rows must be rebound for the first and last rows to look right.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.StageBean
import com.example.module_running_machine.databinding.ItemPatternStageBinding
import com.tuya.smart.deviceconfig.utils.getString

class PatternStageAdapter :
    BaseQuickAdapter<StageBean, BaseDataBindingHolder<ItemPatternStageBinding>>(R.layout.item_pattern_stage) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPatternStageBinding>,
        item: StageBean
    ) {
        // The label is built from the position rather than from the bean, e.g. the row at position
        // 2 reads "第3" followed by the stage string.
        holder.dataBinding?.let { binding ->
            binding.itemCustomStageNameTv.text = String.format(
                "第%d%s",
                holder.adapterPosition + 1,
                getString(R.string.stage)
            )
            binding.itemCustomStageMinuteTv.text =
                String.format("%d%s", item.duration, getString(R.string.minute))
            // Speed is formatted with %s, so it appears exactly as the bean's value prints,
            // followed by km/h.
            binding.itemCustomStageSpeedTv.text = String.format("%skm/h", item.speed)
            binding.itemCustomStageGradientTv.text = String.format(
                "%s%s",
                item.incline,
                getString(R.string.gradient)
            )
            // With 3 stages, row 0 hides only its top line, row 2 hides only its bottom line, and
            // row 1 shows both. A single stage hides both lines because it is first and last at
            // once.
            if (holder.adapterPosition == 0) {
                if (defItemCount == 1) {
                    binding.itemCustomStageTopLine.visibility = View.GONE
                    binding.itemCustomStageBottomLine.visibility = View.GONE
                } else {
                    binding.itemCustomStageTopLine.visibility = View.GONE
                    binding.itemCustomStageBottomLine.visibility = View.VISIBLE
                }
            } else if (holder.adapterPosition == defItemCount - 1) {
                binding.itemCustomStageTopLine.visibility = View.VISIBLE
                binding.itemCustomStageBottomLine.visibility = View.GONE
            } else {
                binding.itemCustomStageTopLine.visibility = View.VISIBLE
                binding.itemCustomStageBottomLine.visibility = View.VISIBLE
            }
            // The 1dp divider is shown under every row except the last.
            if (holder.adapterPosition != defItemCount - 1) {
                binding.itemCustomStageLine.includeLine1dpCl.visibility = View.VISIBLE
            } else {
                binding.itemCustomStageLine.includeLine1dpCl.visibility = View.GONE
            }
        }
    }
}
