/*
 * Builds and keeps in sync the tape-measurement data behind a TapeHomeViewModel. It assembles the
 * per-user body-part list from the database and MMKV. It works out which favourite-part flags to
 * send to a tape device, and pushes collects, history, custom names, the guide state and the
 * length unit to the server. Most work runs as coroutines through viewModel.launchIO, with errors
 * passed to onError callbacks. The fields shared between methods carry state across calls:
 * isRetainOldData, cacheDeviceCollectPartList, isSyncHistory, isSynHistoryDataToDevice and
 * changeUnitJob.
 */
package com.tormenix.tape.modules

import com.tormenix.tape.modules.saveTapeCollect as saveTapeCollectTask
import com.tormenix.tape.modules.startSyncData as startSyncDataTask
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.bean.SyncDataState
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.common.functions.SyncDataFunction
import com.tormenix.common.manager.TapeModelEnum
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.api.bean.feedbackandtapebean.SetTapeFinishGirthsGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.api.bean.feedbackandtapebean.TapeFinishGirthsGoalBean
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.database.daoEntity.TapeCustomBody
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.BodyParts
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.base.RequestException
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeCollectPart
import com.tormenix.tape.beans.TapeDataResource
import com.tormenix.tape.ui.repository.AppRepository
import com.tormenix.tape.ui.view.TapeModelBoyCartoonInfo
import com.tormenix.tape.ui.view.TapeModelInfo
import com.tormenix.tape.ui.view.TapeModelKidCartoonInfo
import com.tormenix.tape.ui.view.TapeModelManBlueInfo
import com.tormenix.tape.ui.view.TapeModelManCartoonInfo
import com.tormenix.tape.ui.view.TapeModelWomanBlueInfo
import com.tormenix.tape.ui.view.TapeModelWomanCartoonInfo
import com.tormenix.tape.ui.viewmodel.TapeCollectStatus
import com.tormenix.tape.ui.viewmodel.TapeEvent
import com.tormenix.tape.ui.viewmodel.TapeHomeEditFunction
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TapeDataModule(internal val viewModel: TapeHomeViewModel) {

    /**
     * Read once by getTapeDataLatest to decide whether values the user has already typed are
     * copied into the rebuilt list. It is set back to true at the end of every build, so setting
     * it to false discards typed values for the next build only.
     */
    var isRetainOldData = true
    var isSendCollectToDevice = false

    /**
     * Per-part 0/1 flags last held for the device, compared against the server's collectInt. Both
     * favourites checks treat null like a list without any 1. The V2 check rewrites it in place,
     * which does nothing while it is null.
     */
    var cacheDeviceCollectPartList: MutableList<Int>? = null

    internal val syncDataFunction by lazy { SyncDataFunction(viewModel) }

    internal val mRepository by lazy { AppRepository(viewModel.getApplication()) }

    internal val remoteRepository by lazy { RemoteRepository() }

    /**
     * Holds the pending delayed unit upload so that changeUserUnit can cancel it when the unit
     * changes again.
     */
    private var changeUnitJob: Job? = null //改变单位定时器

    var isSyncCollect: Boolean = false //收藏同步的状态

    /**
     * Guards checkHasOfflineData against overlapping runs. It is set before launching and cleared
     * on an empty result, after the upload response, or on error.
     */
    var isSyncHistory: Boolean = false// 离线同步的状态

    var isSynHistoryDataToDevice = false//离线同步完成的标识

    /**
     * Returns null unless a top activity, a selected user and a current unit code all exist. The
     * list is then built in layers: base and custom part entries, then the latest records, then
     * retained typed values, then the latest record per part name, then favourite tags from MMKV.
     */
    suspend fun getTapeDataLatest(tag: String): TapeDataResource? {
        val activity = ActivityUtils.getTopActivity()
        val selectUserInfo = viewModel.selectUser.value
        val unitCode = viewModel.currentLengthUnit.value?.unitCode
        LogUtils.v(tag, activity, selectUserInfo, unitCode)
        if (activity == null || selectUserInfo == null || unitCode == null) return null
        val dataResource = TapeDataResource()

        //1 设置部位列表的数据,有新有自定义有旧的6个部位
        dataResource.dataResource.addAll(TapeHomeEditFunction.getAllBodyPartEntityData(activity))

        //2 从数据库获取自定义的部位
        val customBodyPartList = ArrayList<TapeCustomBody>()

        // Custom names are looked up by slot. When the user has none stored, the undeleted names
        // are used instead, and they get slots by position: the first entry becomes slot 1, the
        // second slot 2. Entries past the sixth are never matched by the slot loop below.
        mRepository.tapeCustomBodyDao.queryByUserId(selectUserInfo.id)?.let { list ->
            customBodyPartList.addAll(list)
        }
        if (customBodyPartList.isEmpty()) {
            AppDataBase.getInstance().tapeUndeleteDao().queryByUserId(selectUserInfo.id)
                ?.forEachIndexed { index, data ->
                    customBodyPartList.add(
                        TapeCustomBody(data.userId, index + 1, data.name)
                    )
                }
        }

        // One entry is added for each of the six custom slots. Its name is the stored custom name
        // for that slot, or else the slot's default girthType.
        for (slot in 1..6) {
            val customTapeBean = BodyParts.getCustomPartByIndex(slot)
            val customBody = customBodyPartList.find { it.customSlot == slot }
            val customBodyName = customBody?.customName ?: customTapeBean.girthType
            dataResource.dataResource.add(
                UserEditTapeEntity(customTapeBean, customBodyName)
            )
        }

        //3 获取最新数据的六个部位
        AppDataBase.getInstance().tapeUserDao().getLastTapeData(selectUserInfo.id).filterNotNull().forEach { entity ->

            val editTapeEntity = dataResource.dataResource.firstOrNull {
                (if (entity.isCustom == 0) it.bodyPart.girthType else it.currentBodyName) == entity.bodyName
            }
            // Each latest record fills only the first entry whose name matches. Non-custom records
            // match on girthType and custom ones on the current display name, and records with no
            // matching entry are skipped. A zero or negative bodyValue is stored as 0f.
            editTapeEntity?.apply {
                lastBodyLength = if (entity.bodyValue > 0) {
                    entity.bodyValue
                } else {
                    0f
                }
                //最新测量的设备信息
                deviceName = entity.scaleName
                // A null mac or measure unit becomes an empty string, so these fields are never
                // null after a match.
                deviceFirmware = entity.firmwareVersion
                deviceMac = entity.mac ?: ""
                lastMeasureUnit = entity.measureUnit ?: ""
            }
        }
        //4 保留之前已输入的新数据
        if (isRetainOldData) {
            // Typed values are copied only into entries with an equal bodyPart; typed values for
            // parts no longer in the list are dropped.
            viewModel.userDataResource.value?.newData?.forEach { entity ->
                val editTapeEntity = dataResource.dataResource.firstOrNull {
                    entity.bodyPart == it.bodyPart
                }
                editTapeEntity?.setNewBodyLengthCMValue(
                    entity.getNewBodyLength(),
                    entity.getNewMeasureUnit(),
                    entity.customBodyName
                )
            }
        }
        isRetainOldData = true

        // For every entry, the latest record is looked up by its real name: the custom display
        // name for custom parts, the girthType otherwise. When one is found, its device info
        // overwrites what step 3 set.
        dataResource.dataResource.forEach { editTapeEntity ->
            //在线部位和自定义部位的真实名称，如：胸
            val bodyName = if (BodyParts.isCustomPart(editTapeEntity.bodyPart)) {
                editTapeEntity.currentBodyName
            } else {
                editTapeEntity.bodyPart.girthType
            }
            mRepository.userTapeDao.findUserLatestBody(selectUserInfo.id, bodyName)
                ?.let { record ->
                    editTapeEntity.apply {
                        this.recentBodyLength = record.bodyValue
                        this.recentMeasureUnit = record.measureUnit ?: ""
                        this.deviceName = record.scaleName
                        this.deviceFirmware = record.firmwareVersion
                        this.deviceMac = record.mac ?: ""
                    }
                }
        }
        // Favourite parts are read from the JSON stored under "TAPE_COLLECT_DATA" plus the
        // selected user's superId. An empty string means no tags are applied.
        val favoritesPartStr =
            MMKVUtils.getString("TAPE_COLLECT_DATA" + selectUserInfo.superId, "")
        if (favoritesPartStr.isNotEmpty()) {
            val favoritesPartList = GsonUtils.fromJson<ArrayList<TapeCollectPart>>(
                favoritesPartStr,
                TapeCollectPartTypeToken().type
            )
            dataResource.applyCollectTag(favoritesPartList!!)
        }
        return dataResource
    }

    /**
     * Runs GetSyncStateWork in the IO scope. On any error the callback receives FinishRefresh with
     * null values, so the caller can still stop its refresh state.
     */
    fun getSyncState(callback: (lastEvent: TapeEvent?, currentEvent: TapeEvent?, value: List<SyncDataState>?) -> Unit): Job =
        viewModel.launchIO(
            block = {
                GetSyncStateWork(callback, this@TapeDataModule).run(this)
            },
            onError = {
                callback.invoke(TapeEvent.FinishRefresh, null, null)
            }
        )

    /**
     * Failures are only printed; the callback is not invoked on the error path.
     */
    fun checkGoalWhetherComplete(callback: (needRefresh: Boolean, eventAction: TapeEvent?, callAction: TapeEvent?) -> Unit): Job =
        viewModel.launchIO(block = {
            CheckGoalWhetherCompleteWork(viewModel, this@TapeDataModule, callback).run()
        }, onError = {
            it.printStackTrace()
        })

    /**
     * Each completed entity becomes a goal bean of its girthType, its lastBodyLength and 0. An
     * empty list sends no request. Otherwise the body is a JSON array with one element that wraps
     * the user id and all the beans, sent with the user's headers.
     */
    suspend fun setFinishGirthsGoals(user: User, completeList: MutableList<UserEditTapeEntity>) {
        val finishGoalsList = arrayListOf<TapeFinishGirthsGoalBean>()
        completeList.forEach {
            val complete = TapeFinishGirthsGoalBean(
                it.bodyPart.girthType,
                it.lastBodyLength,
                0
            )
            finishGoalsList.add(complete)
        }
        if (finishGoalsList.isNotEmpty()) {
            val headers = UserManager.getHeaders(viewModel.getApplication())
            val params = ArrayList<SetTapeFinishGirthsGoalBean>().apply {
                add(
                    SetTapeFinishGirthsGoalBean(
                        user.id,
                        finishGoalsList
                    )
                )
            }
            val json = Gson().toJson(params)
            val bodyParams = json.toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
            )
            val response = mRepository.setFinishGirthsGoals(headers, bodyParams)
            LogUtils.v(response)
        }
    }

    /**
     * With no selected user, or with a tourist, the callback gets (true, HideLoading, null) at
     * once. For other users with no network, a toast is shown and the callback is never invoked.
     * Otherwise the goals are refreshed from the server before the completion check is launched.
     */
    fun refreshGoals(
        callback: (needRefresh: Boolean, eventAction: TapeEvent?, callAction: TapeEvent?) -> Unit
    ) {
        val tempUser = viewModel.selectUser.value
        if (tempUser != null && !tempUser.isTourists()) {
            if (!NetWorkUtils.isNetworkAvailable(viewModel.getApplication())) {
                ToastUtil.showCenterMsg(viewModel.getString(R.string.key_networkException_popup))
                return
            }
            viewModel.launchIO(block = {
                syncDataFunction.refreshGoalsData(remoteRepository.netService)
                checkGoalWhetherComplete(callback)
            })
        } else {
            callback(true, TapeEvent.HideLoading, null)
        }
    }

    /**
     * The data callback receives a mutable copy of each state list. The complete handler always
     * reports (true, HideLoading, null), so the caller's loading indicator is cleared after this
     * work.
     */
    fun startSyncData(
        callback: (needRefresh: Boolean, eventAction: TapeEvent?, callAction: TapeEvent?) -> Unit,
        data: (value: MutableList<SyncDataState>?) -> Unit,
        finish: () -> Unit
    ): Job =
        viewModel.launchIO(
            block = {
                startSyncDataTask(this, { data(it.toMutableList()) }, callback, finish)
            },
            onError = {
                LogUtils.v(it)
            },
            complete = {
                callback.invoke(true, TapeEvent.HideLoading, null)
            }
        )

    fun getCustomV1(): Job =
        viewModel.launchIO(block = {
            GetCustomV1Work(viewModel, this@TapeDataModule).run()
        })

    /**
     * The default model value is 4 when gender is 1 and 5 otherwise. Tourists read their override
     * from MMKV under their id. Other users read the TAPE_MODE setting, converted to a cache
     * value, and fall back to MMKV when no setting row exists. For example, a non-tourist with
     * gender 2, no setting and no MMKV entry resolves to 5, which gives the WomanBlue model.
     */
    fun getGuideModelInfo(): TapeModelInfo? {
        val user = viewModel.selectUser.value ?: return null
        var modelValue = if (user.gender == 1) 4 else 5
        modelValue = if (user.isTourists()) {
            MMKVUtils.getInt(user.id.toString(), modelValue)
        } else {
            AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(
                    user.id,
                    UserSettingType.TAPE_MODE.type
                )?.let {
                    TapeModelEnum.getLocalCacheValueByUploadConfigValue(it.config)
                } ?: MMKVUtils.getInt(user.id.toString(), modelValue)
        }
        return when (modelValue) {
            0 -> TapeModelManCartoonInfo()
            1 -> TapeModelWomanCartoonInfo()
            2 -> TapeModelKidCartoonInfo()
            3 -> TapeModelBoyCartoonInfo()
            4 -> TapeModelManBlueInfo()
            // Any value outside 0..5 falls back to the ManBlue model.
            5 -> TapeModelWomanBlueInfo()
            else -> TapeModelManBlueInfo()
        }
    }

    /**
     * 根据设备判断Favorites需要的部位数据
     * @return 部位状态以及数据
     */
    fun getFavoritesPart(): Pair<TapeCollectStatus, String> {
        // The V2 rules, which filter out custom parts, are used only when the connected BLE device
        // is reported as Ry002V2. Every other device gets the unfiltered comparison.
        val isSendToTapeY002 =
            TapeDeviceTypeUtils.deviceIsRy002V2(TapeBleManager.bleDevice)
        return if (isSendToTapeY002) {
            getV2FavoritesPart()
        } else {
            getNormalFavoritesPart()
        }
    }

    /**
     * 判断收藏板块需要发送到设备的部位
     * @return Pair<TapeCollectStatus, String>  部位的发送状态  TapeCollectStatus 和   部位数据字符串
     */
    private fun getV2FavoritesPart(): Pair<TapeCollectStatus, String> {
        // The returned string is the chosen 0/1 flags concatenated without separators; for example
        // [1, 0, 1] becomes "101".
        val prepareCollectStringBuffer = StringBuffer()
        var collectStatus: TapeCollectStatus
        //服务端返回的部位收藏数据
        val collectIntData = viewModel.userDataResource.value?.collectInt

        //去除自定义部位服务端可收藏部位数据（即默认收藏部位）
        val updateRemoteDefaultPartList =
            TapeHomeEditFunction.getFavoritesPartWithoutCustom(
                collectIntData
            )
        //去除自定义部位的本地收藏部位数据（即默认收藏部位）
        val lastTimeFavoritesPartWithoutCustom =
            TapeHomeEditFunction.getFavoritesPartWithoutCustom(cacheDeviceCollectPartList)
        //线上的收藏部位是否空数据
        val isRemoteCollectEmpty = collectIntData == null || !collectIntData.contains(1)

        //记录的上次同步后的收藏部位是否空数据
        val isNoSyncedDeviceCollectEmpty =
            cacheDeviceCollectPartList.isNullOrEmpty() || !cacheDeviceCollectPartList!!.contains(1)

        //本次需要手动发送的默认收藏部位是否为空
        val isNowFavoritesPartHasEmpty =
            lastTimeFavoritesPartWithoutCustom.isEmpty() || !lastTimeFavoritesPartWithoutCustom.contains(
                1
            )

        // "Remote empty" means collectInt is null or has no 1, and "cache empty" means the cache
        // is null, empty or has no 1. Both empty gives isDeviceEmpty; an empty remote with a
        // non-empty cache gives isLocalEmpty; any remote 1 falls to the else branch.
        val isDeviceEmpty = isRemoteCollectEmpty && isNoSyncedDeviceCollectEmpty
        val isLocalEmpty = isRemoteCollectEmpty && !isNoSyncedDeviceCollectEmpty
        when {
            // With nothing on either side, the raw server flags are sent as they are; this is an
            // empty string when collectInt is null.
            isDeviceEmpty -> {
                //线上和本地均是空的
                collectStatus = TapeCollectStatus.Empty
                collectIntData?.forEach {
                    prepareCollectStringBuffer.append(it)
                }
            }

            // The cache filtered of custom parts is what goes to the device. If filtering removed
            // every 1 (for example, only custom parts were set) and the list has more than 18
            // items, index 18 is set to 1, so the device does not receive an all-zero list.
            isLocalEmpty -> {
                collectStatus = TapeCollectStatus.Device
                if (isNowFavoritesPartHasEmpty) {
                    if (lastTimeFavoritesPartWithoutCustom.size > 18) {
                        lastTimeFavoritesPartWithoutCustom[18] = 1
                    }
                }
                // The cache is replaced in place with the filtered list, so the next comparison
                // uses what was just sent.
                cacheDeviceCollectPartList?.clear()
                cacheDeviceCollectPartList?.addAll(lastTimeFavoritesPartWithoutCustom)
                cacheDeviceCollectPartList?.forEach {
                    prepareCollectStringBuffer.append(it)
                }
            }

            else -> {
                // The filtered server list and the filtered cache are compared through their
                // toString forms, so both order and length must be equal for Same.
                val compareStatus =
                    if (updateRemoteDefaultPartList.toString() == lastTimeFavoritesPartWithoutCustom.toString()) {
                        TapeCollectStatus.Same
                    } else {
                        TapeCollectStatus.Local
                    }
                //收藏数量不一致时视为空
                val remoteCollectCount = collectIntData?.count { it == 1 }
                // Worked example: server flags with three 1s, one of them on a custom part, give
                // remoteCollectCount 3 but remoteDefaultCount 2. That yields Empty while the
                // string still carries the filtered server flags.
                val remoteDefaultCount = updateRemoteDefaultPartList.count { it == 1 }
                collectStatus =
                    if (remoteCollectCount == null || remoteCollectCount != remoteDefaultCount) {
                        TapeCollectStatus.Empty
                    } else {
                        compareStatus
                    }
                updateRemoteDefaultPartList.forEach {
                    prepareCollectStringBuffer.append(it)
                }
            }
        }
        return collectStatus to prepareCollectStringBuffer.toString()
    }

    /** 判断线上和本地收藏状态
     * @return 部位状态以及数据
     */
    private fun getNormalFavoritesPart(): Pair<TapeCollectStatus, String> {
        //服务端返回的部位收藏数据
        val updateCollectData = viewModel.userDataResource.value?.collectInt
        // In this path custom parts are not filtered out. Server and cache lists are used exactly
        // as stored.
        val prepareCollectStringBuffer = StringBuffer()
        val isDeviceEmpty = updateCollectData.isNullOrEmpty() || !updateCollectData.contains(1)
        val isLocalEmpty = cacheDeviceCollectPartList.isNullOrEmpty() ||
                !cacheDeviceCollectPartList!!.contains(1)

        // NoSend when neither side has a 1. Device, sending the cache, when only the server lacks
        // a 1. Otherwise the server flags are sent, and the status is Same only when both toString
        // forms match; a null cache prints "null" and so always gives Local.
        val collectStatus: TapeCollectStatus = when {
            isDeviceEmpty && isLocalEmpty -> {
                TapeCollectStatus.NoSend
            }

            isDeviceEmpty -> {
                cacheDeviceCollectPartList?.forEach {
                    prepareCollectStringBuffer.append(it)
                }
                TapeCollectStatus.Device
            }

            else -> {
                updateCollectData?.forEach {
                    prepareCollectStringBuffer.append(it)
                }
                if (updateCollectData.toString() == cacheDeviceCollectPartList.toString()) {
                    TapeCollectStatus.Same
                } else {
                    TapeCollectStatus.Local
                }
            }
        }
        return collectStatus to prepareCollectStringBuffer.toString()
    }

    /**
     * 检测是否有离线收藏数据 并上传
     */
    fun uploadHistoryCollectData() = viewModel.launchUnconfined {
        // Works on the master user and reads the collect JSON stored under that user's id.
        val selectUserInfo = viewModel.masterUser.value ?: return@launchUnconfined
        val favoritesPartStr =
            MMKVUtils.getString("TAPE_COLLECT_DATA" + selectUserInfo.id, "")
        if (favoritesPartStr.isNotEmpty()) {
            //是否同步完成 true 完成  false  没有
            val isSynState =
                MMKVUtils.getBoolean("TAPE_COLLECT_DATA_IS_SYN", true)
            // The flag defaults to true, so a missing entry counts as already synced and nothing
            // is uploaded.
            if (!isSynState) {
                val favoritesPartList = GsonUtils.fromJson<ArrayList<TapeCollectPart>>(
                    favoritesPartStr,
                    TapeCollectPartTypeToken().type
                )
                // The stored parts are converted to a flag list and sent through saveTapeCollect,
                // which marks the data unsynced again if the request fails.
                val collectBuffer = TapeHomeEditFunction.tapeCollectPartToByteList(favoritesPartList)
                saveTapeCollect(collectBuffer)
            }
        }
    }

    //上传收藏数据到本地以及后台
    fun saveTapeCollect(deviceCollectPartList: List<Int>) = viewModel.launchIO(
        block = {
            saveTapeCollectTask(deviceCollectPartList)
        },
        onError = {
            if (it is RequestException) {
                // Only a RequestException marks the collect as unsynced for
                // uploadHistoryCollectData to retry; other errors leave the flag as it was.
                MMKVUtils.putBoolean("TAPE_COLLECT_DATA_IS_SYN", false)
            }
        }
    )

    fun uploadGuideState() = viewModel.launchIO {
        // With no stored user nothing happens. A tourist only gets the local guide flag set to
        // false and is never uploaded.
        val tempUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        if (tempUser.isTourists()) {
            MMKVUtils.putBoolean("tape_y002_v4_guide_state", false)
            return@launchIO
        }

        // The setting carries value "1" and uses superId in both user positions. Its time comes
        // from "token_time_start", or 0 when that is absent.
        val guideUserSetting = UserSettingData(
            0L,
            tempUser.superId,
            UserSettingType.TAPE_Y002_V4_GUIDE.type,
            "1",
            MMKVUtils.getLong("token_time_start", 0L),
            tempUser.superId,
            true
        )
        with(AppDataBase.getInstance().userSettingDao()) {
            // Deleting before inserting keeps a single guide row per superId and type.
            deleteUserAndType(tempUser.superId, guideUserSetting.type)
            insertUserSetting(guideUserSetting)
        }

        // When offline, the work ends after the local write.
        if (!NetworkUtils.isConnected()) return@launchIO

        ArrayList<UserSettingData>().apply {
            add(guideUserSetting)
            remoteRepository.userSettingUpload(RHHttpUtil.getRequestBody(this))
            // The local rows are marked as not modified only after the upload call has returned
            // without throwing.
            AppDataBase.getInstance().userSettingDao()
                .updateUserSettingList(
                    map { it.apply { isModification = false } }.toMutableList()
                )
        }
    }

    //上传历史数据到服务端以及本地
    fun uploadTapeData(tapeList: List<Tape>, finish: () -> Unit) =
        viewModel.launchIO(
            block = {
                UploadTapeDataTask(tapeList, this@TapeDataModule, finish)()
            },
            onError = {
                upLoadTapeDataIsSuccess(tapeList, 0, finish)
            }
        )

    /**
     * 按上传状态生成UserTapeDao 入库
     */
    internal fun upLoadTapeDataIsSuccess(
        upTapeList: List<Tape>,
        isUpload: Int,
        finish: () -> Unit
    ) = viewModel.launchIO {
        // Inserts the given tapes as local rows with the given upload flag, tagged with the
        // current unit string or CM when none is set. The error path of uploadTapeData passes 0.
        // After the insert the sync flag is set and finish is called.
        mRepository.userTapeDao.insertAllUser(
            TapeHomeEditFunction.tapeToTapeUserData(
                upTapeList,
                isUpload,
                (viewModel.currentLengthUnit.value ?: LengthUnit.CM).unitStr
            ).toMutableList()
        )
        isSynHistoryDataToDevice = true
        finish()
    }

    suspend fun uploadCustomName(
        selectUserInfo: User,
        needSyncNameList: MutableList<UserEditTapeEntity>
    ) {
        // Nothing happens without a master user. For a non-tourist master that is offline, the
        // method shows a toast and returns before any local write.
        val mineUser = viewModel.masterUser.value ?: return

        if (!mineUser.isTourists()) {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(
                    getString(R.string.key_networkException_popup)
                )
                return
            }
            // The remote rename runs before the local writes; if it throws, local names are left
            // unchanged.
            remoteRepository.modifyCustomBodyName(
                needSyncNameList.map {
                    mutableMapOf(
                        "userId" to selectUserInfo.id,
                        "customSlot" to TapeHomeEditFunction.getCustomSlot(it.bodyPart),
                        "customName" to it.customBodyName
                    )
                }
            )
        }

        needSyncNameList.forEach {
            val customSlot = TapeHomeEditFunction.getCustomSlot(it.bodyPart)
            // The names are upserted per custom slot: a row is inserted when the slot has none,
            // otherwise its name is updated.
            if (AppDataBase.getInstance().tapeCustomBodyDao()
                    .queryCustomByCustomSlot(selectUserInfo.id, customSlot) == null
            ) {
                AppDataBase.getInstance().tapeCustomBodyDao()
                    .insert(TapeCustomBody(selectUserInfo.id, customSlot, it.customBodyName))
            } else {
                AppDataBase.getInstance().tapeCustomBodyDao()
                    .modifyCustomName(selectUserInfo.id, customSlot, it.customBodyName)
            }
        }
        // Names are confirmed on the entities only after every database write has finished.
        needSyncNameList.forEach {
            it.confirmCustomName()
        }
    }

    /**
     * The database, MMKV and the "CHANGE_UNIT" bus event are updated synchronously. Only a
     * registered, non-tourist user also gets the delayed server upload.
     */
    fun changeUserUnit(unit: Int) {
        AppDataBase.getInstance().userInfoDao().updateAllUserHeightUnit(unit)
        MMKVUtils.putInt("IS_CM_NOW", unit)
        Bus.post("CHANGE_UNIT", true)
        val tempUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()

        if (tempUser == null || tempUser.isTourists()) return

        // Debounce: a change at 0 s followed by another at 1 s cancels the first job, so a single
        // upload runs at 3 s with the unit read from the database at that moment.
        if (changeUnitJob?.isActive == true) {
            changeUnitJob?.cancel()
            changeUnitJob = null
        }
        changeUnitJob = viewModel.launchIO {
            delay(2000)
            val finalUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // If the user is gone by the time the delay ends, unit 0 is sent.
            val tapeUnit = TapeUnit(finalUser?.heightUnit ?: 0)
            remoteRepository.setTapeUnit(tapeUnit)
        }
    }

    fun checkMemberHasGoals() = viewModel.launchIO {
        val user = viewModel.selectUser.value ?: return@launchIO
        val memberId = user.id
        val goalsData = mRepository.tapeGoalsDao.getUserGoalList(memberId)
        // Default goals are seeded only when the member has no goal rows, so repeated calls do not
        // duplicate them.
        if (goalsData.isEmpty()) {
            val list = TapeHomeEditFunction.getDefaultGoalValue(memberId)
            mRepository.tapeGoalsDao.insertList(
                list
            )
        }
    }

    fun checkHasOfflineData() {
        val mineUser = viewModel.masterUser.value ?: return

        // Skipped while a run is already in progress, or when the master user is not registered.
        if (isSyncHistory || !mineUser.isRegisterUser()) return

        isSyncHistory = true
        viewModel.launchIO({
            val dataList = mRepository.userTapeDao.queryAllThatOffline()
            if (dataList.isNullOrEmpty()) {
                isSyncHistory = false
                return@launchIO
            }

            ArrayList<Tape>().apply {
                addAll(
                    TapeHomeEditFunction.tapeUserDataToTape(dataList.filterNotNull())
                )
                //上传多条数据
                val requestBody = RemoteRepository.getRequestBody(this)
                val response = mRepository.uploadTapeDataV2(requestBody)
                isSyncHistory = false
                // Local rows are matched to the server's response by timeStamp. Matches get
                // isUpload 1 and the remote id; unmatched rows are written back unchanged. The
                // guard is cleared before this database write.
                response.data.forEach { tape ->
                    dataList.filterNotNull().forEach { userTapeData ->
                        if (userTapeData.timeStamp == tape.timeStamp) {
                            userTapeData.isUpload = 1
                            userTapeData.remoteId = tape.id
                        }
                    }
                }
            }
            mRepository.userTapeDao.updateUser(dataList)
        }, {
            isSyncHistory = false
        })
    }

    /**
     * Maps the flag list to default girth names by index. For example, flags [1, 0, 1] with
     * defaults [A, B, C] give [A, C]. Indexes past the default list and empty names are skipped.
     */
    fun getGirthListByFavoriteList(favoriteParts: List<Int>): MutableList<String> {
        val girthList = ArrayList<String>()
        val defaultItem = TapeHomeEditFunction.getDefaultGirthData()
        favoriteParts.forEachIndexed { index, number ->
            if (number == 1 && index < defaultItem.size) {
                defaultItem[index].let {
                    if (!TextUtils.isEmpty(it)) {
                        girthList.add(it)
                    }
                }
            }
        }
        return girthList
    }
}
