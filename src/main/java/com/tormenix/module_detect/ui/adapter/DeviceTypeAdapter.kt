/*
 * Binds each DeviceDetectInfo to an item_device_type row, showing its name and icon and shaping
 * the row by where it sits in the list.
 */
package com.tormenix.module_detect.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.module_detect.R
import com.tormenix.module_detect.data.entity.DeviceDetectInfo

class DeviceTypeAdapter :
    BaseQuickAdapter<DeviceDetectInfo, BaseViewHolder>(R.layout.item_device_type) {

    /**
     * Twelve dp is converted to pixels once and used for every rounded corner.
     */
    private val _cornerSize = ConvertUtils.dp2px(12f).toFloat()

    override fun convert(holder: BaseViewHolder, item: DeviceDetectInfo) {
        // For example, with three items, index 0 gets radii (12dp, 12dp, 0, 0), index 1 gets none,
        // and index 2 gets (0, 0, 12dp, 12dp) with its bottom line hidden.
        val index = holder.absoluteAdapterPosition

        holder
            .setText(R.id.tv_item_name, item.deviceName)
            .setImageResource(R.id.iv_item_device, item.iconSrc)
            .setGone(R.id.line_item_bottom, index == data.size - 1)
            .getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.setCornerRadii(
                if (index == 0) _cornerSize else 0f,
                if (index == 0) _cornerSize else 0f,
                if (index == data.size - 1) _cornerSize else 0f,
                if (index == data.size - 1) _cornerSize else 0f
            )
    }
}
