/*
 * Defines how fitness-machine notifications are parsed. The single-packet parsers take the source
 * device and a nullable byte array and return nothing, so their results never come back to the
 * caller. The parsers that handle a transfer across several packets take no device and return a
 * bean or null.
 */
package com.tormenix.module_ble.ftms.dao

import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.bean.OfflineDataBean
import com.tormenix.module_ble.ftms.bean.SynchronizationCustomBean

/**
 * Each parse method receives the device the bytes came from, along with those raw bytes; the
 * multi-packet ones get the first and the last packet of a transfer.
 */
interface FitDeviceInterface {
    /**
     * The data is nullable, so every implementation must cope with a missing payload as well as a
     * present one.
     */
    fun parseTreadmillData(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    // 查询跑步机状态
    fun parseMachineStatus(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    // 当前训练状态
    fun parseTrainingStatus(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    // 步数
    fun parseStepNumber(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    fun parseHeartRate(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    fun parseExtensionData1Notify(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    fun parseSpeedRage(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    fun parseInclinationRage(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    fun parseHeartRateRage(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    /**
     * A null result means the two packets gave no OfflineDataBean, and the caller must handle that
     * case.
     */
    fun parseOfflineData(firstData: ByteArray, endData: ByteArray): OfflineDataBean?

    fun parseFitShowData(bleRssiDevice: TormenixBleDevice, data: ByteArray?)

    /**
     * All three custom-data parsers return SynchronizationCustomBean, so a caller can treat
     * synced, queried and device-issued data the same way once it is parsed.
     */
    fun parseSynchronizationCustomDate(firstData: ByteArray, endData: ByteArray): SynchronizationCustomBean?

    fun parseQueryCustomDate(firstData: ByteArray, endData: ByteArray): SynchronizationCustomBean?

    fun parseDeviceInitiativeIssueCustomDate(firstData: ByteArray, endData: ByteArray): SynchronizationCustomBean?

    fun parseIndoorBikeData(bleRssiDevice: TormenixBleDevice, data: ByteArray?)
}
