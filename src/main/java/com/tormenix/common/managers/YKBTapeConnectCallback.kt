/*
 * Handles a YKB tape measure's connection callback. When the reported state is 2, an UpdateDev is
 * built from the constructor's dev and saved through DeviceManager on the network I/O executor. A
 * successful save reports dev to the ConnectListener. A failed save disconnects the YKB device and
 * then reports a bind error. Other connection states produce no listener call, and onConnectFail
 * forwards its error code unchanged.
 */
package com.tormenix.common.managers

import android.content.Context
import android.util.Log
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.DLog.DLog
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService

/**
 * YKB 卷尺连接回调
 */
class YKBTapeConnectCallback(
    private val dev: TormenixBleDevice,
    private val context: Context,
    private val connectListener: ConnectListener?
) : BleManagerService.ConnectTormenixBleDeviceCallback {
    
    override fun onConnectionChanged(device: TormenixBleDevice) {
        DLog.log("bindSave", "disposeYKBTape onConnectionChanged")
        // 2 表示已连接
        if (device.connectionState == 2) {
            // Any other state, including a later disconnect, passes through this method without a
            // call to the listener.
            Log.e("biao", "卷尺 disposeYKBTape: 连接成功")
            // The saved fields come from the constructor's dev. The callback's device is only
            // checked for its connection state.
            val updateDev = UpdateDev(
                dev.deviceNumber,
                dev.deviceType,
                dev.mac,
                dev.firmwareVersion,
                dev.deviceModel,
                dev.manufacturerId
            )
            DLog.log("bindSave", "disposeYKBTape networkIO")
            // saveDevice runs on the network I/O pool, so this callback returns before the save
            // finishes.
            AppExecutors.getInstance().networkIO().execute {
                DLog.log("bindSave", "disposeYKBTape saveDevice")
                DeviceManager.saveDevice(updateDev, context, object : UpdateListener {
                    // Inside this listener, device is the saved Device?. dev is still the
                    // constructor's TormenixBleDevice.
                    override fun onSuccess(device: Device?) {
                        // The listener is told of success before the log line is written.
                        connectListener?.success(dev)
                        DLog.log("bindSave", "disposeYKBTape saveDevice onSuccess")
                    }

                    override fun onError(message: String?) {
                        // On a failed save, the disconnect is requested first and the bind error
                        // is reported after it.
                        BleManager.disconnectYkbDevice(null)
                        connectListener?.bindError()
                        DLog.log("bindSave", "disposeYKBTape saveDevice onError")
                    }
                })
            }
        }
    }

    override fun onConnectFail(errorCode: Int) {
        DLog.log("bindSave", "disposeYKBTape onConnectFail ")
        connectListener?.connectError(errorCode)
    }
}
