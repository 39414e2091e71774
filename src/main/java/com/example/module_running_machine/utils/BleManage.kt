/*
 * Offers a scan shortcut through BleUtil and read-only status checks on the device held by
 * FitSportManager. Each check returns false when the manager or its connected device is missing.
 */
package com.example.module_running_machine.utils

import android.content.Context

import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager

object BleManage {

    val ble: Ble<BleRssiDevice> = Ble.getInstance()

// 开始扫描
    fun startBleScan(context: Context) {
        BleUtil.getInstance()?.startScan(context)
    }

    fun isBleConnect(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.isConnected ?: false
    }

    /**
     * 是否是空闲状态  true为空闲
     */
    fun isTrainingIdle(): Boolean {
        // 获取设备的训练状态
        val status = FitSportManager.mInstance?.mConnectDevice?.trainingStatus
        // A null status never equals IDLE, so having no device reads as busy rather than idle.
        return status == CommandOrder.TrainingStatus.IDLE
    }

    // 机器是否是停止状态 true为停止
    fun isStopBySafetyKey(): Boolean {
        val status = FitSportManager.mInstance?.mConnectDevice?.machineStatus
        // Reads machineStatus, a separate field from the trainingStatus used in isTrainingIdle.
        return status == CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY
    }

    // 是否是休眠状态  true为休眠
    fun isDormancy(): Boolean {
        val status = FitSportManager.mInstance?.mConnectDevice?.getFitShowStatus()
        return status == CommandOrder.FitShowStatus.STATUS_DORMANCY
    }
}
