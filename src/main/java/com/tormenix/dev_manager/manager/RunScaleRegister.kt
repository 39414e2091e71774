/*
 * Fetches the dual-mode user list for a YKB scale and syncs it into the local database. Nothing
 * happens unless the response code is 101. In that case the VA entries for this device number are
 * deleted, a QN scale config is built from the list and user and handed to DeviceManager, and the
 * list is then written back locally.
 */
package com.tormenix.dev_manager.manager

import android.content.Context

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.daoEntity.User
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.YKBBodyScale

suspend fun runScaleRegister(
    map: HashMap<String, String>,
    context: Context,
    ykbBodyScale: YKBBodyScale,
    user: User,
    connectListener: ConnectListener?
) {
    val service = RetrofitUtils
        .getService()

    val response = service
        .getDualModeUser(map)

    if (response.code == 101) {
        AppDataBase
            .getInstance(context)
            .deviceDao()
            .deleteAllVA(ykbBodyScale.deviceNumber)

        // The nullable cast yields null for null data, but throws if data is some other type.
        val vaUserList = (response.data as VAUserBean?)?.detail

        // The config is built before null birthdays are filled in.
        val qnUserScaleConfig = Command.getQNUserScaleConfig(
            vaUserList, user, context, true, null
        )

        // A null config skips the scale setup, but the list is still stored below.
        if (qnUserScaleConfig != null) {
            DeviceManager.disposeYKBDualModeScale(
                ykbBodyScale,
                qnUserScaleConfig,
                context,
                connectListener,
                user.weightUnit
            )
        }


        vaUserList?.forEach {
            // Null birthdays are set to an empty string before insertion.
            if (it.birthday == null) {
                it.birthday = ""
            }
        }

        if (vaUserList != null) {
            // The VA device table is cleared only when a list came back, so a null detail leaves
            // it as is.
            AppDataBase
                .getInstance(context)
                .deviceDao()
                .deleteAllVADevice()
            AppDataBase.getInstance(context)
                .deviceDao()
                .insertAllVAUser(vaUserList)
        }

    }

}
