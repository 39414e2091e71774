/*
 * Uploads a device-connection record through a lazily created remote repository, launched as an IO
 * coroutine in the global scope.
 */
package com.tormenix.dev_manager.event

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchIO
import com.tormenix.module_ble.DeviceConstant
import kotlinx.coroutines.GlobalScope

/**
*  描述：oms 事件上报。
*/
object OMSReportEvent {

    val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    fun reportConnectBack(functionType: String?) {
        GlobalScope.launchIO({
            //非游客才上传数据
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            if (user.isTourists()) {
                LogUtils.d("reportConnectBack isTourists")
                return@launchIO
            }
            if (!NetworkUtils.isConnected()) {
                LogUtils.d("reportConnectBack no connected")
                return@launchIO
            }
            val params: MutableMap<String, Any?> = HashMap()
            params["userId"] = user.id
            // The success flag is always sent as -1, whatever the outcome at the caller.
            params["isConnectDeviceSuccess"] = -1
            //1 为体脂秤，其他设备为 0
            params["deviceType"] = if (functionType == DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE.functionCategory.toString()) 1 else 0
            remoteRepository.uploadGuidePageRecord(params as Map<String, Any>)
            LogUtils.d("reportConnectBack", params)

        }, { })
    }

}
