/*
 * Holds one function-category code. ROPE is 6, the same number that CardFunctionCategory decodes
 * to ROPE.
 */
package com.tormenix.module.constant

object BleDeviceFunctionCategory {
    const val ROPE = 0x06
}
