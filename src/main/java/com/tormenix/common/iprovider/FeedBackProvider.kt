/*
 * ARouter service contract for opening feedback with a device name, a device id and a feedback
 * type.
 */
package com.tormenix.common.iprovider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface FeedBackProvider : IProvider {

    fun routeFeedBack(context: Context?, deviceName: String?,deviceId: Int ,feedBackType: Int)

}
