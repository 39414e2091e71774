/*
 * Pairs a command byte array with a delay value, both fixed at construction.
 */
package com.tormenix.module_ble.tape.bean

data class TapeCommandCarrier(val commandArray: ByteArray,
                              val delayTime: Long
)
