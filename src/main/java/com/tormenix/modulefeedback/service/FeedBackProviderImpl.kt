/*
 * Implements FeedBackProvider by opening FeedBackActivity for one device, and init does nothing.
 */
package com.tormenix.modulefeedback.service

import android.content.Context

import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.database.api.bean.FeedbackDevice
import com.tormenix.modulefeedback.activity.FeedBackActivity

class FeedBackProviderImpl : FeedBackProvider {
    override fun init(context: Context?) {
    }

    override fun routeFeedBack(context: Context?, deviceName: String?, deviceId: Int, feedBackType : Int ) {
        // Callers must pass a non-null context and deviceName, or the !! throws; the second
        // FeedbackDevice argument is always 0.
        FeedBackActivity.start(context!!, FeedbackDevice(deviceId, 0, deviceName!!,
            feedBackType))
    }
}
