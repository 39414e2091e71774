/*
 * Drives the home screen: setIntentCase turns each HomeAction into LiveData updates or HomeEvents
 * for the view. Card data comes from the remote user-card call into _allUserCardMap, keyed by
 * group. When offline or on failure it comes instead from the cached tab config and stored props.
 * checkCardData then filters that map into per-page lists, refreshes the weight widget and emits
 * SetUserCardData. Tourist users are handled apart throughout: their calorie goal and card sorting
 * stay local, and several routes are blocked for them. Connected devices are grouped by function
 * category into one DeviceCategory row per category and posted to deviceList.
 */
package com.tormenix.health.ui.fragments.home

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.api.ReqUploadSetGoal
import com.example.module_network.bean.DailyCaloriesData
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.common.base.EventType
import com.tormenix.common.beans.RecentWeight
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.api.bean.CardType
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.Prop
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingGoalData
import com.tormenix.health.CardData
import com.tormenix.health.CardDataFunction
import com.tormenix.health.R
import com.tormenix.health.data.functions.UserCardFunction
import com.tormenix.health.ui.adapters.DeviceCategory
import com.tormenix.health.ui.adapters.DeviceShowType
import com.tormenix.health.ui.adapters.UserCardPageData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.getString
import com.tormenix.module.constant.UserCard
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant.getDeviceCategoryForDeviceManager
import com.tormenix.module_ble.DeviceConstant.getImgByDeviceCategory
import com.tormenix.module_ble.DeviceConstant.getTextByDeviceCategory
import com.tormenix.module_ble.DeviceConstant.substringPid
import com.tormenix.module_ring.enums.RingGoalType
import com.tormenix.module_ring.manager.RingHeartRateUploadManager
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class HomeViewModel(application: Application) : BaseIntentViewModel<HomeAction, HomeEvent>(application) {

    /**
     * Card kinds a tourist may open through RoutePanel; any other card kind gives the need-login
     * toast instead of a panel route.
     */
    private val touristsSupportPanel = arrayOf(
        UserCard.WEIGHT,
        UserCard.WAIST_HIP_RATIO,
        UserCard.SPORTS_MILEAGE,
        UserCard.BODY_FAT_PERCENTAGE
    )

    private val localRepository: LocalRepository by lazy {
        LocalRepository()
    }

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    private val userCardFunction by lazy {
        UserCardFunction()
    }

    /**
     * Ordered tab types shown above the cards; getUserCard posts a new list only when it differs
     * from the current or cached one, so identical data does not re-trigger observers.
     */
    private val _tabList = MutableLiveData<List<CardType>>()
    val tabList = _tabList.asLiveData()

    private val _currentCategory = MutableLiveData<Int>()
    val currentCategory = _currentCategory.asLiveData()

    /**
     * Starts false and is posted false again at the end of each successful checkCardData run.
     */
    private val _refreshState = MutableLiveData<Boolean>(false)
    val refreshState = _refreshState.asLiveData()

    /**
     * Internal, so code in the same module can write it besides ReceiveUserInfo. A null value
     * counts as a non-tourist in the tourist checks below.
     */
    internal val _userInfo = MutableLiveData<User>()
    val userInfo = _userInfo.asLiveData()

    //按组分的卡片列表 用于合并
    private val _allUserCardMap = ConcurrentHashMap<String, MutableList<CardData>>()

    /**
     * Starts fully transparent; only SetNavAlpha changes it.
     */
    private val _viewAlpha = MutableLiveData<Float>(0F)
    val viewAlpha = _viewAlpha.asLiveData()

    /**
     * Holds the flattened device rows built by receiveConnectedDevice, the same list also sent in
     * SetConnectedDevices.
     */
    private val _deviceLi = MutableLiveData<List<DeviceCategory>>()
    val deviceList = _deviceLi.asLiveData()

    /**
     * Branches that start work (receiveEvent, setStepGoal, setCalGoal, getUserCard, insertGoals)
     * launch their own jobs and return at once. The others update LiveData or emit an event
     * inline.
     */
    override suspend fun setIntentCase(action: HomeAction) {
        when(action) {
            is HomeAction.AddNewDevice -> emitEvent(HomeEvent.RouteAddNewDevice)
            is HomeAction.ReceiveDevice -> receiveConnectedDevice(action.context, action.devices)
            is HomeAction.EditUserCard -> {
                // Opening the card manager needs at least one non-empty card group; with no cards
                // loaded the network-error toast is shown even when online.
                if (hasCardData()) {
                    // Offline, only tourists may continue; a signed-in user or a null user gets
                    // the network toast.
                    if (NetworkUtils.isConnected().not()) {
                        val user = _userInfo.value
                        if (user?.isTourists() == true) { //游客也能进
                            emitEvent(HomeEvent.RouteUserCardManager)
                        } else { //提示网络
                            val intent = UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                            emitEvent(HomeEvent.HandleIntent(intent))
                        }
                    } else { //联网
                        emitEvent(HomeEvent.RouteUserCardManager)
                    }
                } else {
                    //提示网络
                    val intent = UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                    emitEvent(HomeEvent.HandleIntent(intent))
                }
            }

            is HomeAction.GetUserCardData -> getUserCard()
            is HomeAction.ReceiveUserInfo -> _userInfo.value = action.user
            is HomeAction.ChangeCategoryCard -> _currentCategory.value = action.position
            is HomeAction.RoutePanel -> {
                //是否游客
                val user = _userInfo.value
                // A null user counts as not a tourist, so the panel route is emitted. For example,
                // a tourist tapping a card outside touristsSupportPanel gets the need-login toast
                // instead.
                if (user != null && user.isTourists() && !touristsSupportPanel.contains(action.userCard)) {
                    val intent = UiIntent.ShowToast(StringUtils.getString(R.string.key_need_login))
                    emitEvent(HomeEvent.HandleIntent(intent))
                } else {
                    emitEvent(HomeEvent.RouteDevicePanel(
                        action.userCard,
                        action.type, action.cardData
                    ))
                }
            }
            is HomeAction.SetCalGoal -> setCalGoal(action.cal)
            is HomeAction.ReceiveEvent -> receiveEvent(action.eventType)
            is HomeAction.JumpToCalorieDetail -> {  //跳转卡路里详情
                val user = _userInfo.value
                // Tourists get no event here, so the tap is silently ignored; the sports mileage
                // branch below keeps the same rule.
                if(user == null || !user.isTourists()) {
                     emitEvent(HomeEvent.JumpToCalorieDetail(action.hasRing))
                }
            }
            is HomeAction.JumpToSportsMileageDetail -> { //跳转运动里程详情
                val user = _userInfo.value
                if(user == null || !user.isTourists()) {
                    emitEvent(HomeEvent.JumpToSportsMileageDetail(action.hasRing))
                }
            }
            is HomeAction.SetStepGoal -> setStepGoal(action.step)
            is HomeAction.SetNavAlpha -> {
                _viewAlpha.value = action.alpha
            }
            is HomeAction.getTodayCaloriesCardStatus -> { emitEvent(HomeEvent.refreshTodayCaloriesCardStatus(action.user,action.data))}
           is HomeAction.insertGoals ->  insertGoals(action.user,action.data)
            is HomeAction.UpgradeScreenDecision ->  upgradeScreenDecision()
        }
    }

    /**
     * Hands the event to receiveEventBody inside a new job, so setIntentCase does not wait for it.
     */
    private fun receiveEvent(eventType: EventType) = launchJob {
        receiveEventBody(eventType)
    }

    /**
     * Uploads a step goal for a signed-in user. Tourists return without feedback, and offline
     * users get the network toast. The second lambda shows the set-failed toast when the block
     * throws.
     */
    private fun setStepGoal(step: Int) = launchIO( {
        val user = _userInfo.value
        //是否游客
        if (user != null && user.isTourists()) {
            return@launchIO
        } else {
            if (NetworkUtils.isConnected().not()) {
                val intent = UiIntent.ShowToast(StringUtils.getString(R.string.key_networkException_popup))
                emitEvent(HomeEvent.HandleIntent(intent))
                return@launchIO
            }
            // The upload uses the id of the user stored in the database, not the one held in
            // _userInfo; with no stored user the job ends quietly.
            val dbUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?:return@launchIO
            // Goal timestamps are whole seconds, e.g. 1234567 ms becomes 1234.
            val timeStamp = System.currentTimeMillis() / 1000
            val stepGoals = ReqUploadSetGoal(dbUser.id,RingGoalType.GoalSteps.type,timeStamp, step.toFloat())
            val testBeans:MutableList<ReqUploadSetGoal> = arrayListOf()
            testBeans.add(stepGoals)
            // The goal is wrapped in a one-element list, so the body is a JSON array.
            val testBean = Gson().toJson(testBeans)
            val requestBody = testBean.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val setGoalResult = RingHeartRateUploadManager.remoteRepository.uploadRingGoal(requestBody)
            LogUtils.dTag("setGoal result $setGoalResult")
            // Any code other than 101 counts as failure and leaves the local goal table unchanged;
            // only code 101 stores a local copy.
            if(setGoalResult.code != 101){
                ToastUtil.showCenterMsg(getString(com.tormenix.module_ring.R.string.key_set_failed))
            }else {
                // Stores the goal locally with the same user id, goal type, timestamp and value
                // that were uploaded.
                val ringGoalDB = RingGoalData(0L,null,stepGoals.userId,1,stepGoals.timestamp,stepGoals.goalType,stepGoals.goalValue)
                val db = AppDataBase.getInstance()
                db.ringDataDao().insertRingGoalData(ringGoalDB)
            }
            // Reloads the cards after either outcome.
            getUserCard()
        }
    },{
        ToastUtil.showCenterMsg(getString(com.tormenix.module_ring.R.string.key_set_failed))
    })


    /**
     * Tourists keep the calorie goal in MMKV under BurnCalorieGoal; other users must be online and
     * send it to the server as a cal field. Both paths reload the cards afterwards.
     */
    private fun setCalGoal(cal: String) = launchJob {
        val user = _userInfo.value
        //是否游客
        if (user != null && user.isTourists()) {
            MMKVUtils.putString("BurnCalorieGoal",cal)
            getUserCard()
        } else {
            if (NetworkUtils.isConnected().not()) {
                val intent = UiIntent.ShowToast(StringUtils.getString(R.string.key_networkException_popup))
                emitEvent(HomeEvent.HandleIntent(intent))
                return@launchJob
            }

            val map = LinkedHashMap<String, String>().apply {
                put("cal", cal)
            }
            // The result of setCal is not checked, so getUserCard runs whatever the server
            // answered.
            val requestBody = RemoteRepository.getRequestBody(map)
            remoteRepository.setCal(requestBody)
            getUserCard()
        }
    }

    /**
     * Returns true when at least one group in _allUserCardMap holds a card, used or not. An empty
     * map, or groups that are all empty, give false. The map is replaced as a whole by getUserCard
     * or getLocalCardCache.
     */
    private fun hasCardData(): Boolean {
        var hasData = false
        _allUserCardMap.entries.forEach {
            if (it.value.isNotEmpty()) {
                hasData = true
            }
        }
        return hasData
    }

    /**
     * 比较界面显示用的tab数据是否一致
     */
    private fun checkTabValue(oldData: List<CardType>?, newData: List<CardType>): Boolean {
        // A missing or empty old list always counts as different, so the first load posts the
        // tabs. Otherwise the lists must match in size, and in type, name and sort at every index;
        // the same types in swapped order count as different.
        if (oldData.isNullOrEmpty()) {
            return false
        } else if (oldData.size != newData.size) {
            return false
        } else {
            oldData.forEachIndexed { index, old ->
                if (old.type != newData[index].type ||
                    old.name != newData[index].name ||
                    old.sort != newData[index].sort
                ) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * 首页获取卡包类型和数据
     */
    fun getUserCard() = launchIO({

        // Cached tabs are posted first, so the view can show them before the network call returns.
        val cardTabConfigCache = localRepository.getCardTabConfig()
        if (cardTabConfigCache.isNotBlank()) {
            // A non-blank cache is expected to parse; a null result would throw at the !! below
            // and go to the error lambda.
            val tabCacheList = GsonUtils.fromJson<List<CardType>?>(cardTabConfigCache, object : TypeToken<List<CardType>>() {}.type)
            val oldList = tabList.value
            if (!checkTabValue(oldList, tabCacheList!!)) {
                _tabList.postValue(ArrayList(tabCacheList))
            }
        }
        delay(40)

        // Start of the timing used to pad the online path to a minimum duration at the end.
        val startTime = TimeUtils.getNowMills()

        //无网时从缓存里读
        if (NetworkUtils.isConnected().not()) {
            // Offline: wait briefly, rebuild the map from cached tabs and props, and warn only
            // signed-in users; tourists and a null user get no toast.
            delay(200)
            getLocalCardCache()
            val user = _userInfo.value
            if (user != null && !user.isTourists()) {
                val intent = UiIntent.ShowToast(getString(R.string.key_networkException_popup))
                emitEvent(HomeEvent.HandleIntent(intent))
            }
            return@launchIO
        }

        // res.data is cast to UserCardData below; any other type makes the cast throw, and the
        // error lambda then loads the local cache.
        val res = remoteRepository.getUserCard()
        val user = userInfo.value
        if (user != null) {
            val remoteProps = (res.data as UserCardData).prop

            // 游客模式：合并本地排序与问卷答案
            if (!user.isTourists()) {
                // Signed-in users take the server props as they are, only stamped with their id.
                for (p in remoteProps) {
                    p.userId = user.id
                }
            } else {
                // Questionnaire answers are a JSON list of group names; they are used for this
                // merge only, and the key is removed afterwards.
                val tmpTouristsAnswer = MMKVUtils.getString("questionnaire_answer_in_tourist_mode")
                val touristsAnswer = if (tmpTouristsAnswer.isNotBlank()) {
                    GsonUtils.fromJson<MutableList<String>?>(tmpTouristsAnswer, object : TypeToken<MutableList<String>>() {}.type)!!
                } else {
                    mutableListOf()
                }
                val localProps = localRepository.getPropByUserId(user.id)
                // The server default outer order is used unless some stored prop has an outerSort
                // above zero. E.g. stored sorts 0,0,0 fall back to initOuterSort, while 0,3,0
                // keeps each stored outerSort.
                val useSystemDefSort = localProps == null || !localProps.any { it.outerSort > 0 }

                if (!localProps.isNullOrEmpty()) {
                    for (p in remoteProps) {
                        for (l in localProps) {
                            // A remote prop matches a stored one by both group and name; unmatched
                            // remote props keep their server sort and isUse.
                            if (p.group == l.group && p.name == l.name) {
                                p.innerSort = l.innerSort
                                p.outerSort = if (useSystemDefSort) p.initOuterSort else l.outerSort
                                if (touristsAnswer.isNotEmpty()) {
                                    // With answers present, a prop is turned on only if its group
                                    // was answered and its initSort is -1; every other matched
                                    // prop is turned off. Without answers the stored isUse wins.
                                    p.isUse = if (touristsAnswer.contains(p.group) && p.initSort == -1) {
                                        1
                                    } else {
                                        0
                                    }
                                } else {
                                    p.isUse = l.isUse
                                }
                                // Matched props lose their value; for tourists, card data is read
                                // later by getCardData in checkCardData.
                                p.value = null
                            }
                        }
                        p.userId = user.id
                    }
                } else {
                    for (p in remoteProps) {
                        p.userId = user.id
                        // With no stored props useSystemDefSort is always true, so every prop
                        // takes initOuterSort; isUse and value change only when answers exist.
                        if (useSystemDefSort) {
                            p.outerSort = p.initOuterSort
                        }
                        if (touristsAnswer.isNotEmpty()) {
                            p.isUse = if (touristsAnswer.contains(p.group) && p.initSort == -1) {
                                1
                            } else {
                                0
                            }
                            p.value = null
                        }
                    }
                }
                MMKVUtils.removeKey("questionnaire_answer_in_tourist_mode")
            }

            // Stored props for this user are replaced as a whole, so getLocalCardCache later reads
            // exactly this merged set.
            localRepository.deletePropByUserId(user.id)
            localRepository.insertPropData(remoteProps)
        }
        // The map is rebuilt from the full server response, even when no user is set and no props
        // were stored.
        _allUserCardMap.clear()
        _allUserCardMap.putAll(userCardFunction.getAllCardDataCategoryMap((res.data as UserCardData)))

        // Tabs are sorted by sort before caching, so the cache and the posted list share one
        // order.
        val sortedCardTypes = (res.data as UserCardData).cardType.sortedBy {
            it.sort
        }

        val tmpTabList = GsonUtils.toJson(sortedCardTypes)
        // A blank serialisation falls back to the cached card data.
        if (tmpTabList.isNullOrBlank()) {
            getLocalCardCache()
        } else if (!TextUtils.equals(cardTabConfigCache, tmpTabList)) {
            localRepository.setCardTabConfig(tmpTabList)
            _tabList.postValue(ArrayList(sortedCardTypes))
        }

        val endTime = TimeUtils.getNowMills()
        // Pads the online path to at least 500 ms. E.g. a 180 ms load waits 320 ms more, while a
        // 650 ms load gives -150 and no wait.
        val timeLeft = 500L - (endTime - startTime)
        if (timeLeft > 0) {
            delay(timeLeft)
        }

    }, { throwable: Throwable ->
        launchIO {
            // On any error the cards are rebuilt from the local cache and shown in a fresh IO job,
            // and the throwable is logged and reported as JSON.
            getLocalCardCache()
            checkCardData()
        }
        LogUtils.v(throwable)
        //上报
        Optimization4Function.serviceException(GsonUtils.toJson(throwable))
    }, {
        // The last lambda also runs checkCardData, turning the current map into page data.
        checkCardData()
    })

    /**
     * 首页展当前用户的卡片列表
     */
    suspend fun getLocalCardCache() {
        // Falls back to the database user when none is set, and publishes it so later reads of
        // _userInfo see it.
        var user = _userInfo.value
        if (user == null) {
            user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            if (user != null) {
                _userInfo.postValue(user)
            }
        }

        val cardTabConfigCache = localRepository.getCardTabConfig()

        val cardTypeCacheList =  if (cardTabConfigCache.isNotBlank()) {
            ArrayList(GsonUtils.fromJson<List<CardType>?>(cardTabConfigCache, object : TypeToken<List<CardType>>() {}.type))
        } else {
            null
        }
        // Without cached tabs the map is left as it is; with tabs but no user, cards are built
        // from an empty prop list.
        if (cardTypeCacheList == null) {
            return
        }
        val propCacheList = if (user == null) {
            listOf<Prop>()
        } else {
            localRepository.getPropByUserId(user.id)
        }

        // A null prop result from the repository is treated as empty.
        val tmpUserCardMap = UserCardData(cardTypeCacheList, propCacheList ?: listOf())
        _allUserCardMap.clear()
        _allUserCardMap.putAll(userCardFunction.getAllCardDataCategoryMap(tmpUserCardMap))
    }

    /**
     * 首页展当前用户的卡片列表
     */
    private fun checkCardData() = launchIO({
        var recent: CardData? = null
        val pageData = ArrayList<UserCardPageData>()
        // 是否从 Health Connect 读取今日卡路里
        val useHealthConnectCalories = false
        //卡片集合
        _allUserCardMap.entries.forEach {
            // Only cards marked in use are shown; the group key becomes the page key of
            // UserCardPageData.
            val oldList = it.value.filter { card -> card.isUse }.toMutableList()

            val user = _userInfo.value

            // Tourists get their card data from getCardData; every user then gets units from
            // setCardDataUnit.
            if (user != null && user.isTourists()) {
                userCardFunction.getCardData(_userInfo.value, oldList)
            }
            userCardFunction.setCardDataUnit(_userInfo.value, oldList)

            if (useHealthConnectCalories) {
                oldList.forEach { card ->
                    if (card.cardType == "cal") {
                        card.showValue = ThirdPartyFunctionManager.getInstance()
                            .getTodayCalories(ThirdPartyChannel.HealthConnect).roundToInt().toString()
                    }
                }
            }

            pageData.add(UserCardPageData(it.key, oldList))
            // Group 0's first in-use weight card feeds the widget.
            if (it.key == "0") {
                recent = oldList.firstOrNull { card -> card.cardType == "weight" }
            }
        }

        //第一页一定有体重 添加
        if (recent == null) {
            // If group 0 has no in-use weight card, an unused weight card from group 0 is prepared
            // the same way, so the widget still has a source. If group 0 is absent, recent stays
            // null and the widget is not refreshed.
            _allUserCardMap["0"]?.let { list ->
                recent = list.filter { card -> !card.isUse && card.cardType == "weight" }
                    .toMutableList().apply {
                        val user = _userInfo.value
                        if (user != null && user.isTourists()) {
                            userCardFunction.getCardData(_userInfo.value, this)
                        }
                        userCardFunction.setCardDataUnit(_userInfo.value, this)
                    }.firstOrNull { card -> card.cardType == "weight" }
            }
        }

        recent?.let {

            // The widget is refreshed only when a top activity exists, since it supplies the
            // context.
            ActivityUtils.getTopActivity()?.let { context ->
                /**
                 * 刷新AppWidget
                 */
                val list = ArrayList<Float>()
                var upDateTime = TimeUtils.getNowMills()
                // The CHART prop value is a comma list. Each entry that passes checkValueNull is
                // parsed as a float and every other entry becomes 0, so the list keeps one number
                // per entry.
                it.allProp.firstOrNull { card -> card.calculation == "CHART" }?.let { graph ->
                    graph.value?.split(',')?.forEach { str ->
                        list.add(if (CardDataFunction.checkValueNull(str)) str.toFloat() else 0f)
                    }
                }

                // The RECENT prop's time, when present, replaces the current time; it is divided
                // by 1000 below, e.g. 1500000 becomes 1500.
                it.allProp.firstOrNull { card -> card.calculation == "RECENT" }?.let { recent ->
                    upDateTime = recent.time ?: upDateTime
                }

                // Any exception while building or storing the snapshot is printed, and the widget
                // refresh below still runs.
                try {
                    val weightDashboard = RecentWeight(
                        it.recentValue?.toFloat() ?: 0f, list, it.dataSource ?: 0, upDateTime / 1000, it.displayModuleType
                    )

                    MMKVUtils.putString("weight_card", GsonUtils.toJson(weightDashboard))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The refresh provider is looked up by route; if the result is not a
                // TormenixWidgetRefreshProvider the cast gives null and nothing is refreshed.
                val service =
                    ARouter.getInstance().build("/app/widgetRefreshData").navigation() as? TormenixWidgetRefreshProvider
                service?.refreshWeightValue(context)
            }
        }

        // Reached only if nothing above threw; otherwise the error lambda runs and neither the
        // state nor the page data is sent.
        _refreshState.postValue(false)
        emitEvent(HomeEvent.SetUserCardData(pageData))

    }, {
        it.printStackTrace()
        LogUtils.eTag("health-connect","checkCardData error: ${it.message}")
    })

    /**
     * The input maps PID keys to devices keyed by MAC.
     */
    private fun receiveConnectedDevice(
        context: Context,
        devices: LinkedHashMap<String/*PID*/, LinkedHashMap<String/*MAC*/, Device>>
    ) = launchJob {
        val user = _userInfo.value
        val isTourists = user?.isTourists() ?: false

        val categoryDevices: MutableMap<Int, MutableList<Device>> = mutableMapOf()
        // Devices are grouped by the function category of their PID, so several PIDs may share one
        // bucket.
        devices.entries.forEach { entry ->

            val pid = substringPid(entry.key)
            val category = getDeviceCategoryForDeviceManager(pid).functionCategory
            val devList = categoryDevices.getOrPut(category) { mutableListOf() }

            devList.addAll(entry.value.values)
            categoryDevices[category] = devList
        }

        val categoryInfo: MutableMap<Int, CategoryInfo> = mutableMapOf()
        categoryDevices.forEach {
            if (it.value.isNotEmpty()) {
                val imgList = it.value.map { info ->
                    getImgByDeviceCategory(substringPid(info.deviceType), false, info.style)
                }
                val textList = it.value.map { info ->
                    getTextByDeviceCategory(
                        context, getDeviceCategoryForDeviceManager(substringPid(info.deviceType))
                    )
                }
                // isDiffImg is true when every device in the category maps to one image, which
                // selects CURRENTBYDEVICE; mixed images select SELECTBYADDDEVICE.
                val isDiffImg = imgList.distinct().size == 1
                val isDiffText = textList.distinct().size == 1

                val showType = if (isDiffImg) DeviceShowType.CURRENTBYDEVICE.type
                else DeviceShowType.SELECTBYADDDEVICE.type
                val isSampl = isDiffText
                // With one shared text the name comes from the first device's own category; mixed
                // texts use the text of the bucket's function category.
                val name = if (isSampl) getTextByDeviceCategory(context, getDeviceCategoryForDeviceManager(substringPid(it.value[0].deviceType)))
                else getTextByDeviceCategory(context, it.key)

                categoryInfo[it.key] = CategoryInfo(
                    name = name, showType = showType,
                    deviceList = it.value
                )
            }
        }

        val finalData = mutableListOf<DeviceCategory>()
        categoryInfo.entries.forEach {
            val info = it.value
            // Only one row is emitted per category: the single device, or the last device of a
            // longer list. E.g. three devices give one row with categoryIndex 2, categorySize 3
            // and deviceLi holding all three.
            it.value.deviceList.forEachIndexed { index, device ->

                if (info.deviceList.size < 2 || index == info.deviceList.size - 1) {
                    DeviceCategory(
                        categoryName = info.name, categoryIndex = index, categorySize = info.deviceList.size,
                        isTourist = isTourists, device = device, deviceLi = info.deviceList
                    ).apply { showType = info.showType }.run { finalData.add(this) }
                }
            }
        }

        //更新家居头像数据
        _deviceLi.postValue(finalData)

        // The same list goes to deviceList and to the SetConnectedDevices event.
        emitEvent(HomeEvent.SetConnectedDevices(finalData))

    }

    /**
     * Delegates to the package-level insertGoals in a new job, passing data first and user second.
     */
    private fun insertGoals(user: User?, data: DailyCaloriesData?) = launchIO({
        com.tormenix.health.ui.fragments.home.insertGoals(data, user)
    })

    /**
     * Offline users get the network toast and no decision event. Online, the dialog is needed only
     * when no static calorie goals exist and the old panel is active. E.g. zero goals on the old
     * panel give true, while any stored goal or the new version gives false.
     */
    private fun upgradeScreenDecision() {
        val networkAvailable = NetworkUtils.isConnected()
        if (networkAvailable.not()) {
            val intent = UiIntent.ShowToast(StringUtils.getString(R.string.key_networkException_popup))
            emitEvent(HomeEvent.HandleIntent(intent))
        } else {
            val hasStaticGoals = AppDataBase.getInstance().caloriesGoalsDao().getCount() != 0// 是否有静态目标
            val isInOldPanel = !BodyFatScaleVersionDecideManager.curIsNewVersion
            val needUpgradeDialog = !(hasStaticGoals || !isInOldPanel)
            Log.d("linp", "是否有静态目标:$hasStaticGoals,是否在老面板:$isInOldPanel")

            emitEvent(HomeEvent.UpgradeScreenDecisionResult(needUpgradeDialog))
        }
    }
}


/**
 * Per-category summary built in receiveConnectedDevice: display name, show type and the category's
 * devices, later expanded into DeviceCategory rows.
 */
data class CategoryInfo(val name: String, val showType: Int, val deviceList: MutableList<Device>)
