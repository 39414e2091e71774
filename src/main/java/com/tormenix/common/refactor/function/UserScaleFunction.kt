/*
 * Asks the server whether a user's scale is paired to Wi-Fi, and logs an error-level message when
 * it is not.
 */
package com.tormenix.common.refactor.function

import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.NetworkState
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.DeviceConstant

class UserScaleFunction(val viewModel : AndroidViewModel) {

    /**
     * Built on first use, so no repository is created when every call returns early.
     */
    private val remoteRepository by lazy { RemoteRepository() }

    //检测体脂秤是否配网(wifi)
    fun detectionScaleIsWifiDistributionNetwork(
        masterUser:User?,
        selectUser: User?,
        deviceType: String,
        mac: String?
    ) {
        // Skips the check for missing users, double-model scales, baby or tourist users, an empty
        // MAC, or when MMKV holds true under the MAC joined with the master user's id.
        if (masterUser == null || selectUser == null)return
        if (DeviceConstant.DeviceType.isDoubleModelScale(deviceType) || selectUser.isBabyUser || selectUser.isTourists)return
        if (mac.isNullOrEmpty())return
        if (MMKVUtils.getBoolean(mac + "" + masterUser.id))return
        viewModel.launchJob {
            val data: BaseResponse<NetworkState> =
                remoteRepository.scaleIsNet(
                    RHHttpUtil.getRequestBody(
                        mutableMapOf<String, String>(
                            "deviceNumber" to mac
                        )
                    )
                )
            // A paired scale leads to no action; only an unpaired one is logged.
            if (!data.data.healthPairWifi) {
                LogUtils.e("显示配网提示")
            }
        }
    }
}
