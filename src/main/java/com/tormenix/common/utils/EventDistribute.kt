/*
 * Posts events on the default EventBus and adapts RnPromiseCallback results onto a React Native
 * Promise.
 */
package com.tormenix.common.utils

import com.facebook.react.bridge.Promise
import com.tormenix.common.base.EventType
import com.tormenix.common.base.RnPromiseCallback
import org.greenrobot.eventbus.EventBus

object EventDistribute {

    fun distributeEvent(eventType: EventType) {
        EventBus.getDefault().post(eventType)
    }

    fun getDefaultPromiseCallback(promise: Promise) : RnPromiseCallback {
        val promiseCallback: RnPromiseCallback = object : RnPromiseCallback {
            override fun onSuccess(any: Any?) {
                // Success resolves with the value as given, null included.
                promise.resolve(any)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                // The reject code is the error code as a decimal string, so 404 becomes "404".
                promise.reject(errorCode.toString(), errorMsg)
            }
        }
        return promiseCallback
    }
}
