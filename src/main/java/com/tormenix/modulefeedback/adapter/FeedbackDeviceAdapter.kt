/*
 * Binds each FeedbackDevice to a row that shows only its deviceName. The layout defaults to
 * item_feedback_device, but a caller may pass another layout as long as it contains tvDeviceName.
 */
package com.tormenix.modulefeedback.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.modulefeedback.R

class FeedbackDeviceAdapter(@LayoutRes layoutRes: Int = R.layout.item_feedback_device) :
    BaseQuickAdapter<FeedbackDevice, BaseViewHolder>(layoutRes) {

    override fun convert(
        holder: BaseViewHolder,
        item: FeedbackDevice
    ) {
        holder.setText(R.id.tvDeviceName, item.deviceName)
    }

}
