/*
 * Reports Bluetooth and treadmill state for the running module, using one shared Ble instance and
 * the connected device held by FitSportManager.mInstance. initBleEnableStatus sends the current
 * enable flag to ObserverManager observers once, then forwards every later change through the Ble
 * status callback. Five checks each compare one status of the connected device with a CommandOrder
 * constant. Because of the safe calls, each check returns false when there is no manager or no
 * connected device.
 */
package com.tormenix.module_running_machine.utils

import android.annotation.SuppressLint

import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.blue.observer.ObserverManager

object BleManage {

    /**
     * Ble.getInstance() is read once, when BleManage is first used, so every method here works
     * with that same instance.
     */
    @SuppressLint("StaticFieldLeak")
    val ble: Ble<TormenixBleDevice> =
        Ble.getInstance()

    fun initBleEnableStatus(){
        // Observers get the current state first, because the callback that follows only reports
        // later changes.
        ObserverManager.getInstance().notifyObserverBleEnableChanged(ble.isBleEnable)
        ble.setBleStatusCallback { enable: Boolean ->
            ObserverManager.getInstance().notifyObserverBleEnableChanged(enable)
        }
    }

    fun isBleConnect(): Boolean {
        // Both conditions must hold; a missing manager or device counts as not connected, even
        // when Bluetooth is on.
        return ble.isBleEnable && FitSportManager.mInstance?.mConnectDevice != null
    }

    fun isTrainingIdle(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.getTrainingStatus() ==
                CommandOrder.TrainingStatus.IDLE
    }

    fun isTrainingPause(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.getMachineStatus() ==
                CommandOrder.MachineStatus.PAUSE
    }

    fun isStopBySafetyKey(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.getMachineStatus() ==
                CommandOrder.MachineStatus.STOP_BY_SAFETY_KEY
    }

    fun isDormancy(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.getFitShowStatus() ==
                CommandOrder.FitShowStatus.STATUS_DORMANCY
    }

    fun isCustomEdit(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.getFitShowStatus() ==
                CommandOrder.FitShowStatus.STATUS_DEVICE_CUSTOM_EDIT
    }

    fun isHeartRateNull(): Boolean {
        val treadmillDataBean =
            FitSportManager.mInstance?.mConnectDevice?.getTreadmillDataBean()
        // A null bean yields null, and null == 0 is false, so only an actual heart rate reading of
        // 0 returns true.
        return  treadmillDataBean?.heartRate == 0
    }
}
