package com.tormenix.common.third

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.coroutineScope

object ThirdPartSyncManager {
    /**
     * @param channelName  三方渠道名称
     * @param invoker  获取到的值
     */
    suspend fun syncThirdData(
        channelName: String,
        invoker: (List<ThirdPartScaleData>) -> Unit,
    ) = coroutineScope {
        // If the database, DAO or user is missing, this returns without ever calling invoker, so
        // callers get no callback at all.
        val db = AppDataBase.INSTANCE ?: return@coroutineScope
        val userInfoDao = db.userInfoDao() ?: return@coroutineScope
        val userInfo = userInfoDao.findUserThatMayNull() ?: return@coroutineScope
        val userSettingList = parseUserSettingToMutableList(userInfo.id)
        // The sync requires a UserSetting entry for this channel, because the non-null assertion
        // below throws when firstOrNull finds none.
        val userSettingFirst = userSettingList.firstOrNull { it.type == channelName.toThirdChannelType() }
        userSettingFirst?.let {
            // When both times are zero, authTime is set to now in milliseconds and persisted.
            // Since retrievalTime stays 0, the authorization-time branch below then fetches from
            // this moment.
            if (it.authTime == 0L && it.retrievalTime == 0L) {
                RnTrackingLog.startTracking(
                    "ThirdPartSyncManager",
                    "syncThirdData()",
                    "从UserSetting里找到相应的条目并且授权时间跟最后拉取时间为0,相应三方授权时间为当前时间"
                )
                it.authTime = System.currentTimeMillis()
                syncThirdToUserSetting(channelName.toThirdChannelType(), it.authTime)
            }
        }
         // retrievalTime is stored in seconds (see the /1000 writes below), while endTime is in
         // milliseconds.
         val startTime = userSettingFirst!!.retrievalTime
        val endTime = System.currentTimeMillis()
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncThirdData()",
            "channelName:${channelName},startTime:${startTime},channelName.ToThirdChannelType():${channelName.toThirdChannelType()}"
        )
        // A zero retrievalTime means nothing has been pulled yet, so the fetch falls back to
        // authTime as the start.
        if (startTime != 0L) {
            // Only these three channels are fetched. Any other name yields an empty list, so
            // invoker receives only the rows already stored.
            val thirdPartData = when (channelName) {
                ThirdPartyChannel.HealthConnect.channelName -> {
                    // The seconds value is scaled to milliseconds to match endTime. For example, a
                    // retrievalTime of 1700000000 becomes a start of 1700000000000.
                    ThirdPartyFunctionManager.getInstance().getBodyCompositionFromThirdParty(channelName,
                        mapOf("start" to startTime * 1000, "end" to endTime)
                    )
                }
                ThirdPartyChannel.Fitbit.channelName -> {
                    ThirdPartyFunctionManager.getInstance().getBodyCompositionFromThirdParty(channelName,
                        mapOf("start" to startTime * 1000, "end" to endTime)
                    )
                }
                ThirdPartyChannel.SamsungHealth.channelName -> {
                    ThirdPartyFunctionManager.getInstance().getBodyCompositionFromThirdParty(channelName,
                        mapOf("start" to startTime * 1000, "end" to endTime)
                    )
                }
                else -> {
                    mutableListOf()
                }
            }
            // An empty fetch leaves retrievalTime unchanged, so the next run retries from the same
            // start.
            if (thirdPartData.size > 0){
                val thirdPartScaleData = AppDataBase.getInstance().thirdPartDao()
                    .findThirdPartDataByType(channelName.toThirdChannelType(), userInfo.id)
                // Records are deduplicated by timeStamp alone, against the rows already stored for
                // this channel and user.
                val dbData = thirdPartScaleData?.let { list ->
                    list.map { it ->
                        it.timeStamp
                    }
                }?.toSet() ?: emptySet()
                // Incoming records whose timeStamp is already stored are dropped. Duplicates
                // inside the fetched batch itself are not filtered here.
                if (dbData.size > 0) {
                    // 1. 存在数据，进行增量比较
                    val addData =
                        thirdPartData.filter { thirdData ->
                            !dbData.contains(thirdData.timeStamp)
                        }.toMutableList()

                    // When nothing is new, retrievalTime is not advanced and the function returns
                    // early.
                    if (addData.isNotEmpty()) {
                        val processed = ThirdPartManager.processThirdPartyData(addData)
                        // retrievalTime is saved only after the insert and the server sync. If
                        // either throws, the same range is fetched again, and the timestamp filter
                        // skips the rows that were already stored.
                        AppDataBase.getInstance().thirdPartDao()
                            .insertAll(processed)
                        // 刷新数据到RH服务器
                        syncToRHServer(processed)
                        RnTrackingLog.startTracking(
                            "ThirdPartSyncManager",
                            "syncThirdData()",
                            "三方${channelName!!} 插入增量数据！数据量大小:${addData.size}"
                        )
                        // invoker gets the full stored list for the channel and user, not just the
                        // rows added in this run.
                        invoker(
                            AppDataBase.getInstance().thirdPartDao()
                                .findThirdPartDataByType(
                                    channelName.toThirdChannelType(),
                                    userInfo.id
                                )
                        )
                        // This shadows the outer millisecond endTime and saves the pull time in
                        // seconds, which the next run multiplies back by 1000.
                        val endTime = System.currentTimeMillis()/1000
                        syncThirdToUserSetting(channelName.toThirdChannelType(), userSettingFirst.authTime, endTime)
                    } else {
                        RnTrackingLog.startTracking(
                            "ThirdPartSyncManager",
                            "syncThirdData()",
                            "三方${channelName!!} 从数据库里对比后发现没有增量数据，不再插入相应数据"
                        )
                        invoker(
                            AppDataBase.getInstance().thirdPartDao()
                                .findThirdPartDataByType(
                                    channelName.toThirdChannelType(),
                                    userInfo.id
                                )
                        )
                        return@coroutineScope
                    }
                } else {
                    // 2. 不存在数据，进行全量新增
                    val processed = ThirdPartManager.processThirdPartyData(thirdPartData)
                    AppDataBase.getInstance().thirdPartDao()
                        .insertAll(processed)
                    // 刷新数据到RH服务器
                    syncToRHServer(processed)
                    RnTrackingLog.startTracking(
                        "ThirdPartSyncManager",
                        "syncThirdData()",
                        "三方${channelName!!} 从数据库里查找不到已有数据，把新数据直接全部插入，全部插入:${processed.size}"
                    )
                    invoker(
                        AppDataBase.getInstance().thirdPartDao()
                            .findThirdPartDataByType(
                                channelName.toThirdChannelType(),
                                userInfo.id
                            )
                    )
                    val endTime = System.currentTimeMillis()/1000
                    syncThirdToUserSetting(channelName.toThirdChannelType(), userSettingFirst.authTime, endTime)
                }
            }else{
                RnTrackingLog.startTracking(
                    "ThirdPartSyncManager",
                    "syncThirdData()",
                    "三方${channelName!!} 以最后一次拉取的时间作为起始时间拉取，但获取不到数据，起始时间为:${TimeUtilsKt.getLongDataFormat(startTime * 1000)},结束时间为:${TimeUtilsKt.getLongDataFormat(endTime)}"
                )
                invoker(
                    AppDataBase.getInstance().thirdPartDao()
                        .findThirdPartDataByType(
                            channelName.toThirdChannelType(),
                            userInfo.id
                        )
                )
            }

        } else {
            // authTime is in milliseconds (from currentTimeMillis), so it is passed to the fetch
            // without scaling, unlike retrievalTime.
            val authTime = userSettingFirst.authTime
            RnTrackingLog.startTracking(
                "HealthAppViewModel",
                "syncThirdData()",
                "三方${channelName!!} 以授权时间为开始时间获取数据:${authTime}"
            )
            // A zero authTime means there is no start bound, so nothing is fetched and only the
            // stored rows are returned.
            if (authTime != 0L) {
                val thirdPartData = when (channelName) {
                    ThirdPartyChannel.HealthConnect.channelName -> {
                        ThirdPartyFunctionManager.getInstance().getBodyCompositionFromThirdParty(channelName,
                            mapOf("start" to authTime, "end" to endTime)
                        )
                    }
                    ThirdPartyChannel.Fitbit.channelName -> {
                        ThirdPartyFunctionManager.getInstance().getBodyCompositionFromThirdParty(channelName,
                            mapOf("start" to authTime, "end" to endTime)
                        )
                    }
                    ThirdPartyChannel.SamsungHealth.channelName -> {
                        ThirdPartyFunctionManager.getInstance().getBodyCompositionFromThirdParty(channelName,
                            mapOf("start" to authTime, "end" to endTime)
                        )
                    }
                    else -> {
                        mutableListOf()
                    }
                }
                if (thirdPartData.size > 0){
                    val processed = ThirdPartManager.processThirdPartyData(thirdPartData)
                    // This branch inserts every fetched record without comparing timestamps
                    // against the stored rows.
                    AppDataBase.getInstance().thirdPartDao().insertAll(processed)
                    // 刷新数据到RH服务器
                    syncToRHServer(processed)
                    val endTime = System.currentTimeMillis()/1000
                    // Saving retrievalTime here means later runs take the retrievalTime branch
                    // above instead of this one.
                    syncThirdToUserSetting(channelName.toThirdChannelType(), authTime, endTime)
                    invoker(
                        AppDataBase.getInstance().thirdPartDao()
                            .findThirdPartDataByType(
                                channelName.toThirdChannelType(),
                                userInfo.id
                            )
                    )
                }else{
                    RnTrackingLog.startTracking(
                        "HealthAppViewModel",
                        "syncThirdData()",
                        "三方${channelName!!} 以授权时间作为起始时间拉取，但获取不到数据，起始时间为:${TimeUtilsKt.getLongDataFormat(authTime)},结束时间为:${TimeUtilsKt.getLongDataFormat(endTime)}"
                    )
                    invoker(
                        AppDataBase.getInstance().thirdPartDao()
                            .findThirdPartDataByType(
                                channelName.toThirdChannelType(),
                                userInfo.id
                            )
                    )
                }
            } else {
                invoker(
                    AppDataBase.getInstance().thirdPartDao()
                        .findThirdPartDataByType(
                            channelName.toThirdChannelType(),
                            userInfo.id
                        )
                )
            }
        }
    }


}
