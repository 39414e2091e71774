/*
 * Assembles what a body-fat scale needs on connection: the selected user's profile as a
 * UserInfoSyncBean, a bitmask of occupied slots, color-screen settings, goal data, avatar and
 * name, and a display list. getUserInfoSync and getUserInfoToWeight read the selected user from
 * the database and fetch the device's user list through getUserFromNet. They convert the user
 * through the userToUserInfo overloads, which fill existPitPosition from getExistPit. Both clear
 * the stored device-user rows and, on their normal return path, write back the fetched list, which
 * is empty when the fetch yields nothing. The goal, avatar and display methods are independent
 * database lookups keyed by user id and slot.
 */
package com.tormenix.module_ble.bodyfat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.VAUserBean
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.DeviceConstant
import kotlin.math.pow

class ConnectCommonLFScaleFunction {

    /**
     * Created on first access and then reused by every request made through this instance.
     */
    private val remoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * 获取userInfo 以及 userMap
     */
    suspend fun getUserInfoSync(
        deviceNumber: String?,
        deviceType: String?
    ): UserInfoSyncBean? {
        // Returns null when no user is selected, so callers must handle a missing bean before
        // talking to the scale.
        val masterUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            ?: return null
        val vaUserList = arrayListOf<VADeviceUser>()
        // Forced to false below when the fetch returns null, so a skipped or failed request takes
        // the guest path exactly as being offline does.
        var networkState = NetworkUtils.isConnected()
        val serverVaUserList = getUserFromNet(masterUser, networkState, deviceNumber)
        if (serverVaUserList == null) {
            networkState = false
        } else {
            vaUserList.addAll(serverVaUserList)
        }
        // 彩屏体脂秤
        val mSettings = arrayListOf<ColorfulScaleSetting>()
        // Only device types whose tag is listed in lfColorScales get color settings; every other
        // scale receives an empty settings list.
        if (DeviceConstant.lfColorScales.map { it.tag }.contains(deviceType)) {
            mSettings.addAll(getColorScaleSettings(masterUser))
        }
        // Clears stored rows for this device number; the fetched list is written back at the end
        // of the method.
        AppDataBase.getInstance().deviceDao().deleteAllVA(deviceNumber)
        // Guest path uses model 0, which yields pitPosition "9" and existPitPosition 255. It is
        // chosen for tourists, for non-measuring users, and when the network is down or the fetch
        // failed.
        val userInfoBean = if (masterUser.isTourists || !(masterUser.isMeasureUser) || !networkState) {
            LogUtils.v("游客通道")
            userToUserInfo(masterUser, 0, null, mSettings)
        } else {
            LogUtils.v("用户通道")
            when {
                vaUserList.isNotEmpty() -> {
                    // When the selected user already owns a slot on the device, that slot number
                    // replaces the default pitPosition "0".
                    when (val masterUser1 = vaUserList.find { it.userId == masterUser.id }) {
                        // With eight or more entries and none for this user, the first list entry
                        // is dropped before the bitmask is built, so one slot is reported free.
                        // For example, if that entry held slot 1 and slots 1 to 8 were taken,
                        // existPitPosition drops from 255 to 254. The trimmed list is also the one
                        // stored afterwards.
                        null -> if (vaUserList.size >= 8) {
                            vaUserList.removeAt(0)
                            val userToUserInfo =
                                userToUserInfo(masterUser, 1, vaUserList, mSettings)
                            userToUserInfo
                        } else {
                            userToUserInfo(masterUser, 1, vaUserList, mSettings)
                        }
                        else -> {
                            val userToUserInfo =
                                userToUserInfo(masterUser, 1, vaUserList, mSettings)
                            userToUserInfo.pitPosition = masterUser1.slot.toString()
                            userToUserInfo
                        }
                    }
                }
                else -> userToUserInfo(masterUser, 1, null, mSettings)
            }
        }
        // deleteAllVADevice takes no device number; the list inserted next is the possibly trimmed
        // or empty one.
        AppDataBase.getInstance().deviceDao().deleteAllVADevice()
        AppDataBase.getInstance().deviceDao().insertAllVAUser(vaUserList)
        return userInfoBean
    }

    /**
     * 网络获取userMap
     */
    suspend fun getUserFromNet(
        masterUser: User,
        networkState: Boolean,
        deviceNumber: String?
    ): ArrayList<VADeviceUser>? {
        // No request is made for tourists or when offline; callers read the null result as a
        // failed fetch.
        return if (masterUser.isTourists || !networkState) {
            null
        } else {
            val baseResponse = try {
                val params = mutableMapOf<String, Any?>(
                    "deviceNumber" to deviceNumber
                )
                // An exception from the request returns null from the whole function, not just
                // from this try expression.
                remoteRepository.getDualModeUser(params)
            } catch (e : Exception) {
                LogUtils.v(e)
                return null
            }
            try {
                (baseResponse.data as VAUserBean).detail
            } catch (e : Exception) {
                LogUtils.v(e)
                null
            }
        }
    }

    /**
     * Starts from the stored config for setting type 9, looked up by superId and parsed as a JSON
     * list. It then appends a default for each of five setting types that are missing, so stored
     * entries always take precedence over defaults.
     */
    private fun getColorScaleSettings(masterUser: User): List<ColorfulScaleSetting> {
        val mSettings = arrayListOf<ColorfulScaleSetting>()
        val userSetting = AppDataBase.getInstance().userSettingDao()
            .queryUserSettingByUserIdAndType(masterUser.superId, 9)
        userSetting?.let {
            val list = GsonUtils.fromJson<List<ColorfulScaleSetting>>(it.config, object : TypeToken<List<ColorfulScaleSetting>>() {}.type)
            // A null or empty parse result leaves the list for the defaults below to fill
            // entirely.
            if (!list.isNullOrEmpty()) {
                mSettings.addAll(list)
            }
        }
        // Defaults: MeasuringColor and Reminder are enabled with BlueBreathe; JudgementSwitch is
        // disabled with None; VoiceControl and AmbientLight are disabled with BlueBreathe.
        if (!mSettings.any { it.setType == ColorfulScaleSettingType.MeasuringColor.value }) {
            val measuringColorSettings =
                ColorfulScaleSetting(setType = ColorfulScaleSettingType.MeasuringColor.value)
            measuringColorSettings.colorSelected =
                ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
            measuringColorSettings.enable = 1
            mSettings.add(measuringColorSettings)
        }
        if (!mSettings.any { it.setType == ColorfulScaleSettingType.JudgementSwitch.value }) {
            val judgementColorSettings =
                ColorfulScaleSetting(setType = ColorfulScaleSettingType.JudgementSwitch.value)
            judgementColorSettings.colorSelected =
                ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.None)
            judgementColorSettings.enable = 0
            mSettings.add(judgementColorSettings)
        }
        if (!mSettings.any { it.setType == ColorfulScaleSettingType.VoiceControl.value }) {
            val voiceControlSettings =
                ColorfulScaleSetting(setType = ColorfulScaleSettingType.VoiceControl.value)
            voiceControlSettings.colorSelected =
                ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
            voiceControlSettings.enable = 0
            mSettings.add(voiceControlSettings)
        }
        if (!mSettings.any { it.setType == ColorfulScaleSettingType.Reminder.value }) {
            val reminderSettings =
                ColorfulScaleSetting(setType = ColorfulScaleSettingType.Reminder.value)
            reminderSettings.colorSelected =
                ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
            reminderSettings.enable = 1
            mSettings.add(reminderSettings)
        }
        if (!mSettings.any { it.setType == ColorfulScaleSettingType.AmbientLight.value }) {
            val ambientLightSettings =
                ColorfulScaleSetting(setType = ColorfulScaleSettingType.AmbientLight.value)
            ambientLightSettings.colorSelected =
                ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
            ambientLightSettings.enable = 0
            mSettings.add(ambientLightSettings)
        }
        return mSettings
    }

    /**
     * Builds the base bean and then attaches a fresh mutable copy of the settings, replacing the
     * empty list the base overload sets.
     */
    private fun userToUserInfo(
        masterUser: User,
        model: Int,
        vaUserList: ArrayList<VADeviceUser>?,
        mSettings: List<ColorfulScaleSetting>
    ): UserInfoSyncBean {
        val userToUserInfo = userToUserInfo(masterUser, model, vaUserList)
        userToUserInfo.settings = mSettings.toMutableList()
        return userToUserInfo
    }

    /**
     * Maps profile fields into the scale's codes. For example, gender 0 becomes 2 and any other
     * value becomes 1. A height below 30 is sent as "180", and a weightUnit outside 1..4 is sent
     * as 1.
     */
    private fun userToUserInfo(
        masterUser: User,
        model: Int,
        vaUserList: ArrayList<VADeviceUser>?,
    ): UserInfoSyncBean {
        val (year, month, day) = TimeUtils.getTimeFromData(masterUser.birthday)
        // The latest recorded weight is used when it is at least 1. Otherwise the profile weight
        // is used, and if that is also below 1 the bean sends "5".
        val weightData = AppDataBase.getInstance().bodyScaleDao().getBabyLatestWeightByList(masterUser.id)
        var weight = (weightData?.weight ?: 0.0f)
        if (weight < 1f) {
            weight = masterUser.weight
        }
        // For a non-master user, method and bodyAge come from the user returned by
        // findUserThatMayNull. If that lookup is null, method falls back to region and bodyAge
        // becomes 2.
        var nowDefUser = when {
             !masterUser.isMasterUser -> AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
             else -> masterUser
        }

        // Only 2 and 5 are accepted as stored methods. Any other value falls back to 2 when the
        // area region is 1 and to 5 otherwise. The bean then encodes method 2 as 1 and everything
        // else as 2.
        val nowMethod = when {
            nowDefUser != null && (nowDefUser.method == 2 || nowDefUser.method == 5) -> nowDefUser.method
            else -> {
                if (UserAreaUtils.getUserAreaRegion() == 1) {
                    2
                } else {
                    5
                }
            }
        }
        // pregnantMode reads the MMKV flag keyed by "tag_is_open_pregnant" plus superId. isBaby is
        // true only for categoryType 1, and heightUnit 0 becomes 1 while any other value becomes
        // 2.
        return UserInfoSyncBean(
            userId = masterUser.id,
            pitPosition = if (model == 0) "9" else "0",
            gender = if (masterUser.gender == 0) 2 else 1,
            year = year,
            month = month,
            day = day,
            height = if (masterUser.height < 30f) "180" else masterUser.height.toString(),
            baseWeight = if (weight < 1f) "5" else weight.toString(),
            method = if (nowMethod == 2) 1 else 2,
            region = if (UserAreaUtils.getUserAreaRegion() == 1) 1 else 2,
            bodyAge = if (nowDefUser != null && nowDefUser.revise == 1) 1 else 2,
            sportMode = if (masterUser.personType == 1) 1 else 2,
            existPitPosition = getExistPit(model, vaUserList),
            fatSet = if (masterUser.isMeasureUser) 1 else 2,
            userKey = "1",
            weightUnit = if (masterUser.weightUnit in 1..4) masterUser.weightUnit else 1,
            pregnantMode = if (MMKVUtils.getBoolean("tag_is_open_pregnant" + masterUser.superId, false)) 1 else 0,
            isBaby = masterUser.categoryType == 1,
            settings = arrayListOf(),
            heightUnit = if (masterUser.heightUnit == 0) 1 else 2
        )
    }

    // Bitmask of occupied slots 1..8; 255 when all slots count as taken
    private fun getExistPit(model: Int, vaUserList: ArrayList<VADeviceUser>?): Int {
        // Slot n sets bit n-1, and slots outside 1..8 are skipped. For example, slots 1 and 3 give
        // 1 + 4 = 5. A null list leaves the result at 0.
        var existPit = 0
        when {
            model == 0 -> existPit = 255
            vaUserList == null -> {

            }
            else -> {
                vaUserList.forEach {
                    if (it.slot in 1..8) {
                        existPit += 2.0.pow(it.slot - 1).toInt()
                    }
                }
            }
        }
        return existPit
    }

    /**
     * Returns null only when neither a weight goal nor a body-fat goal exists. For each goal,
     * status 1 sends startTime, goalValue and initialValue. Status 3 sends completeTime with zero
     * values, and any other status sends all zeros. A missing record keeps the default timestamp
     * below with zero values.
     */
    fun getTftScaleGoalData(slot: Int, masterUser: User): TftScaleGoalData? {
        val weightGoalRecord =
            AppDataBase.getInstance().goalRecord().queryWeightPresentGoal(masterUser.id)
        val bodyFatGoalRecord =
            AppDataBase.getInstance().goalRecord().queryBodyFatPresentGoal(masterUser.id)
        if (weightGoalRecord == null && bodyFatGoalRecord == null) {
            return null
        }
        // Default timestamp kept for a goal whose record is null.
        var weightTimeStamp = 281474976710655L
        var weightTargetValue = 0F
        var weightTargetStartValue = 0F
        var bodyFatTimeStamp = 281474976710655L
        var bodyFatTargetValue = 0F
        var bodyFatTargetStartValue = 0F
        weightGoalRecord?.let {
            if (it.status == 1) {
                weightTimeStamp = it.startTime
                weightTargetValue = it.goalValue
                weightTargetStartValue = it.initialValue
            } else {
                weightTimeStamp = 0L
                weightTargetValue = 0f
                weightTargetStartValue = 0f
            }
            // Runs after the if/else above, so status 3 replaces the zero timestamp with
            // completeTime.
            if (it.status == 3) {
                weightTimeStamp = it.completeTime
                weightTargetValue = 0f
                weightTargetStartValue = 0f
            }
        }
        bodyFatGoalRecord?.let {
            if (it.status == 1) {
                bodyFatTimeStamp = it.startTime
                bodyFatTargetValue = it.goalValue
                bodyFatTargetStartValue = it.initialValue
            } else {
                bodyFatTimeStamp = 0L
                bodyFatTargetValue = 0f
                bodyFatTargetStartValue = 0f
            }
            if (it.status == 3) {
                bodyFatTimeStamp = it.completeTime
                bodyFatTargetValue = 0f
                bodyFatTargetStartValue = 0f
            }
        }
        return TftScaleGoalData(
            slot = slot,
            utcWeight = weightTimeStamp,
            weightGoal = weightTargetValue,
            initWeight = weightTargetStartValue,
            utcFat = bodyFatTimeStamp,
            fatGoal = bodyFatTargetValue,
            initFat = bodyFatTargetStartValue
        )
    }

    /**
     * Same payload shape as getTftScaleGoalData, with every timestamp and value set to zero for
     * the given slot.
     */
    fun finishGoalData(slot: Int): TftScaleGoalData {
        val tftScaleGoalData = TftScaleGoalData(
            slot = slot,
            utcWeight = 0,
            weightGoal = 0f,
            initWeight = 0f,
            utcFat = 0,
            fatGoal = 0f,
            initFat = 0f
        )
        return tftScaleGoalData
    }

    /**
     * The avatar number comes from setting type 12, looked up by id rather than superId. A missing
     * setting becomes "0", and non-numeric text is logged and parsed as 0.
     */
    fun getTftHeaderAndName(slot: Int, masterUser: User): HeaderAndName {
        val settingAvatar =
            AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                masterUser.id,
                12
            )
        val headNumber = settingAvatar?.config ?: "0"
        val parseInt = try {
            headNumber.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        return HeaderAndName(slot, parseInt, masterUser.accountName)
    }

    /**
     * Expects config in a bracketed, comma-separated form. The first and last characters are
     * dropped, the rest is split on commas and each part is trimmed, so "[x, y]" gives ["x", "y"].
     * A missing setting, a null config or one shorter than 4 characters returns an empty list.
     */
    fun getTftDisplay(useId: Long): List<String> {
        var display = arrayListOf<String>()
        val setting = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
            useId,
            11
        ) ?: return display
        val config = setting.config
        if (config == null || config.length < 4) {
            return display
        }
        // Strips the outer characters without checking that they are brackets; "[ab]" yields
        // ["ab"].
        val subStr = config.substring(1, config.length - 1)
        val splitStr = subStr.split(",")
        if (splitStr.isNotEmpty()) {
            try {
                splitStr.forEach {
                    display.add(it.trim())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return display
    }

    /**
     * 获取 俩个秤的userInfo userMap
     */
    suspend fun getUserInfoToWeight(
        deviceNumber: String?
    ): UserInfoSyncBean? {
        // Unlike getUserInfoSync, this has no guest fallback and no color settings. It returns
        // null for tourists, non-measuring users, offline state, a failed or empty fetch, or a
        // user missing from the list.
        val masterUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            ?: return null
        if (masterUser.isTourists || !masterUser.isMeasureUser) {
            return null
        }
        val netWorkState = NetworkUtils.isConnected()
        if (!netWorkState) {
            return null
        }
        val vaUserList = arrayListOf<VADeviceUser>()
        val serverUserList = getUserFromNet(masterUser, netWorkState, deviceNumber)
        if (serverUserList != null) {
            vaUserList.addAll(serverUserList)
        }

        if (vaUserList.isNullOrEmpty()) {
            return null
        }
        // Rows for this device are cleared before the membership check, so a null return at the
        // next line leaves them deleted without reinserting the fetched list.
        AppDataBase.getInstance().deviceDao().deleteAllVA(deviceNumber)
        val currentUser = vaUserList.find { it.userId == masterUser.id } ?: return null
        val userInfoBean = userToUserInfo(masterUser, 1, vaUserList)
        // The user's own slot from the server overrides the default pitPosition "0" set by the
        // model-1 conversion.
        userInfoBean.pitPosition = currentUser.slot.toString()
        AppDataBase.getInstance().deviceDao().deleteAllVADevice()
        AppDataBase.getInstance().deviceDao().insertAllVAUser(vaUserList)
        return userInfoBean
    }

}
