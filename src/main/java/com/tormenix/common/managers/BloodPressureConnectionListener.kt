/*
 * Bridges blood pressure connection events from BloodPressureBleManager to the caller's
 * ConnectListener. The status strings drive the flow. On "CONNECTED" the device bean is looked up
 * by id through ThingHomeSdk and handed back to the manager together with dev and the listener. On
 * "CONNECT_BREAK" the listener gets error -1.
 */
package com.tormenix.common.managers

import android.content.Context
import android.text.TextUtils
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.core.ble.utils.DeviceUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BloodPressureBleManager
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean

class BloodPressureConnectionListener(
    private val connectListener: ConnectListener?,
    private val context: Context,
    private val dev: TormenixBleDevice,
) :
    BloodPressureBleManager.ConnectionChangeListener {
    /**
     * onConnected and onDisconnected do nothing, so all reporting happens in the status and error
     * callbacks.
     */
    override fun onConnected(deviceBean: DeviceBean) = Unit
    override fun onDisconnected() = Unit

    override fun onConnectError(errorCode: Int) {
        connectListener?.connectError(errorCode)
    }

    override fun onConnectStatusChange(devId: String?, status: String?) {
        val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        if ("CONNECTED" == status) {
            // A null bean, an empty MAC or a device that is not a blood pressure device ends the
            // flow here, and the listener hears neither success nor error.
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.mac)) {

                if (DeviceUtils.isBloodPressure(deviceBean)) {
                    BloodPressureBleManager.getInstance().handlerDevice(
                        context, dev, deviceBean, connectListener
                    )
                }
            }
        } else if ("CONNECT_BREAK" == status) {
            connectListener?.connectError(-1)
        }
    }


}
