/*
 * Binds a newly connected food scale to the current user when that user's isNormalMode is 0 and no
 * binding with the derived device number exists yet. handlerFoodScale strips colons from the
 * scale's MAC to build the device number, then looks the device up in the local database. If none
 * is found, it builds an UpdateDev and passes it on a background coroutine to the service routed
 * at "/deviceManager/saveDevice". The save result then either reports success to the listener or
 * undoes the connection.
 */
package com.tormenix.common.manager

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.utils.MacUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.naturescale.FoodScaleModelManager
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FoodScaleDeviceManager {
    fun handlerFoodScale(
        context: Context,
        foodScaleBean: FoodScaleBean,
        deviceBean: DeviceBean?,
        connectListener: ConnectListener?
    ) {
         // The double-bang on getInstance throws a NullPointerException if the database instance
         // is null, before any mode check.
         val user:User? = AppDataBase.getInstance(context)!!.userInfoDao().findUser()

             // A null user fails this test, because null == 0 is false, so nothing is saved and
             // the listener is never called.
             if (user?.isNormalMode == 0) {
                 // Example: "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", giving the device number
                 // "0001000012AABBCCDDEEFF"; a null bean or MAC leaves mac null and the template
                 // writes "null".
                 val mac = deviceBean?.mac?.let { Regex(":").replace(it, "") }
                 val deviceNumber = "0001000012${mac}"
                 val devices = AppDataBase.getInstance(context)?.deviceDao()
                     ?.queryBindDeviceByDeviceNumber(deviceNumber, user.id)
                 // Only a missing binding leads to a save; an existing one ends here without any
                 // listener callback.
                 if (devices == null) {
                     val convertMac = MacUtils.convertMac(deviceBean?.mac)
                     val pid = deviceBean?.productId ?: ""
                     val name = deviceBean?.name ?: ""
                     val foodScaleModelByPid = FoodScaleModelManager.getFoodScaleModelByPid(pid, name)
                     val dev = UpdateDev(
                         deviceNumber,
                         "00012",
                         convertMac,
                         "",
                         foodScaleModelByPid,
                         "00010"
                     )
                     GlobalScope.launch {
                         val navigation =
                             ARouter.getInstance().build("/deviceManager/saveDevice").navigation()
                         (navigation as SaveDeviceManagerService).saveDevice(dev,context,object :
                             UpdateListener {
                             override fun onSuccess(device: Device) {
                                 // Success is switched to the main thread, while onError runs on
                                 // whatever thread the service calls it from.
                                 GlobalScope.launch(Dispatchers.Main) {
                                     connectListener?.success(foodScaleBean)
                                 }
                             }

                             override fun onError(error: String) {
                                 // On a failed save the device is removed by MAC and the scale
                                 // disconnected before bindError is reported.
                                 deviceBean?.let { TuyaManager.getInstance()?.removeTuyaDeviceByMac(it.mac) }
                                 BleManager.disConnectFoodScale(null)
                                 connectListener?.bindError()
                             }

                         })
                     }
                 }
             }
    }
}
