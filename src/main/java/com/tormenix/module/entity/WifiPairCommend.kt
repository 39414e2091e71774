/*
 * Pairs an integer data type tag with a raw byte payload.
 */
package com.tormenix.module.entity

data class WifiPairCommend(
    var dataType: Int = 0,
    var data: ByteArray
)
