/*
 * Routes device bar taps to the home activity: scan checks Bluetooth, QR code checks camera
 * permission, and add-food sends a route action with no argument.
 */
package com.tormenix.foodscale.activity

import com.tormenix.foodscale.view.NatureScaleDeviceBarView
import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction

class FoodScaleHomeDeviceBarListener(
    private val activity: FoodScaleHomeActivity
) : NatureScaleDeviceBarView.NatureScaleDeviceBarClickListener {

    override fun goToBleScan() {
        activity.bluetoothPermissionFunction.checkBluetooth(activity) // 检查蓝牙权限
    }

    override fun goQrCode() {
        activity.checkHasCameraPermission() // 检查相机权限
    }

    override fun goAddFood() {
        activity.stateViewModel?.disposeIntent(FoodScaleHomeAction.RouteAddFoodPage(null)) // 路由到添加食物页面
    }
}
