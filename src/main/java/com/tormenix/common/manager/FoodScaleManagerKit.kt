/*
 * Implements FoodScaleManagerService by forwarding handlerFoodScale unchanged to
 * FoodScaleDeviceManager, whose nullable parameters accept these non-null ones; init does nothing,
 * so no setup call is needed first.
 */
package com.tormenix.common.manager

import android.content.Context
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.server.FoodScaleManagerService
import com.calverex.smart.sdk.bean.DeviceBean

class FoodScaleManagerKit :FoodScaleManagerService{
    override fun init(context: Context?) {

    }

    override fun handlerFoodScale(
        context: Context,
        foodScaleBean: FoodScaleBean,
        deviceBean: DeviceBean,
        connectListener: ConnectListener
    ) {
        FoodScaleDeviceManager.handlerFoodScale(context, foodScaleBean, deviceBean, connectListener)
    }


}
