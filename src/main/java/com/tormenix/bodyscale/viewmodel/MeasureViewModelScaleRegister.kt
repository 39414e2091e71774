/*
 * Sends the request map to getDualModeUser and connects the scale over BLE according to the
 * returned code. Code 101 replaces the device's stored VA users with the returned detail list,
 * builds a config from it and also hands that config back through the ObjectRef. Code 403 does
 * nothing, so no connection is made. Any other code builds a config from the current vaUserList
 * and connects without touching the database.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.out.QNUserScaleConfig
import com.qn.device.out.QNWiFiConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.YKBBodyScale
import kotlin.jvm.internal.Ref

suspend fun MeasureViewModel.scaleRegister(
    map: HashMap<String, String?>,
    ykbBodyScale: YKBBodyScale,
    qnUserScaleConfig: Ref.ObjectRef<QNUserScaleConfig?>,
    deviceUser: User,
    qnWiFiConfig: QNWiFiConfig
) {
    val registerResponse = RetrofitUtils.getService().getDualModeUser(map)

    // Stored VA rows for this device number are deleted before the response data is even read.
    if (registerResponse.code == 101) {
        AppDataBase.getInstance(getApplication<Application>()).deviceDao()
            .deleteAllVA(ykbBodyScale.deviceNumber)
        val vaUserBean = registerResponse.data as VAUserBean?

        vaUserList = vaUserBean?.detail
         // The config is written into the caller's ObjectRef, so the caller sees it after this
         // call returns.
         qnUserScaleConfig.element = Command.getQNUserScaleConfig(
             vaUserList,
             deviceUser,
             getApplication<Application>(),
             true,
             qnWiFiConfig
         )

        qnUserScaleConfig.element?.let {
            BleManager.connectYkbDevice(
                ykbBodyScale.QNBleDevice,
                it,
                deviceUser!!.weightUnit
            )
        }

        // Null birthdays become empty strings before the list is written to the database.
        vaUserList?.forEach {
            if (it.birthday == null) {
                it.birthday = ""
            }
        }

        // A null or empty list skips the table refresh, but the deleteAllVA call above has already
        // run.
        if (!vaUserList.isNullOrEmpty()) {
            AppDataBase.getInstance(getApplication<Application>()).deviceDao()
                .deleteAllVADevice()
            AppDataBase.getInstance(getApplication<Application>()).deviceDao()
                .insertAllVAUser(vaUserList!!)
        }

    } else if (registerResponse.code == 403) {

    } else {
        // The false flag and the existing vaUserList are used here. The result is not stored in
        // qnUserScaleConfig.
        val qnUserScaleConfig1 = Command.getQNUserScaleConfig(
            vaUserList,
            deviceUser,
            getApplication<Application>(),
            false,
            qnWiFiConfig
        )
        qnUserScaleConfig1?.let {
            BleManager.connectYkbDevice(
                ykbBodyScale.QNBleDevice,
                it,
                deviceUser!!.weightUnit
            )
        }
    }
}
