/*
 * Iterates the channels in channelPriority and starts a background sync job for each one that has
 * read permission and no active job. Each channel is a pair: its first part keys the permission
 * check and the job map, and its second part matches a user setting type. Channels that are
 * skipped are only logged, with their permission and job state.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog.startTracking

 suspend fun startSyncThirdDataCoroutine(user: User, model: HealthAppViewModel) {
    ThirdPartyFunctionManager.getInstance().channelPriority.forEach {
        var hasPermission =
            ThirdPartyFunctionManager.getInstance().hasReadPermission(it.first)
        // 如果已经启动，则跳过，防止出现多次启动的情况
        if (hasPermission && (ThirdPartSyncManager.syncJobs[it.first]?.isActive == false || ThirdPartSyncManager.syncJobs[it.first] == null)) {
            // 第一次开启轮询，则立刻设置权限和时间到数据库
            var userSetting =
                ThirdPartSyncManager.parseUserSettingToMutableList(user.id)
                    .firstOrNull { userSetting ->
                        userSetting.type == it.second
                    }
            // Zero for both times marks a setting that was never synced, so its auth time is set
            // to now and saved; later runs then keep that first value.
            if (null!=userSetting && (userSetting.authTime ==0L && userSetting.retrievalTime==0L)) {
                startTracking("HealthAppViewModel","startSyncThirdData()","从UserSetting里找到相应的条目并且授权时间跟最后拉取时间为0,相应三方授权时间为当前时间")
                userSetting.authTime =
                    System.currentTimeMillis()
                ThirdPartSyncManager.syncThirdToUserSetting(
                    it.second,
                    (userSetting.authTime)
                )
            }
            startTracking("HealthAppViewModel","startSyncThirdData()","即将开始后台15分钟任务:${it.first}")
            // Each time the job fires, it logs and asks ThirdPartSyncManager to sync this
            // channel's data.
            ThirdPartSyncManager.startSyncJob(it.first, model) {
                startTracking("HealthAppViewModel","startSyncThirdData()","15分钟到点。准备从三方获取数据！")
                var sampleCallback: ((List<ThirdPartScaleData>) -> Unit) = {

                }
                var finishCallback: (() -> Unit) = {

                }
                ThirdPartSyncManager.syncThirdData(it.first,sampleCallback,finishCallback)
            }

        }else{
            var hasPermission =
                ThirdPartyFunctionManager.getInstance().hasReadPermission(it.first)
            var isActive = ThirdPartSyncManager.syncJobs[it.first]?.isActive
            startTracking("HealthAppViewModel","startSyncThirdData()","---${it.first}没有权限或者已经启动了，是否有权限:${hasPermission},是否已经启动:${isActive}")
        }
    }

}
