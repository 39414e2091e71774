/*
 * Runs one round of a scheduled third-party sync for the current user and then schedules the next
 * round through ThirdPartSyncManager.startSyncJob. It returns early if there is no user, the
 * source lacks read permission, no setting matches the source's channel type, or no start time is
 * positive. Otherwise it waits until the next interval counted from the last retrieval time, or
 * the auth time if nothing was retrieved. It then runs job, waits one full interval and starts the
 * next round.
 */
package com.tormenix.common.third

import androidx.lifecycle.AndroidViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.delay

//启动一个循环同步任务
suspend fun AndroidViewModel.syncJobLoop(source: String, job: () -> Unit) {
    //获取当前用户
    val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull() ?: return
    //从数据库中获取用户的授权信息
    val thirdList = ThirdPartSyncManager.parseUserSettingToMutableList(user.id)
    val thirdPartUserSetting = thirdList.find { it.type == source.toThirdChannelType() }
    //首先检查该渠道是否授权成功
    val permission = ThirdPartyFunctionManager.getInstance().hasReadPermission(source)
    RnTrackingLog.startTracking(
        "ThirdPartSyncManager",
        "startSyncJob()",
        "开始任务:source:$source,是否有权限:$permission"
    )

    if (!permission) {
        RnTrackingLog.startTracking("ThirdPartSyncManager", "startSyncJob()", "$source 并没有授权")
        return
    }

    //以最后一次拉取时间为依据，如果没有拉取过那么以授权时间为依据
    if (thirdPartUserSetting == null) return
    // retrievalTime is scaled by 1000 (seconds to milliseconds), while authTime is used unscaled.
    val startTime =
        if (thirdPartUserSetting?.retrievalTime!! > 0L) thirdPartUserSetting.retrievalTime * 1000 else thirdPartUserSetting?.authTime!!

    if (startTime <= 0) {
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "startSyncJob()",
            "startTime<0,用户既没有授权、也没有获取最后一次任务"
        )
        return
    }

    val numTime = TimeUtilsKt.getLongDataFormat(thirdPartUserSetting?.authTime!!)
    val retrievalTime = thirdPartUserSetting.retrievalTime

    RnTrackingLog.startTracking(
        "ThirdPartSyncManager",
        "startSyncJob()",
        "开始任务:source:$source,授权时间:${numTime},最后一次拉取时间:${TimeUtilsKt.getLongDataFormat(retrievalTime.times(1000))}"
    )

    //计算目前时间距离这次分钟要等多久
    val afterTime = System.currentTimeMillis()
    val distanceTime = afterTime.minus(startTime)
    val syncTime = ThirdPartSyncManager.syncIntervalMinutes.times(60).times(1000)
    // With a 60-minute interval, a start 25 minutes ago gives a 35-minute delay; a start 90
    // minutes ago gives 0, so the job runs at once.
    val delayTime = if (distanceTime > syncTime) {
        0L
    } else {
        (syncTime - distanceTime).rem(syncTime)
    }
    RnTrackingLog.startTracking(
        "ThirdPartSyncManager",
        "startSyncJob()",
        "剩余${delayTime} 后开始同步三方同步任务"
    )
    if (delayTime > 0) {
        delay(delayTime)
    }
    // job is a plain call, so the interval delay below starts only after job returns.
    job()
    delay(ThirdPartSyncManager.syncIntervalMinutes.times(60).times(1000))
    RnTrackingLog.startTracking(
        "ThirdPartSyncManager",
        "startSyncJob()",
        "已经过去一轮任务。进行下一轮"
    )
    // The next round re-enters through startSyncJob, so user, permission and start time are all
    // checked again.
    ThirdPartSyncManager.startSyncJob(source, this, job)
}
