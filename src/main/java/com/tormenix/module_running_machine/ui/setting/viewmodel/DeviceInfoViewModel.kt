/*
 * Reads device information characteristics over BLE through the shared FitSportManager instance
 * and writes each result to the log. Each read method hands FitSportManager an anonymous
 * BleReadCallback. On success it logs the characteristic bytes as hex and as text. On failure it
 * logs the code. If FitSportManager.mInstance is null, a call does nothing and no callback runs.
 */
package com.tormenix.module_running_machine.ui.setting.viewmodel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.tormenix.database.daoEntity.Device
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_running_machine.base.BaseViewModel

class DeviceInfoViewModel(application: Application) : BaseViewModel(application) {

    val deviceInfo = MutableLiveData<Device>()

    /**
     * Requests the model number characteristic. The method returns nothing, so the result comes
     * only through the callback methods below.
     */
    fun readModelNumberString() {
        FitSportManager.mInstance?.readModelNumberString(object :
            BleReadCallback<BleDevice>() {
            override fun onReadSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                // Calls the base callback first so its behaviour is kept before logging.
                super.onReadSuccess(device, characteristic)
                // Builds a label with a (0x) prefix followed by the hex form of the bytes. The
                // bytes are read through ?., so a null characteristic passes null to bytes2HexStr.
                val value =
                    String.format("value: %s%s", "(0x)", ByteUtils.bytes2HexStr(characteristic?.value))
                // Logs even when device is null, and the address part then prints as the text
                // null.
                Log.e(
                    "TAG", "onReadSuccess: " + value +
                            "   " + ByteUtils.toString(characteristic?.value) +
                            "  " + device?.bleAddress +
                            " "
                )
            }

            // Reports only the failure code, and nothing here retries the read.
            override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                super.onReadFailed(device, failedCode)
                Log.e("TAG", "onReadFailed: $failedCode")
            }
        })
    }

    /**
     * Same flow as readModelNumberString, but for the hardware revision characteristic.
     */
    fun readHardwareRevisionString() {
        FitSportManager.mInstance?.readHardwareRevisionString(object :
            BleReadCallback<BleDevice>() {
            override fun onReadSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                super.onReadSuccess(device, characteristic)
                val value =
                    String.format("value: %s%s", "(0x)", ByteUtils.bytes2HexStr(characteristic?.value))
                // Unlike readModelNumberString, this logs only when a device is given, so a null
                // device drops the result without any output.
                device?.let {
                    Log.e(
                        "TAG", "onReadSuccess:" + value +
                                "  " + ByteUtils.toString(characteristic?.value) +
                                "    " + it.bleAddress + "  "
                    )
                }
            }

            override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                super.onReadFailed(device, failedCode)
                Log.e("TAG", "onReadFailed: $failedCode")
            }
        })
    }

    /**
     * Reads the system ID characteristic with the same success and failure handling as
     * readHardwareRevisionString.
     */
    fun readSystemId() {
        FitSportManager.mInstance?.readSystemId(object : BleReadCallback<BleDevice>() {
            override fun onReadSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                super.onReadSuccess(device, characteristic)
                val value =
                    String.format("value: %s%s", "(0x)", ByteUtils.bytes2HexStr(characteristic?.value))
                device?.let {
                    Log.e(
                        "TAG", "onReadSuccess:" + value +
                                "  " + ByteUtils.toString(characteristic?.value) +
                                "    " + it.bleAddress + " "
                    )
                }
            }

            override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                super.onReadFailed(device, failedCode)
                Log.e("TAG", "onReadFailed: $failedCode")
            }
        })
    }
}
