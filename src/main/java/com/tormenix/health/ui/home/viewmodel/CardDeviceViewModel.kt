/*
 * Backs a home screen of health cards and bound devices. Actions arrive through setIntentCase and
 * become either LiveData values (tab list, refresh flag, guide flag, view state) or arrays of
 * one-shot CardDeviceEvent for the UI. Card data comes from the remote repository in getUserCard.
 * It merges server card props with locally stored props, rewrites the local props table, rebuilds
 * _allUserCardMap and then reloads the selected tab. _userInfo is set only by ReceiveUser; until
 * then server cards still fill the map but nothing is stored locally. Deleting a device asks for
 * confirmation, picks a server call by init code and removes local rows only after the server
 * reports success.
 */
package com.tormenix.health.ui.home.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.base.EventType
import com.tormenix.common.functions.GoogleFitFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.api.bean.CardType
import com.tormenix.database.api.bean.UpdateProp
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.data.functions.UserCardFunction
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.setState
import com.tormenix.module.constant.UserCard
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ThreadUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * Most private helpers start their own coroutine through launchJob, which returns a Job, so
 * setIntentCase returns before their work ends and several helpers may share the fields below
 * while running.
 */
class CardDeviceViewModel(
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository,
    application: Application
) : BaseIntentViewModel<CardDeviceAction, CardDeviceEvent>(application) {

    /**
     * Counts RefreshCard actions and is never reset, so refreshCard runs from the second action on
     * for the life of this view model.
     */
    private var resumeCount = 0
    /**
     * Holds the pending delayed reload, so a newer RefreshCard cancels the older one before its
     * 500 ms wait ends.
     */
    private var refreshCardJob: Job? = null
    /**
     * Set from UpdateUserCard. While it is true, refreshCard does nothing and a pending delayed
     * reload skips getUserCard, leaving the reload to updateUserCard.
     */
    private var needRefreshCardData = false
    /**
     * Changed only through setState, by receiveDeviceReducer for device updates and by
     * getUserCardErrorState when getUserCard fails.
     */
    internal val _viewStates = MutableLiveData(CardDeviceState())
    val viewStates = _viewStates.asLiveData()
    /**
     * Filled first from the cached tab config at the start of getUserCard, then from server types
     * when they differ from that cache. The offline path of getUserCard builds cards only when
     * this already has a value.
     */
    private val _tabList = MutableLiveData<List<CardType>>()
    val tabList = _tabList.asLiveData()
    /**
     * Cards grouped by category key. getUserCard clears and refills it on both the online and
     * offline paths, and hasCardData reads it to decide whether EditCard may open the manage page.
     */
    internal val _allUserCardMap: MutableMap<String, List<CardData>> = mutableMapOf()
    private val _showGuide = MutableLiveData(false)
    val showGuide = _showGuide.asLiveData()
    /**
     * Set true by AutoRefresh and by NetStatusChange when the network comes back. getUserCard sets
     * it back to false at the end of its online, offline and error paths.
     */
    private val _refreshState = MutableLiveData(false)
    val refreshState = _refreshState.asLiveData()
    internal val _userInfo = MutableLiveData<User>()
    internal val userCardFunction: UserCardFunction by lazy {
        UserCardFunction()
    }
    internal val googleFitFunction: GoogleFitFunction by lazy {
        GoogleFitFunction()
    }
    /**
     * Tag of the chosen tab. An empty value means getUserCard reloads no tab's category data after
     * refreshing.
     */
    internal var selectTabTag: String = ""
    /**
     * The only card panels RoutePanel opens for a tourist user; any other card gives the login
     * toast instead.
     */
    private val touristsSupportPanel = arrayOf(
        UserCard.WEIGHT,
        UserCard.WAIST_HIP_RATIO,
        UserCard.SPORTS_MILEAGE,
        UserCard.BODY_FAT_PERCENTAGE
    )
    /**
     * Starts as true, so only a change from false to true turns on _refreshState.
     */
    private var netStatus = true


    /**
     * True if at least one category list in the map is non-empty; an empty map gives false.
     */
    private fun hasCardData(): Boolean {
        var existData = false
        for ((_, value) in _allUserCardMap) {
            if (value.isNotEmpty()) existData = true
        }
        return existData
    }

    /**
     * Only ChangeUnit reloads the cards; all other event types are ignored.
     */
    private fun receiveEvent(eventType: EventType) = launchJob(block = {
        if (eventType is EventType.ChangeUnit) {
            getUserCard()
        }
    })

    /**
     * Does nothing unless needRefreshCardData is true. For a null or tourist user it only reloads.
     * For a signed-in user with at least one row in state 1, it uploads every local prop row, not
     * only the changed ones, and then reloads. Example: states [0, 1, 0] send all three rows;
     * states [0, 0] send nothing.
     */
    private fun updateUserCard() = launchJob(block = {
        if (needRefreshCardData) {
            if (_userInfo.value == null || _userInfo.value!!.isTourists) {
                getUserCard()
                needRefreshCardData = false
            } else {
                // ShowLoading is paired with HideLoading below and in onError, so a failed upload
                // still clears the loading indicator.
                val loading = arrayOf<CardDeviceEvent>(CardDeviceEvent.ShowLoading)
                emitEvent(loading)
                val id = _userInfo.value!!.id
                val props = localRepository.getPropByUserId(id)
                var needUpdate = false
                props?.forEach {
                    // state 为 1 表示本地有待上传的修改
                    if (it.state == 1) {
                        needUpdate = true
                    }
                }
                if (needUpdate) {
                    // Only isUse, name, both sort fields and group go to the server; state and
                    // card values are not sent.
                    val updateProps = ArrayList<UpdateProp>()
                    props?.forEach {
                        updateProps.add(
                            UpdateProp(
                                isUse = it.isUse,
                                name = it.name,
                                innerSort = it.innerSort,
                                outerSort = it.outerSort,
                                group = it.group
                            )
                        )
                    }
                    val body = remoteRepository.getRequestBody(updateProps)
                    remoteRepository.updateCardRelationship(body)
                }
                val hide = arrayOf<CardDeviceEvent>(CardDeviceEvent.HideLoading)
                emitEvent(hide)

                // Started only after updateCardRelationship has been called, so the reload reads
                // server data that includes this upload. On the error path the flag is left as it
                // was.
                getUserCard()
                needRefreshCardData = false
            }
        }

    }, onError = {
        val hide = arrayOf<CardDeviceEvent>(CardDeviceEvent.HideLoading)
        emitEvent(hide)
    })

    /**
     * Delays the reload: each call cancels any pending job and waits 500 ms, so several
     * RefreshCard actions within 500 ms lead to one getUserCard. The flag is checked again after
     * the wait because UpdateUserCard may have set it in the meantime.
     */
    private fun refreshCard() {
        if (!needRefreshCardData) {
            refreshCardJob?.cancel()
            refreshCardJob = launchJob(block = {
                delay(500)
                if (!needRefreshCardData)
                    getUserCard()
            })
        }
    }


    /**
     * A tourist's goal is kept only in local storage under "BurnCalorieGoal". Any other user,
     * including a null one, posts {"cal": value} when connected. Offline, such a user gets a toast
     * and no reload; both other paths end by reloading the cards.
     */
    private fun setCalGoal(cal: String) = launchJob(block = {
        //判断登陆状态
        if (_userInfo.value != null && _userInfo.value!!.isTourists) {
            MMKVUtils.putString("BurnCalorieGoal", cal)
        } else {
            if (NetworkUtils.isConnected()) {
                val res = mutableMapOf<String, String?>()
                res["cal"] = cal
                val body = remoteRepository.getRequestBody(res)
                remoteRepository.setCal(body)
            } else {
                val strString = StringUtils.getString(R.string.key_internet_error)
                val list = arrayOf<CardDeviceEvent>(
                    CardDeviceEvent.ShowToast(strString)
                )
                emitEvent(list)
                return@launchJob
            }
        }
        getUserCard()
    })

    /**
     * Starts getCategoryCardDataLife for one tab tag. A failure only prints a stack trace and
     * sends no event.
     */
    internal fun getCategoryCardData(tag: String) = launchJob(block = {
        getCategoryCardDataLife(tag)
    }, onError = {
        it.printStackTrace()
    })

    /**
     * Passes the nested device map to receiveDeviceReducer through setState, which produces the
     * next CardDeviceState.
     */
    private fun receiveDevice(devices: LinkedHashMap<String, LinkedHashMap<String, Device>>) =
        launchJob(block = {
            setState(_viewStates) {
                receiveDeviceReducer(devices)
            }
        })


    /**
     * First shows the cached tab config if it differs from the current tabs. Online, it fetches
     * cards, merges and stores props for a known user, rebuilds the map, then either updates the
     * tabs or reloads the selected tab. Offline, it waits 400 ms and rebuilds from cached tabs and
     * local props. A successful online load keeps the refresh flag on for at least 500 ms.
     */
    private fun getUserCard() = launchJob(block = {
        val str = localRepository.getCardTabConfig()
        if (str.isNotBlank()) {
            // The TypeToken carries the full List<CardType> type, which Java erases at runtime, so
            // Gson can build CardType elements.
            val getType = object : TypeToken<List<CardType>>() {}.type
            val list: MutableList<CardType> = GsonUtils.fromJson(str, getType)
            val oldTabList = _tabList.value
            // Skips setting the tabs when type, name and sort match position by position, so
            // observers are not handed an identical list.
            if (!checkTabValue(oldTabList, list)) {
                val types = ArrayList(list)
                _tabList.value = types
            }
        }

        val nowMills = TimeUtils.getNowMills()
        if (NetworkUtils.isConnected()) {
            val resObj = remoteRepository.getUserCard()
            //如果本地有用户数据，需要对比更新ui
            _userInfo.value?.let { user ->
                var newest = resObj.data.prop
                // For a signed-in user the server list is taken as it is and only tagged with the
                // user id; local edits reach the server earlier, through updateUserCard.
                if (!user.isTourists) {
                    newest.forEach {
                        it.userId = user.id
                    }
                } else {
                    // Questionnaire answers saved in tourist mode as a JSON list of group names; a
                    // blank value means there are none.
                    val mInputDataList: List<String>
                    val answer =
                        MMKVUtils.getString("questionnaire_answer_in_tourist_mode")
                    mInputDataList = if (answer.isNotBlank()) {
                        val getType = object : TypeToken<List<String>>() {}.type
                        GsonUtils.fromJson(answer, getType)
                    } else {
                        ArrayList()
                    }
                    val oldProp = localRepository.getPropByUserId(user.id)
                    // Stays true only if no stored prop has outerSort above 0, and then matched
                    // cards reset outerSort to initOuterSort. Example: stored outerSort [0, 0]
                    // resets; [0, 3] keeps the stored values.
                    var checkDefaultProp = true//需要恢复默认值
                    oldProp?.forEach {
                        if (it.outerSort > 0) {
                            checkDefaultProp = false
                        }
                    }
                    //数据比对
                    if (oldProp.isNullOrEmpty()) {
                        newest.forEach {
                            it.userId = user.id
                            if (checkDefaultProp) {
                                it.outerSort = it.initOuterSort
                            }
                            if (mInputDataList.isNotEmpty())  {
                                if (mInputDataList.contains(it.group) && it.initSort == -1) {
                                    it.isUse = 1
                                } else {
                                    it.isUse = 0
                                }
                                it.value = null
                            }
                        }
                    } else {
                        // A server card matching a stored row by group and name takes its
                        // innerSort and, unless reset, its outerSort. isUse comes from the stored
                        // row when there are no answers, otherwise from the answer rule. Unmatched
                        // cards keep their server values.
                        newest.forEach {
                            for (old in oldProp) {
                                if (it.group == old.group && it.name == old.name) {
                                    it.innerSort = old.innerSort
                                    it.outerSort = if (checkDefaultProp) it.initOuterSort else old.outerSort
                                    if (mInputDataList.isNullOrEmpty()) {
                                        it.isUse = old.isUse
                                    } else {
                                        if (mInputDataList.contains(it.group) && it.initSort == -1) {
                                            it.isUse = 1
                                        } else {
                                            it.isUse = 0
                                        }
                                    }
                                    it.value = null
                                }
                            }
                            it.userId = user.id
                        }
                    }
                    // Removed after one merge, so the answers shape the cards only once.
                    MMKVUtils.removeKey("questionnaire_answer_in_tourist_mode")
                }
                // Deleting before inserting keeps old rows for this user from staying next to the
                // merged list.
                localRepository.deletePropByUserId(user.id)
                localRepository.insertPropData(newest)
            }
            // newest is the same list as resObj.data.prop and its items were changed in place, so
            // the map below is built from the merged values.
            _allUserCardMap.clear()
            val map = userCardFunction.getAllCardDataCategoryMap(resObj.data)

            _allUserCardMap.putAll(map)
            // Server types are sorted by sort and compared as JSON text with the cached config. If
            // they are equal, the tabs stay and only the selected tab is reloaded. If they differ,
            // the cache and _tabList are replaced and no tab is reloaded here.
            val sortedTypes = resObj.data.cardType.sortedBy { it.sort }
            val history = GsonUtils.toJson(sortedTypes)
            if (TextUtils.equals(str, history)) {
                if (selectTabTag.isNotEmpty()) {
                    LogUtils.v("GetCategoryCard$selectTabTag")
                    getCategoryCardData(selectTabTag)
                }
            } else {
                localRepository.setCardTabConfig(history)
                val types = ArrayList(sortedTypes)
                _tabList.value = types
            }
        } else {
            // Nothing is rebuilt when _tabList has no value. A null user gets an empty prop list.
            delay(400)
            _tabList.value?.let {
                val oldProp = if (_userInfo.value == null) null
                else localRepository.getPropByUserId(_userInfo.value!!.id)
                _allUserCardMap.clear()
                val map = userCardFunction.getAllCardDataCategoryMap(
                    UserCardData(it, oldProp ?: emptyList())
                )
                _allUserCardMap.putAll(map)
                if (selectTabTag.isNotEmpty()) {
                    LogUtils.v("GetCategoryCard$selectTabTag")
                    getCategoryCardData(selectTabTag)
                }
            }
            // Only a signed-in user sees the offline toast; tourists and a null user see nothing.
            _userInfo.value?.let { user ->
                if (!user.isTourists) {
                    val strString = StringUtils.getString(R.string.key_internet_error)
                    val list = arrayOf<CardDeviceEvent>(
                        CardDeviceEvent.ShowToast(strString)
                    )
                    emitEvent(list)
                }
            }
            _refreshState.value = false
            // Returns early, so the offline path skips the minimum refresh wait below.
            return@launchJob
        }
        val endTime = TimeUtils.getNowMills()
        val ms = endTime - nowMills
        val refreshDelayTime: Long = 500
        if (ms < refreshDelayTime) delay(refreshDelayTime - ms)
        _refreshState.value = false
    }, catchFun = {
        //出错的情况下 让卡片可以使用
        LogUtils.v(it)
        setState(_viewStates) {
            // Any exception from either path lands here, and the refresh flag is cleared as well,
            // so the indicator does not stay on.
            getUserCardErrorState()
        }
        _refreshState.value = false
    })

    /**
     * True only when the old list is non-empty, has the same size and matches type, name and sort
     * at every index. A null or empty old list gives false, so the first load always sets the
     * tabs. The same items in another order also give false.
     */
    private fun checkTabValue(oldTabList: List<CardType>?, list: List<CardType>): Boolean {
        if (oldTabList.isNullOrEmpty()) {
            return false
        }
        if (oldTabList.size != list.size) {
            return false
        }
        oldTabList.forEachIndexed { index, it ->
            if (it.type != list[index].type ||
                it.name != list[index].name ||
                it.sort != list[index].sort
            ) {
                return false
            }
        }
        return true
    }


    /**
     * 同步用户体重单位到服务器
     */
    fun syncUserWeightInfo() {
        // Runs on the network thread because the Retrofit call below blocks. It returns early when
        // there is no user, when this user id is already marked synced, when isNormalMode is 1, or
        // when offline.
        ThreadUtils.getNetWorkThread().execute {
            val currentUser =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@execute
            //get from sp
            val mIsSyncWeightUnit = MMKVUtils.getBoolean(
                "tag_is_syn_weight_unit" + currentUser.id,
                false
            )
            if (mIsSyncWeightUnit) return@execute

            if (currentUser.isNormalMode == 1) return@execute

            if (!NetworkUtils.isConnected()) return@execute

            val mParams: MutableMap<String, String> = HashMap()
            mParams["userId"] = currentUser.id.toString()
            mParams["token"] = currentUser.token
            val weightParams: MutableMap<String, Any> = HashMap()
            weightParams["weightUnit"] = currentUser.weightUnit
            try {
                val call = RetrofitUtils.getService().setUserWeight(weightParams)
                val realResponse = call.execute()
                // On HTTP success the local weight unit is updated and a ChangeUnit event for the
                // scale category is posted. The synced flag is stored only when the body code is
                // 101, so any other code sends the unit again on the next call.
                if (realResponse != null && realResponse.isSuccessful) {
                    AppDataBase.getInstance()
                        .userInfoDao().updateUserWeightUnit(currentUser.id, currentUser.weightUnit)
                    val newUnit: Int = currentUser.weightUnit
                    EventBus.getDefault().post(
                        EventType.ChangeUnit(
                            DeviceConstant.DeviceCategoryEnum.SCALE,
                            newUnit
                        )
                    )
                    val response = realResponse.body()
                    if (response != null && response.code == 101) {
                        MMKVUtils.putBoolean(
                            "tag_is_syn_weight_unit" + currentUser.id,
                            true
                        )
                    }
                }
            } catch (e: Exception) {
                // Only printed; the flag stays unset, so the next call tries again.
                e.printStackTrace()
            }
        }
    }

    override suspend fun setIntentCase(action: CardDeviceAction) {
        when (action) {
            is CardDeviceAction.NetStatusChange -> {
                // Refreshes only when the state changes to connected. Example: false then true
                // refreshes; true then true does nothing.
                if (netStatus != action.state) {
                    if (action.state) _refreshState.value = true
                }
                netStatus = action.state
            }
            is CardDeviceAction.AutoRefresh -> {
                _refreshState.value = true
            }
            is CardDeviceAction.ReceiveEvent -> {
                receiveEvent(action.eventType)
            }
            is CardDeviceAction.SetCalGoal -> {
                setCalGoal(action.cal)
            }
            is CardDeviceAction.GetUserCard -> {
                getUserCard()
            }
            is CardDeviceAction.GetCategoryCard -> {
                LogUtils.v("GetCategoryCard${action.tag}")
                getCategoryCardData(action.tag)
            }
            is CardDeviceAction.ReceiveDevice -> {
                receiveDevice(action.devices)
            }
            is CardDeviceAction.AddDevice -> {
                val list = arrayOf<CardDeviceEvent>(
                    CardDeviceEvent.RouteAddDevicePage
                )
                emitEvent(list)
            }
            is CardDeviceAction.ReceiveUser -> {
                // The user is stored before the reload so the merge in getUserCard uses it.
                _userInfo.value = action.user
                getUserCard()
            }
            is CardDeviceAction.EditCard -> {
                // The manage page opens only with card data and either a connection or, offline, a
                // tourist user. Every other case, including having no card data at all, shows the
                // network-error toast.
                if (hasCardData()) {
                    if (NetworkUtils.isConnected()) {
                        val list = arrayOf<CardDeviceEvent>(
                            CardDeviceEvent.RouteCardManagePage
                        )
                        emitEvent(list)
                        return
                    } else {
                        if (_userInfo.value != null) {
                            if (_userInfo.value!!.isTourists) {
                                val list = arrayOf<CardDeviceEvent>(
                                    CardDeviceEvent.RouteCardManagePage
                                )
                                emitEvent(list)
                                return
                            }
                        }
                    }
                }
                val strString = StringUtils.getString(R.string.key_internet_error)
                val list = arrayOf<CardDeviceEvent>(
                    CardDeviceEvent.ShowToast(strString)
                )
                emitEvent(list)
            }
            is CardDeviceAction.RoutePanel -> {
                // A null user and any signed-in user are always routed; only tourists are limited
                // to touristsSupportPanel.
                if (_userInfo.value != null) {
                    if (_userInfo.value!!.isTourists && !touristsSupportPanel.contains(action.userCard)) {
                        val strString = StringUtils.getString(R.string.key_need_login)
                        val list = arrayOf<CardDeviceEvent>(
                            CardDeviceEvent.ShowToast(strString)
                        )
                        emitEvent(list)
                        return
                    }
                }
                val list = arrayOf<CardDeviceEvent>(
                    CardDeviceEvent.RouteDevicePanel(
                        action.userCard
                    )
                )
                emitEvent(list)
            }
            is CardDeviceAction.GuideMode -> {
                _showGuide.value = action.isShow
            }
            is CardDeviceAction.UpdateUserCard -> {
                // Stored before updateUserCard reads it; need = false makes updateUserCard do
                // nothing.
                needRefreshCardData = action.need
                updateUserCard()
            }
            is CardDeviceAction.RefreshCard -> {
                // 首次 resume 不刷新
                resumeCount++
                if (resumeCount <= 1) return
                refreshCard()
            }
            is CardDeviceAction.DeleteDevice -> {
                deleteDevice(action.device, action.confirm)
            }
            is CardDeviceAction.ReviewDevice -> {
                routeDeviceDetailPage(action.device)
            }
        }
    }

    private fun routeDeviceDetailPage(device: Device) {
        // The type comes from substringPid of deviceType. Both jump rope types go to the rope info
        // page and every other type to the generic one; each carries the device under
        // "device_info".
        when (DeviceConstant.getDeviceType(
            DeviceConstant.substringPid(device.deviceType)
        )) {
            DeviceConstant.DeviceType.DeviceTypeJumpRope,
            DeviceConstant.DeviceType.DeviceTypeJumpRopeNew -> {
                val list = arrayOf<CardDeviceEvent>(
                    CardDeviceEvent.RouteRopeDeviceInfo(
                        bundleOf(Pair("device_info", device))
                    )
                )
                emitEvent(list)
            }
            else -> {
                val list = arrayOf<CardDeviceEvent>(
                    CardDeviceEvent.RouteDeviceInfo(
                        bundleOf(Pair("device_info", device))
                    )
                )
                emitEvent(list)
            }
        }
    }

    private fun deleteDevice(device: Device, confirm: Boolean) {
        // confirm = false only asks the UI to confirm. confirm = true checks the network, showing
        // the offline toast directly through ToastUtil rather than as an event, before deleting.
        if (confirm) {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(
                    getString(R.string.key_internet_error)
                )
                return
            }
            deleteBindDevice(device)
        } else {
            val list = arrayOf<CardDeviceEvent>(
                CardDeviceEvent.ConfirmDeleteDevice(device)
            )
            emitEvent(list)
        }
    }

    /**
     * The three named init codes use the calf endpoints, which start their own jobs, so their
     * errors are handled by their own onError and not by the one here.
     */
    private fun deleteBindDevice(device: Device) = launchJob(block = {
        when (device.initCode) {
            "mini" -> {
                //2in2划绳 删除只需要上传一次
                deleteCalf2in2(device)
            }
            "standard" -> {
                //2in1跑步机 删除需要上传两次
                deleteCalf2in1(device)
            }
            "smartdisplay" -> {
                //2in1显示屏 删除需要上传两次
                deleteCalf2in1(device)
            }
            else -> {
                // Local data is removed only after the server accepts the delete.
                val map = mutableMapOf<String, String?>()
                // deviceId is sent from virtualNumber, virtualBleCode from blueToothCode, and
                // deleteStatus as "1".
                map["deviceId"] = device.virtualNumber
                map["virtualBleCode"] = device.blueToothCode
                map["deleteStatus"] = "1"
                val body = remoteRepository.getRequestBody(map)
                remoteRepository.deleteDevice(body).run {
                    // A non-null data field is treated as success. Only then is local data
                    // removed and are the BLE and EventBus delete events sent.
                    if (data != null) {
                        DeviceConstant.checkValue(data)
                        // Local rows are removed before the events are sent, so handlers of the
                        // delete events find the device already gone from the database.
                        removeLocalDeviceData(device)
                        emitEvent(
                            arrayOf(
                                CardDeviceEvent.HideLoading,
                                CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_success)),
                                CardDeviceEvent.DeleteBleDevice(device),
                                CardDeviceEvent.EventBusDeleteDevice(device)
                            )
                        )
                    } else {
                        emitEvent(
                            arrayOf(
                                CardDeviceEvent.HideLoading,
                                CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_failed))
                            )
                        )
                    }
                }

            }
        }
    }, onError = {
        Log.i("删除设备", "deleteBindDevice: 删除设备进入失败回调:$it")
        emitEvent(
            arrayOf(
                CardDeviceEvent.HideLoading,
                CardDeviceEvent.ShowToast(
                    getString(R.string.key_deletedev_failed)
                )
            )
        )
    })


    /**
     * 删除本地设备数据
     */
    internal suspend fun removeLocalDeviceData(device: Device) {
        // Foot machine and both air purifier types are deleted by virtualNumber; all other types
        // by deviceInfoId.
        if (device.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeFootMachine.tag)
            || device.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeAirPurifier1.tag)
            || device.deviceType.equals(DeviceConstant.DeviceType.DeviceTypeAirPurifier2.tag)) {
            AppDataBase.getInstance().deviceDao().deleteDeviceByDeviceId(device.virtualNumber)
        } else {
            AppDataBase.getInstance().deviceDao().deleteDeviceByInfoId(device.deviceInfoId)
        }
    }

    /**
     * 删除设备接口调用两次（2in1）
     */
    internal fun deleteCalf2in1(device: Device) = launchJob(block = {
        //删除设备接口第一次调用
        remoteRepository.deleteDeviceOfCalf2in1(device.virtualNumber, "2")
        //删除设备接口第二次调用
        val result = remoteRepository.deleteDeviceOfCalf2in1(device.virtualNumber, "1")
        if (result.isSuccessful) {
            // Only the second call's response decides success; the first response is not checked,
            // and an exception from either call goes to onError.
            removeLocalDeviceData(device)
            emitEvent(
                arrayOf(
                    CardDeviceEvent.HideLoading,
                    CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_success)),
                    CardDeviceEvent.DeleteBleDevice(device),
                    CardDeviceEvent.EventBusDeleteDevice(device)
                )
            )
        } else {
            emitEvent(
                arrayOf(
                    CardDeviceEvent.HideLoading,
                    CardDeviceEvent.ShowToast(
                        getString(R.string.key_deletedev_failed)
                    )
                )
            )
        }
    }, onError = {
        emitEvent(
            arrayOf(
                CardDeviceEvent.HideLoading,
                CardDeviceEvent.ShowToast(
                    getString(R.string.key_deletedev_failed)
                )
            )
        )
    })

    /**
     * 删除设备接口调用一次（2in2划绳）
     */
    suspend fun deleteCalf2in2(device: Device) = launchJob(block = {
        //删除设备接口调用一次
        val result = remoteRepository.deleteDeviceOfCalf2in2(device.virtualNumber)
        if (result.isSuccessful) {
            // On success the events go out in the same order as on the other delete paths:
            // HideLoading, success toast, BLE delete, then EventBus delete.
            removeLocalDeviceData(device)
            emitEvent(
                arrayOf(
                    CardDeviceEvent.HideLoading,
                    CardDeviceEvent.ShowToast(getString(R.string.key_deletedev_success)),
                    CardDeviceEvent.DeleteBleDevice(device),
                    CardDeviceEvent.EventBusDeleteDevice(device)
                )
            )
        } else {
            emitEvent(
                arrayOf(
                    CardDeviceEvent.HideLoading,
                    CardDeviceEvent.ShowToast(
                        getString(R.string.key_deletedev_failed)
                    )
                )
            )
        }
    }, onError = {
        emitEvent(
            arrayOf(
                CardDeviceEvent.HideLoading,
                CardDeviceEvent.ShowToast(
                    getString(R.string.key_deletedev_failed)
                )
            )
        )
    })

}
