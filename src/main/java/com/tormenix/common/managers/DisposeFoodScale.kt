/*
 * Connects a food scale through NatureScaleManager and turns its connection events into calls on
 * connectListener. The change listener is registered first, and only then does connectDevice start
 * the connection. A connected event goes on to FoodScaleDeviceManager only when it carries a MAC
 * and a food-scale product id, while disconnects and connect errors become connectError codes.
 */
package com.tormenix.common.managers

import android.content.Context
import android.text.TextUtils
import com.tormenix.common.manager.FoodScaleDeviceManager
import com.tormenix.module.utils.DeviceUtils
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.calverex.smart.sdk.bean.DeviceBean

suspend fun disposeFoodScale(foodScaleDevice: TormenixBleDevice?, appContext: Context, connectListener: ConnectListener?) {
    NatureScaleManager.getInstance()?.setOnNatureScaleConnectChangeListener(object :
        NatureScaleManager.ConnectionChangeListener {
        override fun onConnected(bleDevice: TormenixBleDevice?, deviceBean: DeviceBean?) {
            // A connected event with no device bean or an empty MAC is dropped, and
            // connectListener hears nothing about it.
            if (null == deviceBean || TextUtils.isEmpty(deviceBean.mac)) {
                return
            }
            val isFoodScale = DeviceUtils.isFoodScale(deviceBean.productId)
            // A device whose productId is not a food scale is also ignored without any report.
            if (isFoodScale) {
                FoodScaleDeviceManager.handlerFoodScale(appContext, foodScaleDevice as FoodScaleBean, deviceBean, connectListener)
            }
        }

        override fun onDisconnected() {
            // A disconnect carries no code, so it is reported as -1, the same fallback used when
            // onConnectError gets a null code.
            connectListener?.connectError(-1)
        }

        override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {
            connectListener?.connectError(errorCode ?: -1)
        }
    }
    )
    NatureScaleManager.getInstance()?.connectDevice(foodScaleDevice!!)
}
