/*
 * Finishes a successful login for LoginMainViewModel. It runs an IO-dispatcher step, adjusts and
 * saves the user, then syncs the user config and emits the events that choose the next screen. A
 * failed config sync ends the flow with a toast. Otherwise FinishedLogin is emitted first,
 * followed by routing to migration, to the finished-sync flag, or to profile entry.
 */
package com.tormenix.login.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.tormenix.database.daoEntity.User
import com.tormenix.login.R
import com.tormenix.module.base.getString
import com.tormenix.module.entity.SyncStateInfo
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginMainViewModel.syncUserDataAndEmit(
    scope: CoroutineScope,
    user: User,
) {
    withContext(Dispatchers.IO) {
        syncUserDataIo()
    }
    //登录后判断下是否是日本地区，如果为是，则设置公制单位
    if (user.areaCode != null)
        // The units are forced before saveMainUser, so both the saved user and the MMKV value
        // below carry them.
        if ("JP" == user.areaCode) {
            user.weightUnit = 1
            user.heightUnit = 0
        }
    UserManager.saveMainUser(user)
    //重要 登录成功后 需要将 单位设置到MMKV
    LogUtils.dTag("mileageUnit", "mu: ${user.mileageUnit}")
    // Written after the JP override, so those users get the overridden heightUnit here.
    MMKVUtils.putInt("IS_CM_NOW", user.heightUnit)
    val userConfigSuccess = syncUserConfig(user)
    if (!userConfigSuccess) {
        emitEvent(
            LoginMainEvent.HandleIntent(UiIntent.HideLoading),
            LoginMainEvent.HandleIntent(UiIntent.ShowToast(scope.getString(R.string.key_networkException_popup)))
        )
        // Returning here skips FinishedLogin and all of the routing below.
        return
    }
    emitEvent(
        LoginMainEvent.FinishedLogin(
            user,
            SyncStateInfo(
            false,
            false,
            false,
            false,
            true,
            false,
            false
        )
    ))
    val weightUnit = user.weight == 0f
    // Weight 0 with supplyerId "0" and an appId of "tormenix" in any letter case marks a first login
    // that needs migration.
    val weighingFlag = weightUnit && user.supplyerId == "0"
    if (weighingFlag && user.appId.lowercase() == "tormenix") {
        //跳转到 迁移页面
        //抛出数据
        isMigrateFirstLogin.postValue(true)
    } else {
        val userInfo = user.birthday != null
        val weightFlag = user.weight != 0f
        val heightFlag = user.height != 0f
        val genderFlag = user.gender != -1
        // All four profile checks must pass. For example, a birthday with weight 60, gender 1 and
        // height 0 fails, so the user is sent to RhUserInputInformation.
        if (userInfo && weightFlag && heightFlag && genderFlag) {
            emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
            // The post happens only when syncFinish is not already true.
            if (syncFinish.value != true) {//数据同步完成
                syncFinish.postValue(true)
            }
        } else {
            emitEvent(LoginMainEvent.HandleIntent(UiIntent.HideLoading))
            emitEvent(LoginMainEvent.RhUserInputInformation(user))
        }
    }
}

private fun syncUserDataIo() {

}
