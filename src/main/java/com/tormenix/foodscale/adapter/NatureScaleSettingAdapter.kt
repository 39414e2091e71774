/*
 * Lists scale setting rows in three layouts chosen by NatureScaleActionType; every row shows
 * item.des and hands taps back to the item's own clickEvent. Normal is a plain row, NormalStatus
 * adds a stateStr value, and CheckNormal shows a checked or unchecked icon from state. The adapter
 * keeps no state of its own, so a row changes only when its NatureScaleAction is updated and the
 * row is rebound.
 */
package com.tormenix.foodscale.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleAction

class NatureScaleSettingAdapter :
    BaseMultiItemQuickAdapter<NatureScaleAction, BaseViewHolder>() {
    init {
        addItemType(NatureScaleActionType.Normal.value, R.layout.item_nature_scale_setting_normal)
        addItemType(
            NatureScaleActionType.CheckNormal.value,
            R.layout.item_nature_scale_setting_check_normal
        )
        addItemType(
            NatureScaleActionType.NormalStatus.value,
            R.layout.item_nature_scale_setting_normal_status
        )
    }

    override fun convert(holder: BaseViewHolder, item: NatureScaleAction) {
        when (holder.itemViewType) {
            NatureScaleActionType.Normal.value -> {
                holder.setText(R.id.tv_item_des, item.des)
                //防双击
                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.cl_item_content)) {
                    item.clickEvent?.invoke()
                }
            }
            NatureScaleActionType.NormalStatus.value -> {
                holder.setText(R.id.tv_item_des, item.des)
                holder.setText(R.id.tv_item_value, item.stateStr)
                //防双击
                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.cl_item_content)) {
                    item.clickEvent?.invoke()
                }
            }

            NatureScaleActionType.CheckNormal.value -> {
                holder.setText(R.id.tv_item_des, item.des)
                // Only state == true shows the blue icon; a null or false state both show the grey
                // one.
                holder.getView<ImageView>(R.id.img_arrow)
                    .setImageResource(if (item.state == true) R.mipmap.icon_check_round_blue_sel else R.mipmap.icon_check_round_gray_nor)
                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.cl_item_content)) {
                    item.clickEvent?.invoke()
                }
            }
        }
    }
}
