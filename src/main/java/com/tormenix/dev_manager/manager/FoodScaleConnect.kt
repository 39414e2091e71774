/*
 * Starts a food scale connection and turns the scale's status events into ConnectListener results.
 * It builds a BleRssiDevice from the FoodScaleBean carried by the BaseBleDevice, registers a
 * listener on the FoodScaleBleManager singleton and only then asks BleManager to connect. Both a
 * "CONNECTED" status and onConnected cancel any active DeviceManager.delayJob and schedule a new
 * delayed call to handlerFoodScale, so events that arrive close together lead to one handling.
 * "CONNECT_BREAK" and onConnectError report a connect error.
 */
package com.tormenix.dev_manager.manager

import android.content.Context
import android.text.TextUtils
import com.tormenix.common.manager.FoodScaleDeviceManager
import com.tormenix.common.tuya.utils.DeviceUtils
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.FoodScaleBleManager
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.bean.DeviceBean

// 连接食物秤逻辑
fun connectFoodScaleDevice(dev: BaseBleDevice, context: Context, listener: ConnectListener?) {
    // The cast assumes realDevice is a FoodScaleBean; any other type throws ClassCastException.
    val foodScaleBean: FoodScaleBean = dev.realDevice as FoodScaleBean
    val scanBean = foodScaleBean.scanDeviceBean
    // When the scan data is null, the name and uuid are null too.
    val bleRssiDevice = BleRssiDevice(foodScaleBean.mac, scanBean?.name)
    bleRssiDevice.uuid = scanBean?.uuid
    bleRssiDevice.deviceType = foodScaleBean.deviceType

    FoodScaleBleManager.getInstance()
        .setConnectionChangeListener(object : FoodScaleBleManager.ConnectionChangeListener {
            override fun onConnectStatusChange(devId: String, status: String) {
                // The bean is looked up when the status arrives and captured for the delayed
                // block; it is null when the SDK holds no bean for devId.
                val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                if (status == "CONNECTED") {
                    // Cancelling the pending job before replacing it means only the latest connect
                    // event reaches handlerFoodScale. For example, two events within the delay
                    // produce one call.
                    if (DeviceManager.delayJob != null && DeviceManager.delayJob!!.isActive) {
                        DeviceManager.delayJob!!.cancel()
                    }
                    DeviceManager.delayJob = DeviceManager.delayAction {
                        // The job needs a known bean with a non-empty mac and a food scale
                        // productId; otherwise it does nothing and the listener gets no callback.
                        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.mac) && com.tormenix.module.utils.DeviceUtils.isFoodScale(
                                deviceBean.productId
                            )
                        ) {
                            FoodScaleDeviceManager.handlerFoodScale(
                                context,
                                foodScaleBean,
                                deviceBean,
                                true,
                                listener
                            )
                        }
                    }
                } else if (status == "CONNECT_BREAK") {
                    // Any other status string is ignored.
                    listener?.connectError()
                }
            }

            override fun onConnected(deviceBean: DeviceBean) {
                if (DeviceManager.delayJob != null && DeviceManager.delayJob!!.isActive) {
                    DeviceManager.delayJob!!.cancel()
                }
                DeviceManager.delayJob = DeviceManager.delayAction {
                    // The same debounce applies here, but the type check is made on the whole bean
                    // through the other DeviceUtils.
                    if (deviceBean != null && !TextUtils.isEmpty(deviceBean.mac) && DeviceUtils.isFood(
                            deviceBean
                        )
                    ) {
                        FoodScaleDeviceManager.handlerFoodScale(
                            context,
                            foodScaleBean,
                            deviceBean,
                            true,
                            listener
                        )
                    }
                }
            }

            // A plain disconnect is not passed on to the listener.
            override fun onDisconnected() {}
            override fun onConnectError() {
                listener?.connectError()
            }
        })
    BleManager.connectFoodScale(
        bleRssiDevice
    )
}
