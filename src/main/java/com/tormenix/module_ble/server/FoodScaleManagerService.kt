/*
 * Service interface exposed through ARouter's IProvider for handling a food scale. Callers pass a
 * Context, the scale bean, the device and a ConnectListener.
 */
package com.tormenix.module_ble.server

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * 这是一个服务提供者接口
 */
interface FoodScaleManagerService : IProvider {
    fun handlerFoodScale(activity: Context, foodScaleBean: FoodScaleBean, device: DeviceBean, listener: ConnectListener)
}
