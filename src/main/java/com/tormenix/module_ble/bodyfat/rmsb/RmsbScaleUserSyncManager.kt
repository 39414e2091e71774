/*
 * Keeps the app's accounts in step with the user slots on a connected body-fat scale, and sends
 * the scale settings, user data, nicknames and goals over Bluetooth. getSyncUserInfo must run
 * first: it loads the users and the slot mapping, and it sets currentDevice, which the sending and
 * matching methods read. Each user-info command is recorded in syncSlotInfList so that the scale's
 * slot reply can be matched in handleReceiveUserReplay. Slot assignment runs as a chain:
 * syncDistributionInfo, then assignRegisterAccount, then assignNormalAccount. A reply or the
 * main-looper timeout ends the chain in exitUserModeAndSyncUserInfo.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.module.base.launchIO
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.TimeZoneUtil
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.RmsbScaleDeviceUserInfo
import com.tormenix.module_ble.bodyfat.RmsbScaleFinalData
import com.tormenix.module_ble.bodyfat.RmsbScaleRealData
import com.tormenix.module_ble.bodyfat.RmsbScaleStatusData
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean
import com.tormenix.module_ble.bodyfat.UserScaleFunction
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.event.UpdateScaleUserToDeviceUser
import com.tormenix.module_ble.event.UserSlotAssigningEvent
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import com.tormenix.module_ble.refactor.manager.DeviceStateManager
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager
import com.tormenix.module_ble.refactor.utils.EntityTransitionUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * A single instance is shared by all callers. Its handler runs on the main looper with this object
 * as the callback, so timeout messages arrive in handleMessage on the main thread.
 */
object RmsbScaleUserSyncManager : Handler.Callback {
    /**
     * Holds the main user and sub-users, refilled by getSyncUserInfo. It is searched by id to
     * resolve slot replies, nicknames and the scale's current user.
     */
    private val userList = mutableListOf<User>()
    private var currentDevice: TormenixBleDevice? = null
    /**
     * The known user-to-slot mapping for this device. syncDistributionInfo treats an entry with
     * slot > 0 as already assigned, and the list grows as slot replies arrive.
     */
    private val lastVaDeviceUserList = CopyOnWriteArrayList<VADeviceUser>()
    private val handler = Handler(Looper.getMainLooper(), this)
    /**
     * Holds the user-info commands still waiting for a slot reply. They are appended in send
     * order, so reversing the list finds the newest match first.
     */
    private val syncSlotInfList = CopyOnWriteArrayList<SlotSyncInfo>()
    private val userScaleFunction = UserScaleFunction()
    /**
     * Kept between calls so that syncAllSetting can resend the current hold-baby state.
     */
    private var inHoldBabyMode = false

    /**
     * Set from each device-state report. It is true unless screenState is 1.
     */
    private var screenOn = AtomicBoolean(false)

    /**
     * The flag is set even when no device is connected, so a later syncAllSetting still carries
     * it. The command is sent now only to a connected device with the MSB04 type tag.
     */
    fun intoHoldBaby() {
        inHoldBabyMode = true
        currentDevice?.let {
            LogUtils.d(GsonUtils.toJson(it))
            if (it.isConnected() && it.deviceType == DeviceConstant.DeviceType.DeviceTypeMSB04Scale.tag) {
                syncHoldBabyMode(inHoldBabyMode)
            }
        }
    }

    /**
     * Unlike intoHoldBaby, this sends to any connected device of any type. syncHoldBabyMode still
     * drops the command unless the current user is a baby.
     */
    fun quitHoldBaby() {
        inHoldBabyMode = false
        currentDevice?.let {
            if (it.isConnected()) {
                syncHoldBabyMode(inHoldBabyMode)
            }
        }
    }

    /**
     * Resets all sync state for a new device: the assigning flag, the pending slot syncs and the
     * user list. The slot mapping is copied from userScaleFunction after getUserInfo has run, so
     * that order matters. findUser() is force-unwrapped, so a missing main user throws here.
     * currentDevice is assigned last.
     */
    suspend fun getSyncUserInfo(tormenixBleDevice: TormenixBleDevice) {
        isAssigning = false
        syncSlotInfList.clear()
        userList.clear()
        val daoUser = AppDataBase.getInstance().userInfoDao()
        val findUser = daoUser.findUser()!!
        userList.addAll(daoUser.getUserAndSubUser(findUser.id))
        userScaleFunction.getUserInfo(tormenixBleDevice.deviceNumber, tormenixBleDevice.deviceType)?.let {
            tormenixBleDevice.userInfo = it
            val mode = it.sportMode
        }
        lastVaDeviceUserList.clear()
        lastVaDeviceUserList.addAll(userScaleFunction.lastVaDeviceUserList)
        currentDevice = tormenixBleDevice
    }

    /**
     * Skipped while slot assignment runs, so that user-setting mode is not exited mid-chain. The
     * mac is captured before the 2 s delay and compared after it. If another device became current
     * meanwhile, the exit command is not sent.
     */
    fun syncSettingModeAndUserInfoAfterDismiss() {
        LogUtils.dTag("R-MSB04", "syncSettingModeAndUserInfoAfterDismiss isAssigning:　$isAssigning")
        if (!isAssigning) {
            syncUserInfoIfNeed()
            val mac = currentDevice?.mac
            GlobalScope.launch {
                delay(2000)
                if (mac == currentDevice?.mac) {
                    syncUserSettingMode(false)
                }
            }
        }
    }

    /**
     * true sends enterUserSetting 1, and false sends 2. Success returns early. The failure line is
     * logged when the assembled command is null or when no BLE manager instance exists.
     */
    fun syncUserSettingMode(enterOrExit: Boolean) {
        val settingDeviceState = RmsbSettingDeviceState(
            functionId = FunctionSettingIds.userSetting,
            enterUserSetting = if (enterOrExit) 1.toByte() else 2.toByte()
        )
        val pair = RmsbScaleCommandAssemble.settingCommand(settingDeviceState)
        if (pair != null) {
            LogManager.instance?.infoAndPrint("R-MSB04", "user setting mode：$settingDeviceState \n ${ByteUtils.toHexString(pair)}")
            val bleManager = RMSBScaleBleManager.getInstance()
            if (bleManager != null) {
                bleManager.sendCommand(0xC3.toByte(), pair)
                return
            }
        }
        LogManager.instance?.infoAndPrint("R-MSB04", "sync user setting mode failed")
    }

    /**
     * Runs on the caller's thread, unlike syncUserInfo(), which launches IO work and logs any
     * error thrown.
     */
    fun syncUserInfoIfNeed() {
        currentDevice?.userInfo?.let {
            syncUserInfo(it)
        }
    }

    /**
     * currentDevice is read inside the launched block, so the block uses whichever device is
     * current when it runs.
     */
    fun syncUserInfo() {
        GlobalScope.launchIO({
            currentDevice?.userInfo?.let {
                syncUserInfo(it)
            }
        }, {
            LogManager.instance?.infoAndPrint("R-MSB04", "sync user info failed. ${it.message}")
        })
    }

    /**
     * Only for baby users: measureModel is fixed at 3, and holdBabyModel is 2 when holding and 1
     * when not. A null userInfo sends and logs nothing, while a non-baby user logs an error.
     */
    fun syncHoldBabyMode(holdBaby: Boolean) {
        currentDevice?.userInfo?.let {
            if (!it.isBaby) {
                LogManager.instance?.infoAndPrint("R-MSB04", "syncHoldBabyMode error：  $it")
                return
            }
            val command = RmsbSettingDeviceState(
                functionId = FunctionSettingIds.mode,
                measureModel = 3,
                holdBabyModel = if (holdBaby) {
                    2
                } else {
                    1
                }
            )
            LogUtils.d("R-MSB04", "holdBaby: $holdBaby", "inHoldBabyMode: $inHoldBabyMode")
            val pair = RmsbScaleCommandAssemble.settingCommand(command)
            if (pair != null) {
                LogManager.instance?.infoAndPrint("R-MSB04", "syncHoldBabyMode：  " + ByteUtils.toHexString(pair))
                RMSBScaleBleManager.getInstance()?.sendCommand(0xC3.toByte(), pair)
            }
        }
    }

    /**
     * Sends the pregnancy, time, unit, mode and height-unit settings in one command by adding
     * their five function ids into functionId. Example: a baby user in hold-baby mode gets
     * measureModel 3 and holdBabyModel 2; an adult gets measureModel 1 and holdBabyModel 0.
     * pregnantMeasureSetting is 1 only when pregnantMode is 1, otherwise 2. Nothing is sent
     * without userInfo.
     */
    fun syncAllSetting() {
        currentDevice?.userInfo?.let {
            val timeMillis = System.currentTimeMillis()
            val zoneByMinute = TimeZoneUtil.getTimeZoneByMinute()
            val settingDeviceState = RmsbSettingDeviceState(
                functionId = FunctionSettingIds.pregnant +
                        FunctionSettingIds.time +
                        FunctionSettingIds.unit +
                        FunctionSettingIds.mode +
                        FunctionSettingIds.heightUnit,
                measureModel = if (it.isBaby) {
                    3
                } else {
                    1
                },
                weightUnit = it.weightUnit,
                holdBabyModel = if (it.isBaby) if (inHoldBabyMode) 2 else 1 else 0,
                timeStamp = timeMillis,
                timeZone = zoneByMinute.second,
                pregnantMeasureSetting = if (it.pregnantMode == 1) 1.toByte() else 2.toByte(),
                heightUnit = ByteUtils.intToByte(it.heightUnit)
            )
            LogUtils.d("R-MSB04", settingDeviceState, "inHoldBabyMode: $inHoldBabyMode")
            val pair = RmsbScaleCommandAssemble.settingCommand(settingDeviceState)
            if (pair != null) {
                LogManager.instance?.infoAndPrint("R-MSB04", "all user setting：  ${ByteUtils.toHexString(pair)}")
                RMSBScaleBleManager.getInstance()?.sendCommand(0xC3.toByte(), pair)
            }
        }
    }

    /**
     * Matches a slot reply to the newest pending sync that was sent strictly earlier and less than
     * TIMEOUT (3000 ms) ago. Example: with pending stamps 1000 and 2500 and now at 4200, the ages
     * are 3200 and 1700, so the 2500 entry wins. At 5600 neither entry matches. The match is
     * removed before the range check, so a reply outside 1..8 still uses it up.
     */
    fun handleReceiveUserReplay(newUserSlot: Int, device: TormenixBleDevice?) {
        val currentTimestamp = SystemClock.elapsedRealtime()
        val syncSlotInfoWithoutTimeout =
            syncSlotInfList.reversed().firstOrNull { it.timeStamp < currentTimestamp && currentTimestamp - it.timeStamp < TIMEOUT }
        if (syncSlotInfoWithoutTimeout != null) {
            syncSlotInfList.remove(syncSlotInfoWithoutTimeout)
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "${device?.deviceType}, ${device?.mac}--->handleReceiveUserReplay--->$newUserSlot, $syncSlotInfoWithoutTimeout"
            )
            if (newUserSlot !in 1..8) {
                return
            }
            // registerSlot 0 marks an ordinary user sync, not a step of the registration chain.
            if (syncSlotInfoWithoutTimeout.registerSlot == 0) {
                val existUserSlot = syncSlotInfoWithoutTimeout.syncUserInfo.pitPosition.toInt()
                // If a user already has a non-zero slot and the reply gives a different one, the
                // device is disconnected and nothing is stored.
                if (existUserSlot != 0 && newUserSlot != existUserSlot) {
                    LogManager.instance?.infoAndPrint(
                        "R-MSB04",
                        "${device?.deviceType}, ${device?.mac}--->handleReceiveUserReplay slot error:--->$newUserSlot $existUserSlot"
                    )
                    RMSBScaleBleManager.getInstance()?.disConnect(device)
                    return
                }
                // Base-weight updates do not touch slots. The slot, mapping, nickname and goal
                // steps therefore run only for ordinary syncs.
                if (!syncSlotInfoWithoutTimeout.isUpdateBaseWeight) {
                    syncSlotInfoWithoutTimeout.syncUserInfo.pitPosition = newUserSlot.toString()
                    val exist =
                        lastVaDeviceUserList.any { it.userId == syncSlotInfoWithoutTimeout.syncUserInfo.userId }
                    // A mapping is added only when this user id has none yet.
                    if (!exist) {
                        lastVaDeviceUserList.add(
                            VADeviceUser(
                                deviceNumber = currentDevice?.deviceNumber ?: "",
                                userId = syncSlotInfoWithoutTimeout.syncUserInfo.userId,
                                slot = newUserSlot
                            )
                        )
                    }
                    // The empty callback means the result is ignored for ordinary syncs.
                    userScaleFunction.updateScaleUserByUserId(
                        syncSlotInfoWithoutTimeout.syncUserInfo.userId,
                        newUserSlot,
                        currentDevice,
                        lastVaDeviceUserList
                    ) {
                    }
                    // Nickname and goal are sent after the slot is known, because both commands
                    // address the scale by slot.
                    syncNickName(syncSlotInfoWithoutTimeout.syncUserInfo.userId, newUserSlot)
                    syncGoal(syncSlotInfoWithoutTimeout.syncUserInfo.userId, newUserSlot)
                }
            } else {
                // A registration reply has arrived, so the pending timeout is cancelled.
                // assignRegisterAccount re-arms it if the chain goes on.
                clearTimeout()
                if (currentDevice?.userInfo?.userId == syncSlotInfoWithoutTimeout.syncUserInfo.userId) {
                    currentDevice?.userInfo?.pitPosition = newUserSlot.toString()
                }
                userScaleFunction.updateScaleUserByUserId(
                    syncSlotInfoWithoutTimeout.syncUserInfo.userId,
                    newUserSlot,
                    device,
                    lastVaDeviceUserList
                ) {
                    // A non-null result continues the chain. The new mapping is added, the user's
                    // register entry moves into activeUserCache with the slot the scale gave, and
                    // the next register entry is handled. A null result ends assignment.
                    if (it != null) {
                        lastVaDeviceUserList.add(it)
                        registerUserCache.filter { register -> register.second.id == syncSlotInfoWithoutTimeout.syncUserInfo.userId }
                            .onEach { pair ->
                                activeUserCache.add(Triple(pair.first, newUserSlot, pair.second))
                                registerUserCache.remove(pair)
                            }
                        assignRegisterAccount()
                    } else {
                        exitUserModeAndSyncUserInfo()
                    }
                }
            }
        } else {
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "${device?.deviceType}, ${device?.mac}--->handleReceiveUserReplay---> 没找到合适的同步信息"
            )
        }
    }

    /**
     * Each live reading goes to EventBus and, converted with the device type, to the observer
     * manager as unsteady data.
     */
    fun handleReceiveRealData(scaleRealData: RmsbScaleRealData, device: TormenixBleDevice?) {
        EventBus.getDefault().post(scaleRealData)
        BlueDataObserverManager.blueDataObserverManager
            .notifyScaleUnsteadyWeight(with(EntityTransitionUtil) { scaleRealData.asRmsbUnsteadyData(device?.deviceType) })
        if (!AppUtils.isAppDebug()) {
            LogManager.instance?.infoAndPrint("R-MSB04", "实时数据${device?.deviceType} ${device?.mac}--->${scaleRealData}")
        }
    }

    fun isScreenOn(): Boolean {
        return screenOn.get()
    }

    /**
     * Each stable reading goes to three consumers: EventBus, BusStatus as a ScaleWolai
     * measurement, and the observer manager as stable data.
     */
    fun handleReceiveFinalRealData(scaleFinalData: RmsbScaleFinalData, device: TormenixBleDevice?) {
        LogManager.instance?.infoAndPrint(
            "R-MSB04",
            "稳定数据${device?.deviceType} ${device?.mac}--->FinalData--->${scaleFinalData}"
        )
        EventBus.getDefault().post(scaleFinalData)
        BusStatus.receiveScaleMeasureValue(
            ConnectDeviceType.ScaleWolai(),
            scaleFinalData
        )
        BlueDataObserverManager.blueDataObserverManager
            .notifyScaleStableData(with(EntityTransitionUtil) { scaleFinalData.asRmsbScaleStableData(device?.deviceType) })
    }

    fun handleReceiveDeviceState(
        scaleStatusData: RmsbScaleStatusData,
        sequenceId: Byte,
        device: TormenixBleDevice?
    ) {
        // The state frame is acknowledged with its own sequence id before anything else is
        // processed.
        RMSBScaleBleManager.getInstance()?.replyCommand(
            0xC0.toByte(),
            byteArrayOf(sequenceId)
        )
        screenOn.set(scaleStatusData.screenState != 1)
        // Null fields in the report become 0 in the event.
        val scaleStatusEvent = ScaleStatusEvent(
            powerStatus = scaleStatusData.status ?: 0,
            unit = scaleStatusData.weightUnit ?: 0,
            precision = scaleStatusData.weightPrecision ?: 0,
            offlineDataCount = scaleStatusData.offlineDataNum ?: 0,
            devBattery = scaleStatusData.electricQuantity ?: 0,
            deviceType = device?.deviceType
        )
        EventBus.getDefault().post(scaleStatusEvent)
        EventBus.getDefault().post(scaleStatusData)
        DeviceStateManager.mInstance.rmsbScaleStateReported(scaleStatusData)
        LogManager.instance?.infoAndPrint("R-MSB04", "${device?.deviceType}, ${device?.mac}--->${scaleStatusData} ${screenOn.get()}")
    }

    fun handleReceiveDeviceUserInfo(
        rmsbScaleDeviceUserInfo: RmsbScaleDeviceUserInfo,
        sequenceId: Byte,
        device: TormenixBleDevice?
    ) {
        // Acknowledged first with the frame's sequence id, as with state frames, but under command
        // byte 0xC7.
        RMSBScaleBleManager.getInstance()?.replyCommand(
            0xC7.toByte(),
            byteArrayOf(sequenceId)
        )
        LogManager.instance?.infoAndPrint(
            "R-MSB04",
            "handleReceiveDeviceUserInfo ${currentDevice?.mac} ${currentDevice?.userInfo} $rmsbScaleDeviceUserInfo"
        )
        val registerUser = rmsbScaleDeviceUserInfo.deviceCurrentUser
        // The scale may report a current user in slot 1..8 that differs from the known slot. In
        // that case the app switches to whoever is mapped to that slot, if that user is in
        // userList. Example: the known pit is "2" and slot 5 maps to user B. A report of 5
        // rebuilds userInfo for B with pit "5", saves B as selected and posts
        // UpdateScaleUserToDeviceUser.
        if (registerUser in 1..8) {
            val userInfo = currentDevice?.userInfo?.pitPosition
            if (userInfo == null || rmsbScaleDeviceUserInfo.deviceCurrentUser != userInfo.toInt()) {
                val scaleUser =
                    lastVaDeviceUserList.firstOrNull { tem -> tem.slot == rmsbScaleDeviceUserInfo.deviceCurrentUser }
                if (scaleUser != null) {
                    val findUser = userList.firstOrNull { scaleUser.userId == it.id }
                    if (findUser != null) {
                        currentDevice?.userInfo = userScaleFunction.userToUserInfo(
                            findUser,
                            1,
                            lastVaDeviceUserList,
                            currentDevice?.deviceType
                                ?: DeviceConstant.DeviceType.DeviceTypeMSB04Scale.tag
                        )
                            .apply { this.pitPosition = scaleUser.slot.toString() }
                        findUser.isSelected = 1
                        AppDataBase.getInstance().userInfoDao().setSelectUser(findUser)
                        EventBus.getDefault().post(UpdateScaleUserToDeviceUser(findUser))
                    }
                }
            }
        }
        val userInfoSyncBean = currentDevice?.userInfo
        // The rest applies only to the device this manager tracks, and only when that device has
        // user info.
        if (device != null && currentDevice?.mac == device.mac && userInfoSyncBean != null) {
            val existUser = rmsbScaleDeviceUserInfo.registerSlot.toInt() != 0
            // initRegisterUserList receives the raw registerSlot value even when it is 0.
            RmsbSlotDistributionManager.initRegisterUserList(rmsbScaleDeviceUserInfo.registerSlot)
            val selectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            val isMeasureUserMode = selectedUser?.isMeasureUser()?: false
            val isHealthMainActivity = ActivityUtils.getTopActivity().javaClass.simpleName == "HealthMainActivity"
            // The assignment event is posted only when the scale reports registering slots, the
            // network is up, the selected user is a measure user and the top activity is not
            // HealthMainActivity. In every other case the current user is synced instead. The
            // event is sticky and carries a copy of userList.
            if (existUser && NetworkUtils.isConnected() && isMeasureUserMode
                && !isHealthMainActivity
            ) {
                LogUtils.dTag(
                    "R-MSB04",
                    "handleReceiveDeviceUserInfo existRegisterSlot: ${rmsbScaleDeviceUserInfo.registerSlot.toInt()}",
                    userInfoSyncBean.pitPosition,
                    "ActivityUtils.getTopActivity().javaClass.simpleName: ${ActivityUtils.getTopActivity().javaClass.simpleName}"
                )
                EventBus.getDefault().postSticky(
                    UserSlotAssigningEvent(
                        ArrayList(userList),
                        rmsbScaleDeviceUserInfo.registerSlot
                    )
                )
            } else {
                syncUserInfo(userInfoSyncBean)
            }
            LogManager.instance?.infoAndPrint(
                BleManager.mDevice?.deviceType,
                "${device.mac}--->device user info--->${rmsbScaleDeviceUserInfo}"
            )
        } else {
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "handleReceiveDeviceUserInfo ${device?.mac}  ${currentDevice?.mac} ${currentDevice?.userInfo}"
            )
        }
    }


    private fun syncNickName(userId: Long, slot: Int) {
        // A user missing from userList is sent with an empty name.
        val userName = userList.firstOrNull { it.id == userId }?.accountName ?: ""
        val bytes = RmsbScaleCommandAssemble.nickNameCommand(slot, userName)
        LogManager.instance?.infoAndPrint(
            "R-MSB04",
            "syncNickName $userName：  " + ByteUtils.toHexString(bytes)
        )
        RMSBScaleBleManager.getInstance()?.sendCommand(0xC8.toByte(), bytes)
    }

    fun syncGoalIfNeed(user: User) {
        // The goal is sent only when the edited user is the current device user and the device is
        // connected. An unparsable pit becomes 0, which syncGoal rejects.
        if (currentDevice != null && currentDevice?.isConnected() == true &&
            user.id == currentDevice?.userInfo?.userId
        ) {
            currentDevice?.userInfo?.let {
                syncGoal(it.userId, it.pitPosition.toIntOrNull() ?: 0)
            }
        }
    }

    private fun syncGoal(userId: Long, slot: Int) {
        // Only weight goals with targetType 1 or 2 carry initial and target values, and unparsable
        // numbers become 0f. With no record, or with another type, the command is still sent with
        // a null goal.
        if (slot !in 1..8) {
            return
        }
        var rmsbSettingGoal: RmsbSettingGoal? = null
        val weightProcessingGoal = AppDataBase.getInstance().targetRecordDao()
            .queryWeightProcessingGoal(userId)
        if (weightProcessingGoal != null) {
            if (weightProcessingGoal.targetType == 1 || weightProcessingGoal.targetType == 2) {
                rmsbSettingGoal =
                    RmsbSettingGoal(
                        weightProcessingGoal.targetInitValue.toFloatOrNull() ?: 0f,
                        weightProcessingGoal.targetValue.toFloatOrNull() ?: 0f,
                    )
            } else {
                rmsbSettingGoal = null
            }
        }
        val body = RmsbScaleCommandAssemble.goalCommand(slot, rmsbSettingGoal)
        LogManager.instance?.infoAndPrint(
            "R-MSB04",
            "syncGoal $slot $rmsbSettingGoal：  " + ByteUtils.toHexString(body)
        )
        RMSBScaleBleManager.getInstance()?.sendCommand(0xCA.toByte(), body)
    }


    /**
     * One sent user-info command waiting for its reply. timeStamp is SystemClock.elapsedRealtime,
     * so matching is not affected by wall-clock changes.
     */
    data class SlotSyncInfo(
        val syncUserInfo: UserInfoSyncBean,
        val registerSlot: Int,
        val isUpdateBaseWeight: Boolean,
        val timeStamp: Long
    )

    private fun syncUserInfo(
        userInfo: UserInfoSyncBean,
        registerSlot: Int = 0,
        isUpdateBaseWeight: Boolean = false
    ) {
        /**
         * existPitPosition is computed from the mapping with flag 1, or with flag 0 when
         * pitPosition is "9". After that, an ordinary sync while offline forces pitPosition "9"
         * and existPitPosition 255.
         */
        userInfo.existPitPosition =
            userScaleFunction.getExistPit(
                if (userInfo.pitPosition != "9") 1 else 0,
                lastVaDeviceUserList
            )
        if (registerSlot == 0 && !isUpdateBaseWeight && !NetworkUtils.isConnected()) {
            userInfo.pitPosition = "9"
            userInfo.existPitPosition = 255
        }
        val byteArray = RmsbScaleCommandAssemble.userCommand(userInfo, registerSlot)
        if (byteArray != null) {
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "sync uer info ：  " + ByteUtils.toHexString(byteArray) + " \n $userInfo, \n registerSlot: $registerSlot isUpdateBaseWeight:$isUpdateBaseWeight"
            )
            // The pending record is added before sending, so a fast reply can already find it.
            // Nothing is recorded or sent when the command builds to null.
            syncSlotInfList.add(
                SlotSyncInfo(
                    userInfo,
                    registerSlot,
                    isUpdateBaseWeight,
                    SystemClock.elapsedRealtime()
                )
            )
            RMSBScaleBleManager.getInstance()?.sendCommand(0xC2.toByte(), byteArray)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Only MSG_TIMEOUT is handled: if no reply clears or re-arms the timer within its delay,
        // assignment ends. Returning false reports the message as not consumed.
        if (msg.what == MSG_TIMEOUT) {
            LogUtils.dTag("R-MSB04", "合并用户信息超时")
            exitUserModeAndSyncUserInfo()
        }
        return false
    }


    /**
     * 注册用户分配
     */
    private val activeUserCache = CopyOnWriteArrayList<Triple<Int, Int, User>>()
    /**
     * Holds (target key, user) pairs that still need registering. activeUserCache above holds
     * (target key, scale slot, user) triples, which go into the merge command.
     */
    private val registerUserCache = CopyOnWriteArrayList<Pair<Int, User>>()

    /**
     * Used both as the reply window in handleReceiveUserReplay and, plus 1 ms, as the assignment
     * timeout delay (3001 ms).
     */
    private val TIMEOUT = 3000L
    private val MSG_TIMEOUT = 1

    private fun clearTimeout() {
        handler.removeMessages(MSG_TIMEOUT)
    }

    private fun resetSyncInfoTimeout() {
        // Removing before posting keeps at most one timeout queued, so each step restarts the 3001
        // ms window.
        clearTimeout()
        val message = Message.obtain()
        message.what = MSG_TIMEOUT
        handler.sendMessageDelayed(message, TIMEOUT + 1)
    }

    /**
     * 分配注册用户
     */
    private fun assignRegisterAccount() {
        // Takes one entry per call from the head of registerUserCache. If its user already has a
        // slot in activeUserCache, the entry moves there with that slot and the next entry follows
        // at once. Otherwise that user's info is sent with registerSlot set to the key, and
        // handleReceiveUserReplay continues the chain. An empty cache moves on to the merge step.
        resetSyncInfoTimeout()
        if (registerUserCache.isNotEmpty()) {
            val pair = registerUserCache.first()
            val find = activeUserCache.firstOrNull { it.third.id == pair.second.id }
            if (find != null) {
                registerUserCache.remove(pair)
                activeUserCache.add(Triple(pair.first, find.second, find.third))
                assignRegisterAccount()
            } else {
                val userInfo = userScaleFunction.userToUserInfo(
                    pair.second,
                    1,
                    lastVaDeviceUserList,
                    currentDevice?.deviceType ?: DeviceConstant.DeviceType.DeviceTypeMSB04Scale.tag
                )
                resetSyncInfoTimeout()
                syncUserInfo(
                    userInfo = userInfo,
                    registerSlot = pair.first,
                    isUpdateBaseWeight = false
                )
            }
        } else {
            assignNormalAccount()
        }
    }

    fun handleReceiveAssignmentReply(success: Boolean) {
        LogManager.instance?.infoAndPrint("R-MSB04", "handleReceiveAssignmentReply $success")
        // Either outcome of the merge command ends assignment in the same way.
        exitUserModeAndSyncUserInfo()
    }

    private fun exitUserModeAndSyncUserInfo() {
        // isAssigning is true only while these calls run and is false again before the method
        // returns.
        isAssigning = true
        clearTimeout()
        syncUserInfo()
        syncUserSettingMode(false)
        isAssigning = false
    }

    /**
     * 分配已注册过的普通用户
     */
    private fun assignNormalAccount() {
        // Sends all (key, scale slot) pairs from activeUserCache in one merge command and waits
        // for handleReceiveAssignmentReply or the timeout. With nothing to merge, assignment ends
        // at once.
        resetSyncInfoTimeout()
        if (activeUserCache.isNotEmpty()) {
            val bytes =
                RmsbScaleCommandAssemble.slotMergeCommand(activeUserCache.map { Pair(it.first, it.second) }.toMutableList())
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "assignNormalAccount  " + ByteUtils.toHexString(bytes)
            )
            RMSBScaleBleManager.getInstance()?.sendCommand(0xC9.toByte(), bytes)
        } else {
            exitUserModeAndSyncUserInfo()
        }
    }

    /**
     * While true, syncSettingModeAndUserInfoAfterDismiss does nothing. getSyncUserInfo and
     * exitUserModeAndSyncUserInfo reset it.
     */
    private var isAssigning = false
    fun setAssigning() {
        isAssigning = true
    }

    private var lastRealDataSendTime = 0L

    fun syncDistributionInfo(userDistributions: ConcurrentHashMap<Int, User>) {
        // Builds both caches from the chosen key-to-user map and starts the chain. Example: map
        // {1: A, 2: B} with A mapped to slot 4 gives activeUserCache [(1, 4, A)] and
        // registerUserCache [(2, B)]. B is then synced with registerSlot 2. A reply of 5 adds (2,
        // 5, B), and the merge sends (1, 4) and (2, 5). Register entries are sorted by key.
        setAssigning()
        activeUserCache.clear()
        userDistributions.forEach { (key, value) ->
            lastVaDeviceUserList.forEach {
                if (value.id == it.userId && it.slot > 0) {
                    activeUserCache.add(Triple(key, it.slot, value))
                }
            }
        }
        registerUserCache.clear()
        registerUserCache.addAll(
            userDistributions.filter { entry -> activeUserCache.firstOrNull { it.first == entry.key } == null }
                .map { Pair(it.key, it.value) }
                .sortedBy { it.first })
        assignRegisterAccount()
    }

    fun updateScaleWeight(user: User) {
        // Only for the current device's user. Fresh weight-based info is fetched on an IO
        // coroutine and synced as a base-weight update, which skips the offline slot override and
        // the slot handling on reply.
        val userInfo = currentDevice?.userInfo ?: return
        if (user.id == userInfo.userId) {
            GlobalScope.launchIO({
                userScaleFunction.getUserInfoToWeight(
                    currentDevice!!.deviceNumber,
                    currentDevice!!.deviceType
                )?.let {
                    LogUtils.dTag("R-MSB04", "${user.accountName} ${it.pitPosition} updateScaleWeight: ${it.baseWeight}")
                    syncUserInfo(it, isUpdateBaseWeight = true)
                }
            })
        } else {
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "updateScaleWeight error：  $user ${currentDevice?.userInfo}"
            )
        }
    }

    fun updateScaleBaseWeight(syncInfo: UserInfoSyncBean) {
        // Works like updateScaleWeight but matches by the bean's userId. It re-reads the info for
        // the device instead of sending syncInfo itself.
        if (syncInfo.userId == currentDevice?.userInfo?.userId) {
            GlobalScope.launchIO({
                userScaleFunction.getUserInfoToWeight(
                    currentDevice!!.deviceNumber,
                    currentDevice!!.deviceType
                )?.let {
                    LogUtils.dTag("R-MSB04", "${syncInfo.userId} ${it.pitPosition} updateScaleWeight: ${it.baseWeight}")
                    syncUserInfo(it, isUpdateBaseWeight = true)
                }
            })
        } else {
            LogManager.instance?.infoAndPrint(
                "R-MSB04",
                "updateScaleWeight error：  ${syncInfo.userId} ${currentDevice?.userInfo}"
            )
        }
    }

}
