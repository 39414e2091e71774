package com.tormenix.modulefeedback.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.database.api.bean.FeedbackDevice

/**
 * itemType is the adapter view type; feedbackDevice may be null.
 */
data class FeedbackDevicesItemData(
    override val itemType: Int,
    val itemInfo: String,
    val feedbackDevice: FeedbackDevice?,
) : MultiItemEntity
