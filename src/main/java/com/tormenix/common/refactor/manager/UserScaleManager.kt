/*
 * Reacts to body-fat scale events for the currently selected user. Registration, connection events
 * and command replies turn that user into VADeviceUser slot records, which go to the server or to
 * YkbUserScaleManager. For TFT and eight-electrode composition scales it also pushes display, goal
 * and avatar/nickname settings over BLE. Each public handler first reads the selected user from
 * AppDataBase and does nothing when there is none. The two HashSets are shared state that keeps
 * those settings to one send per recorded MAC. Network calls are enqueued asynchronously, and
 * their callbacks only log the HTTP code or print the error.
 */
package com.tormenix.common.refactor.manager

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNUser
import com.tormenix.common.functions.LfColorFunction
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module.entity.Msc04GoalBean
import com.tormenix.module.entity.Msc04HeaderNike
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.enums.YKBScaleFunctionType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ConnectCommonLFScaleFunction
import com.tormenix.module_ble.bodyfat.TftScaleGoalData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.bodyfat.electrode.EightScaleCommandAssemble
import com.tormenix.module_ble.manager.EightScaleManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.YkbUserScaleManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 同用户体脂秤有关的逻辑、数据管理
 */
class UserScaleManager private constructor() {
    /**
     * MACs of TFT scales that have already received display, goal and avatar settings;
     * lfColorScaleCommandReply skips any MAC found here, and an empty string is stored when the
     * device has no MAC.
     */
    var sendSetToTftSet = HashSet<String>()
    /**
     * MACs already sent composition goal and avatar commands; entries are taken from
     * BleManager.mDevice, while the membership check reads EightScaleManager's connected device.
     */
    var sendSetToComposition = HashSet<String>()

    /**
     * Only runs when a user is selected and the device type is a YKB user scale. It then builds a
     * VADeviceUser from the device number, scaleType (1 when the scale supports WiFi, otherwise 0)
     * and the slot the scale assigned in qnUser.index, and passes it to
     * YkbUserScaleManager.syncUserToVa.
     */
    fun ykbRegisterUserComplete(qnBleDevice: QNBleDevice, qnUser: QNUser) {
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if (user != null && YKBScaleFunctionType.isYkbUserScale(qnBleDevice.deviceType)) {
            // Kept globally so that lfSyncVaUser can later add it to its request as "modelId".
            YKBBodyScaleBleManager.deviceModelId = qnBleDevice.modeId

            val vaDeviceUser = VADeviceUser()
            val deviceNumber = DeviceConstant.getDeviceNumberByQNBleDevice(qnBleDevice)
            vaDeviceUser.deviceNumber = deviceNumber
            vaDeviceUser.scaleType = if (qnBleDevice.isSupportWifi) {
                1
            } else {
                0
            }
            vaDeviceUser.slot = qnUser.index
            YkbUserScaleManager.syncUserToVa(vaDeviceUser, user)

            if (qnBleDevice.isSupportWifi) {
                LogManager.getInstance()?.infoAndPrint("双模秤", "ykb scale 注册返回的用户索引：${qnUser.index} 用户id：${qnUser.userId}")
            }
        }
    }

    /**
     * 体脂秤连接状态、连接错误情况变化回调处理
     * @param event 事件码
     */
    fun ykbScaleEventChange(qnBleDevice: QNBleDevice, event: Int) {
        LogManager.getInstance()?.infoAndPrint("ykb双模秤事件", "deviceType:${qnBleDevice.deviceType} event:$event")
        if (!YKBScaleFunctionType.isYkbUserScale(qnBleDevice.deviceType)) {
            return
        }

        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if (user != null) {
            val deviceNumber = DeviceConstant.getDeviceNumberByQNBleDevice(qnBleDevice)
            // Without a stored slot record for this user and device number, no event is acted on.
            val vaDeviceUser = AppDataBase.getInstance().deviceDao().queryVAUserByMacAndId(user.id, deviceNumber)
            if (vaDeviceUser != null) {
                when (event) {
                    // Codes 7 and 11 both remove the slot on the server, code 10 triggers a time
                    // sync, and every other code is ignored.
                    7, 11 -> {
                        syncUserScaleFail(deviceNumber, vaDeviceUser)
                    }

                    10 -> {
                        // 同步时间
                        YkbUserScaleManager.syncTimeToVa(deviceNumber)
                    }
                }
            }
        }
    }

    /**
     * Acts only on reply type 22 whose result is an Int slot in 1..8; return@check leaves the run
     * block early, so a slot of 0 or 9 does nothing. Users that are not tourists and have
     * categoryType 0 are synced to the server. A TFT scale whose MAC is not yet recorded then gets
     * display, goal and avatar/nickname settings, in that order.
     */
    fun lfColorScaleCommandReply(event: CommandReplyEvent) {
        if (event.type.toInt() == 22 && event.result is Int) run check@{
            val slot = event.result as Int
            if (slot !in 1..8) {
                return@check
            }

            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            if (user != null) {
                // 同步 VA 用户
                if (!user.isTourists && user.categoryType == 0) {
                    val vaUser = LfColorFunction.userToVaUser(user)
                    vaUser?.let {
                        // Same value as slot, which is already checked to lie in 1..8, so
                        // lfSyncVaUser's own range check passes.
                        it.slot = event.result as Int
                        lfSyncVaUser(user, it)
                    }
                }

                if (!user.isTourists
                    && user.categoryType == 0
                    && BleManager.mDevice?.mac !in sendSetToTftSet
                    && DeviceConstant.DeviceType.isTftScale(BleManager.mDevice?.deviceType)
                ) {
                    // The MAC is recorded before anything is sent, so a send that fails later is
                    // not retried for this device.
                    sendSetToTftSet.add(BleManager.mDevice?.mac ?: "")
                    // 关键代码：设置屏幕显示
                    LfScaleBleManager.getInstance()?.let {
                        it.setDisplay(ConnectCommonLFScaleFunction().getTftDisplay(user.superId))
                    }
                    // 关键代码：设置目标值
                    getTftScaleGoalDataByVersion(slot, user)?.let {
                        LogManager.getInstance()?.infoAndPrint("setGoalToScale", it.toString())
                        LfScaleBleManager.getInstance()?.setGoalToScale(it)
                    }
                    // 关键代码：设置头像和昵称
                    LfScaleBleManager.getInstance()?.let {
                        it.setAvatarName(ConnectCommonLFScaleFunction().getTftHeaderAndName(slot, user))
                    }
                }
            }
        }
    }

    /**
     * Same slot and user checks as the TFT path, but with no server sync. For a supported
     * composition scale not yet recorded, it builds a goal command and then a header/nickname
     * command for that slot and sends each with its own command byte through
     * BleManager.sendCommandEight.
     */
    fun compositionScaleCommandReply(event: CommandReplyEvent) {
        if (event.type.toInt() == 22 && event.result is Int) run check@{
            val slot = event.result as Int
            if (slot !in 1..8) {
                return@check
            }

            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            if (user != null
                && !user.isTourists
                && user.categoryType == 0
                && EightScaleManager.getInstanceEightScale()?.connectedDevice?.mac !in sendSetToComposition
                && EightScaleManager.getInstanceEightScale()?.connectedDevice?.deviceType in DeviceConstant.supportAvatarCompositionScales
            ) {
                sendSetToComposition.add(BleManager.mDevice?.mac ?: "")
                // 设置目标值
                val goalData = getCompositionGoalData(user)
                BleManager.sendCommandEight(
                    (-72).toByte(),
                    EightScaleCommandAssemble.goalCommand(goalData, slot)
                )
                // 设置头像昵称
                val headerNikeData = getCompositionNikeAndAvatarData(user)
                BleManager.sendCommandEight(
                    (-73).toByte(),
                    EightScaleCommandAssemble.headerNikeCommand(headerNikeData, slot)
                )
            }
        }
    }

    /**
     * Fills the goal bean from the latest weight and body-fat goals. A goal that is missing or has
     * targetStatus 3 gets zero init and goal values and leaves its have-flag untouched. If a
     * conversion throws, the stack trace is printed and the bean is returned as filled so far.
     */
    private fun getCompositionGoalData(user: User): Msc04GoalBean {
        val fatData = AppDataBase.getInstance().cSGDao().queryRecentlyBodyFatTypeGoal(user.id)
        val weightData = AppDataBase.getInstance().cSGDao().queryRecentlyWeightTypeGoal(user.id)
        val goalBean = Msc04GoalBean()

        try {
            if (weightData != null && weightData.targetStatus != 3) {
                goalBean.initWeight = weightData.targetInitValue.toFloat()
                goalBean.goalWeight = weightData.targetValue.toFloat()
                goalBean.haveWeightGoal = 1
            } else {
                goalBean.initWeight = 0f
                goalBean.goalWeight = 0f
            }

            if (fatData != null && fatData.targetStatus != 3) {
                goalBean.initFat = fatData.targetInitValue.toFloat()
                goalBean.goalFat = fatData.targetValue.toFloat()
                goalBean.haveFatGoal = 1
            } else {
                goalBean.initFat = 0f
                goalBean.goalFat = 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return goalBean
    }

    private fun getCompositionNikeAndAvatarData(user: User): Msc04HeaderNike {
        val nikeAndAvatar = Msc04HeaderNike()

        try {
            // A missing setting row gives "0"; a config that is not an integer throws, which the
            // catch turns into headerId 0.
            val config = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.TFT_SCALE_HEADER.type)
                ?.config
                ?: "0"
            nikeAndAvatar.headerId = config.toInt()
        } catch (e: Exception) {
            nikeAndAvatar.headerId = 0
            e.printStackTrace()
        }

        // Spaces are stripped first, so "Ann Lee 2" becomes "AnnLee2" and passes, while a name
        // containing any other character yields null. A null name leaves nikeName and haveName at
        // their defaults. A 25-character name is cut to its first 20 characters.
        val name = user.accountName.replace(" ", "")
            .takeIf {
                // 1.不能为空白
                // 2.正则校验，只能为大小写英文字母和阿拉伯数字组成
                !it.isBlank() && it.matches(Regex("^[a-zA-Z0-9]*$"))
            }
            ?.let {
                // 3.昵称长度不能超过 20 位
                if (it.length > 20) it.substring(0..19) else it
            }
        if (name != null) {
            nikeAndAvatar.nikeName = name
            nikeAndAvatar.haveName = 1
        }
        return nikeAndAvatar
    }

    @Suppress("SameParameterValue")
    private fun getTftScaleGoalDataByVersion(slot: Int, user: User): TftScaleGoalData? {
        // Chooses between the new-version target-record builder and the older
        // ConnectCommonLFScaleFunction builder; both return data for the same slot.
        return if (BodyFatScaleVersionDecideManager.getCurIsNewVersion()) {
            getNewVersionGoalData(slot, user)
        } else {
            ConnectCommonLFScaleFunction().getTftScaleGoalData(slot, user)
        }
    }

    /**
     * Builds TFT goal data from the latest weight and body-fat target records, with times
     * converted from milliseconds to seconds. A kept-weight target sends only its set time and
     * zero values. For other weight targets the time starts at 0; an ongoing one adds set time,
     * target and init values, and a complete one replaces the time with its completion time.
     * Example: ongoing, targetSetTs 5000, target 60, init 70 gives weightTime 5, weightValue 60,
     * weightCur 70.
     */
    private fun getNewVersionGoalData(slot: Int, user: User): TftScaleGoalData? {
        val weightTarget = AppDataBase.getInstance().targetRecordDao().queryRecentlyWeightTypeGoal(user.id)
        val bodyFatTarget = AppDataBase.getInstance().targetRecordDao().queryRecentlyBodyFatTypeGoal(user.id)
        // With neither target present there is nothing to send, and the caller skips the goal
        // command.
        if (weightTarget == null && bodyFatTarget == null) return null

        // 没有对应目标时使用的时间占位值
        var weightTime: Long = 0xFFFFFFFFFFFFL
        var weightValue = 0f
        var weightCur = 0f
        if (weightTarget != null) {
            if (TargetRecordType.isKeepWeight(weightTarget.targetType)) {
                weightTime = weightTarget.targetSetTs / 1000
            } else {
                weightTime = 0L
                if (TargetStatus.isOngoing(weightTarget.targetStatus)) {
                    weightTime = weightTarget.targetSetTs / 1000
                    weightValue = weightTarget.targetValue.toFloat()
                    weightCur = weightTarget.targetInitValue.toFloat()
                }
                if (TargetStatus.isComplete(weightTarget.targetStatus)) {
                    weightTime = weightTarget.targetCompleteTs / 1000
                }
            }
        }

        var fatTime: Long = 0xFFFFFFFFFFFFL
        var fatTarget = 0f
        var fatCur = 0f
        // Body fat keeps the placeholder time when absent. An ongoing target sends start time,
        // target and init values. A complete one sends its completion time with target 0 and
        // current 0. Any other status sends time 0 and zeros, because fatStartTime and fatInit
        // keep their initial values.
        if (bodyFatTarget != null) {
            var fatStartTime = 0L
            var fatInit = 0f
            if (TargetStatus.isOngoing(bodyFatTarget.targetStatus)) {
                fatStartTime = bodyFatTarget.targetSetTs / 1000
                fatTarget = bodyFatTarget.targetValue.toFloat()
                fatInit = bodyFatTarget.targetInitValue.toFloat()
            }
            if (TargetStatus.isComplete(bodyFatTarget.targetStatus)) {
                fatTime = bodyFatTarget.targetCompleteTs / 1000
                fatTarget = 0f
            } else {
                fatCur = fatInit
                fatTime = fatStartTime
            }
        }

        return TftScaleGoalData(
            slot,
            weightValue,
            weightCur,
            weightTime,
            fatTarget,
            fatCur,
            fatTime
        )
    }

    /**
     * Asks the server to delete this device slot, keyed by slot and deviceNumber. A throw while
     * creating the call is printed and swallowed, and the response is only logged.
     */
    private fun syncUserScaleFail(deviceNumber: String, vaDeviceUser: VADeviceUser) {
        val mapData = HashMap<String, Any?>()
        mapData["slot"] = vaDeviceUser.slot
        mapData["deviceNumber"] = deviceNumber
        try {
            RetrofitUtils.getService().deleteVAUser(mapData).enqueue(SyncUserScaleFailCallback(deviceNumber))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rejects slots outside 1..8, then fills the VA user with defaults and posts it as a dual-mode
     * user. Height under 30 becomes 180, a userKey of 0 becomes 8, and the last weight comes from
     * the newest body-scale record for vaUser.userId. Without such a record it falls back to the
     * user's weight, or to 5 when that weight is under 1.
     */
    private fun lfSyncVaUser(user: User, vaUser: VADeviceUser) {
        val slot = vaUser.slot
        if (slot !in 1..8) {
            return
        }

        // 未设置算法时按用户地区选择默认算法
        val settingMethod = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.method
        // An unset method (null or 0) picks 2 when the area region is 0 and 5 otherwise; any other
        // stored method is used as is.
        vaUser.algorithm = if (settingMethod == null || settingMethod == 0) {
            if (UserAreaUtils.getUserAreaRegion() == 0) {
                2
            } else {
                5
            }
        } else {
            settingMethod
        }

        vaUser.timeZone = TimeUtils.getTimeZone()
        vaUser.area = UserAreaUtils.getUserAreaRegion()
        vaUser.gender = user.gender
        vaUser.height = if (user.height < 30) 180f else user.height
        vaUser.weightUnit = user.weightUnit
        vaUser.birthday = user.birthday
        vaUser.userKey = if (vaUser.userKey == 0) {
            8
        } else {
            vaUser.userKey
        }
        vaUser.sportFlag = user.personType
        vaUser.synUnixEpoch = System.currentTimeMillis()
        val lastWeight =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(vaUser.userId)?.weight
                ?: if (user.weight < 1) 5f else user.weight
        vaUser.lastWeight = lastWeight

        // The request re-reads the area and current time instead of the values just stored on
        // vaUser and always sends deviceKey 8. modelId is added only when a YKB registration has
        // set a non-empty model id.
        val mapData = HashMap<String, Any?>().apply {
            put("slot", vaUser.slot)
            put("userId", vaUser.userId)
            put("algorithm", vaUser.algorithm)
            put("timeZone", vaUser.timeZone)
            put("area", UserAreaUtils.getUserAreaRegion())
            put("deviceNumber", vaUser.deviceNumber)
            put("deviceKey", 8)
            put("synUnixEpoch", System.currentTimeMillis())
            put("scaleType", vaUser.scaleType)
            put("gender", vaUser.gender)
            put("height", vaUser.height)
            put("lastWeight", vaUser.lastWeight)
            put("weightUnit", vaUser.weightUnit)
            put("birthday", vaUser.birthday)
            put("userKey", vaUser.userKey)
            put("sportFlag", vaUser.sportFlag)
            if (!YKBBodyScaleBleManager.deviceModelId.isNullOrEmpty()) {
                put("modelId", YKBBodyScaleBleManager.deviceModelId)
            }
        }

        try {
            RetrofitUtils.getService()
                .setDualModeUser(mapData)
                .enqueue(LfSyncVaUserCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a connected device with a device number and returns null otherwise. The return inside
     * run exits the whole function with a record using scaleType 2 and userKey 1, completed by
     * publicParameterVADeviceUser.
     */
    private fun User.asLfVaDeviceUser(): VADeviceUser? {
        BleManager.mDevice?.deviceNumber?.run {
            val vaDeviceUser = VADeviceUser()
            vaDeviceUser.userId = this@asLfVaDeviceUser.id
            vaDeviceUser.deviceNumber = this
            vaDeviceUser.scaleType = 2
            vaDeviceUser.userKey = 1

            return this@asLfVaDeviceUser.publicParameterVADeviceUser(vaDeviceUser)
        }

        return null
    }

    /**
     * Gives a userKey of 0 the value 8 and keeps any other value, then fills the shared fields.
     */
    private fun User.asYkbVaDeviceUser(vaDeviceUser: VADeviceUser): VADeviceUser {
        vaDeviceUser.userKey = if (vaDeviceUser.userKey == 0) {
            8
        } else {
            vaDeviceUser.userKey
        }

        return publicParameterVADeviceUser(vaDeviceUser)
    }

    /**
     * Sets the fields shared by both scale kinds, using the same algorithm default as
     * lfSyncVaUser. Unlike lfSyncVaUser, it copies height unchanged and uses 0 as the last weight
     * when no body-scale record exists.
     */
    private fun User.publicParameterVADeviceUser(vaDeviceUser: VADeviceUser): VADeviceUser {
        // 未设置算法时按用户地区选择默认算法
        val settingMethod = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.method
        vaDeviceUser.algorithm = if (settingMethod == null || settingMethod == 0) {
            if (UserAreaUtils.getUserAreaRegion() == 0) {
                2
            } else {
                5
            }
        } else {
            settingMethod
        }

        vaDeviceUser.timeZone = TimeUtils.getTimeZone()
        vaDeviceUser.area = UserAreaUtils.getUserAreaRegion()
        vaDeviceUser.gender = this.gender
        vaDeviceUser.height = this.height
        vaDeviceUser.weightUnit = this.weightUnit
        vaDeviceUser.birthday = this.birthday
        vaDeviceUser.sportFlag = this.personType
        vaDeviceUser.synUnixEpoch = System.currentTimeMillis()
        vaDeviceUser.deviceKey = 8
        val lastWeight =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(vaDeviceUser.userId)?.weight ?: 0f
        vaDeviceUser.lastWeight = lastWeight

        return vaDeviceUser
    }

    companion object {
        /**
         * With the constructor private, this lazily created instance is the only way to get a
         * UserScaleManager.
         */
        val mInstance: UserScaleManager by lazy {
            UserScaleManager()
        }
    }
}

/**
 * Logs the HTTP status of the slot deletion together with its device number; on a transport
 * failure it only prints the stack trace.
 */
private class SyncUserScaleFailCallback<T>(private val deviceNumber: String) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        LogManager.getInstance()?.infoAndPrint("双模秤", "deleteVAUser deviceNumber:$deviceNumber code:${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
    }
}

/**
 * Logs only the HTTP status of the dual-mode user upload and prints failures; the response body is
 * not read.
 */
private class LfSyncVaUserCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        LogManager.getInstance()?.infoAndPrint("双模秤", "setDualModeUser code:${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
    }
}

/**
 * Maps every VADeviceUser field under the same keys that lfSyncVaUser builds by hand. Unlike that
 * map, it takes area, deviceKey and synUnixEpoch from the record and always includes modelId, even
 * when it is null.
 */
private fun VADeviceUser.toMap(): HashMap<String, Any?> {
    val vaDeviceUser = this
    return HashMap<String, Any?>().apply {
        put("slot", vaDeviceUser.slot)
        put("userId", vaDeviceUser.userId)
        put("algorithm", vaDeviceUser.algorithm)
        put("timeZone", vaDeviceUser.timeZone)
        put("area", vaDeviceUser.area)
        put("deviceNumber", vaDeviceUser.deviceNumber)
        put("deviceKey", vaDeviceUser.deviceKey)
        put("synUnixEpoch", vaDeviceUser.synUnixEpoch)
        put("scaleType", vaDeviceUser.scaleType)
        put("gender", vaDeviceUser.gender)
        put("height", vaDeviceUser.height)
        put("lastWeight", vaDeviceUser.lastWeight)
        put("weightUnit", vaDeviceUser.weightUnit)
        put("birthday", vaDeviceUser.birthday)
        put("userKey", vaDeviceUser.userKey)
        put("sportFlag", vaDeviceUser.sportFlag)
        put("modelId", vaDeviceUser.modelId)
    }
}
