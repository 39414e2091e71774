/*
 * Binds DeviceConfig rows of a device-manual list. Each row loads the device picture with a
 * placeholder through GlideUtils, shows twoCategory as the name, and preloads the first guidance
 * image.
 */
package com.tormenix.health.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.health.R
import com.tormenix.health.databinding.ItemManualChildBinding
import com.tormenix.module.utils.GlideUtils

class ManualChildAdapter(private var isNormalMode:Int) :
    BaseQuickAdapter<DeviceConfig, BaseDataBindingHolder<ItemManualChildBinding>>(R.layout.item_manual_child) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemManualChildBinding>,
        item: DeviceConfig
    ) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            GlideUtils.loadPicCenterPlaceHolder(context, item.deviceUrl, itemManualChildIv)
            // Only the first guidance URL is preloaded; an empty list preloads nothing.
            item.guidanceUrl.firstOrNull()?.let {
                GlideUtils.preloadImg(context, it)
            }
            itemManualDeviceNameTv.text = item.twoCategory
        }
    }
}
