/*
 * Pairs command bytes with an optional callback; the generated equals compares the array by
 * reference.
 */
package com.tormenix.common.beans

import com.tormenix.common.base.RnPromiseCallback

data class CommandCarrier(
    val commandArray: ByteArray,
    val callback: RnPromiseCallback?
)
