/*
 * Binds each CustomStageBeanItem as a numbered stage in a vertical timeline and reports edit or
 * delete taps through a callback. Connector lines and the divider depend on the row's position
 * relative to getDefItemCount(), so inserting or removing a stage needs the neighbouring rows
 * rebound too. type 0 makes the list read-only by hiding the edit and delete icons.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.CustomStageBeanItem
import com.tormenix.module_running_machine.databinding.ItemCustomStageBinding

class CustomCreateStageAdapter(val type: Int) :
    BaseQuickAdapter<CustomStageBeanItem, BaseDataBindingHolder<ItemCustomStageBinding>>(R.layout.item_custom_stage) {

    /**
     * Must be set through setListen before an edit or delete icon is tapped, or the lateinit
     * access throws.
     */
    private lateinit var listen: (type: Int, position: Int) -> Unit

    fun setListen(listen: (type: Int, position: Int) -> Unit) {
        this.listen = listen
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomStageBinding>,
        item: CustomStageBeanItem
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            // Stage labels are position-based: position 0 shows stage 1, so numbers shift when a
            // stage is removed.
            it.itemCustomStageNameTv.text = String.format("第%d阶段", holder.adapterPosition + 1)
            it.itemCustomStageMinuteTv.text = String.format("%d分钟", item.duration)
            it.itemCustomStageSpeedTv.text = String.format("%skm/h", item.speed)
            it.itemCustomStageGradientTv.text = String.format("%d坡度", item.slope)
            // With 3 stages, row 0 shows only the bottom line, row 1 both, row 2 only the top; a
            // single stage shows neither.
            if (holder.adapterPosition == 0) {
                if (getDefItemCount() == 1) {
                    it.itemCustomStageTopLine.visibility = View.GONE
                    it.itemCustomStageBottomLine.visibility = View.GONE
                } else {
                    it.itemCustomStageTopLine.visibility = View.GONE
                    it.itemCustomStageBottomLine.visibility = View.VISIBLE
                }
            } else if (holder.adapterPosition == getDefItemCount() - 1) {
                it.itemCustomStageTopLine.visibility = View.VISIBLE
                it.itemCustomStageBottomLine.visibility = View.GONE
            } else {
                it.itemCustomStageTopLine.visibility = View.VISIBLE
                it.itemCustomStageBottomLine.visibility = View.VISIBLE
            }
            // The divider sits between rows, so only the last row hides it.
            if (holder.adapterPosition != (getDefItemCount() - 1)) {
                it.itemCustomStageLine.includeLine1dpCl.visibility = View.VISIBLE
            } else {

                it.itemCustomStageLine.includeLine1dpCl.visibility = View.GONE
            }
            // Only type 0 hides the icons; other types never set them visible, so they rely on the
            // layout's default and on no recycled row having hidden them.
            if (type == 0) {
                it.itemCustomStageEditIv.visibility = View.GONE
                it.itemCustomStageDeleteIv.visibility = View.GONE
            }

            // The first callback argument tells the action apart: 0 for edit, 1 for delete, with
            // the position read at tap time.
            it.itemCustomStageEditIv.setOnClickListener {
                listen(0, holder.adapterPosition)
            }
            it.itemCustomStageDeleteIv.setOnClickListener {
                listen(1, holder.adapterPosition)
            }

        }
    }
}
