/*
 * Decides which third-party health channel, stored as an integer type, is shown as the data source
 * for body-scale records, and keeps that choice in line with the user's current read permissions.
 * getShowSourceType resolves a single type by checking, in order, the in-memory channel in
 * ThirdPartSyncManager, a record from the DAO, the channel priority and a Fitbit default.
 * processThirdPartyData stamps showSourceType onto each record from the per-date entries in
 * ThirdPartSyncManager.sourceTypeList, falling back to a stored record or to the record's own
 * isAuto. updateSourceTypeOnAuth refreshes that list from the server first, then replaces today's
 * type when its channel has lost permission, pushes the new type to the server and rewrites
 * today's rows. ThirdPartSyncManager.currentChannelType and sourceTypeList are the shared state
 * that all of these read or reset.
 */
package com.tormenix.common.third

import androidx.lifecycle.AndroidViewModel
import com.example.module_network.api.Api
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.ServerBodyScale
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtilsKt
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Holds no fields of its own. All state it reads or clears lives in ThirdPartSyncManager, the DAO
 * and ThirdPartyFunctionManager.
 */
object ThirdPartManager {

    /**
     * Runs a DAO query on the calling thread only when currentChannelType is -1. Otherwise it
     * returns the in-memory value without touching the database.
     */
    fun getShowSourceType(): Int {
        RnTrackingLog.startTracking(
            "ThirdPartManager",
            "getShowSourceType",
            "ThirdPartSyncManager.currentChannelType:${ThirdPartSyncManager.currentChannelType}"
        )
        // -1 means no channel is set in memory. updateSourceTypeOnAuth writes -1 when the active
        // channel loses permission, which sends the next call down the database and priority path.
        return if (ThirdPartSyncManager.currentChannelType != -1) {
            ThirdPartSyncManager.currentChannelType
        } else {
            val lastData = AppDataBase.getInstance()
                .thirdPartDao()
                .findLatestRecordWithIsAutoEqualsShowSourceType()
            RnTrackingLog.startTracking("ThirdPartManager","getShowSourceType()","最近一条数据是否为空:${lastData ==null}")
            if (lastData != null) {
                RnTrackingLog.startTracking(
                    "ThirdPartManager",
                    "getShowSourceType()",
                    "查询到了最近一条数据:${lastData.timeStamp}" +
                            ",时间为:${TimeUtilsKt.getLongDataFormat(lastData.timeStamp * 1000)}" +
                            "，lastData.showSourceType:${lastData.showSourceType}"
                )
                return lastData.showSourceType
            }
            // Only the second component of the priority pair is used as the type. A null pair, or
            // a null second component, falls through to the hard-coded Fitbit channel below.
            val latestType = ThirdPartyFunctionManager.getInstance().currentChannelPriority?.second
            if (latestType!=null){
                RnTrackingLog.startTracking("ThirdPartManager","getShowSourceType()","没有查到任何数据，根据优先级查出的类型是:${latestType.typeToChannelName()}}")
                return latestType
            }
            "Fitbit".toThirdChannelType()
        }
    }

    /**
     * 处理第三方数据，根据 sourTypeList 和数据库状态设置 showSourceType
     * @param thirdList 第三方数据列表
     * @return 更新 showSourceType 后的第三方数据列表
     */
    fun processThirdPartyData(
        thirdList: List<ThirdPartScaleData>,
    ): List<ThirdPartScaleData> {
        // The list is read once here. Every record in thirdList is matched against this single
        // snapshot.
        val sourTypeList = ThirdPartSyncManager.sourceTypeList
        // The pattern requires zero-padded month and day. A date such as year-3-5 without padding
        // fails to parse, so that entry, or that record, takes the error path.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        RnTrackingLog.startTracking(
            "ThirdPartManager",
            "processThirdPartyData",
            "开始处理第三方数据，thirdList大小:${thirdList.size}, sourTypeList大小:${sourTypeList.size}"
        )
        // 检查数据库是否为空
        val count = AppDataBase.getInstance().thirdPartDao().getCount()
        // count and lastData are fetched once, before the loop. Every record that falls back to
        // the database therefore gets the same lastData type, whatever its own date.
        val lastData = AppDataBase.getInstance().thirdPartDao().findLatestRecordWithIsAutoEqualsShowSourceType()

        // 将 sourTypeList 转换为 Map，便于查找
        if (sourTypeList.isNotEmpty()) {
            // The first lambda never returns null, so an unparseable entry becomes a null-keyed
            // pair. toMap folds all of those into one null key and lets a later entry overwrite an
            // earlier one for the same date, and the second mapNotNull drops the null key. For
            // example, [(d1,2), (bad,3), (d1,5)] gives {d1=5}.
            val resultDates = sourTypeList.mapNotNull { record ->
                try {
                    val date = LocalDate.parse(record.date, dateFormatter)
                    date to record.type
                } catch (e: DateTimeParseException) {
                    RnTrackingLog.startTracking(
                        "ThirdPartDataProcessor",
                        "processThirdPartyData",
                        "sourTypeList 无效日期格式: ${record.date}"
                    )
                    null to record.type
                }
            }.toMap().mapNotNull { (date, type) ->
                date?.let { it to type }
            }.toMap()

            // This is empty when the list had entries but none of their dates parsed, which sends
            // every record to isAuto.
            if (resultDates.isNotEmpty()) {
                // 处理 thirdList 的每一条数据
                thirdList.forEach { data ->
                    try {
                        // A createTime that fails this parse skips the lookup entirely and jumps
                        // to the catch, which forces the Fitbit type.
                        val createDate = LocalDate.parse(data.createTime, dateFormatter)
                        val hasType = resultDates[createDate]
                        // This duplicates the lookup above and feeds only the log message.
                        val hasGetCurrentDataType = resultDates[createDate] == null
                        RnTrackingLog.startTracking(
                            "ThirdPartDataProcessor",
                            "processThirdPartyData",
                            "数据库为空，sourTypeList存在数据查看相应的变量:" +
                                    "createTime=${data.createTime} " +
                                    "设置 showSourceType=${data.showSourceType}" +
                                    "，resultDates[createDate]为空吗:${hasGetCurrentDataType},createDate:${createDate}"
                        )
                        // Precedence is: a server entry for that exact date, then lastData when
                        // the table is non-empty, then the record's own isAuto. The count > 0
                        // check adds nothing beyond lastData != null only when the two DAO queries
                        // disagree.
                        if (hasType != null) {
                            // 如果 sourTypeList 中有匹配的记录，设置 showSourceType
                            data.showSourceType = hasType
                        } else if (count > 0 && lastData != null) {
                            // 如果数据库有数据，使用 lastData 的 showSourceType
                            data.showSourceType = lastData.showSourceType
                            RnTrackingLog.startTracking(
                                "ThirdPartManager",
                                "processThirdPartyData",
                                "数据库不为空，为 createTime=${data.createTime} " +
                                        "设置 showSourceType=${data.showSourceType}" +
                                        "（来自数据库）"
                            )
                        } else {
                            // isAuto is copied straight into showSourceType, so the same integer
                            // codes serve both fields.
                            data.showSourceType = data.isAuto
                        }
                    } catch (e: DateTimeParseException) {
                        RnTrackingLog.startTracking(
                            "ThirdPartDataProcessor",
                            "processThirdPartyData",
                            "无效日期格式: ${data.createTime}，设置为默认 ${ScaleDataSourceType.THIRD_PARTY_FITBIT.type}"
                        )
                        // A bad createTime gets the Fitbit type regardless of server entries or
                        // stored data.
                        data.showSourceType = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
                    }
                }
            } else {
                // 如果 sourTypeList 中没有有效日期，使用 isAuto
                thirdList.forEach { data ->
                    data.showSourceType = data.isAuto
                    // This branch, and the one for an empty list below, ignore the database and
                    // apply isAuto to every record.
                    RnTrackingLog.startTracking(
                        "ThirdPartDataProcessor",
                        "processThirdPartyData",
                        "数据库为空，sourTypeList无效，为 createTime=${data.createTime} " +
                                "设置 showSourceType=${data.showSourceType}（来自 isAuto）"
                    )
                }
            }
        } else {
            // 如果 sourTypeList 为空，设置所有数据的 showSourceType 为 isAuto
            thirdList.forEach { data ->
                data.showSourceType = data.isAuto
                RnTrackingLog.startTracking(
                    "ThirdPartDataProcessor",
                    "processThirdPartyData",
                    "数据库和sourTypeList为空，为 " +
                            "createTime=${data.createTime} " +
                            "设置 showSourceType=${data.showSourceType}（来自 isAuto）"
                )
            }
        }
        // The same list instance is returned after its elements are mutated in place, so any other
        // holder of these objects sees the new showSourceType.
        return thirdList
    }

    /**
     * Maps one server measurement to a local row by constructor position. createTime is derived
     * from timeStamp in seconds, times 1000, using the same yyyy-MM-dd pattern that
     * processThirdPartyData parses and that updateSourceTypeByCreateTime matches on.
     */
    fun convertServiceDataToMeasureData(measureData:ServerBodyScale,superId:Long): ThirdPartScaleData {
        return ThirdPartScaleData(
            0L,
            measureData.id,
            superId,
            measureData.timeStamp,
            TimeUtilsKt.toData(measureData.timeStamp * 1000, "yyyy-MM-dd"),
            1,
            measureData.isAuto,
            0,
            measureData.weight,
            measureData.bodyfat,
            0,
            measureData.bmi,
            measureData.fatFreeWeight,
        )
    }

    /**
     * syncShowSourceTypeFromServer is awaited before sourceTypeList is read, so the checks see the
     * refreshed list. The permission checks and any update run inside the block handed to
     * vm.launchJob.
     */
    suspend fun updateSourceTypeOnAuth(
        id:Long,
        vm:AndroidViewModel,
        remoteApi: Api,
    ) {
        ThirdPartSyncManager.syncShowSourceTypeFromServer(vm,id,remoteApi)
        // 从 sourTypeList 获取当天日期和 type
        val sourTypeList = ThirdPartSyncManager.sourceTypeList
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // This uses the device's local date. It is compared with entry.date by plain string
        // equality, so server dates must use the same zero-padded format to match.
        val today = LocalDate.now().format(dateFormatter)
        vm.launchJob({
            RnTrackingLog.startTracking(
                "PermissionUpdateProcessor",
                "updateSourceTypeOnAuthExit",
                "开始更新 sourTypeList，检查当天日期 $today 的权限状态，sourTypeList 大小: ${sourTypeList.size}"
            )
            // An empty list after the sync is treated as a failed fetch, and nothing is changed.
            if (sourTypeList.size <= 0) {
                RnTrackingLog.startTracking("PermissionUpdateProcessor", "updateSourceTypeOnAuthExit", "云端获取数据SourceTypeLi失败。")
                return@launchJob
            }
            // 检查最新权限状态
            val hasFitbit = ThirdPartyFunctionManager.getInstance().hasReadPermission(ThirdPartyChannel.Fitbit.channelName)
            val hasSamsung = ThirdPartyFunctionManager.getInstance().hasReadPermission(ThirdPartyChannel.SamsungHealth.channelName)
            val hasHealthConnect = ThirdPartyFunctionManager.getInstance().hasReadPermission(ThirdPartyChannel.HealthConnect.channelName)
            // This is true only when none of the three channels grants read permission.
            val allPermissionsRevoked = !hasFitbit && !hasSamsung && !hasHealthConnect

            // 查找当天的记录
            val currentEntry = sourTypeList.find { it.date == today }
            // When no channel has permission, today's entry is left as it is, with no server call
            // and no database write.
            if (allPermissionsRevoked && currentEntry != null) {
                RnTrackingLog.startTracking(
                    "PermissionUpdateProcessor",
                    "updateSourceTypeOnAuth",
                    "全新安装，所有权限关闭，保持当天 $today 的 type=${currentEntry.type} 不变"
                )
                return@launchJob // 保持当天的 type 不变
            }
            if (currentEntry!=null){
                val currentType = currentEntry.type
                RnTrackingLog.startTracking(
                    "PermissionUpdateProcessor",
                    "updateSourceTypeOnAuth",
                    "从服务器获取到的当前设置类型是:$currentType"
                )
                // Each known type keeps currentType while its own permission holds. Otherwise it
                // takes getChannelPriority()?.second, or keeps currentType when that is null. For
                // example, if today's entry is the Fitbit type, Fitbit is revoked and the priority
                // returns the Health Connect type, newType becomes Health Connect and the update
                // below runs.
                val newType =  when(currentType){
                    ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type ->{
                        val checkHasPermission = if (hasHealthConnect) currentType else {
                            val getChannelPriority =
                                ThirdPartyFunctionManager.getInstance().getChannelPriority()?.second
                            if (getChannelPriority != null) {
                                getChannelPriority
                            } else {
                                currentType
                            }
                        }
                        RnTrackingLog.startTracking(
                            "PermissionUpdateProcessor",
                            "updateSourceTypeOnAuth",
                            "在HealthConnect选项上是否还存在权限:$hasHealthConnect,最后选择的是:$checkHasPermission"
                        )
                        // Clearing the in-memory channel only when it matches the revoked type
                        // makes getShowSourceType fall back to the database and priority. A
                        // different in-memory channel is left untouched.
                        if (ThirdPartSyncManager.currentChannelType == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type && !hasHealthConnect){
                            ThirdPartSyncManager.currentChannelType = -1
                        }
                        checkHasPermission

                    }
                    ScaleDataSourceType.THIRD_PARTY_FITBIT.type ->{
                        val checkHasPermission = if (hasFitbit) currentType else {
                            val getChannelPriority =
                                ThirdPartyFunctionManager.getInstance().getChannelPriority()?.second
                            if (getChannelPriority != null) {
                                getChannelPriority
                            } else {
                                currentType
                            }
                        }
                        RnTrackingLog.startTracking(
                            "PermissionUpdateProcessor",
                            "updateSourceTypeOnAuth",
                            "在Fitbit选项上是否还存在权限:$hasFitbit,最后选择的是:$checkHasPermission"
                        )
                        if (ThirdPartSyncManager.currentChannelType == ScaleDataSourceType.THIRD_PARTY_FITBIT.type && !hasFitbit){
                            ThirdPartSyncManager.currentChannelType = -1
                        }
                        checkHasPermission
                    }
                    ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type ->{
                        val checkHasPermission =
                            if (hasSamsung) currentType else {
                                val getChannelPriority =
                                    ThirdPartyFunctionManager.getInstance().getChannelPriority()?.second
                                if (getChannelPriority != null) {
                                    getChannelPriority
                                } else {
                                    currentType
                                }
                            }
                        RnTrackingLog.startTracking(
                            "PermissionUpdateProcessor",
                            "updateSourceTypeOnAuth",
                            "在SamsungHealth选项上是否还存在权限:$hasSamsung,最后选择的是:$checkHasPermission"
                        )
                        if (ThirdPartSyncManager.currentChannelType == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type && !hasSamsung){
                            ThirdPartSyncManager.currentChannelType = -1
                        }
                        checkHasPermission
                    }
                    else -> {
                        // An unrecognised type is passed through unchanged, so the comparison
                        // below skips the update.
                        RnTrackingLog.startTracking(
                            "PermissionUpdateProcessor",
                            "updateSourceTypeOnAuth",
                            "未知选项，最后不作任何更改"
                        )
                        currentType
                    }
                }
                // The server and the database are written only when the type actually changed,
                // which avoids redundant uploads on each authorization callback.
                if (newType != currentType) {
                    RnTrackingLog.startTracking(
                        "PermissionUpdateProcessor",
                        "updateSourceTypeOnAuth",
                        "更新当天 $today 的 type，从 $currentType 改为 $newType"
                    )
                    // This date appears only in the log. The value sent to the server and used for
                    // the DAO update is today.
                    val date = TimeUtilsKt.toData(System.currentTimeMillis(), "yyyy-MM-dd")
                    RnTrackingLog.startTracking(
                        "AdultUserMeasureHistoryViewModel",
                        "updateThirdData()",
                        "准备开始把切换的类型上传至服务器，类型:$newType，user是否为空:${id},时间:$date"
                    )
                    // The server is updated before the local rows. Both use the same today string,
                    // so the stored createTime values and the server entry stay keyed to one date.
                    ThirdPartSyncManager.syncShowSourceTypeToServer(
                        newType,
                        today,
                        id,
                    )
                    // This rewrites showSourceType on every row whose createTime equals today.
                    // Records from earlier days keep the type they already have.
                    AppDataBase.getInstance().thirdPartDao().updateSourceTypeByCreateTime(today,
                        newType
                    )
                } else {
                    RnTrackingLog.startTracking(
                        "PermissionUpdateProcessor",
                        "updateSourceTypeOnAuth",
                        "当天 $today 的 type=${currentType} 无需更改"
                    )
                }
            }else {
                // With no entry for today, nothing is written, even when permissions have changed.
                RnTrackingLog.startTracking(
                    "PermissionUpdateProcessor",
                    "updateSourceTypeOnAuth",
                    "当天 $today 无记录,无需更新Type"
                )
            }
        })

    }

}
