/*
 * Declares four parsers that each take a device and a byte payload from it and return nothing, so
 * any result leaves through the implementation's own side effects.
 */
package cn.com.heaton.blelibrary.ftms.dao

import cn.com.heaton.blelibrary.ftms.custom.BleRssiDevice

interface FitDeviceInterface {
    fun parseTreadmillData(bleRssiDevice: BleRssiDevice, data: ByteArray)

    // 查询跑步机状态
    fun parseMachineStatus(bleRssiDevice: BleRssiDevice, data: ByteArray)

    // 当前训练状态
    fun parseTrainingStatus(bleRssiDevice: BleRssiDevice, data: ByteArray)

    // 步数
    fun parseStepNumber(bleRssiDevice: BleRssiDevice, data: ByteArray)
}
