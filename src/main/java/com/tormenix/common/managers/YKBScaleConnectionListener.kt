/*
 * When a YKB body scale reports a connection, an UpdateDev is built from ykbBodyScale and saved
 * through DeviceManager on the network I/O executor. A successful save reports the constructor's
 * separate TormenixBleDevice to the ConnectListener, not the scale object. So the saved record and
 * the reported device come from two different constructor arguments. A failed save disconnects the
 * YKB device and reports a bind error. A disconnect or connection error is logged under the
 * bindSave tag and forwarded as connectError, with a disconnect using -1.
 */
package com.tormenix.common.managers

import android.content.Context
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.DLog.DLog
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale

/**
 * YKB 体脂秤连接变化监听器
 */
class YKBScaleConnectionListener(
    private val ykbBodyScale: YKBBodyScale,
    private val context: Context,
    private val connectListener: ConnectListener?,
    private val device: TormenixBleDevice
) : YKBBodyScaleBleManager.ConnectionChangeListener {
    
    override fun onConnected() {
        DLog.log("bindSave", "disposeYKBScale onConnected")
        // Only ykbBodyScale supplies the saved fields, and the constructor's device is used only
        // when reporting success.
        val dev = UpdateDev(
            ykbBodyScale.deviceNumber,
            ykbBodyScale.deviceType,
            ykbBodyScale.mac,
            ykbBodyScale.firmwareVersion,
            ykbBodyScale.deviceModel,
            ykbBodyScale.manufacturerId
        )
        // The save runs on the network I/O pool, so onConnected returns before the outcome is
        // known.
        AppExecutors.getInstance().networkIO().execute {
            DLog.log("bindSave", "disposeYKBScale onConnected networkIO run")
            DeviceManager.saveDevice(dev, context, object : UpdateListener {
                override fun onSuccess(device: Device?) {
                    // The qualified reference is needed because onSuccess's parameter is also
                    // named device. This reports the TormenixBleDevice given to the constructor, not
                    // ykbBodyScale.
                    connectListener?.success(this@YKBScaleConnectionListener.device)
                }

                override fun onError(message: String?) {
                    // The disconnect is requested before the bind error is reported.
                    BleManager.disconnectYkbDevice(null)
                    connectListener?.bindError()
                }
            })
        }
    }

    override fun onDisconnected() {
        DLog.log("bindSave", "disposeYKBScale onDisconnected")
        // Every disconnect, including one after a successful bind, reaches the listener as
        // connectError(-1).
        connectListener?.connectError(-1)
    }

    override fun onConnectError(errorCode: Int) {
        // The scale's error code is passed on unchanged.
        DLog.log("bindSave", "disposeYKBScale onConnectError")
        connectListener?.connectError(errorCode)
    }
}
