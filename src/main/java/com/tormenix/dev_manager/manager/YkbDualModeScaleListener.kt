/*
 * Saves a YKB dual-mode scale when its connection comes up and reports the outcome. The save runs
 * on the networkIO executor: success reports the ykbBodyScale and failure reports bindError. Both
 * disconnects and connect errors reach the listener as connectError.
 */
package com.tormenix.dev_manager.manager

import android.content.Context

import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.entiy.YKBBodyScale

class YkbDualModeScaleListener(
    private val ykbBodyScale: YKBBodyScale,
    private val context: Context,
    private val connectListener: ConnectListener?
) : YKBBodyScaleBleManager.ConnectionChangeListener {
    override fun onConnected() {
        val dev = UpdateDev(
            ykbBodyScale.deviceNumber,
            ykbBodyScale.deviceType,
            ykbBodyScale.mac,
            ykbBodyScale.firmwareVersion,
            ykbBodyScale.deviceModel,
            ykbBodyScale.manufacturerId
        )
        AppExecutors.getInstance()
            .networkIO()
            .execute {
                // The returned Device is ignored; only success or failure matters here.
                DeviceManager.saveDevice(dev, context, object : UpdateListener {
                    override fun onSuccess(deviceBean: Device?) {
                        connectListener?.success(ykbBodyScale)
                    }

                    override fun onError(error: String?) {
                        connectListener?.bindError()
                    }
                })
            }
    }

    /**
     * A disconnect after a successful connect is also reported as connectError, so the listener
     * may see success followed by an error.
     */
    override fun onDisconnected() {
        connectListener?.connectError()
    }

    override fun onConnectError() {
        connectListener?.connectError()
    }
}
