/*
 * Converts one server daily-calories response into local records for a user and saves each one
 * only when the local database has no matching row. Six values are built up front: the
 * four-electrode, eight-electrode, food-scale and static calorie goals, and the latest eight- and
 * four-electrode weights. Each non-null value then goes through a look-up-then-insert step, and
 * every outcome gets a tracking log line. Weight records are skipped when the response came from
 * cache, but goals are saved either way. The steps run in a fixed order inside one try, so a
 * thrown exception stops the later ones and is only logged.
 */
package com.tormenix.health.ui.fragments.home

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.bean.DailyCaloriesData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager

suspend fun insertGoals(data: DailyCaloriesData?, user: User?) {
    try {
        // The whole response is written to the tracking log before any null check, so even a null
        // data leaves a trace.
        RnTrackingLog.startTracking("HomeViewModel", "insertGoals", "data:$data")
        // data 为 null 时跳过所有插入
        if (data == null) return
        // With a null user every one of the six values below is null, so a non-null data with user
        // == null inserts nothing and only writes the "empty" log lines.
        val targetRecordData = when (user) {
            null -> null
            else -> data.fourElectrodeScaleGoal?.toTargetRecordData()
        }
        val compositionScaleGoalData = when (user) {
            null -> null
            else -> data.eightElectrodeScaleGoal?.toCompositionScaleGoalData()
        }
        val natureScaleGoalData = when (user) {
            null -> null
            else -> data.foodScaleGoal?.toNatureScaleGoalData()?.apply {
                // The food-scale goal is the only goal given the user id here; the two weight
                // converters below receive user.id as an argument instead.
                this.rhUserId = user.id
            }
        }
        val caloriesGoalsData = when (user) {
            null -> null
            else -> data.staticGoal?.toCaloriesGoalsData()
        }
        val compositionScaleMeasureData =
            when (user) {
                null -> null
                else -> if (data.eightElectrodeWeight != null) {
                    CompositionScaleMeasureDataManager.convertServiceDataToMeasureData(
                        data.eightElectrodeWeight!!, user.id
                    )
                } else null
            }
        val bodyScale =
            when (user) {
                null -> null
                else -> if (data.fourElectrodeWeight != null) {
                    data.fourElectrodeWeight!!.toBodyScaleMeasureData(user.id)
                } else null
            }

        // user!! cannot throw here: targetRecordData is non-null only when user is non-null, and
        // the same holds for every later user!! in this method.
        targetRecordData?.let {
            // Duplicate guard: a row with this user id and server id means the goal is already
            // saved, so the else branch only logs.
            if (AppDataBase.getInstance().targetRecordDao()
                    .queryGoalsByServerId(
                        user!!.id, targetRecordData.serverId
                    ) == null
            ) {
                // 插入数据
                AppDataBase.getInstance().targetRecordDao()
                    .insertTargetList(mutableListOf(targetRecordData))
                RnTrackingLog.startTracking("HomeViewModel", "insertGoals", "插入四电极目标数据库成功")
                // This check runs after the insert. It uses the record's own userId, not user.id,
                // together with the server id and set timestamp, and a match triggers the delete
                // below.
                if (AppDataBase.getInstance().targetRecordDao().queryTargetByTimeStampAndServerId(
                        targetRecordData.userId, targetRecordData.serverId, targetRecordData.targetSetTs
                    ) != null
                ) {
                    AppDataBase.getInstance().targetRecordDao().deleteTargetByServerId(
                        targetRecordData.userId, targetRecordData.serverId, targetRecordData.targetSetTs
                    )
                    RnTrackingLog.startTracking("HomeViewModel", "insertGoals", "先删除相应的时间戳:${targetRecordData.targetSetTs}")
                }
                // The four-electrode goal is also kept in MMKV as JSON under
                // "targetRecord_timeStamp", whether or not the delete above ran.
                val targetString = GsonUtils.toJson(targetRecordData)
                MMKVUtils.putString("targetRecord_timeStamp", targetString)

            } else {
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入四电极目标数据库失败，因为已经存在该条目"
                )
            }

        } ?: RnTrackingLog.startTracking(
            "HomeViewModel", "insertGoals", "插入四电极目标数据库失败，因为服务器返回四电极数据目标为空"
        )

        compositionScaleGoalData?.let {
            // This step repeats the four-electrode pattern: look up by user id and server id,
            // insert if absent, then do the timestamp check and keep an MMKV copy.
            if (AppDataBase.getInstance().cSGDao().queryCompositionScaleGoalByServerId(
                    user!!.id, compositionScaleGoalData.serverId
                ) == null
            ) {
                AppDataBase.getInstance().cSGDao().insertAll(compositionScaleGoalData)
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入八电极目标数据库成功"
                )
                if (AppDataBase.getInstance().cSGDao().queryTargetByTimeStampAndServerId(
                        compositionScaleGoalData.userId, compositionScaleGoalData.serverId, compositionScaleGoalData.targetSetTimestamp.toLong()
                    ) != null
                ) {
                    AppDataBase.getInstance().cSGDao().deleteTargetByServerId(
                        compositionScaleGoalData.userId, compositionScaleGoalData.serverId, compositionScaleGoalData.targetSetTimestamp.toLong()
                    )
                    RnTrackingLog.startTracking(
                        "HomeViewModel", "insertGoals", "先删除相应的时间戳:${compositionScaleGoalData.targetSetTimestamp},serverId:${compositionScaleGoalData.serverId}"
                    )
                } else {
                    Log.d(
                        "goal_debug", "八电极找不到时间戳一样但是服务id不一样的数据"
                    )
                }
                // The eight-electrode goal JSON goes under its own MMKV key, so it never
                // overwrites the four-electrode entry.
                val compositionJson = GsonUtils.toJson(compositionScaleGoalData)
                MMKVUtils.putString("composition_timeStamp", compositionJson)

            } else {
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入吧八电极目标数据库失败，因为已经存在该条目"
                )
            }

        } ?: RnTrackingLog.startTracking(
            "HomeViewModel", "insertGoals", "插入八电极目标数据库失败，因为服务器返回八电极数据目标为空"
        )

        // Weights are stored only for fresh responses. When isCache is true, the two weight
        // records are built but dropped, while the goal steps before and after still run.
        if (!data.isCache) {
            compositionScaleMeasureData?.let {
                // The eight-electrode weight is matched on user id and server id, and the success
                // log reports its weightMax.
                if (AppDataBase.getInstance().cSMDao().queryRecentlyWeightByServerId(
                        user!!.id, compositionScaleMeasureData.serverId
                    ) == null
                ) {
                    AppDataBase.getInstance().cSMDao()
                        .insertAll(mutableListOf(compositionScaleMeasureData))
                    RnTrackingLog.startTracking(
                        "HomeViewModel", "insertGoals", "插入八电极体重数据库成功,eightMax:${compositionScaleMeasureData.weightMax}"
                    )
                } else {
                    RnTrackingLog.startTracking(
                        "HomeViewModel", "insertGoals", "插入八电极体重数据库失败，因为已经存在该条目"
                    )
                }
            } ?: RnTrackingLog.startTracking(
                "HomeViewModel",
                "insertGoals",
                "插入最近的一条八电极体重数据失败，因为服务器返回为空"
            )

            bodyScale?.let {

                // The four-electrode weight uses the same user id and server id duplicate check,
                // against its own DAO.
                if (AppDataBase.getInstance().bodyScaleDao().queryRecentlyWeightByServerId(
                        user!!.id, bodyScale.serverId
                    ) == null
                ) {
                    AppDataBase.getInstance().bodyScaleDao().insert(mutableListOf(bodyScale))
                    RnTrackingLog.startTracking(
                        "HomeViewModel", "insertGoals", "插入四电极体重数据库成功"
                    )
                } else {
                    RnTrackingLog.startTracking(
                        "HomeViewModel", "insertGoals", "插入四电极体重数据库失败，因为已经存在该条目"
                    )
                }
            } ?: RnTrackingLog.startTracking(
                "HomeViewModel",
                "insertGoals",
                "插入最近的一条四电极体重数据失败，因为服务器返回为空"
            )

        }


        // The static calorie goal is matched on its serviceId field, not serverId.
        caloriesGoalsData?.let {
            if (AppDataBase.getInstance().caloriesGoalsDao().queryCaloriesGoalByServerId(
                    user!!.id, caloriesGoalsData.serviceId
                ) == null
            ) {
                AppDataBase.getInstance().caloriesGoalsDao().insertAll(caloriesGoalsData)
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入静态目标数据库成功"
                )

            } else {
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入静态目标数据库失败，因为已经存在该条目"
                )
            }
        } ?: RnTrackingLog.startTracking(
            "HomeViewModel", "insertGoals", "插入静态目标数据库失败，因为服务器返回静态目标为空"
        )


        // 插入营养秤数据库
        natureScaleGoalData?.let {
            // The food-scale goal has no server id check; it counts as a duplicate when a row
            // exists for the user id and goalStamp.
            if (AppDataBase.getInstance().natureScaleGoalDao()
                    .queryNatureScaleGoalById(user!!.id, natureScaleGoalData.goalStamp) == null
            ) {
                AppDataBase.getInstance().natureScaleGoalDao().insert(mutableListOf(natureScaleGoalData))
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入营养秤数据库成功"
                )
            } else {
                RnTrackingLog.startTracking(
                    "HomeViewModel", "insertGoals", "插入营养秤数据库失败，因为已经存在该条目"
                )
            }
        } ?: RnTrackingLog.startTracking(
            "HomeViewModel", "insertGoals", "插入营养称数据库失败，因为服务器返回营养秤目标为空"
        )
    } catch (e: Exception) {
        // Any exception from a converter, DAO or MMKV call lands here. Records already inserted
        // stay saved, the remaining steps are skipped, and the error text goes only to the
        // tracking log.
        RnTrackingLog.startTracking(
            "HomeViewModel", "insertGoals", "插入四/八/营养称目标、四八电极体重数据异常，异常原因:$e"
        )
    }
}
