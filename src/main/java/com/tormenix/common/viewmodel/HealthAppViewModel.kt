/*
 * Acts as the app-wide view model that keeps the current user, the bound devices and the network
 * and sync state in LiveData, and turns HealthAppAction intents into database reads, server calls
 * and HealthAppEvent emissions. Most actions pass through setIntentCase, which guards on tourist
 * users and on the sync counters before starting coroutine jobs. The full data sync runs
 * per-device-type tasks in parallel, records each outcome in MMKV and finally either fetches panel
 * info or reports an error. Several private flags (isFirst, syncTimes, isSynchronizing,
 * panelInfoIsSuc) link these paths, and InitLogin resets all of them. Job fields hold the last
 * started job of each kind so a new request cancels the one still running.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.common.beans.SyncDataItem
import com.tormenix.common.beans.SyncDataType
import com.tormenix.common.functions.EditPanelFunction
import com.tormenix.common.functions.HealthBadgeFunction
import com.tormenix.common.functions.SyncBodyScaleDataFunction
import com.tormenix.common.functions.SyncRopeDataFunction
import com.tormenix.common.functions.SyncRunningDataFunction
import com.tormenix.common.functions.SyncStaticGoalDataFunction
import com.tormenix.common.functions.SyncTapeDataFunction
import com.tormenix.common.iprovider.ScaleOfflineDataProvider
import com.tormenix.common.manager.BusinessCodeManager
import com.tormenix.common.third.CaloriesSyncData
import com.tormenix.common.third.ThirdPartManager
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.utils.SyncUserInfoUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.RopeData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launch
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.SyncStateInfo
import com.tormenix.module.event.SyncScaleDataEvent
import com.tormenix.module.manager.FirebaseManager
import com.tormenix.module.manager.PanelManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.BleDeviceManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class HealthAppViewModel(application: Application) : BaseIntentViewModel<HealthAppAction, HealthAppEvent>(application) {

    /**
     * Counts full sync attempts; syncUserData increments it at start, and once it reaches 3 the
     * login and re-sync actions show SeriousDialog instead of syncing again, until InitLogin sets
     * it back to 0.
     */
    var syncTimes = 0

    private val _appUserInfo: MutableLiveData<User> = MutableLiveData()

    val appUserInfo: LiveData<User> = _appUserInfo.asLiveData()

    val allDevice: MutableLiveData<LinkedHashMap<String, LinkedHashMap<String, Device>>> =
        MutableLiveData()

    /**
     * True while asyncData is uploading rope records; every exit path of that job, including the
     * failure handler, sets it back to false.
     */
    val asyncDataStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    private var asyncDataJob: Job? = null

    val bleStatus: MutableLiveData<Int> = MutableLiveData()

    val netConnectStatus: MutableLiveData<Boolean> = MutableLiveData()

    val hintGuide: MutableLiveData<Boolean> = MutableLiveData()

    val hideScaleGuide: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Loads the stored user when the view model is built, so appUserInfo already has a value,
        // possibly null, before refreshUser is first called.
        _appUserInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    }

    /**
     * True until the first LoginFinish for a non-tourist; ReSyncData only starts a sync while this
     * is still true or when the caller reports a sync error.
     */
    private var isFirst: Boolean = true

    /**
     * Publishes the user and runs the callback before any network call, so callers get the local
     * user even when the subscription request later fails.
     */
    fun refreshUser(action: (User?) -> Unit = {}): Job {
        return launch {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // Runs before publishing so observers see the unit values already forced.
            forceUserUnitWhenJapan(user)
            _appUserInfo.value = user
            action(user)
            //没有订阅邮件的数据时从服务器拉取
            user ?: return@launch
            if (user.isTourists()) return@launch
            // Only the database row gets the fetched subscription value; the published user keeps
            // its blank field until the next refresh reads the row again.
            if (user.isPushEmailMessage.isNullOrBlank()) {
                val result = remoteRepository.getUserSubscription()
                AppDataBase.getInstance().userInfoDao().updateUserPushEmailMessage(
                    user.id,
                    result.data.isPushEmailMessage
                )
            }
        }
    }

    //如果日本用户没有选择地区，强制为cm
    fun forceUserUnitWhenJapan(user: User?) {
        // Does nothing for a null user; it also returns early when both the area code and the
        // language are non-empty, so the units are only forced when either one is empty.
        if (user == null) return
        if ("" != user.areaCode && "" != getLanguage()) return
        // Writes the same unit pair (1, 0) to the in-memory user, the DAO and the MMKV flag, and
        // for non-tourists to the server, and skips all writes when the user already has that
        // pair.
        if (user.weightUnit != 1 || user.heightUnit != 0) {
            user.weightUnit = 1
            user.heightUnit = 0
            AppDataBase.getInstance().userInfoDao().updateUserUnit(user.id, 1, 0)
            MMKVUtils.putInt("IS_CM_NOW", 0)
            if (!user.isTourists())
                SyncUserInfoUtils.syncUserUnit(this  , user.id, 1, 0)
        }
    }


    /**
     * Uses 81F as the height threshold: a tourist gets it written straight to the database by
     * master id, while for a signed-in user each stored user below it is synced through its own
     * job and all jobs are joined before the user is reloaded.
     */
    private suspend fun updateUserOrSubUserHeight(userData: User) {
        //如果是游客直接更新
        if (userData.isTourists()) {
            AppDataBase.getInstance().userInfoDao().updateUserHeightByMasterId(userData.id, 81F)
        } else {
            //更新子用户的身高
            val jobList: MutableList<Job> = mutableListOf()
            AppDataBase.getInstance().userInfoDao().getUserHeightBelowMinHeight(userData.id, 81F)?.forEach {
                jobList.add(updateUserHeight(userData, it))
            }
            jobList.joinAll()
        }
        _appUserInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
    }

    /**
     * Starts one sub-user height sync as its own job with an empty failure handler, so one failing
     * sub-user does not stop the others being joined.
     */
    private fun updateUserHeight(masterUser: User, subUser: User) = launchJob({
        SyncUserInfoUtils.syncSubUserHeight(this@HealthAppViewModel, masterUser, subUser)
    }, {})

    private var deviceJob: Job?= null

    /**
     * Cancelling the previous job and waiting 200 ms means several calls in quick succession end
     * up publishing the device map only once, from the last call.
     */
    fun refreshDeviceData() {
        deviceJob?.cancel()
        deviceJob = launch {
            delay(200)
            if (null == appUserInfo.value) {
                _appUserInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            }
            val map = LinkedHashMap<String, LinkedHashMap<String, Device>>()
            // A null result from the device manager leaves the map empty, so observers always
            // receive a non-null map.
            BleDeviceManager.getInstance().refreshBindingBleDeviceData(appUserInfo.value)?.let {
                map.putAll(it)
            }
            allDevice.value = map

            LogUtils.v("allDevice", allDevice.value?.size)
        }
    }

    fun addNewDevice(device: Device) {
        LogUtils.v("allDevice", device)
        // Posts the map that the device manager returns after adding the device, replacing the
        // whole published map.
        allDevice.postValue(BleDeviceManager.getInstance().addBindDevice(device))
    }

    fun asyncData() {
        if (!NetworkUtils.isConnected()) return
        // Only tourists are turned away here; with no user the job still starts and then stops at
        // the null check after the delay.
        if (appUserInfo.value?.isTourists() == true) return
        asyncDataJob?.cancel()
        asyncDataJob = launchJob({
            delay(1500)
            asyncDataStatus.value = true
            val value = appUserInfo.value ?: let {
                asyncDataStatus.value = false
                return@launchJob
            }
            val userId = value.id
            // Records with upload status 2 are deleted on the server first, then removed locally;
            // the local rows go even when none of them had a non-empty remoteId to send.
            val deleteList =
                AppDataBase.getInstance().ropeDataDao().getStatusRopeDataByUserId(userId, 2)
            LogUtils.v("开始同步删除数据" + appUserInfo.value?.id, deleteList.toString())
            if (!deleteList.isNullOrEmpty()) {
                val deleteRequestList = deleteList.mapNotNull { it.remoteId }.filterNot { it.isEmpty() }
                if (deleteRequestList.isNotEmpty()) {
                    remoteRepository.deleteRopeDataBatch(RemoteRepository.getRequestBody(deleteRequestList))
                }
                AppDataBase.getInstance().ropeDataDao().deleteStatusById(userId, 2)
            }
            val dataList =
                AppDataBase.getInstance().ropeDataDao().getStatusRopeDataByUserId(userId, 0)
            LogUtils.v("开始同步新增数据" + appUserInfo.value?.id, dataList.toString())
            if (dataList.isNullOrEmpty()) {
                asyncDataStatus.value = false
                return@launchJob
            }
            // Example with 120 records: i takes 0, 50 and 100, and for i = 100 endIndex is 150,
            // which exceeds 120, so the last batch is subList(100, 120) with 20 records.
            for (i in 0..dataList.size step 50) {
                val endIndex = i + 50
                val list = mutableListOf<RopeData>()
                list.addAll(
                    if (endIndex > dataList.size) dataList.subList(
                        i,
                        dataList.size
                    ) else dataList.subList(
                        i,
                        endIndex
                    )
                )
                //去掉没有设备信息的数据，并去掉各字段的小数部分
                for (j in list.size - 1 downTo 0) {
                    val ropeData = list[j]
                    if (ropeData.deviceInfoId.isNullOrEmpty()) {
                        list.removeAt(j)
                        continue
                    }
                    ropeData.avgSpeed?.let {
                        if (it.isEmpty() || !it.contains('.')) return@let
                        ropeData.avgSpeed = it.split(".")[0]
                    }
                    ropeData.cal?.let {
                        if (it.isEmpty() || !it.contains('.')) return@let
                        ropeData.cal = it.split(".")[0]
                    }
                    ropeData.fastSpeed?.let {
                        if (it.isEmpty() || !it.contains('.')) return@let
                        ropeData.fastSpeed = it.split(".")[0]
                    }
                    if (ropeData.deviceName.isNullOrEmpty()){
                        ropeData.deviceName = "Smart Jump Rope"
                    }
                }
                // 调用上传接口
                val response = remoteRepository.uploadRopeData(RemoteRepository.getRequestBody(list))
                val ids = response.data.ids
                // Server ids are matched to records by position; records beyond the length of the
                // id list keep their status and no remoteId, and each id is read as a Number and
                // stored as integer text, so 15.0 becomes "15".
                list.forEachIndexed { index, ropeData ->
                    if (ids.size > index) {
                        ropeData.remoteId = (ids[index] as Number).toInt().toString()
                        ropeData.uploadServerStatus = 1
                    }
                }
                // Every record in the batch is written back, including those that got no id, so
                // the decimal truncation and default device name are saved locally too.
                AppDataBase.getInstance().ropeDataDao().updateRopeData(list)
                list.forEach {
                    // Every uploaded record is also sent to third parties, with the start time
                    // taken as the record time minus the cost time; for example 10000 and 600 give
                    // 9400 to 10000.
                    ThirdPartyFunctionManager.getInstance().syncCaloriesToThirdParty(
                        CaloriesSyncData(
                            calories = it.cal.toFloat(),
                            startTime = it.recordTime.toLong() - it.costTime.toLong(),
                            endTime = it.recordTime.toLong()
                        )
                    )
                }
            }
            asyncDataStatus.value = false
        }, {
            LogUtils.v(it.toString())
            asyncDataStatus.value = false
        })
    }

    /**
     * Sends an empty JSON object and, only when no weekly entry exists for "rope" and the response
     * flag is true, stores the returned entry with fixed push time and weekday defaults.
     */
    fun getWeeklyState() = launchJob {
        //判断是否登陆
        if (appUserInfo.value?.isTourists() == true) return@launchJob
        val response = remoteRepository.checkIsSetSportGoal(
            GsonUtils.toJson(
                mapOf<String, String>()
            ).toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
            )
        )
        if (AppDataBase.getInstance().weeklyDao()
                .getDeviceModelWeekly("rope") == null && response.data.code
        ) {
            AppDataBase.getInstance().weeklyDao().insert(
                response.data.apply {
                    this.deviceModel = "rope"
                    pushTime = 480
                    dayOfWeek = 2
                }
            )
        }
    }

    /**
     * Each branch either updates LiveData, starts a job or forwards to a manager; a `return` in a
     * branch leaves this method without touching any other state.
     */
    override suspend fun setIntentCase(action: HealthAppAction) {
        when (action) {
            is HealthAppAction.SyncUserInfo -> syncUserInfo(action.info)
            is HealthAppAction.NetStateChange -> netStateChange(action.state)
            HealthAppAction.MainViewNotShow -> hintGuide.postValue(true)
            HealthAppAction.DeviceGuide -> hideScaleGuide.postValue(true)
            is HealthAppAction.LoginFinish -> {
                if (!action.user.isTourists()) {
                    // A non-tourist login starts a sync unless one is running and marks the first
                    // login as done, so later ReSyncData only syncs on reported errors.
                    if (syncTimes < 3) {
                        if (!isSynchronizing) startSyncData(action.user, action.syncStateInfo)
                        isFirst = false
                    } else {
                        EventBus.getDefault().post(SyncScaleDataEvent(false))
                        emitEvent(HealthAppEvent.SeriousDialog)
                    }
                }
            }

            is HealthAppAction.ReSyncData -> {
                if (!action.user.isTourists()) {
                    if (syncTimes < 3) {
                        if ((isFirst || action.isSyncError) && !isSynchronizing)
                            startSyncData(action.user, action.syncStateInfo)
                    } else {
                        EventBus.getDefault().post(SyncScaleDataEvent(false))
                        emitEvent(HealthAppEvent.SeriousDialog)
                        // Only when the counter equals exactly 3 does this branch also fetch panel
                        // info with a version check.
                        if (syncTimes == 3) getLineRnInfo(true)
                    }
                }
            }
            is HealthAppAction.GetRNInfo -> getLineRnInfo(action.isCheck, action.isTouristMode)
            is HealthAppAction.InitLogin -> {
                // Resets every flag the sync paths use, so the next login behaves like the first
                // one and gets three sync attempts again.
                isFirst = true
                syncTimes = 0
                panelInfoIsSuc = false
                isSynchronizing = false
                try {
                    if (null != syncDataJob && syncDataJob!!.isActive) {
                        syncDataJob?.cancel()
                    }
                }catch (e:Exception) {
                    LogUtils.e("sync data job cancel exception")
                }

            }

            is HealthAppAction.NoticeClick -> if (!action.noticeInfoStr.isNullOrEmpty()) {
                noticeClick(action.noticeInfoStr)
            }

            HealthAppAction.ClearUserInfo -> _appUserInfo.postValue(null)
            HealthAppAction.UpdateUserUseInfo -> {
                updateUserUseInfo()
            }

            HealthAppAction.CheckBadgeConfig -> {
                HealthBadgeFunction.getInstance().checkRemoteBadgeConfig()
            }

            HealthAppAction.CheckBadgeData -> {
               // A null user ends the whole action here without a badge check.
               val user = appUserInfo.value ?: return
               if (!user.isTourists()) {
                   HealthBadgeFunction.getInstance().checkUserBadgeData(user.id)
               }

            }

            HealthAppAction.GetBusinessCodeList -> {
                val user = appUserInfo.value ?: return
                // 临时用户不请求
                if (user.isTourists()) return
                BusinessCodeManager.loadBusinessCode()
            }

            is HealthAppAction.syncThirdPartJob -> {
                if (!action.user.isTourists()) {
                    startSyncThirdData(action.user)
                }
            }

            is HealthAppAction.syncThirdFromServer -> {
            }

            is HealthAppAction.updateRPermissonCount -> {
                ThirdPartyFunctionManager.getInstance().calculateRPermissionCount()
            }

            is HealthAppAction.updateSourceTypeOnAuth -> {
                // Both third-party source-type actions pass the Retrofit service, not the
                // repository, to the managers.
                ThirdPartManager.updateSourceTypeOnAuth(action.id, action.vm, remoteApi)
            }

            is HealthAppAction.syncShowTypeFromServer -> {
                ThirdPartSyncManager.syncShowSourceTypeFromServer(action.vm, action.id, remoteApi)
            }

            is HealthAppAction.getDailyCalories -> {
                getDailyCalories(action.user)
            }

        }
    }

    /**
     * Fills a missing user from the database first, then reports an app open only for a
     * non-tourist while the network is connected.
     */
    private fun updateUserUseInfo() {
        if (null == _appUserInfo.value) {
            _appUserInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        LogUtils.v(appUserInfo.value)
        val user = appUserInfo.value ?: return
        if (user.isTourists()) return
        if (NetworkUtils.isConnected()) {
            HealthBadgeFunction.getInstance().uploadUserOpenCount(user.id)
        }
    }

    private fun noticeClick(noticeInfoStr: String) = launchIO {
        noticeClickCoroutine(noticeInfoStr, this@HealthAppViewModel)
    }

    /**
     * Acts only when the state really changes, so repeated reports of the same state do nothing;
     * on reconnect it syncs user info and uploads offline scale data through the provider resolved
     * by route path.
     */
    private fun netStateChange(state: Boolean) = launchJob {
        if (netConnectStatus.value != state) {
            netConnectStatus.value = state
            if (state) {
                syncUserInfo()
                //上传体脂秤离线数据
                (ARouter.getInstance().build("/bodyScale/measure/ScaleOfflineDataFunction")
                    .navigation() as ScaleOfflineDataProvider).uploadOfflineData(
                    this@HealthAppViewModel
                )
            }
        }
    }

    /**
     * Set for the length of syncUserData so that login and re-sync actions do not start a second
     * full sync alongside it.
     */
    private var isSynchronizing = false

    /**
     * Set after a panel info response with code 101; from then on getLineRnInfo skips the request
     * and only emits CheckRNVersion.
     */
    private var panelInfoIsSuc = false

    private var syncDataJob: Job? = null

    private var syncThirdDataJob: Job?=null

    private fun syncUserInfo(info: Map<String, Any>? = null) = launchJob {
        SyncUserInfoUtils.syncUserInfo(this@HealthAppViewModel, info)
    }

    private fun startSyncThirdData(user: User) = launchJob {
        // Every state flag is false, so the third-party branch of syncThirdData always runs from
        // this entry point.
        syncThirdDataFromServer(user, SyncStateInfo(scaleSyncState = false, runningSyncState = false, tapeSyncState = false, ropeSyncState = false, thirdSyncState = false, staticGoalState = false))
    }

    fun refreshToken() = launchJob {
        FirebaseManager.firebaseToken { uploadToken() }
    }

    /**
     * Needs a non-tourist user and a non-empty stored token; the request carries the current
     * language together with the token.
     */
    fun uploadToken() = launchJob {
        appUserInfo.value ?: return@launchJob
        val user = appUserInfo.value
        if (user != null && user.isTourists()) return@launchJob
        val token = MMKVUtils.getString("FirebaseToken")
        if (token.isEmpty()) return@launchJob
        remoteRepository.refreshToken(RHHttpUtil.getRequestBody(mapOf("lang" to getLanguage(), "token" to token)))
    }

    /**
     * 用户个性化设置
     */
    fun uploadUserSetting() = launchJob {
        // Falls back to the selected user stored in the database when no user is published.
        val user = appUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchJob
        if (user.isTourists()) return@launchJob
        //判断是否修改基本信息
        val userSettingDatas =
            AppDataBase.getInstance().userSettingDao().queryUserSettingListByUser(user.id)
                .ifEmpty {
                    return@launchJob
                }

        val updateList = userSettingDatas.filter {
            it.isModification
        }.ifEmpty {
            return@launchJob
        }

        // The network is checked only after the local queries, so with nothing modified no
        // connectivity check is made.
        if (!NetworkUtils.isConnected()) return@launchJob

        remoteRepository.userSettingUpload(RHHttpUtil.getRequestBody(updateList))

        // Modification flags are cleared only after the upload returns, so an upload that throws
        // leaves them set for the next attempt.
        updateList.forEach {
            AppDataBase.getInstance().userSettingDao().updateUserSettingStateByTypeAndSubUserId(it.type, it.subUserId, false)
        }
    }

    fun ringPeriodFirebasePush(periodDays: Int, cycleDays: Int) = launchIO {
        val token = MMKVUtils.getString("FirebaseToken")
        remoteRepository.ringPeriodFirebasePush(token, mutableMapOf("period" to periodDays.toString(), "cycle" to cycleDays.toString()))
    }

    /**
     * The empty failure handler means a failed unit sync is dropped without a log or event.
     */
    fun updateNutritionScaleUnitType(unitType: Int) {
        launchIO({
            SyncUserInfoUtils.syncNutritionScaleUnitType(this@HealthAppViewModel, unitType)
        }, {})
    }

    /**
     * Each device type not already synced is marked 1 in MMKV and run as its own job, and after
     * all are joined its key becomes 2 on success or 0 on failure; types already synced count as
     * success.
     */
    private fun syncUserData(user: User, syncStateInfo: SyncStateInfo) =
        launchJob({
            isSynchronizing = true
            syncTimes++
            withContext(Dispatchers.IO) {
                LogUtils.v("syncStateInfo", syncStateInfo)
            }
            MMKVUtils.putInt("IS_CM_NOW", user.heightUnit)
            var scaleSuccess = false
            var runningSuccess = false
            var ropeSuccess = false
            var tapeSuccess = false
            var staticSuccess = false

            // The sync types are fetched once and shared by all tasks.
            val rdu = getSyncTypes()
            val jobList = mutableListOf<Job>()
            if (!syncStateInfo.scaleSyncState) {
                MMKVUtils.putInt("SYNC_BODY_FAT", 1)
                EventBus.getDefault().post(SyncScaleDataEvent(true))
                // Each task gets a fresh BooleanRef, and its outcome is read from element after
                // the task returns, so the task reports success by setting element to true.
                jobList.add(launchJob { scaleSuccess = Ref.BooleanRef().also { syncBodyScaleTask(it, user, rdu) }.element })
            } else {
                scaleSuccess = true
            }
            if (!syncStateInfo.runningSyncState) {
                MMKVUtils.putInt("SYNC_TREADMILL", 1)
                jobList.add(launchJob { runningSuccess = Ref.BooleanRef().also { syncRunningTask(it, user, rdu) }.element })
            } else {
                runningSuccess = true
            }
            if (!syncStateInfo.ropeSyncState) {
                MMKVUtils.putInt("SYNC_ROPE", 1)
                jobList.add(launchJob { ropeSuccess = Ref.BooleanRef().also { syncRopeTask(it, user, rdu) }.element })
            } else {
                ropeSuccess = true
            }
            if (!syncStateInfo.tapeSyncState) {
                MMKVUtils.putInt("SYNC_TAPE", 1)
                jobList.add(launchJob { tapeSuccess = Ref.BooleanRef().also { syncTapeTask(it, user, rdu) }.element })
            } else {
                tapeSuccess = true
            }
            if (!syncStateInfo.staticGoalState) {
                MMKVUtils.putInt("SYNC_STATIC_GOAL", 1)
                jobList.add(launchIO { staticSuccess = Ref.BooleanRef().also { syncStaticGoalTask(it, user, rdu) }.element })
            } else {
                staticSuccess = true
            }

            jobList.joinAll()

            if (scaleSuccess) {
                MMKVUtils.putInt("SYNC_BODY_FAT", 2)
            } else {
                MMKVUtils.putInt("SYNC_BODY_FAT", 0)
            }
            if (runningSuccess) {
                MMKVUtils.putInt("SYNC_TREADMILL", 2)
            } else {
                MMKVUtils.putInt("SYNC_TREADMILL", 0)
            }
            if (ropeSuccess) {
                MMKVUtils.putInt("SYNC_ROPE", 2)
                EventBus.getDefault().post("sync_rope_fail")
                // syncRopeState is only set the first time the rope sync succeeds and is never set
                // to false here.
                if (null == syncRopeState.value) {
                    syncRopeState.value = true
                }
            } else {
                MMKVUtils.putInt("SYNC_ROPE", 0)
                EventBus.getDefault().post("sync_rope_fail")
            }
            if (tapeSuccess) MMKVUtils.putInt("SYNC_TAPE", 2) else MMKVUtils.putInt("SYNC_TAPE", 0)
            if (staticSuccess) MMKVUtils.putInt("SYNC_STATIC_GOAL", 2) else MMKVUtils.putInt(
                "SYNC_STATIC_GOAL",
                0
            )
            // Cleared before the final branch so a ReSyncData that arrives during the 5 s delay
            // below can already start a new sync.
            isSynchronizing = false
            // Example: if the scale task fails and the others succeed, SYNC_BODY_FAT ends as 0,
            // and after 5 s SyncDataError is emitted for the caller to retry.
            if (scaleSuccess && runningSuccess && ropeSuccess && tapeSuccess && staticSuccess) {
                //返回结果true立即关闭弹框
                EventBus.getDefault().post(SyncScaleDataEvent(false))
                getLineRnInfo(true)
            } else {
                delay(5000)
                emitEvent(HealthAppEvent.SyncDataError(user))
            }
        }, {
            LogUtils.v(it)
            isSynchronizing = false
            // The error event is emitted from a new job so it still goes out after the sync job
            // has failed.
            launchJob { emitEvent(HealthAppEvent.SyncDataError(user)) }
        })


    private val syncRopeState: MutableLiveData<Boolean> = MutableLiveData()
    fun getSyncRopeState() = syncRopeState

    /**
     * Waits 3 s, then either reuses an earlier successful panel fetch or asks the server, sending
     * the app version with each panel name.
     */
    private fun getLineRnInfo(isCheck: Boolean, isTouristMode: Boolean = false) = launchJob({
        delay(3000)
        if (panelInfoIsSuc) {
            emitEvent(HealthAppEvent.CheckRNVersion)
            return@launchJob
        }
        val param = ArrayList<Map<String, String>>().apply {
            val arrays = PanelManager.getAllPanelsName()
            arrays.forEach {
                add(
                    mapOf(
                        "versionNo" to AppUtils.getAppVersionName(), "panelName" to it
                    )
                )
            }
        }
        val map = HashMap<String, Any>()
        map["appName"] = "tormenixHealth"
        map["type"] = "android"
        map["panels"] = param

        val response =
            if (!isTouristMode) remoteRepository.getAllPanelInfo(map) else remoteRepository.getAllPanelInfoInTouristMode(map)
        // Only response code 101 counts as success; the stored panel table is replaced as a whole,
        // and when data is null the flag is still set but no event is emitted.
        if (response != null && 101 == response.code) {
            panelInfoIsSuc = true
            val panelInfoList = response.data ?: return@launchJob
            with(AppDataBase.getInstance()) {
                allPanelDao().deleteAllPanel();allPanelDao().insertAllPanel(panelInfoList)
            }
            if (isCheck) {
                emitEvent(HealthAppEvent.CheckRNVersion)
            }
        }
    }, {
        LogUtils.d(it.message)
    })

    /**
     * Created on first use and shared by all requests of this view model.
     */
    val remoteRepository: RemoteRepository by lazy { RemoteRepository() }

    internal val remoteApi by lazy { RetrofitUtils.getService() }

    /**
     * Lazy initialisation lets this refer to localRepository, which is declared further down.
     */
    internal val editPanelFunction by lazy {
        EditPanelFunction(this, remoteRepository,  localRepository)
    }

    internal val syncRunningDataFunction by lazy { SyncRunningDataFunction(this) }

    internal val syncRopeDataFunction by lazy { SyncRopeDataFunction(this) }

    internal val syncBodyScaleDataFunction by lazy { SyncBodyScaleDataFunction(this) }

    internal val syncTapeDataFunction by lazy { SyncTapeDataFunction(this) }

    internal val syncStaticGoalDataFunction by lazy { SyncStaticGoalDataFunction(this) }

    private val localRepository by lazy { LocalRepository() }

    /**
     * Builds the list of data types the server reports as having records, for example BODY_FAT
     * when goalWeight is 0 but one scale entry has count 3; a null response data gives an empty
     * list.
     */
    private suspend fun getSyncTypes() = withContext(Dispatchers.Default) {
        val response = remoteApi.getDeviceDataCount()

        val mutableList: MutableList<SyncDataItem> = mutableListOf()
        response.data?.also { data ->
            if (data.goalWeight > 0 || data.scale.any { it.count > 0 }) {
                mutableList.add(
                    SyncDataItem(
                       SyncDataType.BODY_FAT,
                        data.getString(com.tormenix.common.R.string.key_scale_sync),
                        false
                    )
                )
            }
            if (data.girth > 0) {
                mutableList.add(
                    SyncDataItem(
                        SyncDataType.TAPE,
                        data.getString(com.tormenix.common.R.string.key_tape_sync),
                        false
                    )
                )
            }
            if (data.rope > 0) {
                mutableList.add(
                    SyncDataItem(
                        SyncDataType.ROPE,
                        data.getString(com.tormenix.common.R.string.key_skip_sync),
                        false
                    )
                )
            }
            if (data.treadmill.total > 0 || data.treadmillFat > 0) {
                mutableList.add(
                    SyncDataItem(
                        SyncDataType.TREADMILL,
                        data.getString(com.tormenix.common.R.string.key_treadmill_sync),
                        false
                    )
                )
            }
            if (data.thirdData > 0) {
                // The THIRD and STATIC_GOAL items carry an empty label, unlike the other types.
                mutableList.add(SyncDataItem(SyncDataType.THIRD, "", false))
            }
            if (data.staticGoalTotal > 0) {
                mutableList.add(SyncDataItem(SyncDataType.STATIC_GOAL, "", false))
            }
        }


        SyncDataCarrier(mutableList, response.data)
    }

    fun prepareBasePanel(context: Context, map: Map<String, String>) {
        // Each base panel is prepared under the "base" folder of the external app files path, with
        // one IO job per map entry, so the entries are prepared concurrently.
        val basePath = PathUtils.getExternalAppFilesPath() + File.separator + "base" + File.separator
        RnTrackingLog.startTracking("HealthAppViewModel", "prepareBasePanel", "prepareBasePanel map容器是否为空:${map.isEmpty()}")
        if (map.isNotEmpty()) {
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                launchJob {
                    withContext(Dispatchers.IO) {
                        prepareBasePanelCoroutine(this@HealthAppViewModel, context, next, basePath)
                    }
                }
            }
        }

    }

    /**
     * Cancels a still-active previous full sync before storing the new job, so only the latest
     * sync job is kept in syncDataJob.
     */
    private fun startSyncData(user: User, syncStateInfo: SyncStateInfo) {
        try {
            if (null != syncDataJob && syncDataJob!!.isActive) {
                syncDataJob?.cancel()
            }
        }catch (e:Exception) {
            LogUtils.e("sync data job cancel exception")
        }
        syncDataJob = syncUserData(user, syncStateInfo)
    }

    /**
     * Same cancel-then-replace pattern as startSyncData, applied to the third-party job.
     */
    private fun syncThirdDataFromServer(user: User, syncStateInfo: SyncStateInfo) = launchJob {
        try {
            if (syncThirdDataJob != null && syncThirdDataJob!!.isActive) {
                syncThirdDataJob?.cancel()
            }
        } catch (e: Exception) {
            LogUtils.e("sync data job cancel exception")
        }
        syncThirdDataJob = syncThirdData(user, syncStateInfo)
    }

    /**
     * Sets SYNC_THIRD to 1 while running and to 2 or 0 at the end, and emits SyncThirdDataResult
     * in every case, including the failure handler.
     */
    private fun syncThirdData(user: User, syncStateInfo: SyncStateInfo) =
        launchJob({
            var thirdSuccess = false
            val rdu = getSyncTypes()
            val jobList = mutableListOf<Job>()
            if (!syncStateInfo.thirdSyncState) {
                MMKVUtils.putInt("SYNC_THIRD", 1)
                jobList.add(launchJob {
                    thirdSuccess = Ref.BooleanRef().also { syncThirdDataJobCoroutine(it, this@HealthAppViewModel, user, rdu) }.element
                })
            } else {
                thirdSuccess = true
            }
            jobList.joinAll()
            if (thirdSuccess) {
                MMKVUtils.putInt("SYNC_THIRD", 2)
                emitEvent(HealthAppEvent.SyncThirdDataResult(user, true))
            } else {
                MMKVUtils.putInt("SYNC_THIRD", 0)
                emitEvent(HealthAppEvent.SyncThirdDataResult(user, false))
            }
        }, {
            LogUtils.v(it)
            emitEvent(HealthAppEvent.SyncThirdDataResult(user, false))
        })

    /**
     * Delegates the whole calorie fetch to getDailyCaloriesCoroutine, passing this view model.
     */
    private fun getDailyCalories(user: User) = launchJob {
        getDailyCaloriesCoroutine(user, this@HealthAppViewModel)
    }

}
