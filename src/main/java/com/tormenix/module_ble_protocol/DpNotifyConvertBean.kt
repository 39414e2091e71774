/*
 * Immutable holder for optional data with cmd, SN, AckSN, crc and AckCode.
 */
package com.tormenix.module_ble_protocol

/**
 * AckCode is -1 and data is null unless given.
 */
data class DpNotifyConvertBean(
    val data: String? = null,
    val cmd: Int,
    val SN: Int,
    val AckSN: Int,
    val crc: Int,
    val AckCode: Int = -1,
)
