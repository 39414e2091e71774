/*
 * Immutable value pairing a status code with an error code that defaults to zero.
 */
package com.tormenix.module.entity

data class BleConnectStatus(
    val status: Int,
    val errorCode: Int = 0
)
