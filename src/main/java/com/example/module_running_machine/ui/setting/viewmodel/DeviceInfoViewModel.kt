/*
 * Asks the fitness device, through the FitSportManager singleton, for its model number, hardware
 * revision and system ID. Each method passes an anonymous BleReadCallback. On success the callback
 * formats the characteristic value as hex behind a "(0x)" prefix and logs it with its text form
 * and the device address. On failure it logs the code. When mInstance is null the safe call skips
 * the request and no callback ever fires.
 */
package com.example.module_running_machine.ui.setting.viewmodel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.base.BaseViewModel
import com.tormenix.database.daoEntity.Device
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.device.FitSportManager

class DeviceInfoViewModel(application: Application) : BaseViewModel(application) {
    val deviceInfo = MutableLiveData<Device>()
    /**
     * Returns immediately; the result arrives later in the callback, not as a return value.
     */
    fun readModelNumberString() {
        FitSportManager.mInstance?.readModelNumberString(object : BleReadCallback<BleDevice?>() {
            override fun onReadSuccess(
                dedvice: BleDevice?,
                characteristic: BluetoothGattCharacteristic?
            ) {
                // super is called first so any handling in the base BleReadCallback still runs
                // before the logging.
                super.onReadSuccess(dedvice, characteristic)
                // Builds "value: (0x)" followed by bytes2HexStr of the raw bytes; a null
                // characteristic passes null through to ByteUtils.
                var data = String.format(
                    "value: %s%s",
                    "(0x)",
                    ByteUtils.bytes2HexStr(characteristic?.value)
                )
                // Logs even when the device is null, printing "null" for the address. The other
                // two reads skip logging in that case.
                Log.e(
                    "TAG",
                    "onReadSuccess: $data   ${ByteUtils.toString(characteristic?.value)}  ${dedvice?.bleAddress} "
                )
            }

            // Only the failure code is logged; nothing is retried or reported to observers.
            override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                super.onReadFailed(device, failedCode)
                Log.e("TAG", "onReadFailed: $failedCode")
            }
        })
    }

    fun readHardwareRevisionString() {
        FitSportManager.mInstance?.readHardwareRevisionString(object : BleReadCallback<BleDevice?>() {
            override fun onReadSuccess(
                dedvice: BleDevice?,
                characteristic: BluetoothGattCharacteristic?
            ) {
                super.onReadSuccess(dedvice, characteristic)
                var data = String.format("value: %s%s", "(0x)", ByteUtils.bytes2HexStr(characteristic?.value))
                // A null device means the success is not logged at all, so such a read leaves no
                // trace.
                if (dedvice != null) {
                    Log.e("TAG", "onReadSuccess:$data  ${ByteUtils.toString(characteristic?.value)}    ${dedvice.bleAddress}  ")
                }
            }

            override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                super.onReadFailed(device, failedCode)
                Log.e("TAG", "onReadFailed: $failedCode")
            }
        })
    }
    /**
     * Follows the same pattern as readHardwareRevisionString, requesting the system ID read
     * through the manager instead.
     */
    fun readSystemId() {
        FitSportManager.mInstance?.readSystemId(object : BleReadCallback<BleDevice?>() {
            override fun onReadSuccess(
                dedvice: BleDevice?,
                characteristic: BluetoothGattCharacteristic?
            ) {
                super.onReadSuccess(dedvice, characteristic)
                var data = String.format("value: %s%s", "(0x)", ByteUtils.bytes2HexStr(characteristic?.value))
                if (dedvice != null) {
                    Log.e("TAG", "onReadSuccess:$data  ${ByteUtils.toString(characteristic?.value)}    ${dedvice.bleAddress} ")
                }
            }

            override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                super.onReadFailed(device, failedCode)
                Log.e("TAG", "onReadFailed: $failedCode")
            }
        })
    }


}
