/*
 * Device request parsed from JavaScript, posted on EventBus with its promise.
 */
package com.tormenix.health.rn.rhModule

import com.facebook.react.bridge.Promise

data class RnDataRequestBean(
    val deviceId:String?,
    val functionType:Int?,
    val data: Any?,
    val promise: Promise,
)
