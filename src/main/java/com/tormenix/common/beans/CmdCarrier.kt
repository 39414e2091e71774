/*
 * Bundles command bytes with a serial number, an optional React Native promise and a dispose flag.
 */
package com.tormenix.common.beans

import com.facebook.react.bridge.Promise

data class CmdCarrier(
    val cmdArray: ByteArray,
    val isDisposePromise: Boolean,
    // 序列号
    val sn: Int,
    val promise: Promise?
)
