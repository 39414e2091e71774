/*
 * Declares the weight value carried by readings marked unstable.
 */
package com.tormenix.module_ble.refactor.bean

interface UnStableData {
    val weightValue: Long
}
