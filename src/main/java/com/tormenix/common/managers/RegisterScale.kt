/*
 * Fetches the dual-mode user list for a body scale and, on response code 101, clears that scale's
 * stored records, builds a scale config from the list for DeviceManager, then replaces the stored
 * user list. Other codes except 403, and any exception, are reported to the listener as network
 * errors.
 */
package com.tormenix.common.managers

import android.content.Context

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.YKBBodyScale

suspend fun registerScale(
    map: HashMap<String, String>,
    context: Context,
    ykbBodyScale: YKBBodyScale,
    user: User,
    connectListener: ConnectListener?
) {
    try {
        val response = RetrofitUtils.service.getDualModeUser(map)
        if (response.code == 101) {

            AppDataBase.getInstance(context).deviceDao()
                .deleteAllVA(ykbBodyScale.deviceNumber)
            // When data or detail is null, list is null and the insert block below is skipped, so
            // the stored users stay as they were.
            val list = response.data?.detail
            val config = Command.getQNUserScaleConfig(list, user, context, true, null)
            config?.let {
                DeviceManager.disposeYKBDualModeScale(
                    ykbBodyScale,
                    it,
                    context,
                    connectListener,
                    user.weightUnit
                )
            }
            //插入之前，将为空的生日补为空字符串
            list?.forEach {
                if (it.birthday == null) {
                    it.birthday = ""
                }
            }
            list?.apply {
                AppDataBase.getInstance(context).deviceDao().deleteAllVADevice()
                AppDataBase.getInstance(context).deviceDao()
                    .insertAllVAUser(list)
            }

        } else {
            if (response.code != 403) {
                connectListener?.networkError()
            }
        }
    } catch (e: Exception) {
        // Database and config errors thrown inside the try also land here and are reported as
        // network errors.
        connectListener?.networkError()
    }


}
