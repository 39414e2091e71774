/*
 * Listens for fitness extension data from the treadmill while the fat screen is open, and asks the
 * shared sport manager to start fat detection. init() and onDestroy() must be called as a pair, so
 * the observer is added once and then removed. Each incoming characteristic value is compared
 * against two known replies, and a centered toast is shown when one matches.
 */
package com.example.module_running_machine.ui.home.fat.viewmodel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.example.module_running_machine.base.BaseViewModel
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import java.util.Arrays

class FatViewModel(application: Application) : BaseViewModel(application), TreadmillDataObserver {


    fun init() {
        TreadmillDataObserverManager.getInstance().addFitnessExtensionData1Observer(this)
    }

    fun onDestroy() {
        TreadmillDataObserverManager.getInstance().deleteFitnessExtensionData1Observer(this)
    }

    fun startMeasure() {
        // Does nothing when no sport manager instance exists.
        FitSportManager.mInstance?.sendFatDetection()
    }

    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic != null) {
            Log.e("TAG=====", "FatViewModel parseExtensionData1: " + ByteUtils.bytes2HexStr(characteristic.value))
            // Arrays.equals compares contents, so the whole value must match exactly; a longer or
            // shorter packet is only logged.
            if (Arrays.equals(characteristic.value, CommandOrder.fatSendSuccess)) {
                Log.e("TAG=====","FatViewModel 下发成功")
                ToastUtil.showCenterMsg("下发成功")
            }
            if (Arrays.equals(characteristic.value, CommandOrder.fatSuccess)) {
                Log.e("TAG=====","FatViewModel 握手成功")
                ToastUtil.showCenterMsg("握手成功")
            }
        }
    }

}
