/*
 * When the dual-mode body scale reports a connection, an UpdateDev is built from the constructor's
 * ykbBodyScale and saved through DeviceManager on the network I/O executor. The result goes to the
 * optional ConnectListener. A successful save reports the scale, and a failed save disconnects the
 * YKB device and reports a bind error. A disconnect is forwarded as connectError(-1), and a
 * connection error keeps its own code.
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
import com.tormenix.module_ble.entiy.YKBBodyScale

/**
 * 双模式体脂秤连接变化监听器
 */
class DualModeScaleConnectionListener(
    private val ykbBodyScale: YKBBodyScale,
    private val context: Context,
    private val connectListener: ConnectListener?
) : YKBBodyScaleBleManager.ConnectionChangeListener {
    
    override fun onConnected() {
        DLog.log("bindSave", "disposeYKBDualModeScale onConnected")
        // The record is taken from the constructor's ykbBodyScale, because this callback receives
        // no device object of its own.
        val dev = UpdateDev(
            ykbBodyScale.deviceNumber,
            ykbBodyScale.deviceType,
            ykbBodyScale.mac,
            ykbBodyScale.firmwareVersion,
            ykbBodyScale.deviceModel,
            ykbBodyScale.manufacturerId
        )
        // saveDevice runs on the network I/O pool rather than on the thread that delivered
        // onConnected.
        AppExecutors.getInstance().networkIO().execute {
            DLog.log("bindSave", "disposeYKBDualModeScale onConnected networkIO run")
            DeviceManager.saveDevice(dev, context, object : UpdateListener {
                override fun onSuccess(device: Device?) {
                    connectListener?.success(ykbBodyScale)
                }

                override fun onError(message: String?) {
                    // On a failed save, the disconnect is requested before the listener hears
                    // about the bind error.
                    BleManager.disconnectYkbDevice(null)
                    connectListener?.bindError()
                }
            })
        }
    }

    /**
     * Every disconnect reaches the listener as an error with code -1, even one that comes after a
     * successful save.
     */
    override fun onDisconnected() {
        connectListener?.connectError(-1)
    }

    override fun onConnectError(errorCode: Int) {
        connectListener?.connectError(errorCode)
    }
}
