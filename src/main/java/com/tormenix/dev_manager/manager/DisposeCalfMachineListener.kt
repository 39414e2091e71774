/*
 * Reacts to connection events for one device: when it reports connected, its identity is copied
 * into an UpdateDev and saved through DeviceManager.saveDevice in a coroutine. The ConnectListener
 * hears the outcome only after that save. On success the stored Device becomes the shared
 * CalfBleManager device and the constructor's baseDevice details are written to MMKV. On failure
 * the listener gets bindError and the shared manager disconnects. A failed connection attempt goes
 * straight to connectError and nothing is saved.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothProfile
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DisposeCalfMachineListener(private val context: Context, private val baseDevice: BaseBleDevice?, private val connectListener: ConnectListener?) : BleManager.ConnectStatusListener{
    override fun connectionState(device: BleRssiDevice?) {
        Log.i("devtrace","connectionState=${device?.connectionState}")
        // A null device, or any state other than connected, is ignored, so nothing is saved or
        // reported for disconnecting or connecting events.
        device?.let {
            if (it.connectionState == BluetoothProfile.STATE_CONNECTED) {
                val updateDev = UpdateDev(
                    it.deviceNumber,
                    it.deviceType,
                    it.mac,
                    it.firmwareVersion,
                    it.deviceModel,
                    it.manufacturerId
                )
                // For deviceType "00014" or "00021" the model read from the device is replaced by
                // a fixed string before saving. Only one of the two checks can match a given type.
                if (TextUtils.equals("00014", it.deviceType)){
                    updateDev.deviceModel = "R-D002RS-1"
                }
                if (TextUtils.equals("00021", it.deviceType)){
                    updateDev.deviceModel = "R-D002RS-2"
                }
                // GlobalScope runs the save on a background dispatcher, detached from any
                // lifecycle, so it keeps going even after whatever started the connection has
                // finished.
                GlobalScope.launch {
                    DeviceManager.saveDevice(updateDev,context,object : UpdateListener {
                        override fun onSuccess(device: Device?) {
                            //保存单例
                            CalfBleManager.mInstant.device = device
                            // These three keys take their values from baseDevice, not from the
                            // connected device. With a null baseDevice each key stores the text
                            // "null".
                            MMKVUtils.putString(
                                "device_id",
                                baseDevice?.deviceNumber.toString()
                            )
                            MMKVUtils.putString(
                                "device_mac",
                                baseDevice?.mac.toString()
                            )
                            MMKVUtils.putString(
                                "device_model",
                                baseDevice?.deviceModel.toString()
                            )
                            connectListener?.success(baseDevice)
                        }

                        override fun onError(error: String?) {
                            LogUtils.i("onError: 保存设备失败,断开所有设备连接")
                            connectListener?.bindError()
                            //绑定失败 且 断开设备
                            CalfBleManager.mInstant.disConnect()
                        }

                    })
                }
            }
        }
    }

    override fun connectFailed() {
        LogUtils.i("connectFailed: 连接失败222 断开所有设备连接")
        connectListener?.connectError()
    }
}
