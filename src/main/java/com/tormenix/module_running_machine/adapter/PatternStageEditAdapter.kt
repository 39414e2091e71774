/*
 * Binds each stage of a custom pattern being edited to a timeline row. Each row shows a 1-based
 * stage label and number, the duration formatted by TimeUtil, the speed with a km/h or mi/h suffix
 * picked by the stored mileage unit, and the incline with a gradient suffix. The connector lines
 * above and below each row are shown or hidden by its position, so the timeline starts at the
 * first row and ends at the last. A tap on the row's icon passes the position to the callback
 * given through setListen, which has to be called before any tap.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemPatternStageEditBinding
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.TimeUtil

/**
 * 自定义模式创建 中 阶段 适配器
 */
class PatternStageEditAdapter :
    BaseQuickAdapter<StageBean, BaseDataBindingHolder<ItemPatternStageEditBinding>>(
        R.layout.item_pattern_stage_edit
    ) {

    /**
     * Being lateinit, a tap handled before setListen has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listen: (Int) -> Unit

    fun setListen(listen: (Int) -> Unit) {
        this.listen = listen
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPatternStageEditBinding>,
        item: StageBean
    ) {
        holder.dataBinding?.apply {
            // Replaces "XXX" in the label, ignoring case, with the 1-based position, so the row at
            // position 2 reads as stage 3.
            itemCustomStageEditNameTv.text =
                context.getString(R.string.key_stage_number)
                    .replace(
                        "XXX",
                        (holder.adapterPosition + 1).toString(), true
                    )
            itemCustomStageEditGardenNumIv.text =
                (holder.adapterPosition + 1).toString()
            itemCustomStageEditMinuteTv.text =
                String.format("%s", TimeUtil.secondToTime(item.duration))
            // A unit of 0 gives km/h and any other value gives mi/h; only the suffix changes, and
            // the speed value is shown as stored.
            if (DatabaseUtils.getMileageUnit() == 0) {
                itemCustomStageEditSpeedTv.text = String.format("%skm/h", item.speed)
            } else {
                itemCustomStageEditSpeedTv.text = String.format("%smi/h", item.speed)
            }
            itemCustomStageEditGradientTv.text =
                String.format(
                    "%s%s",
                    item.incline,
                    context.getString(R.string.key_gradient)
                )
            // The first row never has a top line; it gets a bottom line only when more rows
            // follow, so a single row shows neither.
            if (holder.adapterPosition == 0) {
                if (getDefItemCount() == 1) {
                    itemCustomStageEditTopLine.visibility = View.GONE
                    itemCustomStageEditBottomLine.visibility = View.GONE

                } else {
                    itemCustomStageEditTopLine.visibility = View.GONE
                    itemCustomStageEditBottomLine.visibility = View.VISIBLE
                }


            } else if (holder.adapterPosition == getDefItemCount() - 1) {
                // The last of several rows keeps its top line, and INVISIBLE keeps the bottom
                // line's space so the row height stays the same.
                itemCustomStageEditTopLine.visibility = View.VISIBLE
                itemCustomStageEditBottomLine.visibility = View.INVISIBLE
            } else {
                itemCustomStageEditTopLine.visibility = View.VISIBLE
                itemCustomStageEditBottomLine.visibility = View.VISIBLE
            }
            // The separator is drawn under every row except the last.
            if (holder.adapterPosition != getDefItemCount() - 1) {
                itemCustomStageEditLine.includeLine1dpCl.visibility = View.VISIBLE

            } else {
                itemCustomStageEditLine.includeLine1dpCl.visibility = View.GONE

            }
            itemCustomStageEditIv.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows any moves made since.
                listen(holder.adapterPosition)
            }
        }
    }

}
