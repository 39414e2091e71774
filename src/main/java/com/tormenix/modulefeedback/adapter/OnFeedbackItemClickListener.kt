/*
 * Callback given the tapped row's position and its FeedbackDevice.
 */
package com.tormenix.modulefeedback.adapter

import com.tormenix.database.api.bean.FeedbackDevice

interface OnFeedbackItemClickListener {

    fun onClick(position: Int, feedbackDevice: FeedbackDevice)
}
