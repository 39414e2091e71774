/*
 * Binds each DeviceListBean to one row of the item_device_feedback layout, showing the device name
 * and loading the device image through GlideUtils.
 */
package com.tormenix.modulefeedback.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.DeviceListBean
import com.tormenix.module.utils.GlideUtils
import com.tormenix.modulefeedback.R

class DeviceFeedBackAdapter(
    layoutResId: Int = R.layout.item_device_feedback
) : BaseQuickAdapter<DeviceListBean, BaseViewHolder>(layoutResId) {

    /**
     * Runs for every bound row, so the layout must contain tvName and imgView.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceListBean) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvName).text = item.deviceName
            GlideUtils.loadPic(context, item.deviceImg, findViewById(R.id.imgView))
        }
    }
}
