/*
 * Backs the eight-electrode composition scale home screen. Each EightMainAction sent to
 * setIntentCase is handled by a private method, and results go back as EightMainEvent emissions
 * and LiveData. A finished measurement flows through handlerResistance, then checkDiffWithRecent,
 * then saveWeight, which converts the reading, uploads it and syncs it to third parties. Other
 * paths pull goal and measurement data from the server, track the scale connection for the device
 * bar, and drive the firmware update dialog. The handlers share the cached master and selected
 * users, lastUserId, isSyncDataFromService and the cached firmware data; when a cached user is
 * still null, the handlers that need it read it from the database instead.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.functions.getUpdateKey
import com.tormenix.common.manager.compositionscale.CompositionScaleUploadManager
import com.tormenix.common.manager.compositionscale.CompositionUnSyncDataUploadManager
import com.tormenix.common.third.HealthConnectPermissionType
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.third.WeightSyncData
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.DeviceStateManager
import com.tormenix.module_eightelectrode.event.SyncDataSuccessEvent
import com.tormenix.module_eightelectrode.function.SyncCompositionDataFunction
import com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleDeviceBarFunction
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleOfflineDataFunction
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView.DeviceBarState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * Handles EightMainAction intents and answers with EightMainEvent emissions or LiveData updates;
 * the three CompositionScale* helpers are created lazily, on first use.
 */
class EightElectrodeHomeViewModel(application: Application) : BaseIntentViewModel<EightMainAction, EightMainEvent>(application) {
    private val _viewAlpha: MutableLiveData<Float> = MutableLiveData(0.0f)
    val viewAlpha = _viewAlpha.asLiveData()

    //主账户信息
    private val _masterUserInfo = MutableLiveData<User>()
    var masterUserInfo = _masterUserInfo.asLiveData()

    //当前选中测量的用户
    private val _selectUserInfo = MutableLiveData<User>()
    var selectUserInfo = _selectUserInfo.asLiveData()

    var needDisconnect = true

    //设备栏状态变化
    private val _deviceBarState = MutableLiveData<Pair<DeviceBarState?, Any?>?>(null to null)
    val deviceBarState = _deviceBarState.asLiveData()

    //秤的连接状态
    private val _connectStatus: MutableLiveData<ConnectStatus> = MutableLiveData(ConnectStatus.NoConnect)
    val connectStatus = _connectStatus.asLiveData()

    //首页是否展开下拉列表
    private val _expand = MutableLiveData(false)
    val expand = _expand.asLiveData()

    //页面是否处于活跃状态
    private var isAction = true
    //页面不活跃时选中的用户
    private var lastUserId: Long? = null
    val reportFilePath = MutableLiveData<String>()
    // 是否正在从服务端同步数据
    var isSyncDataFromService = false
    // 缓存待升级的固件信息
    private var _deviceFirmwareData: DeviceFirmwareData? = null
    // 各设备类型是否显示升级弹窗
    private val showUpgradeDialogFlag: MutableMap<String, Boolean> = mutableMapOf()
    // 离线数据监听
    private val offlineDataFunction by lazy { CompositionScaleOfflineDataFunction(this) }
    private val remoteRepository by lazy { CompositionScaleRemoteRepository() }
    // 数据同步
    private val syncDataFunction by lazy { SyncCompositionDataFunction(this) }
    // 设备条
    val scaleDeviceBarFunction: CompositionScaleDeviceBarFunction by lazy {
        CompositionScaleDeviceBarFunction(this, object : CompositionScaleDeviceBarFunction.DeviceBarStateChangeListener {
            override fun stateChange(state: DeviceBarState?, data: Any?) {
                LogUtils.d(GsonUtils.toJson(data))
                _deviceBarState.value = state to data
            }

            override fun showFirmwareUpdateDialog(deviceFirmwareData: DeviceFirmwareData) {
                _deviceFirmwareData = deviceFirmwareData
                emitEvent(EightMainEvent.ShowFirmwareUpdateDialog(deviceFirmwareData))
            }

        })
    }

    override suspend fun setIntentCase(action: EightMainAction) {
        when (action) {
            is EightMainAction.InitData -> initData()
            EightMainAction.RefreshSelectUser -> refreshSelectUser()
            is EightMainAction.UpdateConnectState -> updateConnectState(action.connectStatus)
            is EightMainAction.PageIsActive -> {
                // When the page goes inactive, the selected user's id is stored so that
                // DistributeDataResult can later tell whether the user changed in the meantime.
                isAction = action.isActive
                if (!action.isActive) {
                    _selectUserInfo.value?.let { lastUserId = it.id }
                }
            }

            is EightMainAction.SetNavAlpha -> _viewAlpha.value = action.alpha
            is EightMainAction.ChangeDeviceBarStateToNoConnect -> {
                CompositionScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.NoConnect)
            }
            is EightMainAction.PrepareJob -> prepareJob()
            is EightMainAction.GetScaleFinalDataResult -> handlerResistance(action.scaleData)
            is EightMainAction.SaveUnMeasureResistanceData -> checkDiffWithRecent(action.params)
            is EightMainAction.ReceiverOfflineData -> {
                // If neither the LiveData nor the database has a master user or a selected user,
                // the offline data is dropped and no event is sent.
                val masterInfo = _masterUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
                val needShowOfflineCard = _selectUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
                val info = action.eightScaleData
                offlineDataFunction.handlerOfflineData(info, needShowOfflineCard, masterInfo, isSyncDataFromService)
            }
            is EightMainAction.DistributeDataResult -> {
                val currentUser = _selectUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
                // lastUserId holds the user selected when the page last went inactive. If it
                // differs from the current user, the measurement is saved with its body
                // composition values cleared.
                saveWeight(action.scaleData, currentUser, lastUserId != null && lastUserId != currentUser.id)
            }
            is EightMainAction.GetCountAll -> {
                // The flag is set before the sync starts, so offline data that arrives during the
                // sync is handled with isSyncDataFromService true.
                isSyncDataFromService = true
                getCountAll()
            }

            is EightMainAction.ChangeExpandState -> {
                // A null value counts as false; the toggled value is both stored and emitted.
                val current = _expand.value ?: false
                _expand.value = !current
                emitEvent(EightMainEvent.ChangeExpandState(!current))
            }

            is EightMainAction.FilePathAction -> {
                reportFilePath.value = action.path
            }

            is EightMainAction.StartDeviceFirmwareUpdate -> {
                startDeviceFirmwareUpdate()
            }

            EightMainAction.CloseFirmwareUpdateDialog -> {
                closeFirmwareUpdateDialog()
            }

            is EightMainAction.CheckScaleHomeInTop -> {
                checkHomeActivityInTop()
            }

            is EightMainAction.CheckThirdTip -> {
                queryThirdAppState(action.user)
            }
        }
    }

    private fun startDeviceFirmwareUpdate() = launchIO({
        // Nothing is emitted without cached firmware data, a connected device, or a device of type
        // TormenixBleDevice.
        val dataTemp = _deviceFirmwareData ?: return@launchIO
        val lastOtaInfo = dataTemp.lastOtaInfo
        val deviceState = CompositionScaleConnectStateManager.connectDevice ?: return@launchIO
        val deviceObject = deviceState.deviceObject
        if (deviceObject is TormenixBleDevice) {
            // Combines the cached OTA firmware URL and version with the name, mac and device
            // number of the device that is connected now.
            val info = DfuInfo(
                lastOtaInfo.firmwareUrl,
                lastOtaInfo.firmwareVersion,
                deviceObject.bleName,
                deviceState.mac,
                deviceObject.deviceNumber,
            )
            emitEvent(EightMainEvent.StartDeviceFirmwareUpdate(info))
        }
    })

    private fun closeFirmwareUpdateDialog() {
        val dataTemp = _deviceFirmwareData ?: return
        val deviceType = dataTemp.deviceType
        // Stops the dialog for this device type for as long as the map entry lasts, and also
        // stores false under a key made from getUpdateKey(type) followed by the firmware version,
        // so each version has its own persisted entry.
        showUpgradeDialogFlag[deviceType ?: ""] = false
        // 缓存版本号
        val key = "${getUpdateKey(deviceType ?: "")}${dataTemp.lastOtaInfo.firmwareVersion}"
        MMKVUtils.putBoolean(key, false)
    }

    private fun checkScaleState() {
        // Runs after every connection update. Any state other than Connected, null included, hides
        // the dialog and drops the cached firmware, so a StartDeviceFirmwareUpdate sent after that
        // emits nothing.
        val connectState = CompositionScaleConnectStateManager.connectState.get()
        if (connectState?.connectStatus != ConnectStatus.Connected) {
            emitEvent(EightMainEvent.HideFirmwareUpdateDialog)
            _deviceFirmwareData = null
        }
    }

    private fun checkHomeActivityInTop()=launchUnconfined({
        //判断是否退出
        delay(100)
        val topActivity = ActivityUtils.getTopActivity()
        if(topActivity !is CompositionScaleHomeActivity){
            showUpgradeDialogFlag.clear()
        }
    })

    /**
     * 初始化数据
     */
    private fun initData() {
        // The master user is set with postValue and the selected user directly, so
        // masterUserInfo.value can still be the old value just after initData returns; handlers
        // that need it fall back to the database.
        val masterInfo = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        _masterUserInfo.postValue(masterInfo)
        val userInfo = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        _selectUserInfo.value = userInfo
        //同步尚未同步到Fitbit的数据
        masterInfo?.syncFitbitData()
    }

    /**
     * 每次启动时需要检查缓存中拥有未同步三方得数据，并同步
     */
    private fun User.syncFitbitData() = launchUnconfined({
        val dataList = AppDataBase.INSTANCE?.cSMDao()?.allNeedSyncFitbitData(this@syncFitbitData.id) ?: return@launchUnconfined
        // Stops early when the user has no pending records or Fitbit is not certified for any
        // type.
        if (dataList.isEmpty() || !ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(
                ThirdPartyChannel.Fitbit, ThirdPartyType.Any
            )
        ) {
            return@launchUnconfined
        }
        for (data in dataList) {
            LogUtils.d("sync fitbit data:${data.weight}")
            // Missing weight or body fat are sent as 0, and a missing timestamp becomes the
            // current time in seconds.
            ThirdPartyFunctionManager.getInstance().syncScaleDataToFitbit(
                WeightSyncData(
                    data.weight ?: 0F, data.bodyfat ?: 0F, data.timeStamp ?: (System.currentTimeMillis() / 1000), 1
                )
            )
            // Waits 5 seconds after each record, including the last one, so three records take at
            // least 15 seconds.
            delay(5000)
        }
    })

    // 上传本地未同步的数据
    private fun checkUnSyncData() {
        CompositionUnSyncDataUploadManager.uploadData()
    }

    /**
     * 没有阻值时提示未测量阻值，有阻值则
     * 查看是否和最近一条记录超过2kg 超过则提示
     */
    private fun handlerResistance(scaleData: EightScaleData) {
        // Without resistance the UI is asked what to do; the SaveUnMeasureResistanceData action
        // then goes to checkDiffWithRecent directly, so this check is skipped on that path.
        if (!scaleData.hasResistance()) {
            emitEvent(EightMainEvent.UnmeasuredResistance(scaleData))
        } else {
            checkDiffWithRecent(scaleData)
        }
    }

    /**
     * 查看是否和最近一条记录超过2kg 超过则提示
     */
    private fun checkDiffWithRecent(scaleData: EightScaleData) = launchIO({
        val userInfo = _selectUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
        val recentData = AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(userInfo.id)
        val recentWeight = recentData?.weight
        if (recentWeight == null) {
            saveWeight(scaleData, userInfo)
        } else {
            // The difference must be strictly more than 2 to show the dialog. For example, a last
            // weight of 70.0 and a new weight of 72.5 give 2.5, so the dialog is shown and nothing
            // is saved here; 71.9 or exactly 72.0 is saved. If the user has no earlier weight, the
            // reading is saved directly.
            if (abs(recentWeight - scaleData.weight) > 2f) {
                //数据差值过大，直接提示弹框
                emitEvent(EightMainEvent.ShowDiffToMuchDialog(scaleData))
            } else {
                //正常上传
                saveWeight(scaleData, userInfo)
            }
        }
    }, {
        it.printStackTrace()
    }, {})

    /**
     * 保存体重
     */
    private fun saveWeight(scaleData: EightScaleData, currentUser: User, changeUser: Boolean? = false) {
        launchIO({
            val masterUser = _masterUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

            // Only the body composition values listed here are set to 0; the weight and timestamp
            // stay as they are.
            if (changeUser == true) {
                //切换了用户，清理体成分数据
                scaleData.fatPercentage = 0F
                scaleData.BMI = 0F
                scaleData.skeletalMuscleMass = 0F//肌肉
                scaleData.visceralFat = 0//内脏脂肪
                scaleData.bodyAge = 0//身体年龄
                scaleData.bodyWater = 0F//水分
                scaleData.bodyBone = 0F//骨量
            }
            // Users for whom isMeasureUser is true get the full conversion, which also receives
            // the master user; all other users get the baby conversion.
            val measureData = if (currentUser.isMeasureUser()) {
                CompositionScaleMeasureDataManager.convertMeasureDataFromScaleData(scaleData, masterUser, currentUser, masterUser.id)
            } else {
                CompositionScaleMeasureDataManager.convertBabyMeasureDataFromScaleData(scaleData, currentUser, masterUser.id)
            }
            // 仅主账号可分发至三方bodyfat
            if (currentUser.isMaster == 1 && ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(
                    ThirdPartyChannel.Fitbit, ThirdPartyType.Any
                )
            ) {
                measureData.syncFitbitWeight = 0
                val fitbitFat = (measureData.bodyfat ?: 0F)
                // 体脂率不在 5.0~75.0 范围内的不同步
                measureData.syncFitbitFat = if (fitbitFat in 5.0f..75.0f) 0 else 1
            } else {
                measureData.syncFitbitWeight = 1
                measureData.syncFitbitFat = 1
            }
            //发起网络上传
            val array: MutableList<CompositionScaleMeasureData> = mutableListOf()
            array.add(measureData)
            // The upload gets a list holding only the new record; SaveWeightSuccess is emitted
            // right after this call.
            CompositionScaleUploadManager.uploadMeasureData(array, currentUser, getApplication())
            //回调保存成功
            emitEvent(EightMainEvent.SaveWeightSuccess(scaleData.weight, scaleData.timeStamp))
            // 仅主账户需要同步三方
            if (currentUser.isMasterUser()) {
                //三方隐私查询
                queryThirdAppState(currentUser)
                // 同步测量给三方
                ThirdPartyFunctionManager.getInstance().syncWeightFatToThirdParty(
                    WeightSyncData(scaleData.weight, measureData.bodyfat ?: 0F, scaleData.timeStamp, 1)
                )
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 连接状态发生改变，同步设备bar
     */
    private fun updateConnectState(connectStatus: ConnectStatus) {
        // The event goes out first, then the device bar is updated, then the LiveData; Connecting
        // leaves the device bar as it is.
        emitEvent(EightMainEvent.ConnectStateChange(connectStatus))
        when (connectStatus) {
            ConnectStatus.NoConnect -> {
                scaleDeviceBarFunction.deviceIsNoConnect()
            }

            ConnectStatus.Connecting -> {
            }

            ConnectStatus.Connected -> {
                scaleDeviceBarFunction.deviceIsConnected()
            }
        }
        _connectStatus.value = connectStatus
        // Runs last, after the new status has been stored.
        checkScaleState()
    }

    /**
     * 刷新当前选中的用户
     */
    private fun refreshSelectUser() {
        val userInfo = AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        // The selected user can be null, and RefreshUser then carries null.
        _selectUserInfo.value = userInfo
        emitEvent(EightMainEvent.RefreshUser(userInfo))
    }

    /**
     * 准备设备型号列表、连接配置以及设备条状态
     */
    private fun prepareJob() = launchIO({
        DeviceModuleManager.getDeviceModelListForFile(getApplication())
        //连接失败不重试
        Ble.options().connectFailedRetryCount = 0
        //获取当前的连接状态
        val connectState = CompositionScaleConnectStateManager.connectState.get()
        // The value posted can be null when the connect state manager holds no state yet.
        _connectStatus.postValue(connectState?.connectStatus)
        //将当前设备状态上报给设备条
        val deviceState = DeviceStateManager.mInstance.getDeviceState()
        // If there is a device state, it is passed to the device bar function.
        deviceState?.let { scaleDeviceBarFunction.scaleDeviceStateReport(it) }
    })

    /**
     * 从服务端同步目标与测量数据
     */
    private fun getCountAll() {
        launchIO({
            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // With no master user or no network, the flag is reset at once and nothing is
            // requested.
            if (userInfo == null) {
                isSyncDataFromService = false
                return@launchIO
            }
            if (!NetworkUtils.isConnected()) {
                isSyncDataFromService = false
                return@launchIO
            }

            // The local goal and measurement counts are compared with the server counts, and a
            // sync job is launched only when the local count is lower.
            val countStatisticReport = remoteRepository.getDataCount().data

            val jobList = mutableListOf<Job>()
            //插入目标
            val dataBase = AppDataBase.getInstance().cSGDao()
            val goalCount = dataBase.queryGoalCount(userInfo.id)
            if (goalCount < countStatisticReport.goalCount) {
                jobList.add(launchJob({
                    syncDataFunction.syncGoalData(userInfo, countStatisticReport.goalCount)
                }))
            }

            var measureCount: Int
            countStatisticReport.measurementsInfoCountList?.let { list ->
                //进入具体同步测量数据方法
                val dataBaseInner = AppDataBase.getInstance().cSMDao()
                measureCount = dataBaseInner.queryMeasureCount(userInfo.id)

                //服务端各项测量数的总和
                var totalMeasure = 0
                list.forEach {
                    // The server total is the sum of all per-type counts. For example, counts of
                    // 4, 5 and 3 give 12, so a local count of 10 starts a measurement sync, while
                    // 12 does not.
                    totalMeasure += it.count
                }
                // Loading is shown only inside this block, so when the server sends no measurement
                // list, a goal sync can run without the loading state.
                if (goalCount < countStatisticReport.goalCount || measureCount < totalMeasure) {
                    emitEvent(EightMainEvent.ShowLoading(true))
                }
                //查看测量结果与本地差异
                if (measureCount < totalMeasure) {
                    jobList.add(launchJob({
                        syncDataFunction.syncMeasureData(userInfo, list)
                    }))
                }
            }
            // Waits for the goal and measurement jobs, which run side by side, before
            // SyncDataSuccessEvent is posted.
            jobList.joinAll()
            EventBus.getDefault().post(SyncDataSuccessEvent)
        }, {

        }, {
            // This last block resets the flag, emits SyncDataComplete together with
            // ShowLoading(false), and uploads local data that has not yet been synced.
            isSyncDataFromService = false
            emitEvent(EightMainEvent.SyncDataComplete, EightMainEvent.ShowLoading(false))
            checkUnSyncData()
        })
    }

    //查询三方授权状态，均未授权且本地有数据时提示同步
    private fun queryThirdAppState(userInfo: User) = launchIO({
        if (userInfo.isTourists()) return@launchIO
        if (!userInfo.isMasterUser()) return@launchIO
        // Tourists, users for whom isMasterUser() is false, and users who already have the stored
        // tip flag return here without reading anything more.
        if (MMKVUtils.getBoolean("composition_sync_tips_${userInfo.id}")) return@launchIO
        //本地测量数据条数
        val cloudCount = AppDataBase.getInstance().cSMDao().getCountBySelectUser(userInfo.id)
        //获取三方隐私授权
        val googleConnectState = ThirdPartyFunctionManager.getInstance().getHealthConnectCertificationStatus(HealthConnectPermissionType.Any)
        val fitbitState = ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(
            ThirdPartyChannel.Fitbit, ThirdPartyType.Any
        )
        val samsungState = ThirdPartyFunctionManager.getInstance().getThirdPartyTypeCertificationStatus(
            ThirdPartyChannel.SamsungHealth, ThirdPartyType.Any
        )
        LogManager.getInstance()?.info("third app switch", "googleConnectState:$googleConnectState,fitbitState:$fitbitState,samsungState:$samsungState")
        // Outside the Prod environment only the three local authorizations decide; in Prod the
        // remote queryFitnessState switch is checked too.
        if (RetrofitUtils.getRequestEnvironmentStatus() != EnvironmentStatus.Prod) {
            if (googleConnectState || fitbitState || samsungState) {
                //三方已授权
                MMKVUtils.putBoolean("composition_sync_tips_${userInfo.id}", true)
            } else {
                if (cloudCount > 0) {
                    emitEvent(EightMainEvent.ShowThirdTip(userInfo.id))
                }
            }
            return@launchIO
        }

        val functionSwitch = RemoteRepository().queryFitnessState().data
        // If any source is true, the tip flag is stored so the check stops early for this user
        // next time; otherwise the tip is shown only when the user has local records.
        if (googleConnectState || fitbitState || samsungState || functionSwitch) {
            //三方已授权
            MMKVUtils.putBoolean("composition_sync_tips_${userInfo.id}", true)
        } else {
            if (cloudCount > 0) {
                emitEvent(EightMainEvent.ShowThirdTip(userInfo.id))
            }
        }
    }, {
        LogUtils.v(it)
    })

}
