/*
 * Carries a parsed device request plus the promise that subscribers must resolve.
 */
package com.tormenix.health.rn.rnmodule

import com.facebook.react.bridge.Promise

data class RnDataRequestBean(
    val deviceId: String?,
    val functionType: Int?,
    val data: Any?,
    val promise: Promise
)
