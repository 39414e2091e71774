/*
 * Turns server sync payloads into local database rows, and can also read back local record ids for
 * one sync type. editSyncData walks each ReturnSyncData and chooses a path by its type. Each map
 * in the item's list goes through one of the map2* converters, and the item's ids are gathered as
 * deletions. All inserts are then written, followed by all deletions, and the ids of the converted
 * records are returned. Tape records are converted through a shared SyncTapeDataFunction, which
 * refreshGoalsData also uses to fetch tape goals.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.example.module_network.bean.ReturnSyncData
import com.example.module_network.bean.SyncType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.TimeUtils
import java.util.Date

/**
 * Holds no sync state between calls; each editSyncData call builds its own lists, so one instance
 * can serve repeated syncs.
 */
class SyncDataFunction(private val viewModel: AndroidViewModel) {

    /**
     * Built on first use, either by a TapeMeasureData item or by refreshGoalsData, and reused
     * afterwards with the same view model.
     */
    private val syncTapeDataFunction: SyncTapeDataFunction by lazy {
        SyncTapeDataFunction(viewModel)
    }

    /**
     * Returns null only when "id" is missing or not a Long. Every other key may be absent or
     * malformed without failing the record.
     */
    fun map2BodyScale(map: Map<String, String>): BodyScale? {
        // 将Map转换为BodyScale对象，缺失或无法解析的字段保留默认值
        return BodyScale().apply {
            // The return inside apply leaves map2BodyScale itself, because apply is inline, so no
            // other key is read for a record without a usable id.
            serverId = map["id"]?.toLongOrNull() ?: return null
            map["bUserId"]?.toLongOrNull()?.let { bUserId = it }
            // 体脂秤基础测量数据
            map["timeStamp"]?.toLongOrNull()?.let { timeStamp = it }
            map["birthday"]?.let { birthday = it }
            // Age is computed here, so birthday and timeStamp must be assigned above this line; if
            // either key is missing, the defaults of BodyScale feed the calculation.
            val age = AgeUtils.calculateUserAge(birthday, timeStamp)
            // localCreatedAt and recordWeek below are both derived from the same seconds
            // timestamp. For example, 1700000000 becomes Date(1700000000000).
            localCreatedAt = TimeUtils.getTime(Date(timeStamp * 1000))
            map["weight"]?.toFloatOrNull()?.let { weight = it }

            // Body composition fields are gated by age and keep their defaults outside 4..100. For
            // example, at age 12 bmi and the bodyfat group are read but not bodyage; at 20 all
            // three groups are read; at 3 or 101 none are.
            if (age in 4..100) {
                if (age >= 4) {  // 4岁开始，BMI
                    map["bmi"]?.toFloatOrNull()?.let { bmi = it }
                }

                if (age >= 10) {
                    map["bodyfat"]?.toFloatOrNull()?.let { bodyfat = it }
                    map["water"]?.toFloatOrNull()?.let { water = it }
                    map["bmr"]?.toIntOrNull()?.let { bmr = it }
                    map["subfat"]?.toFloatOrNull()?.let { subfat = it }
                    map["fatFreeWeight"]?.toFloatOrNull()?.let { fatFreeWeight = it }
                }
                if (age in 18..100) {  // 成人数据
                    map["bodyage"]?.toIntOrNull()?.let { bodyage = it }
                    map["visfat"]?.toFloatOrNull()?.let { visfat = it }
                    map["sinew"]?.toFloatOrNull()?.let { sinew = it }
                    map["protein"]?.toFloatOrNull()?.let { protein = it }
                    map["muscle"]?.toFloatOrNull()?.let { muscle = it }
                    map["bone"]?.toFloatOrNull()?.let { bone = it }
                }
            }

            // Resistance values, device and profile fields below are read whatever the age.
            map["resistance"]?.toIntOrNull()?.let { resistance = it }
            map["secResistance"]?.toIntOrNull()?.let { secResistance = it }

            // 另外用json字段保存
            map["extraField"]?.let { extraField = it }
            map["mac"]?.let { mac = it }

            map["gender"]?.toIntOrNull()?.let { gender = it }
            map["height"]?.toFloatOrNull()?.let { height = it }
            map["heightUnit"]?.toIntOrNull()?.let { heightUnit = it }
            map["birthday"]?.let { birthday = it }
            map["sportFlag"]?.toIntOrNull()?.let { sportFlag = it }
            // Every record built here gets isSyncNote = 1, regardless of what the map contains.
            isSyncNote = 1
            map["method"]?.toIntOrNull()?.let { method = it }
            this.recordWeek = TimeUtils.getWeekFromTime(Date(timeStamp * 1000))

            // 宝宝图片
            map["babyPicture"]?.let { babyPicture = it }
            map["headValue"]?.toFloatOrNull()?.let { headValue = it }
            map["headUnit"]?.toIntOrNull()?.let { headUnit = it }
            map["deviceType"]?.let { deviceType = it }
            map["isAuto"]?.toIntOrNull()?.let { isAuto = it }
            map["displayModuleType"]?.toIntOrNull()?.let { displayModuleType = it }

            // Normalises method. Any value other than 2 or 5, including a missing key that leaves
            // the default, becomes 2. For example, 3 becomes 2 and 5 stays 5.
            if (method != 2 && method != 5) {
                method = 2
            }
            // 按地区修正数据
            RevertBodyScaleUtils.getBodyScaleByRegion(this)
        }
    }

    // 缺失或无法解析的字段保留默认值
    fun map2User(masterUserId: Long, map: Map<String, String>): User? {
        return User().apply {
            id = map["id"]?.toLongOrNull() ?: return null
            // superId comes from the caller and never from the map, so every synced user is
            // attached to the given master account.
            this.superId = masterUserId
            map["email"]?.let { email = it }
            map["encryptedPassword"]?.let { encryptedPassword = it }
            map["supplyerId"]?.let { supplyerId = it }
            map["token"]?.let { token = it }
            map["isPushData"]?.let { isPushData = it }
            map["accountName"]?.let { accountName = it }
            map["roleType"]?.toIntOrNull()?.let { roleType = it }
            map["gender"]?.toIntOrNull()?.let { gender = it }
            map["height"]?.toFloatOrNull()?.let { height = it }
            map["heightUnit"]?.toIntOrNull()?.let { heightUnit = it }
            map["birthday"]?.let { birthday = it }

            map["waistline"]?.toIntOrNull()?.let { waistline = it }
            map["hip"]?.toIntOrNull()?.let { hip = it }
            map["avatar"]?.let { avatar = it }
            map["personType"]?.toIntOrNull()?.let { personType = it }
            map["categoryType"]?.toIntOrNull()?.let { categoryType = it }
            map["weightUnit"]?.toIntOrNull()?.let { weightUnit = it }
            map["currentGoalWeight"]?.toFloatOrNull()?.let { currentGoalWeight = it }
            map["weightGoalUnit"]?.toIntOrNull()?.let { weightGoalUnit = it }
            map["weightGoal"]?.toFloatOrNull()?.let { weightGoal = it }
            map["weightGoalDate"]?.let { weightGoalDate = it }
            map["deletedAt"]?.let { deletedAt = it }

            map["rememberCreatedAt"]?.let { rememberCreatedAt = it }
            map["createdAt"]?.let { createdAt = it }
            map["updatedAt"]?.let { updatedAt = it }
            map["locale"]?.let { locale = it }
            map["facebookAccount"]?.let { facebookAccount = it }
            map["twitterAccount"]?.let { twitterAccount = it }
            map["lineAccount"]?.let { lineAccount = it }
            map["debugFlag"]?.toIntOrNull()?.let { debugFlag = it }
            map["weight"]?.toFloatOrNull()?.let { weight = it }
            map["resistance"]?.toIntOrNull()?.let { resistance = it }
            map["secResistance"]?.toIntOrNull()?.let { secResistance = it }
            map["platform"]?.let { platform = it }
            map["appId"]?.let { appId = it }
            map["appRevision"]?.let { appRevision = it }
            map["cellphoneType"]?.let { cellphoneType = it }
            map["systemType"]?.let { systemType = it }
            map["sportGoal"]?.toIntOrNull()?.let { sportGoal = it }
            map["sleepGoal"]?.toIntOrNull()?.let { sleepGoal = it }
            map["areaCode"]?.let { areaCode = it }
            map["testFlag"]?.toIntOrNull()?.let { testFlag = it }
            map["userCode"]?.let { userCode = it }
            map["bodyfatGoal"]?.toFloatOrNull()?.let { bodyfatGoal = it }
            map["initialWeight"]?.toFloatOrNull()?.let { initialWeight = it }
            map["initialBodyfat"]?.toFloatOrNull()?.let { initialBodyfat = it }
            map["reachGoalWeightFlag"]?.toIntOrNull()?.let { reachGoalWeightFlag = it }
            map["reachGoalBodyfatFlag"]?.toIntOrNull()?.let { reachGoalBodyfatFlag = it }
            map["clientIp"]?.let { clientIp = it }
            map["extraField"]?.let { extraField = it }
            // Unlike BodyScale, the user's timeStamp is kept as the raw string.
            map["timeStamp"]?.let { timeStamp = it }
            map["method"]?.toIntOrNull()?.let { method = it }
            map["userUuid"]?.let { userUuid = it }
            // Writes areaCode a second time, so when both "areaCode" and "area" are present the
            // value from "area" is kept.
            map["area"]?.let { areaCode = it }
        }
    }
    // tape
    fun map2Tape(map: Map<String, String>): Tape? {
        // A missing or non-numeric id returns null before any
        // other key is read.
        return Tape().apply {
            id = map["id"]?.toLongOrNull() ?: return null
            map["userId"]?.toLongOrNull()?.let { userId = it }
            map["timeStamp"]?.toLongOrNull()?.let { timeStamp = it }
            map["timeZone"]?.let { timeZone = it }
            map["mac"]?.let { mac = it }
            map["scaleName"]?.let { scaleName = it }
            map["neckValue"]?.toFloatOrNull()?.let { neckValue = it }
            map["neckUnit"]?.toIntOrNull()?.let { neckUnit = it }
            map["shoulderValue"]?.toFloatOrNull()?.let { shoulderValue = it }
            map["shoulderUnit"]?.toIntOrNull()?.let { shoulderUnit = it }
            map["chestValue"]?.toFloatOrNull()?.let { chestValue = it }
            map["chestUnit"]?.toIntOrNull()?.let { chestUnit = it }
            map["waistValue"]?.toFloatOrNull()?.let { waistValue = it }
            map["waistUnit"]?.toIntOrNull()?.let { waistUnit = it }
            map["hipValue"]?.toFloatOrNull()?.let { hipValue = it }
            map["hipUnit"]?.toIntOrNull()?.let { hipUnit = it }
            map["createdAt"]?.let { createdAt = it }
            map["leftArmValue"]?.toFloatOrNull()?.let { leftArmValue = it }
            map["leftArmUnit"]?.toIntOrNull()?.let { leftArmUnit = it }
            map["leftThighValue"]?.toFloatOrNull()?.let { leftThighValue = it }
            map["leftThighUnit"]?.toIntOrNull()?.let { leftThighUnit = it }
            map["leftCalfValue"]?.toFloatOrNull()?.let { leftCalfValue = it }
            map["leftCalfUnit"]?.toIntOrNull()?.let { leftCalfUnit = it }
            map["rightArmValue"]?.toFloatOrNull()?.let { rightArmValue = it }
            map["rightArmUnit"]?.toIntOrNull()?.let { rightArmUnit = it }
            map["rightThighValue"]?.toFloatOrNull()?.let { rightThighValue = it }
            map["rightThighUnit"]?.toIntOrNull()?.let { rightThighUnit = it }
            map["rightCalfValue"]?.toFloatOrNull()?.let { rightCalfValue = it }
            map["rightCalfUnit"]?.toIntOrNull()?.let { rightCalfUnit = it }
            map["whrValue"]?.toFloatOrNull()?.let { whrValue = it }
            map["abdomenValue"]?.toFloatOrNull()?.let { abdomenValue = it }
            map["abdomenUnit"]?.toIntOrNull()?.let { abdomenUnit = it }
            map["custom"]?.let { custom = it }
            map["customValue"]?.toFloatOrNull()?.let { customValue = it }
            map["customUnit"]?.toIntOrNull()?.let { customUnit = it }
            map["custom1"]?.let { custom1 = it }
            map["customValue1"]?.toFloatOrNull()?.let { customValue1 = it }
            // customUnit1 to customUnit5 are stored as raw strings, while customUnit is parsed as
            // Int.
            map["customUnit1"]?.let { customUnit1 = it }
            map["custom2"]?.let { custom2 = it }
            map["customValue2"]?.toFloatOrNull()?.let { customValue2 = it }
            map["customUnit2"]?.let { customUnit2 = it }
            map["custom3"]?.let { custom3 = it }
            map["customValue3"]?.toFloatOrNull()?.let { customValue3 = it }
            map["customUnit3"]?.let { customUnit3 = it }
            map["custom4"]?.let { custom4 = it }
            map["customValue4"]?.toFloatOrNull()?.let { customValue4 = it }
            map["customUnit4"]?.let { customUnit4 = it }
            map["custom5"]?.let { custom5 = it }
            map["customValue5"]?.toFloatOrNull()?.let { customValue5 = it }
            map["customUnit5"]?.let { customUnit5 = it }
        }
    }
    /**
     * The server "id" goes to serverId rather than to a local id; the result is null when that id
     * is missing or not a Long.
     */
    fun map2ScaleGoal(map: Map<String, String>): GoalRecord? {
        return GoalRecord().apply {
            serverId = map["id"]?.toLongOrNull() ?: return null
            map["userId"]?.toLongOrNull()?.let { userId = it }
            map["status"]?.toIntOrNull()?.let { status = it }
            map["type"]?.toIntOrNull()?.let { type = it }
            map["startTime"]?.toLongOrNull()?.let { startTime = it }
            map["completeTime"]?.toLongOrNull()?.let { completeTime = it }
            map["goalValue"]?.toFloatOrNull()?.let { goalValue = it }
            map["goalUnit"]?.toIntOrNull()?.let { goalUnit = it }
            map["direction"]?.toIntOrNull()?.let { direction = it }
            map["offsetTime"]?.toLongOrNull()?.let { offsetTime = it }
        }
    }

    /**
     * 保存同步下来的数据，并删除服务器返回的已删除数据
     * @param selectUser 当前使用的用户信息
     * @return 同步下来的数据id
     */
    suspend fun editSyncData(
        selectUser: User,
        data: List<ReturnSyncData>,
    ): List<Long> {
        // Gets one entry per map whose "id" parses as Long, in payload order. That is the same
        // test every map2* converter applies, so each id here matches a converted record, and
        // duplicates are kept.
        val resultList = mutableListOf<Long>()

        val userData = mutableListOf<User>()
        val areaData = mutableListOf<Any>()  // 未实现
        val tapeData = mutableListOf<TapeUserData>()
        val scaleGoalData = mutableListOf<GoalRecord>()
        val scaleMeasureData = mutableListOf<BodyScale>()
        val deleteUserId = mutableListOf<Long>()
        val deleteAreaId = mutableListOf<Any>() // 未实现
        val deleteTapeId = mutableListOf<Long>()
        val deleteScaleMeasureId = mutableListOf<Long>()
        val deleteScaleGoalId = mutableListOf<Long>()

        // Unknown types and TapeGoalData items are skipped, both their list and their ids.
        data.forEach { item ->
            when (item.type) {
                SyncType.ChildData.typeValue -> {  // 添加用户信息 字段从 item.list 里面获取对象信息
                    item.list.forEach {
                        it["id"]?.toLongOrNull()?.let { id ->
                            resultList.add(id)
                        }
                        // The master id passed in is selectUser.superId, so synced members are
                        // attached to the selected user's account owner.
                        val user = map2User(selectUser.superId, it)
                        user?.apply {
                            // Overrides the units from the server with the selected user's units,
                            // so every synced member shows in the same units.
                            weightUnit = selectUser.weightUnit
                            heightUnit = selectUser.heightUnit
                            userData.add(this)
                        }
                    }
                    // For ChildData, ids are user ids. They later also drive removal of those
                    // users' goals, scale records and tape rows.
                    deleteUserId.addAll(item.ids)
                }
                SyncType.TapeGoalData.typeValue -> {
                }
                SyncType.TapeMeasureData.typeValue -> {
                    item.list.forEach {
                        it["id"]?.toLongOrNull()?.let { id ->
                            resultList.add(id)
                        }
                        val tape = map2Tape(it)
                        tape?.apply {
                            // tape2userData is given an empty second list and may yield several
                            // rows per tape, hence addAll.
                            tapeData.addAll(syncTapeDataFunction.tape2userData(this, listOf()))
                        }
                    }
                    deleteTapeId.addAll(item.ids)
                }
                SyncType.ScaleMeasureData.typeValue -> {
                    item.list.forEach {
                        it["id"]?.toLongOrNull()?.let { id ->
                            resultList.add(id)
                        }
                        map2BodyScale(it)?.let {
                            scaleMeasureData.add(it)
                        }
                    }
                    deleteScaleMeasureId.addAll(item.ids)
                }
                SyncType.ScaleGoalData.typeValue -> {
                    item.list.forEach {
                        it["id"]?.toLongOrNull()?.let { id ->
                            resultList.add(id)
                        }
                        map2ScaleGoal(it)?.let {
                            scaleGoalData.add(it)
                        }
                    }
                    deleteScaleGoalId.addAll(item.ids)
                }
            }
        }
        // Everything below runs after the whole payload is parsed. Inserts all come before
        // deletions, so a deletion in this call can remove a row inserted above.
        val dataBase = AppDataBase.getInstance()

        /**
         * 添加数据
         */
        if (userData.isNotEmpty()) {
            dataBase.userInfoDao().insertAll(userData)
        }
        if (scaleGoalData.isNotEmpty()) {
            dataBase.goalRecord().insertList(scaleGoalData)
        }
        if (scaleMeasureData.isNotEmpty()) {
            dataBase.bodyScaleDao().insert(scaleMeasureData)
        }
        if (areaData.isNotEmpty()) {
            LogUtils.v(areaData)
        }
        if (tapeData.isNotEmpty()) {
            // The selected user's rows are cleared for the synced timestamps before the insert; a
            // null timestamp is passed as 0L.
            dataBase.tapeUserDao().deleteUserEmptyRemoteIdDataByTimeStampList(
                    selectUser.id,
                    tapeData.map { it.timeStamp ?: 0L }.toMutableList())
            dataBase.tapeUserDao().insertAllUser(tapeData)
        }
        
        /**
         * 删除数据
         */
        if (deleteUserId.isNotEmpty()) {
            // 先删除其余的数据
            dataBase.goalRecord().deleteUserByIds(deleteUserId)
            // The selection check below must run before the user rows are deleted; otherwise the
            // selected user's row would already be gone and no switch would happen.
            dataBase.bodyScaleDao().deleteUserByIds(deleteUserId)

            // 判断如果删除的是当前选择用户 切换为本人
            dataBase.userInfoDao().findSelectedUserMayNull()?.apply {
                // 当前选中用户被删除
                if (deleteUserId.contains(this.id)) {
                    // Falls back to the account owner and posts true on SWITCH_MEMBER so
                    // observers learn the member changed.
                    AppDataBase.getInstance().userInfoDao().setSelectUser(selectUser.superId)
                    LiveEventBus.get("SWITCH_MEMBER", Boolean::class.javaObjectType).post(true)
                }
            }

            // Deleted only after the selection has moved away from any removed member.
            dataBase.userInfoDao().deleteUserByIds(deleteUserId)

            // 再删除围度相关的数据
            dataBase.tapeUserDao().deleteUserByIds(deleteUserId)
            // Tape rows, tape goals and the tape undelete table are all cleared by user id, and
            // each call gets the same id list.
            dataBase.tapeGoalsDao().deleteUserByIds(deleteUserId)
            dataBase.tapeUndeleteDao().deleteUserByIds(deleteUserId)
        }
        // Scale goal and scale measurement deletions work on record ids from their own items, not
        // on user ids.
        if (deleteScaleGoalId.isNotEmpty()) {
            dataBase.goalRecord().deleteGoalByIds(deleteScaleGoalId)
        }
        if (deleteScaleMeasureId.isNotEmpty()) {
            dataBase.bodyScaleDao().deleteBodyScaleByIds(deleteScaleMeasureId)
        }

        if (deleteAreaId.isNotEmpty()) {
            LogUtils.v(deleteAreaId)
        }
        if (deleteTapeId.isNotEmpty()) {
            // Tape rows are deleted by record id here, separately from the per-user tape cleanup
            // above.
            dataBase.tapeUserDao().deleteDataByIds(deleteTapeId)
        }

        // Holds ids from all types together, including users, so the caller cannot tell from this
        // list which type an id came from.
        return resultList
    }

    /**
     * 获取本地数据id
     */
    suspend fun getUserDataIdByType(
        recentIssAt: Long,
        recentExpAt: Long,
        id: Long,
        type: Int
    ): List<Long> {
        // Returns an empty list for TapeGoalData and for any unknown type.
        val ids = mutableListOf<Long>()
        when (type) {
            SyncType.ChildData.typeValue -> {
                // Child user ids are looked up for the given id alone; recentIssAt and recentExpAt
                // are not used for this type.
                ids.addAll(
                    AppDataBase.getInstance().userInfoDao().getAllChildUserId(id)
                )
            }
            SyncType.TapeGoalData.typeValue -> {
            }
            SyncType.TapeMeasureData.typeValue -> {
                ids.addAll(
                    AppDataBase.getInstance().tapeUserDao().getAllDataIdList(id, recentIssAt, recentExpAt).filterNotNull()
                )
            }
            SyncType.ScaleGoalData.typeValue -> {
                ids.addAll(
                    AppDataBase.getInstance().goalRecord().getUserAllDataId(id, recentIssAt, recentExpAt)
                )
            }
            SyncType.ScaleMeasureData.typeValue -> {
                ids.addAll(
                    AppDataBase.getInstance().bodyScaleDao()
                        .getUserAllDataId(id, recentIssAt, recentExpAt)
                )
            }
        }
        return ids
    }

    /**
     * 刷新当前目标
     */
    suspend fun refreshGoalsData(
        remoteApi: Api
    ) {
        // Suspends until the tape goal fetch started by getTapeGoals completes; its result is
        // discarded, so callers only learn that it finished.
        syncTapeDataFunction.getTapeGoals(remoteApi).await()
    }
}
