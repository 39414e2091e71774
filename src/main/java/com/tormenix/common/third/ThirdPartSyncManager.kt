/*
 * Keeps body-composition data from third-party health channels in step with the local database and
 * the app's server. fetchThirdData is reached through syncThirdData. It reads the channel's stored
 * times, pulls a time window from ThirdPartyFunctionManager, inserts only rows whose timeStamp is
 * new, and then hands the channel's full stored list to the caller. Each insert starts a
 * background upload (syncToRHServer to syncToServer), which writes the returned server ids back
 * and then posts the newest row's source type. Per-channel times live as a JSON list in one
 * UserSetting row, read by parseUserSettingToMutableList and written by syncThirdToUserSetting. An
 * observable auth state cancels a channel's loop in syncJobs when that channel reports AUTHFAIL.
 */
package com.tormenix.common.third

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.example.module_network.api.Api
import com.example.module_network.bean.SyncShowSourceTypeResp
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.common.CommonApp
import com.tormenix.common.beans.ThirdPartUserSetting
import com.tormenix.common.enums.ThirdPartAuthStatus
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.ThirdPartScaleHistory
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.DLog.RnTrackingLog.startTracking
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 第三方数据同步agent
 */
object ThirdPartSyncManager {
    internal val syncIntervalMinutes = 15L
    private val syncSource = mutableSetOf<String>()
    /**
     * Holds one running loop per source key and is filled by startSyncJob. Cancelling a job never
     * removes its entry; the entry is only replaced when the same source starts again.
     */
    val syncJobs = mutableMapOf<String, Job>()
    /**
     * Starts at -1, the same value cleanCurrentChannelType writes back.
     */
    var currentChannelType = -1
    /**
     * Starts as AUTHFAIL, so the callback has a defined status to read before any channel reports.
     */
    private var authState = ObservableField(AuthStateBean(ThirdPartAuthStatus.AUTHFAIL))
    /**
     * A new bean replaces the old one on every call. ObservableField only notifies when the new
     * value is not equal to the current one, so repeating an equal state may not reach
     * connectChangedCallback.
     */
    fun notifyAuthState(connectStatus: ThirdPartAuthStatus, channelType: String?) {
        authState.set(AuthStateBean(connectStatus, channelType))
    }

    /**
     * Reacts to every auth-state change, but only while attached through attachObserver. Changes
     * made before attachObserver, or after detachObserver, are not seen here.
     */
    private val connectChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val channel = authState.get()?.channelType
            if (authState.get()?.authStatus == ThirdPartAuthStatus.AUTHFAIL) {
                // Cancels only the loop keyed by the reporting channel; loops for other channels
                // keep running. With a null channel, the lookup simply finds no job.
                syncJobs[channel]?.cancel()
            }
            startTracking(
                "ThirdPartSyncManager",
                "connectChangedCallback()",
                "authStatus:${authState.get()?.authStatus},channel:${channel}"
            )
        }
    }

    /**
     * Exposes the live field itself, so callers can observe it or set it directly.
     */
    fun getConnectState() = authState
    fun attachObserver() = authState.addOnPropertyChangedCallback(connectChangedCallback)
    fun detachObserver() = authState.removeOnPropertyChangedCallback(connectChangedCallback)
    /**
     * Starts or restarts the periodic sync for one source inside the view model's scope and
     * records the job so that it can be cancelled later by source or by channel.
     */
    fun startSyncJob(source: String, vm: AndroidViewModel, job: () -> Unit) {
        // While the app is in the background, nothing is cancelled or started, so a loop that is
        // already running for this source is left as it is.
        if (com.tormenix.module_ble.core.ble.utils.Utils.isBackground(Utils.getApp())) {
            startTracking("ThirdPartSyncManager", "startSyncJob()", "应用没在前台，不再进行同步获取任务！")
            return
        } else {
            // Cancelling first keeps at most one live loop per source. The entry is then
            // overwritten with the new job.
            cancelSync(source)
            try {
                val jobCoroutine = vm.launchJob({ vm.syncJobLoop(source, job) })
                syncJobs[source] = jobCoroutine
            } catch (ex: Exception) {
                startTracking("ThirdPartSyncManager", "startSyncJob()", "$source 同步数据发生异常:$ex")
            }
        }
    }

    private fun cancelSync(source: String) {
        syncJobs[source]?.cancel()
    }

    /**
     * 同步数据到服务器
     */
    fun syncToRHServer(list: List<ThirdPartScaleData>) {
        // Returns at once. The upload runs in a new IO scope that no lifecycle owns, so it keeps
        // going after the calling screen is gone.
        startTracking("ThirdPartSyncManager", "syncToRHServer()", "准备开始三方数据同步到服务器..")
        CoroutineScope(Dispatchers.IO).launch {
            syncToServer(list)
        }
    }

    /**
     * 同步最近的一条数据的type到服务器
     */
    suspend fun syncShowSourceTypeToServer(type: Int, createTime: String, userId: Long) {
        // The same map is serialized for the request and again for the success log, so the log
        // shows exactly the fields that were sent: type, date and userId.
        val map = HashMap<String, Any>()
        try {
            val mbody = RetrofitUtils.service.updateThirdPartyDatasource(
                GsonUtils.toJson(map.apply {
                    this["type"] = type
                    this["date"] = createTime
                    this["userId"] = userId
                }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            )
            // 101 is the only code treated as success. Any other code is ignored without a log,
            // and exceptions are logged and swallowed, so callers never see a failure.
            if (mbody.code == 101) {
                startTracking(
                    "ThirdPartSyncManager",
                    "syncShowSourceTypeToServer()",
                    "上传sourceType成功！上传最近的一条数据类型showSourceType是:$type,params:${GsonUtils.toJson(map)}"
                )
            }
        } catch (ex: Exception) {
            startTracking(
                "ThirdPartSyncManager",
                "syncShowSourceTypeToServer()",
                "上传sourceType发生异常。异常原因:$ex"
            )
        }
    }

    /**
     * 同步三方数据
     */
    fun syncThirdData(
        channelName: String,
        invoker: (List<ThirdPartScaleData>) -> Unit,
        showLoad: () -> Unit
    ) {
        // showLoad runs on the caller's thread before the fetch is launched. The invoker is later
        // called from the IO thread, so UI callers must switch threads themselves.
        showLoad.invoke()
        CoroutineScope(Dispatchers.IO).launch {
            fetchThirdData(channelName, invoker)
        }
    }

    /**
     * Public and mutable. parseSourceType takes its list as a parameter and does not read this
     * field.
     */
    public var sourceTypeList = mutableListOf<SyncShowSourceTypeResp>()
    /**
     * 动态计算每天使用哪种数据来源
     */
    internal fun parseSourceType(
        dbList: List<ThirdPartScaleData>?,
        sourTypeList: MutableList<SyncShowSourceTypeResp>
    ) {
        // Gives each local row the source type of the nearest server entry dated on or before the
        // row's day. Server dates and row createTime must both be exactly yyyy-MM-dd; any text
        // after the date makes parsing fail. Every fallback, whether the server list is empty, has
        // no valid dates, or a row's date is null, bad or before every server date, uses the
        // Fitbit type.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        startTracking(
            "ThirdPartSyncManager",
            "parseSourceType",
            "开始从服务器的SourceTypes里动态计算，sourTypeList大小:${sourTypeList.size},共有:${dbList?.size.toString()}个数据"
        )
        // 情况1: sourTypeList 为空
        if (sourTypeList.isEmpty()) {
            startTracking(
                "ThirdPartSyncManager",
                "parseSourceType",
                "sourTypeList 为空，设置默认 sourceType 为 ${
                    ScaleDataSourceType.THIRD_PARTY_FITBIT.type.typeToChannelName()
                }"
            )
            // With no server entries, every row gets the Fitbit type without its date being looked
            // at. A null dbList is a no-op.
            dbList?.forEach { data ->
                data.showSourceType = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
            }
            return
        }

        // 解析 sourTypeList 并转换为日期-类型映射
        val resultTemp = sourTypeList.associate { resp ->
            try {
                // associate keeps the last type for a duplicated date. Every unparsable date maps
                // to the same null key, so only one of them survives, and that key is dropped by
                // the filter below.
                val parsedDate = LocalDate.parse(resp.date, formatter)
                parsedDate to resp.type
            } catch (e: DateTimeParseException) {
                startTracking("ThirdPartSyncManager", "parseSourceType", "sourTypeList 无效日期格式: ${resp.date}")
                null to resp.type // 标记无效日期
            }
        }

        // 按有效日期创建映射
        @Suppress("UNCHECKED_CAST")
        val resultDates = resultTemp.filterKeys { it != null } as Map<LocalDate, Int>

        // 情况2: resultDates 为空（无有效日期）
        if (resultDates.isEmpty()) {
            // Every server date failed to parse, so the result is the same as an empty server
            // list.
            startTracking(
                "ThirdPartSyncManager",
                "parseSourceType",
                "resultDates 为空，设置默认 sourceType 为 ${ScaleDataSourceType.THIRD_PARTY_FITBIT.type}"
            )
            dbList?.forEach { data ->
                data.showSourceType = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
            }
            return
        }

        // 预计算 resultDates.keys 的最小值
        val earliestDate = resultDates.keys.minOrNull()

        // 情况3: 处理 dbList 数据
        dbList?.forEach { data ->
            val queryDate = data.createTime
            // createTime is stored as text, so the day is parsed again for each row instead of
            // being read as a LocalDate.
            if (queryDate != null) {
                try {
                    // The search walks back one day at a time and stops once it reaches
                    // earliestDate. Example: with server types on day 5 and day 10, a row on day 8
                    // tries 8, 7, 6 and 5 and takes day 5's type. A row on day 12 takes day 10's
                    // type. A row on day 3 matches nothing and gets Fitbit.
                    val targetDate = LocalDate.parse(queryDate, formatter)
                    // 生成从 targetDate 到 earliestDate 的日期序列
                    val matchedDate = generateSequence(targetDate) { date ->
                        if (earliestDate == null || date > earliestDate) date.minusDays(1)
                        else null // 超过最早日期则停止
                    }.firstOrNull { it in resultDates } // 找到最接近的较前日期

                    // 确定 sourceType（若找不到匹配日期，使用默认值）
                    val effectiveSourceType =
                        matchedDate?.let { resultDates[it] } ?: ScaleDataSourceType.THIRD_PARTY_FITBIT.type

                    // 更新 data 的 showSourceType
                    data.showSourceType = effectiveSourceType
                    startTracking(
                        "ThirdPartSyncManager",
                        "parseSourceType",
                        "为 createTime=$queryDate 设置 showSourceType=${data.showSourceType}, 匹配日期=${matchedDate ?: "无匹配，使用默认"}"
                    )
                } catch (e: DateTimeParseException) {
                    // 情况4: dbList 无效日期
                    startTracking(
                        "ThirdPartSyncManager",
                        "parseSourceType",
                        "无效日期格式: $queryDate，设置默认 sourceType 为 ${ScaleDataSourceType.THIRD_PARTY_FITBIT.type}"
                    )
                    data.showSourceType = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
                }
            } else {
                // 情况5: createTime 为 null
                startTracking(
                    "ThirdPartSyncManager",
                    "parseSourceType",
                    "createTime 为空，设置默认 sourceType 为 ${ScaleDataSourceType.THIRD_PARTY_FITBIT.type}"
                )
                data.showSourceType = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
            }
        }
    }

    /**
     * 同步服务器SourceType
     */
    suspend fun syncShowSourceTypeFromServer(
        viewModel: AndroidViewModel,
        id: Long,
        remoteApi: Api
    ) {
        // Running the work in viewModelScope ties it to the view model. If that scope is
        // cancelled, await throws a CancellationException into this caller.
        val viewModelScope = viewModel.viewModelScope
        val syncJob =
            viewModelScope.async { syncShowSourceType(remoteApi, id) }
        syncJob.await()
    }

    /**
     * 从服务器和本地DB差集同步数据
     */
    suspend fun syncFromServer(
        viewModel: AndroidViewModel,
        user: User,
        remoteApi: Api,
        count: Int,
        syncFailed: () -> Unit
    ): Boolean {

        // Source types are synced before the data sync starts. The call is awaited, so the data
        // sync never overlaps with it.
        startTracking("ThirdPartSyncManager", "syncFromServer()", "-----开始同步showSourceType-----")
        syncShowSourceTypeFromServer(viewModel, user.id, remoteApi)
        startTracking("ThirdPartSyncManager", "syncFromServer()", "-----结束同步showSourceType-----")

        val scope = viewModel.viewModelScope
        // The Boolean returned is whatever syncData produces. syncFailed is passed straight
        // through for syncData to call.
        val syncJob =
            scope.async { syncData(count, viewModel, user, remoteApi, syncFailed) }
        return syncJob.await()
    }

    // 使用协程同步lastTimeModification和修改retrievalTime内容
    suspend fun syncThirdToUserSetting(type: Int, authTime: Long = 0, retrievalTime: Long = 0) {
        // With no local user, nothing is written and no upload is triggered.
        val user =
            AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull() ?: return
        // There are three paths. If the row exists with entries, the entry for this type is
        // updated or a new one is appended. If the row exists but its list is empty, the list is
        // inserted again with one entry. If there is no row, a one-entry list is inserted.
        AppDataBase.getInstance().userSettingDao()
            .queryUserSettingByUserIdAndType(
                user.id,
                UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type
            )?.let { setting ->
                val configList = GsonUtils.fromJson<MutableList<ThirdPartUserSetting>>(
                    setting.config,
                    ThirdPartUserSettingListToken().type
                )
                if (configList.isNotEmpty()) {
                    val findType = configList.find { it.type == type }
                    if (findType != null) {
                        // Both times are overwritten with the arguments as given. A call that
                        // relies on the defaults therefore resets an existing entry's authTime and
                        // retrievalTime to 0.
                        findType.authTime = authTime
                        findType.retrievalTime = retrievalTime
                        UserSettingManager.updateUserSetting(
                            userId = user.id,
                            config = GsonUtils.toJson(configList),
                            type = UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type
                        )
                        startTracking(
                            "ThirdPartSyncManager",
                            "syncThirdToUserSetting()",
                            "从UserSetting找到相应类型。更新相应的类型"
                        )
                    } else {
                        // The new entry is appended, so entries for other types keep their values.
                        configList.add(
                            ThirdPartUserSetting(
                                type = type,
                                authTime = authTime,
                                retrievalTime = retrievalTime
                            )
                        )
                        UserSettingManager.updateUserSetting(
                            userId = user.id,
                            config = GsonUtils.toJson(configList),
                            type = UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type
                        )
                    }
                } else {
                    startTracking(
                        "ThirdPartSyncManager",
                        "syncThirdToUserSetting()",
                        "从UserSetting表里读到空数据的Config,全量插入"
                    )
                    // The row already exists, but this path calls insertUserSetting rather than
                    // updateUserSetting. The result therefore depends on how UserSettingManager
                    // handles an insert for an existing user and type.
                    configList.add(ThirdPartUserSetting(type, authTime, retrievalTime))
                    UserSettingManager.insertUserSetting(
                        user.id,
                        UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type,
                        GsonUtils.toJson(configList),
                        user.id
                    )
                }
            } ?: run {
            startTracking(
                "ThirdPartSyncManager",
                "syncThirdToUserSetting()",
                "从UserSetting表里读到空的lastTimeModification"
            )
            // No row exists for this user and type, so a list holding only this channel's entry is
            // created.
            UserSettingManager.insertUserSetting(
                user.id,
                UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type,
                GsonUtils.toJson(
                    mutableListOf(
                        ThirdPartUserSetting(
                            type = type,
                            authTime = authTime,
                            retrievalTime = retrievalTime
                        )
                    )
                ),
                user.id
            )
        }
        // Every path that got past the user check ends here, so each call pushes the user's
        // settings to the server once.
        CommonApp.appViewModel?.uploadUserSetting()
    }


    /**
     * 反序列化用户配置设置
     */
    fun parseUserSettingToMutableList(userId: Long): MutableList<ThirdPartUserSetting> {
        // One UserSetting row per user holds the times for every channel as a JSON list of
        // ThirdPartUserSetting.
        val thirdPartUserSetting = UserSettingManager.queryUserSetting(
            userId = userId,
            type = UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type
        )
        thirdPartUserSetting?.let {
            return GsonUtils.fromJson(it.config, ThirdPartUserSettingListToken().type)
        }
        // Returns an empty list when no row exists. Callers cannot tell this apart from a row
        // whose list is empty.
        return mutableListOf()
    }

    /**
     * 插入三方数据默认设置
     */
    suspend fun insertDefaultThirdUserSetting(userId: Long) {
        // Makes sure that this user's settings hold an entry for each supported channel, with both
        // times at 0 until that channel is used.
        val userSettingList = parseUserSettingToMutableList(userId)
        // When nothing is stored, all three channels are written in one insert, and no settings
        // upload is triggered on this path.
        if (userSettingList.isEmpty()) {
            val list = mutableListOf<ThirdPartUserSetting>()
            list.add(
                ThirdPartUserSetting(
                    ScaleDataSourceType.THIRD_PARTY_FITBIT.type,
                    0,
                    0
                )
            )
            list.add(
                ThirdPartUserSetting(
                    ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type,
                    0,
                    0
                )
            )
            list.add(
                ThirdPartUserSetting(
                    ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type,
                    0,
                    0
                )
            )
            UserSettingManager.insertUserSetting(
                userId = userId,
                type = UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type,
                config = GsonUtils.toJson(list),
                subUserId = userId
            )
        } else {
            // Only Health Connect and Samsung Health are checked for a missing entry; Fitbit is
            // not. Each missing one is added through its own syncThirdToUserSetting call, which
            // means a separate write and a separate settings upload.
            if (userSettingList.find { it.type == ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type } == null) {
                syncThirdToUserSetting(ScaleDataSourceType.THIRD_PARTY_HEALTH_CONNECT.type)
            }
            if (userSettingList.find { it.type == ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type } == null) {
                syncThirdToUserSetting(ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type)
            }
        }
    }

    fun cleanSyncJob() {
        // Cancels loops whose key is a channel in channelPriority; any job kept under another key
        // is left running. The entries stay in syncJobs.
        ThirdPartyFunctionManager.getInstance().channelPriority.forEach {
            syncJobs[it.first]?.cancel()
        }
    }

    fun cleanCurrentChannelType() {
        currentChannelType = -1
    }

    /**
     * @param channelName  三方渠道名称
     * @param invoker  获取到的值
     */
    private suspend fun fetchThirdData(
        channelName: String,
        invoker: (List<ThirdPartScaleData>) -> Unit,
    ) = coroutineScope {
        // If the database or the user is missing, the method returns without calling invoker, so
        // the caller gets no list at all.
        val db = AppDataBase.INSTANCE ?: return@coroutineScope
        val userInfoDao = db.userInfoDao() ?: return@coroutineScope
        val userInfo = userInfoDao.findUserThatMayNull() ?: return@coroutineScope
        val userSettingList = parseUserSettingToMutableList(userInfo.id)
        // Without a UserSetting entry for this channel nothing is fetched, and only the stored
        // rows are returned.
        val userSettingFirst = userSettingList.firstOrNull { it.type == channelName.toThirdChannelType() }
        // An entry whose times are both 0 has never been used. authTime is stamped with the
        // current time in milliseconds and saved. Because retrievalTime is still 0, the fetch
        // below then asks only for the window from that moment to endTime.
        userSettingFirst?.let {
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
        if (userSettingFirst == null) {
            invoker(
                AppDataBase.getInstance().thirdPartDao()
                    .findThirdPartDataByType(
                        channelName.toThirdChannelType(),
                        userInfo.id
                    )
            )
            return@coroutineScope
        }
         // retrievalTime is stored in seconds (see endTime/1000 below), while endTime here is in
         // milliseconds. Example: a stored 1,700,000,000 becomes a start of 1,700,000,000,000 ms.
         val startTime = userSettingFirst.retrievalTime
        val endTime = System.currentTimeMillis()
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncThirdData()",
            "channelName:${channelName},startTime:${startTime},channelName.ToThirdChannelType():${channelName.toThirdChannelType()}"
        )
        // A stored retrievalTime means an earlier fetch succeeded, so the new window starts there.
        // Otherwise the window starts at authTime.
        if (startTime != 0L) {
            // The three named channels make the same call. Any other channel name gets an empty
            // list, which leads to the branch that only returns the stored rows.
            val thirdPartData = when (channelName) {
                ThirdPartyChannel.HealthConnect.channelName -> {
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
            // Rows are matched to stored data by timeStamp alone. A fetched row whose timeStamp is
            // already stored is treated as a duplicate, whatever its other values are.
            if (thirdPartData.size > 0){
                val thirdPartScaleData = AppDataBase.getInstance().thirdPartDao()
                    .findThirdPartDataByType(channelName.toThirdChannelType(), userInfo.id)
                // A null result from the DAO is treated the same as no stored rows.
                val dbData = thirdPartScaleData?.let { list ->
                    list.map { it ->
                        it.timeStamp
                    }
                }?.toSet() ?: emptySet()
                // Example: if the stored timeStamps are {100, 200} and the fetch returns 200 and
                // 300, only the row with 300 is processed and inserted.
                if (dbData.size > 0) {
                    // 1. 存在数据，进行增量比较
                    val addData =
                        thirdPartData.filter { thirdData ->
                            !dbData.contains(thirdData.timeStamp)
                        }.toMutableList()

                    // When nothing is new, retrievalTime is not moved forward, so the next fetch
                    // asks for the same start time again.
                    if (addData.isNotEmpty()) {
                        // Only the new rows are processed and uploaded. The invoker, however,
                        // receives the whole stored list for this channel.
                        val processed = ThirdPartManager.processThirdPartyData(addData)
                        AppDataBase.getInstance().thirdPartDao()
                            .insertAll(processed.toMutableList())
                        // 刷新数据到RH服务器
                        syncToRHServer(processed)
                        RnTrackingLog.startTracking(
                            "ThirdPartSyncManager",
                            "syncThirdData()",
                            "三方${channelName!!} 插入增量数据！数据量大小:${addData.size}"
                        )
                        invoker(
                            AppDataBase.getInstance().thirdPartDao()
                                .findThirdPartDataByType(
                                    channelName.toThirdChannelType(),
                                    userInfo.id
                                )
                        )
                        // The current time is saved in seconds as the next start. The earlier
                        // endTime in milliseconds is shadowed here, so the window end is not
                        // reused.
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
                    // No rows are stored yet, so every fetched row is processed and inserted
                    // without any timeStamp comparison.
                    AppDataBase.getInstance().thirdPartDao()
                        .insertAll(processed.toMutableList())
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
                    // The retrievalTime is moved forward only after an insert, so a window that
                    // returns nothing is asked for again next time.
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
            // authTime is passed as start without scaling, because it is stored in milliseconds
            // (see the stamp above), unlike retrievalTime.
            val authTime = userSettingFirst.authTime
            RnTrackingLog.startTracking(
                "HealthAppViewModel",
                "syncThirdData()",
                "三方${channelName!!} 以授权时间为开始时间获取数据:${authTime}"
            )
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
                // On success, retrievalTime is saved before the invoker runs, so the next fetch
                // starts from now, in seconds.
                if (thirdPartData.size > 0){
                    val processed = ThirdPartManager.processThirdPartyData(thirdPartData)
                    AppDataBase.getInstance().thirdPartDao().insertAll(processed.toMutableList())
                    // 刷新数据到RH服务器
                    syncToRHServer(processed)
                    val endTime = System.currentTimeMillis()/1000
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

    private suspend fun syncToServer(list: List<ThirdPartScaleData>) {
        // Without a local user there is nothing to upload and no headers to build.
        val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull() ?: return
        // Users with isNormalMode 1 never upload, and the showSourceType step at the end is
        // skipped for them as well.
        if(user.isNormalMode == 1) {
            return;
        }

        // Identity travels in request headers: the user id and the stored token.
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["userId"] = user.id.toString()
        headerMap["token"] = user.token

        val uploadList: MutableList<ThirdPartScaleData> = mutableListOf( )
        uploadList.addAll(
            list.filter {
                // Only rows not marked as synced and without a server id are sent. Rows uploaded
                // before already carry a serverId from the write-back below.
                it.isSync != 1 && it.serverId == 0L
            }.toMutableList()
        )
        if (uploadList.size <= 0) {
            RnTrackingLog.startTracking(
                "ThirdPartSyncManager",
                "syncToRHServer()",
                "过滤掉isSync与serverId后发现没有要上传的数据，不作上传"
            )
            return
        }

        val service = RetrofitUtils.getService()
        // The rows are converted through JSON, so ThirdPartScaleHistory receives every field whose
        // JSON name matches. The extra upload fields are then filled in on the copies.
        val scaleApiDataList: MutableList<ThirdPartScaleHistory> = GsonUtils.fromJson(
            GsonUtils.toJson(uploadList),
            object : TypeToken<MutableList<ThirdPartScaleHistory>>() {}.type
        )
        for (scaleApiData in scaleApiDataList)
        {
            // timeStamp is in seconds, so it is scaled to milliseconds for Date. Example:
            // 1,700,000,000 becomes 1,700,000,000,000 ms.
            scaleApiData.localCreatedAt =
                TimeUtils.getTime(Date(scaleApiData.timeStamp * 1000), TimeUtils.yyyyMMddHHMMSS)
                scaleApiData.bUserId = user.id.toString()
                scaleApiData.gender = user.gender
                // A height of 180 is sent in place of 0 only when categoryType is 0. Otherwise the
                // stored height is sent as it is.
                scaleApiData.height = if (user.categoryType == 0 && user.height == 0f) 180f else user.height
                scaleApiData.birthday = user.birthday
                scaleApiData.datasource = 3
        }
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncToRHServer()",
            "要上传的列表大小:" + uploadList.size +"，Gson().toJson(history):"+ Gson().toJson(scaleApiDataList)
        )
        // The body is serialized again after the log line, so the log and the request carry the
        // same JSON.
        val iList = Gson().toJson(scaleApiDataList)
        val requestBody =
            iList.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        try {
            val serverMessageListNetBackBean = service.uploadMeasureData(headerMap, requestBody)
            if (serverMessageListNetBackBean != null) {
                if (serverMessageListNetBackBean.code == 101) {
                    // Each returned item is paired with uploadList by position, so this relies on
                    // the server listing items in the order they were sent. serverId is written
                    // for the local row with the matching timeStamp.
                    for (i in serverMessageListNetBackBean.data.indices) {
                        val serverBodyScale = serverMessageListNetBackBean.data[i]
                        AppDataBase.INSTANCE!!.thirdPartDao()
                            .updateServerId(
                                uploadList[i].timeStamp,
                                serverBodyScale!!.id
                            )
                    }
                    RnTrackingLog.startTracking(
                        "ThirdPartSyncManager",
                        "syncToRHServer()",
                        "上传数据成功！"
                    )
                }
            }
        } catch (e: Exception) {
            RnTrackingLog.startTracking(
                "ThirdPartSyncManager",
                "syncToRHServer()",
                "同步三方数据时发生异常，异常内容是:" + e.message
            )
        }

        // 上传showSourceType类型
        val thirdPartScaleData: ThirdPartScaleData? =
            AppDataBase.getInstance().thirdPartDao().findRecentThirdDataOneByUserId(user.id)
        RnTrackingLog.startTracking(
            "ThirdPartSyncManager",
            "syncToRHServer()",
            "开始上传showSourceType类型，最近一条数据:${thirdPartScaleData?.thirdPartName},createTime:${thirdPartScaleData?.createTime},timeStamp:${thirdPartScaleData?.timeStamp}"
        )
        // This step runs whether the upload succeeded, failed or threw. It sends the newest stored
        // row's isAuto as the type and its createTime as the date.
        if (thirdPartScaleData != null) {
            this.syncShowSourceTypeToServer(thirdPartScaleData.isAuto, thirdPartScaleData.createTime!!, user.id)
        } else {
            RnTrackingLog.startTracking(
                "ThirdPartSyncManager",
                "syncToRHServer()",
                "上传sourceType失败。原因是没有最近一条数据信息"
            )
        }
    }
}
