/*
 * Pushes the user's unit preferences to the server and then clears the pending-sync flag. The
 * parameters come from the given map when one is passed. Otherwise they are built from the locally
 * stored user record.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.UserUnitType
import com.tormenix.module.utils.MMKVUtils

/**
 * 同步单位
 */
suspend fun HealthAppViewModel.syncUserInfoTask(
    info: Map<String, Any>?,
) {
    // Offline with a sync still pending, this returns before the flag is cleared, so the flag
    // stays true.
    if (!NetworkUtils.isConnected() && MMKVUtils.getBoolean("NeedSyncUserInfo", false)) {
        return
    }
    val dao = AppDataBase.getInstance().userInfoDao()
    val user = dao.findUserThatMayNull()
    val param = LinkedHashMap<String, Any>()
    if (info != null) {
        param.putAll(info)
    } else {
        // With neither a map nor a stored user, param stays empty and no request is sent.
        if (user != null) {
            param[UserUnitType.Height.type] = user.heightUnit
            param[UserUnitType.Weight.type] = user.weightUnit
            if (!user.isMileageUnitNull()) {
                param[UserUnitType.MileageUnit.type] = user.mileageUnit
            }
        }
    }
    if (AppUtils.isAppDebug()) {
        LogUtils.dTag("mileageUnit", "app sync param", param)
    }

    if (param.isNotEmpty()) {
        // A missing user or a tourist user is never sent to the server.
        if (user != null && !user.isTourists()) {
            remoteRepository.setUserInfo(param)
        }
    }
    // The flag is cleared whenever the early return is skipped, even when no request was made.
    MMKVUtils.putBoolean("NeedSyncUserInfo", false)
}
