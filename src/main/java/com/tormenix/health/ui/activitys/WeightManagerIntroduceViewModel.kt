/*
 * Drives the weight-manager introduction flow: UI actions arrive through setIntentCase and are
 * turned into LiveData updates, emitted events, local saves and uploads of guide-page records. The
 * device catalogue comes from paged probing requests that fill deviceProbingList and hand it to
 * DeviceModuleManager, with a file fallback. Per-device display config comes from a
 * cache-then-network request into configList. getSelectDeviceConfig reads both lists when the user
 * picks a device. activityType and userWeight come from parseParams or SaveUserWeight, and
 * activityType 11 switches every branch to the composition-scale path.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.reflect.TypeToken
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.compositionscale.CompositionScaleUploadManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.Detailed
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.database.api.bean.DeviceConfigBeanItem
import com.tormenix.database.api.bean.DeviceProbing
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.RemoteRequestCache
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.TimeUtilsKt.getLongDataFormat
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps state shared between actions, so the order in which actions arrive decides what later
 * actions see.
 */
class WeightManagerIntroduceViewModel(application: Application) :
    BaseIntentViewModel<WeightManagerIntroduceAction, WeightManagerIntroduceEvent>(application) {

    /**
     * Holds the current probing job so that a new request can cancel the previous one before it
     * clears the shared list.
     */
    var job: Job? = null

    /**
     * Starts at 0f and is only changed by ChangeManagerProgress.
     */
    private val _weightManagerProgress = MutableLiveData(0f)
    val weightManagerProgress: LiveData<Float> = _weightManagerProgress.asLiveData()

    /**
     * Default of 60f is used until extras supply a "params" float.
     */
    var userWeight = 60f
    /**
     * -1 until parsed; the value 11 selects the composition-scale branches throughout this class.
     */
    var activityType = -1
    /**
     * Filled by getDeviceConfig, first from cache and then from the network; it stays empty if
     * that action never ran, which makes getSelectDeviceConfig use its built-in fallback.
     */
    val configList: MutableList<DeviceConfigBeanItem> = ArrayList()

    /**
     * Starts visible and can only be switched off, through HideTitleBar.
     */
    private val _titleBarShow = MutableLiveData(true)
    val titleBarShow: LiveData<Boolean> = _titleBarShow.asLiveData()

    /**
     * Flattened probing items from all pages; an empty list is what makes
     * checkNeedSyncDeviceConfig fetch before choosing a device.
     */
    val deviceProbingList: MutableList<Detailed> = ArrayList()
    /**
     * Created on first use, so actions that never touch the network never build it.
     */
    val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * Each action maps to a single handler; handlers that launch coroutines return at once, so
     * this method does not wait for their network or database work.
     */
    override suspend fun setIntentCase(action: WeightManagerIntroduceAction) {
        when (action) {
            //改变进度
            is WeightManagerIntroduceAction.ChangeManagerProgress -> _weightManagerProgress.postValue(
                action.progress
            )

            is WeightManagerIntroduceAction.ParseParams -> parseParams(action.extras)
            //记录用户选择连接的设备
            is WeightManagerIntroduceAction.RecordUserConnectEvent -> {
                // The upload is launched first, but device selection does not depend on it.
                recordUserConnectEvent(action.type)
                //检查是否需要同步设备配置信息
                checkNeedSyncDeviceConfig(action.type)
            }

            //记录用户是否设定了体重目标
            is WeightManagerIntroduceAction.CheckUserHasWeightGoal -> checkUserHasWeightGoal(action.tag)
            //记录用户使用体重秤的目的
            is WeightManagerIntroduceAction.RecordUserScalePurpose -> recordUserScalePurpose(action.list)
            //记录用户跳过的页面
            is WeightManagerIntroduceAction.RecordUserSkipPage -> recordUserSkipPage(action.currentDestination)
            //同步配置信息
            is WeightManagerIntroduceAction.GetDeviceSetting -> {
                // Refreshes the device catalogue with a no-op callback, cancelling any probing
                // already running.
                getDeviceProbing {}

            }
            is WeightManagerIntroduceAction.GetDeviceConfig -> getDeviceConfig()

            //通知蓝牙状态
            is WeightManagerIntroduceAction.ChangeBleState -> emitEvent(
                WeightManagerIntroduceEvent.ChangeBleState(
                    open = action.open
                )
            )

            //隐藏头部
            is WeightManagerIntroduceAction.HideTitleBar -> _titleBarShow.postValue(false)
            is WeightManagerIntroduceAction.SaveUserWeight -> {
                // Without extras the values from an earlier ParseParams stay in effect.
                action.extras?.let {
                    userWeight = it.getFloat(
                        "params",
                        60f
                    )
                    activityType = it.getInt(
                        "weightManagerIntroduceCarrierType", -1
                    )
                }
                // The save runs with whatever activityType holds after the extras were read.
                if (activityType == 11) {
                    saveCompositionScaleData()
                } else {
                    saveBodyScaleData()
                }
            }
        }
    }

    /**
     * 同步配置信息
     */
    private fun getDeviceConfig() = launchJob({
        // The language code is both the request body and part of the cache key, so each language
        // keeps its own cache row.
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["languageCode"] = getLanguage()
        // Without a stored user nothing is loaded or cached.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
        val userId = userInfo.id
        val cacheDao = AppDataBase.getInstance().remoteRequestCacheDao()
        val path = "TormenixHealth/operation/getDeviceConfig"
        val paramsStr =  GsonUtils.toJson(paramsMap)
        val paramsBody = paramsStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // The cache row is matched by user id, path and the exact JSON parameter string.
        val historyCache = cacheDao.getCacheByPath(userId, path, paramsStr)
        val oldCacheContent = historyCache?.content
        // Loading the cached list first leaves configList usable even if the network request below
        // fails.
        if (oldCacheContent?.isNotBlank() == true) {
            GsonUtils.fromJson<List<DeviceConfigBeanItem>>(oldCacheContent, object : TypeToken<List<DeviceConfigBeanItem>>() {
            }.type)?.let { list ->
                configList.clear()
                configList.addAll(list)
            }
        }
        // This request is outside the try, so if it throws, the cache is neither refreshed nor
        // replaced.
        val remoteData = remoteRepository.requestRemoteApi(path, paramsBody)
        try {
            // Compares the re-serialized response with the cached JSON text; a match only
            // refreshes the row's timestamp and keeps the list already loaded.
            if (GsonUtils.toJson(remoteData) == oldCacheContent) {
                //返回成功后，直接更新timestamp
                cacheDao.updateTimeStamp(
                    userId, path, paramsStr,
                    TimeUtils.getNowMills()
                )
            } else {
                // configList is replaced only when the response is a list; the cache row is
                // rewritten either way.
                if (remoteData is MutableList<*>) {
                    (remoteData as? List<DeviceConfigBeanItem>)?.let {
                        configList.clear()
                        configList.addAll(it)
                    }
                }
                //删除原本的缓存
                cacheDao.deleteCache(userId, path, paramsStr)
                //插入最新从接口中拉取的记录
                cacheDao.insertCache(
                    RemoteRequestCache(
                        userId = userId,
                        path = path,
                        params = paramsStr,
                        content = GsonUtils.toJson(remoteData),
                        timeStamp = TimeUtils.getNowMills()
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.v(e)
        }
    },{})

    /**
     * Only one probing job runs at a time: an active one is cancelled before the new one is
     * started.
     */
    fun getDeviceProbing(action: () -> Unit) {
        if (job != null && job?.isActive == true) {
            job?.cancel()
        }
        job = getDeviceConfigSuspend(action)
    }

    /**
     * Clearing at the start of each run keeps items from an earlier run out of the new result.
     */
    private fun getDeviceConfigSuspend(action: () -> Unit) = launchIO({
        deviceProbingList.clear()
        getDeviceProbingByPage(1, deviceProbingList, action)
    },{},{})

    /**
     * Recurses once per page with the same list and callback; the callback fires once at the end
     * of each run that is not cancelled, on success and on each fallback.
     */
    private suspend fun getDeviceProbingByPage(
        pageNum: Int,
        list: MutableList<Detailed>,
        action: () -> Unit
    ) {
        try {
            val map = HashMap<String, Any>()
            map["pageNum"] = pageNum
            map["pageSize"] = 100
            val response = remoteRepository.getDeviceProbing(map)
            try {
                // An unexpected data type throws here and is handled by the inner catch, which
                // loads from file.
                val data = response.data as DeviceProbing?
                if (data != null) {
                    val total = data.total ?: 0
                    data.list?.forEach { item ->
                        val functionType = item.functionType
                        // The group's functionType is copied onto each detailed item because
                        // flattening drops the group; getSelectDeviceConfig-style lookups by type
                        // depend on it.
                        item.detailed?.forEach {
                            it.functionType = functionType
                            list.add(it)
                        }
                    }
                    // Pages are fetched one after another until the collected items reach the
                    // reported total. For example, with total 250 and page size 100, pages 1, 2
                    // and 3 are fetched, then the 250 items are parsed and saved. An empty page
                    // ends the paging.
                    if (!data.list.isNullOrEmpty() && list.size < total) {
                        getDeviceProbingByPage(pageNum + 1, list, action)
                    } else {
                        // The full list is parsed and saved only after the last page, so the file
                        // always holds a complete catalogue from one run.
                        DeviceModuleManager.parseModuleList(list)
                        DeviceModuleManager.saveDeviceModelListToFile(getApplication(), list)
                        action()
                    }
                } else {
                    // With no data in the response, the catalogue is loaded from the file saved by
                    // an earlier successful run.
                    DeviceModuleManager.getDeviceModelListForFile(getApplication())
                    action()
                }
            } catch (parseException: Exception) {
                // Cancellation is rethrown so that a run cancelled by getDeviceProbing neither
                // falls back to the file nor runs its callback.
                if (parseException is CancellationException) throw parseException
                DeviceModuleManager.getDeviceModelListForFile(getApplication())
                action()
            }
        } catch (requestException: Exception) {
            if (requestException is CancellationException) throw requestException
            //获取失败
            DeviceModuleManager.getDeviceModelListForFile(getApplication())
            action()
        }
    }

    /**
     * Selection waits for the catalogue only when none is loaded; loading events bracket the
     * fetch, and the callback runs on fetch failure too, so the dialog is always hidden.
     */
    private fun checkNeedSyncDeviceConfig(type: Int) {
        if (deviceProbingList.isEmpty()) {
            emitEvent(WeightManagerIntroduceEvent.ShowLoading)
            getDeviceProbing {
                emitEvent(WeightManagerIntroduceEvent.HideLoading)
                getSelectDeviceConfig(type)
            }
        } else {
            getSelectDeviceConfig(type)
        }
    }

    /**
     * 保存体脂数据
     */
    private fun saveCompositionScaleData() = launchIO({
        // Works on the selected user; nothing is created when no user is selected.
        val userInfo = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if (userInfo != null) {
            //已经有数据，不需要生成空的
            val haveData = AppDataBase.getInstance().cSMDao().getCountBySelectUser(userInfo.id)>0
            if (haveData){
                return@launchIO
            }
            // The timestamp is in seconds, e.g. 5,250 ms becomes 5; the body-scale path below
            // passes milliseconds to getLongDataFormat instead.
            val currentTime = Calendar.getInstance().timeInMillis / 1000
            val scaleData = EightScaleData(
                weight = userWeight,
                timeStamp = currentTime
            )
            var user : User? = null
            // user stays null if INSTANCE is null, and the conversion then receives null alongside
            // the selected user.
            AppDataBase.INSTANCE?.apply {
                user = userInfoDao().findUserThatMayNull()
            }
            val newData = CompositionScaleMeasureDataManager.convertMeasureDataFromScaleData(scaleData, user, userInfo, userInfo.superId)
            // Body fat is zeroed and the record is marked as manual input, since it carries only
            // the entered weight.
            newData.apply {
                bodyfat = 0f
                deviceType = "00000"
                isAuto = ScaleDataSourceType.ManualInput.type
                displayModuleType= 0
            }
            val entities = ArrayList<CompositionScaleMeasureData>()
            entities.add(newData)
            // The single-record list is handed to the upload manager together with the selected
            // user.
            CompositionScaleUploadManager.uploadMeasureData(entities, userInfo, getApplication())
        }
    },{},{})

    private fun saveBodyScaleData() = launchIO({
        val userInfo = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if (userInfo != null) {
            //已经有数据，不需要生成空的
            val haveData = AppDataBase.getInstance().bodyScaleDao().getCountBySelectUser(userInfo.id)>0
            if (haveData){
                return@launchIO
            }
            var newData = BodyScale()
            // The weight is widened to Double, e.g. 60f becomes 60.0; the other arguments are
            // fixed placeholder values.
            newData = CalculateManager.calculateBodyScale(userInfo, userWeight.toDouble(), 0f,
                -1, 0.0, 0.0, "000000",
                getLongDataFormat(Calendar.getInstance().timeInMillis))
            newData.apply {
                deviceType = "00000"
                isAuto = ScaleDataSourceType.ManualInput.type
            }
            // Saving goes through BodyScaleManager with the selected user's baby flag and a fixed
            // source label.
            BodyScaleManager.updateBodyScaleData(arrayListOf(newData), userInfo, getApplication(), userInfo.isBabyUser(), "成人用户手动输入界面")
            delay(100)
        }
    },{},{})

    /**
     * 选中的设备机型
     */
    private fun getSelectDeviceConfig(type: Int) {
        // The category is read from activityType at call time, not from the type argument, which
        // is only passed back in the event.
        val functionType = if (activityType == 11) {
            DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE.functionCategory.toString()
        } else {
            DeviceConstant.DeviceCategoryEnum.SCALE.functionCategory.toString()
        }
        var targetDeviceConfig: DeviceConfig? = null
        // Every item is scanned, so the last config with a matching functionType wins.
        configList.forEach {
            it.deviceConfig.forEach { deviceConfig ->
                if (deviceConfig.functionType == functionType) {
                    targetDeviceConfig = deviceConfig
                }
            }
        }
        if (activityType == 11) {
            // When no config matches, a built-in composition-scale config is used instead.
            targetDeviceConfig ?: kotlin.run {
                targetDeviceConfig = DeviceConfig(
                    deviceUrl = "https://media-a.example/pic/2d46a293cfe04ea98741df01b7a8830c.png",
                    functionType = functionType,
                    guidanceUrl = mutableListOf(
                        "https://media-a.example/pic/b40b2df5d2084a359c8cea01c6913896.gif"
                    ),
                    protocal = "24",
                    twoCategory = "Body Composition Scale (8-Electrode Scale)",
                    desc = "1.Insert the battery. Carefully place device on a hard floor, and step on device\\n2.Turn on the phone's Bluetooth and pair with device",
                    failDescribe = null
                )
            }
        } else {
            targetDeviceConfig ?: kotlin.run {
                targetDeviceConfig = DeviceConfig(
                    deviceUrl = "https://media-b.example/pic/e39d3f58dc884eadbdd81bc68f8e49e0.png",
                    functionType = functionType,
                    guidanceUrl = mutableListOf(
                        "https://media-b.example/pic/caaf61de2458476a860c8e6c1071f5ca.gif"
                    ),
                    protocal = "1",
                    twoCategory = "Body Fat Scale/Weight Scale",
                    desc = "1. Please keep the Scale LCD on.\\n2. Make sure that your phone has Bluetooth turned on.",
                    failDescribe = null
                )
            }
        }
        // targetDeviceConfig is non-null here because both branches assign a fallback when nothing
        // matched.
        emitEvent(WeightManagerIntroduceEvent.FinishAddWeight(type, targetDeviceConfig!!))
    }

    /**
     * Each recorder below puts one key into a fresh map and hands it to uploadGuidePageRecord,
     * which adds the user and device fields.
     */
    private fun checkUserHasWeightGoal(tag: Int) {
        val params = HashMap<String, Any>()
        params["haveWeightGoal"] = tag
        uploadGuidePageRecord(params)
    }

    private fun recordUserConnectEvent(tag: Int) {
        val params = HashMap<String, Any>()
        params["connectScale"] = tag
        uploadGuidePageRecord(params)
    }

    private fun recordUserScalePurpose(tag: IntArray) {
        val params = HashMap<String, Any>()
        params["whyUsingScaleList"] = tag
        uploadGuidePageRecord(params)
    }

    private fun recordUserSkipPage(tag: Int) {
        val params = HashMap<String, Any>()
        params["whichPageSkip"] = tag
        uploadGuidePageRecord(params)
        emitEvent(WeightManagerIntroduceEvent.SkipPage)
    }

    /**
     * Always sends deviceChoice 1; called from parseParams.
     */
    private fun recordUserSelectDevice() {
        val params = HashMap<String, Any>()
        params["deviceChoice"] = 1
        uploadGuidePageRecord(params)
    }

    /**
     * 上传引导页记录
     * @param paramsMap 引导页记录参数
     */
    private fun uploadGuidePageRecord(paramsMap: HashMap<String, Any>) = launchIO({
        // Records are dropped without retry when no user is stored or the device is offline.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        if (NetworkUtils.isConnected().not()) return@launchIO
        val params = HashMap<String, Any>()
        // Copies the map so the caller's map is not changed by the added fields.
        paramsMap.forEach { (key, value) -> params[key] = value }
        params["userId"] = userInfo.id
        // activityType is read when the coroutine runs, so a later parseParams can change the
        // value that is sent.
        params["deviceType"] = if (activityType == 11) 1 else 0
        remoteRepository.uploadGuidePageRecord(params)
    },{},{})

    private fun parseParams(extras: Bundle?) {
        // A null Bundle or a missing key gives 60f and -1, the same defaults as the fields.
        userWeight = extras?.getFloat("params", 60f) ?: 60f
        activityType = extras?.getInt("weightManagerIntroduceCarrierType", -1) ?: -1
        recordUserSelectDevice()
    }
}
