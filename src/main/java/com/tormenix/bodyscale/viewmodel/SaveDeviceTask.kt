/*
 * Runnable that saves a device record through the SaveDeviceManagerService found at an ARouter
 * path. Errors from the save are dropped. On success it reloads the view model's scale list. It
 * then moves to the main thread to build a QNUser from deviceUser and copy insertUser's method
 * into deviceUser, saving it if they differ. Last, it registers user scales through
 * getScaleRegister and connects all other scales directly.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNUser
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale

/**
 * baseDevice must be a YKBBodyScale, because every use below casts it. insertUser is read only for
 * its method field.
 */
internal class SaveDeviceTask(
    private val updateDev: UpdateDev,
    private val measureViewModel: MeasureViewModel,
    private val deviceUser: User,
    private val insertUser: User,
    private val baseDevice: TormenixBleDevice
) : Runnable {
    override fun run() {
        (ARouter.getInstance().build("/deviceManager/saveDevice")
            .navigation() as SaveDeviceManagerService)
            .saveDevice(updateDev, measureViewModel.getApplication<Application>(),
                object : UpdateListener {
                    override fun onSuccess(device: Device?) {

                        // The list reload is called from the listener's own thread, before the
                        // hand-off below.
                        measureViewModel.getScaleDeviceList()
                        // The QNUser build, the DAO update and the BLE connection all run as a
                        // single block on the main thread.
                        AppExecutors.getInstance().mainThread().execute {
                            // Gender 0 maps to "female" and every other value to "male". A null
                            // birthday falls back to "1990-01-01", parsed with the yyyy-MM-dd
                            // pattern. The id is passed as its string form.
                            val qnUser: QNUser = QNBleApi.getInstance(measureViewModel.getApplication<Application>())
                                .buildUser(
                                    deviceUser.id.toString() + "",
                                    deviceUser.height.toInt(),
                                    if (deviceUser.gender == 0) "female" else "male",
                                    TimeUtils.getStringToDate(
                                        if (deviceUser!!.birthday != null) deviceUser.birthday else "1990-01-01",
                                        "yyyy-MM-dd"
                                    ),
                                    deviceUser.personType,
                                    UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,
                                    0.0,
                                    1,
                                    8,
                                    Command.getIndicateConfig(),
                                    QnUserResultLogger)
                            //同步主用户的注册方式
                            if(deviceUser.method != insertUser.method){
                                // deviceUser is changed in place and written back, so later users
                                // of the same object see the new method.
                                deviceUser.method = insertUser.method
                                AppDataBase.getInstance(measureViewModel.getApplication<Application>())
                                    .userInfoDao().upDataUser(deviceUser)
                            }

                            val s = (baseDevice as YKBBodyScale).deviceType
                            // Only user scales go through the server registration path, which is
                            // not given the QNUser built above.
                            if (YkbScaleDeviceType.isUserScale(s)) {
                                measureViewModel
                                    .getScaleRegister(
                                        baseDevice as YKBBodyScale,
                                        deviceUser, null
                                    )
                            } else {
                                // Only this branch uses qnUser.
                                BleManager.connectYkbDevice(
                                    (baseDevice as YKBBodyScale).QNBleDevice, qnUser, deviceUser.weightUnit
                                )
                            }
                        }
                    }

                    // A failed save leaves the scale list unchanged and makes no connection.
                    override fun onError(error: String?) {}
                })
    }

}
