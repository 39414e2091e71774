/*
 * Coordinates the app's main screen. UI actions arrive either as HealthMainAction through
 * setIntentCase or as MainAction through disposeAction. Results leave as one-shot MainEvent values
 * on _mainEvent, as HealthMainEvent values through emitEvent, or as plain LiveData such as
 * tabData, msgCount and tabState. Device taps and newly paired devices are mapped by device type
 * either straight to a native route or to a panel category; EditPanelFunction checks that panel
 * and FileDownloadFunction downloads and unpacks it before routeRnPageAction opens it. clickPanel
 * holds the category the user asked for most recently, and each check or download callback routes
 * only while it still matches. The bottom bar is built from a fixed tab list, given server icons,
 * and restyled on a timer at each style's start and end time.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.CommonApp
import com.tormenix.common.R
import com.tormenix.common.data.entity.MainMenuItemData
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.NotifyMsgCount
import com.tormenix.common.data.entity.SwitchHomeTab
import com.tormenix.common.functions.CheckPanelState
import com.tormenix.common.functions.DownloadState
import com.tormenix.common.functions.EditPanelFunction
import com.tormenix.common.functions.FileDownloadFunction
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.manager.TuyaManager
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.refactor.manager.WeighingReminderManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.utils.PanelVersionCheck
import com.tormenix.tape.ui.util.TapeDataBaseUtils
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.pageBrowse
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.api.bean.AppUpdateInfoBean
import com.tormenix.database.api.bean.SatisfactionBean
import com.tormenix.database.api.bean.AppUpdateInfoLocalBean
import com.tormenix.database.api.bean.BadgeCheckInfo
import com.tormenix.database.api.bean.MainTabStyle
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.BadgeInfoConfig
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.WeeklyGoal
import com.tormenix.module.activityhelper.TapePageType
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.SingleLiveEvent
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.setEvent
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.EventBean
import com.tormenix.module.entity.PanelBean
import com.tormenix.module.entity.UserStateBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.Util
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.entiy.DPData
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RMsbBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import com.tormenix.module_ble.manager.FasciaGunBleManager
import com.tormenix.module_ble.manager.OpenFootBleManager
import com.tormenix.module_ble.manager.RunningMachineBleManager
import com.tormenix.module_ble.manager.TapeBleManager
import com.tencent.mmkv.MMKV
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Handles two action families. HealthMainAction goes through the base class into setIntentCase,
 * and MainAction goes through disposeAction. Much of the work is launched through launchJob or
 * launchIO, so callers return before network or database work finishes. Fields prefixed with an
 * underscore are the writable side of the public LiveData next to them. The internal ones can be
 * reached from anywhere in the module, not only from this class.
 */
class HealthMainViewModel(application: Application) :
    BaseIntentViewModel<HealthMainAction, HealthMainEvent>(application) {
    /**
     * SingleLiveEvent carrying one-shot navigation and loading events. setMainEvent and most
     * background paths use postValue. Assignments to value (routePanel, the ring branch,
     * closeDownDialog, subSatisfaction) follow LiveData's rule that setValue must run on the main
     * thread.
     */
    internal val _mainEvent = SingleLiveEvent<MainEvent>()
    val mainEvent: LiveData<MainEvent> = _mainEvent
    /**
     * Receives MainEvent.OnPanelError when a panel check errors or a download fails, separately
     * from the single-shot _mainEvent stream.
     */
    val otherEvent = MutableLiveData<MainEvent>()


    /**
     * Names of dialogs currently shown. editDialog changes this set in place rather than assigning
     * a new one, so the current contents are read through value.
     */
    private val _showDialogNameList = MutableLiveData<MutableSet<String>>(mutableSetOf())
    val showDialogNameList: LiveData<MutableSet<String>> = _showDialogNameList

    /**
     * Tab switches that carried params, queued by SwitchHomePageTab. Copy-on-write lets other
     * threads iterate over the list while new requests are appended.
     */
    val switchTabWithParams = CopyOnWriteArrayList<SwitchHomeTab>()

    /**
     * A set keeps duplicate names to a single entry, and removing a name that is absent does
     * nothing. Both branches act on the same set instance, through the private and the public
     * reference.
     */
    fun editDialog(name: String, isShow: Boolean) {
        if (isShow) {
            _showDialogNameList.value?.add(name)
        } else {
            showDialogNameList.value?.remove(name)
        }
    }

    /**
     * Both repositories are created on first use. remoteRepository is internal, so code elsewhere
     * in the module can share the same instance.
     */
    private val localRepository by lazy { LocalRepository() }
    internal val remoteRepository by lazy { RemoteRepository() }
    private var routeJob: Job? = null

    /**
     * Jobs owned by getBarTabByUser. barJob fetches tab styles and runs the style timeline;
     * applyJob applies one timed style change. getBarTabByUser cancels both before it starts
     * again.
     */
    private var applyJob: Job? = null
    private var barJob: Job? = null
    /**
     * Unread count for the Me tab. It is reset to 0 for guests and on ClearData, and it seeds the
     * Me item's badge when getBarTabByUser rebuilds the tab list.
     */
    private val _msgCount = MutableLiveData<NotifyMsgCount>()

    val msgCount = _msgCount.asLiveData()
    internal val _communityMsg = MutableLiveData<NotifyMsgCount>()
    val communityMsg = _communityMsg.asLiveData()

    /**
     * Whether the bottom tab bar is visible. It starts true, and changeTab writes it, turning null
     * into true.
     */
    private val _tabState: MutableLiveData<Boolean> = MutableLiveData(true)
    val tabState = _tabState.asLiveData()
    /**
     * Visibility that selectedTabChange passes to changeTab. It is forced back to true when the
     * user leaves for a non-Community tab while the bar is hidden.
     */
    internal var _oldTabState = true
    private val _tabData: MutableLiveData<List<MainMenuItemData>> = MutableLiveData()
    val tabData = _tabData.asLiveData()
    internal val _selectedTab: MutableLiveData<MainMenuItemType> = MutableLiveData()
    val selectedTab = _selectedTab.asLiveData()

    /**
     * Panel helpers receive this view model and the shared repositories. Their callbacks come back
     * into checkPanelState and receiveDownloadState.
     */
    private val editPanelFunction by lazy { EditPanelFunction(this, remoteRepository, localRepository) }
    private val fileDownloadFunction by lazy { FileDownloadFunction(this, localRepository) }

    /**
     * Category of the panel the user most recently asked for. checkAllPanel sets it before
     * checking. Later callbacks route only if it still equals their category, and closeDownDialog
     * sets it to null so that in-flight work no longer routes.
     */
    val clickPanel = MutableLiveData<PanelTypeCategory?>()

    /**
     * Panels being downloaded, keyed by panel name and set to 0 on start. startDownLoadRN skips
     * names already present. In this class only downLoadError removes an entry, which lets a
     * failed download be started again.
     */
    val downPanels = MutableLiveData<MutableMap<String, Int>>()

    /**
     * Badge information for the community. getAllDialogInfo reads its current value without
     * consuming the event.
     */
    internal val _communityBadgeInfo: SingleLiveEvent<BadgeInfoConfig> =
        SingleLiveEvent<BadgeInfoConfig>()
    val communityBadgeInfo: LiveData<BadgeInfoConfig> = _communityBadgeInfo.asLiveData()

    /**
     * Runs on the caller's thread. Most branches launch their own coroutine, but checkRnPanel runs
     * inline and, for composition scales, queries Room through needGuide before it routes.
     */
    fun disposeAction(action: MainAction) {

        when (action) {
            is MainAction.GetSyncTokeTime -> {
                getSyncTokenTime()
            }

            is MainAction.GetMessageCount -> {
                getMessageCount()
            }

            is MainAction.CheckPanelAction -> {
                checkRnPanel(action.device, action.ignoreNewGuide)
            }

            is MainAction.ReconnectDevice -> {
                reconnectDevice(action.needConnectDevice)
            }

            is MainAction.JumpNativePage -> {
                jumpNativePage(action.path, action.skipWay, action.device)
            }

            is MainAction.GetCommunityMsgCount -> {
                getCommunityMsgCount()
            }

            is MainAction.RefreshChannelPriority -> {
                getChannelPriority()
            }
        }
    }

    /**
     * Runs loadCommunityMsgCount on the IO dispatcher. The second lambda, which elsewhere in this
     * class posts failure feedback, is empty here, so a failure produces no visible reaction.
     */
    internal fun getCommunityMsgCount() {
        launchJob({
            withContext(Dispatchers.IO) {
                loadCommunityMsgCount()
            }
        }, {})
    }

    /**
     * A null device is ignored. Otherwise pairing runs in a coroutine through pairBleDevice.
     */
    private fun reconnectDevice(needConnectDevice: TormenixBleDevice?) {
        needConnectDevice?.let {
            pairBleDevice(it)
        }
    }


    /**
     * Chooses where a just-bound or selected device leads. Panel-based devices call checkAllPanel
     * together with the device that their BLE manager currently holds. Scales, tapes, treadmills,
     * rings and composition scales post a route directly. In those routes skipWay is usually 1, or
     * 0/1 depending on whether the manager has a connected device, and the device is often passed
     * as JSON. Types that match no branch close the bind page.
     */
    private fun checkRnPanel(device: TormenixBleDevice?, ignoreNewGuide: Boolean) {
        if (device == null) return

        // The type is looked up from the pid part of deviceType. Kotlin's when takes the first
        // matching branch, so a type that appears in several of the sets below goes to the
        // earliest one.
        when (DeviceConstant.getDeviceType(DeviceConstant.substringPid(device.deviceType))) {
            DeviceConstant.DeviceType.DeviceTypeJumpRope, DeviceConstant.DeviceType.DeviceTypeJumpRopeNew, DeviceConstant.DeviceType.DeviceTypeJumpRopeSelf -> {
                checkAllPanel(
                    PanelTypeCategory.PANEL_TYPE_ROPE,
                    BleDeviceManager.getInstance().getConnectedDeviceData()
                )
            }

            // Looks up the bound device by the id of the current connection. If that id is not in
            // the map, checkAllPanel receives null.
            DeviceConstant.DeviceType.DeviceTypeOpenBleFoot -> {
                val instance = OpenFootBleManager.getInstance()
                checkAllPanel(
                    PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT,
                    instance.mHasBindDeviceMap[instance.mCurrentConnectDeviceId]
                )
            }

            DeviceConstant.DeviceType.DeviceTypeCalfLeg, DeviceConstant.DeviceType.DeviceTypeCalfFoot -> {

                checkAllPanel(
                    PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER,
                    CalfBleManager.mInstant.device
                )
            }

            DeviceConstant.DeviceType.DeviceTypeFasciaGun -> {

                checkAllPanel(
                    PanelTypeCategory.PANEL_TYPE_FASCIA_GUN,
                    FasciaGunBleManager.getInstance()?.getConnectedDevice()
                )
            }

            DeviceConstant.DeviceType.DeviceTypeMassageGun -> {
                checkAllPanel(
                    PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN,
                    CommonProtocolBleManager.getInstance().connectedDevice
                )
            }

            DeviceConstant.DeviceType.DeviceTypeHotEyeMassager -> {
                checkAllPanel(
                    PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER,
                    CommonProtocolBleManager.getInstance().connectedDevice
                )
            }

            in DeviceConstant.allFoodScales -> {
                // Food scales open either the guide or the home page, as chosen by
                // getNatureScaleRouthPath, with skipWay 1 and the device serialized to JSON.
                setMainEvent(
                    MainEvent.RouteNativePage(
                        getNatureScaleRouthPath(),
                        1,
                        GsonUtils.toJson(device)
                    )
                )
            }

            in DeviceConstant.allOldLfScales -> {
                // Only LeFuBodyScale instances are routed. Any other object of these types posts
                // nothing, not even CloseBindPage.
                when (device) {
                    is LeFuBodyScale -> {
                        setMainEvent(
                            MainEvent.RouteNativePage(
                                BodyFatScaleVersionDecideManager.getIntoScaleHomePath(
                                    device.deviceType
                                ), 1,
                                GsonUtils.toJson(device)
                            )
                        )
                    }
                }
            }

            // Unlike the old LF scales, this route also carries deviceType as a named extra.
            DeviceConstant.DeviceType.DeviceTypeMSB04Scale -> {
                when (device) {
                    is RMsbBodyScale -> {
                        setMainEvent(
                            MainEvent.RouteNativePage(
                                BodyFatScaleVersionDecideManager.getIntoScaleHomePath(
                                    device.deviceType
                                ), 1,
                                GsonUtils.toJson(device),
                                deviceType = device.deviceType
                            )
                        )
                    }
                }
            }

            in DeviceConstant.allNewLfScales -> {
                when (device) {
                    is LeFuBodyScale -> {
                        setMainEvent(
                            MainEvent.RouteNativePage(
                                BodyFatScaleVersionDecideManager.getIntoScaleHomePath(
                                    device.deviceType
                                ), 1,
                                GsonUtils.toJson(device),
                                deviceType = device.deviceType
                            )
                        )
                    }
                }
            }

            in arrayListOf(
                DeviceConstant.DeviceType.DeviceTypeYKBFatScale,
                DeviceConstant.DeviceType.DeviceTypeYKBBroadcastScale,
                DeviceConstant.DeviceType.DeviceTypeBodyWeightScale,
                DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale,
                DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel
            ) -> {
                // These scale types route without a serialized device.
                setMainEvent(
                    MainEvent.RouteNativePage(
                        BodyFatScaleVersionDecideManager.getIntoScaleHomePath(
                            device.deviceType
                        ), 1
                    )
                )
            }

            in arrayListOf(
                DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure,
                DeviceConstant.DeviceType.DeviceTypeTapeSelf,
                DeviceConstant.DeviceType.DeviceTypeTapeRY002,
                DeviceConstant.DeviceType.DeviceTypeTapeRY002V2,
                DeviceConstant.DeviceType.DeviceTypeTapeRMTX01,
            ) -> {
                // Logs the full device as JSON before choosing the tape page.
                LogUtils.d(GsonUtils.toJson(device))
                // The guide is chosen only when all four hold: ignoreNewGuide is false, the pid
                // maps to the RY002V2 tag, firmwareVersion is exactly "4.0" or "5.0", and
                // TapeDataBaseUtils.isShowV4Guide() is true. For example, firmware "4.0" passes,
                // but "4.0.1" or "4" goes to TapeHomeActivity.
                val noShowVersionV4List = listOf("4.0", "5.0")
                if (!ignoreNewGuide && DeviceConstant.getDeviceType(
                        DeviceConstant.substringPid(device.deviceType)
                    ).tag == DeviceConstant.DeviceType.DeviceTypeTapeRY002V2.tag && noShowVersionV4List.contains(
                        device.firmwareVersion
                    ) && TapeDataBaseUtils.isShowV4Guide()
                ) {
                    // skipWay is 0 when TapeBleManager has no bleDevice and 1 when it has one. The
                    // guide page tag is passed as well.
                    setMainEvent(
                        MainEvent.RouteNativePage(
                            "/tape/TapeCarrierActivity",
                            if (TapeBleManager.bleDevice == null) 0 else 1,
                            guidePage = TapePageType.Y002_GUIDE.pageTag
                        )
                    )
                } else {
                    setMainEvent(
                        MainEvent.RouteNativePage(
                            "/tape/TapeHomeActivity",
                            if (TapeBleManager.bleDevice == null) 0 else 1
                        )
                    )
                }
                // The device is published on the "SEND_TAPE_DEVICE" bus channel whichever tape
                // page was chosen. The route itself was only posted, so this bus post is sent
                // before the main thread handles that route event.
                LiveEventBus.get(
                    "SEND_TAPE_DEVICE",
                    TormenixBleDevice::class.java
                ).post(device)
            }

            // skipWay follows whether RunningMachineBleManager holds a connected device.
            DeviceConstant.DeviceType.DeviceTypeTreadmill -> {
                setMainEvent(
                    MainEvent.RouteNativePage(
                        "/running/main",
                        if (RunningMachineBleManager.connectDevice == null) 0 else 1,
                        GsonUtils.toJson(device)
                    )
                )
            }

            // Blood pressure goes through the panel check without a device.
            DeviceConstant.DeviceType.DeviceTypeBloodPressure -> {
                checkAllPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE)
            }

            // Both events are assigned on the main thread with value. setValue delivers each one
            // to active observers in order. Two back-to-back postValue calls could keep only the
            // last, which would lose CloseBindPage.
            DeviceConstant.DeviceType.DeviceTypeRing -> {
                launchJob {
                    withContext(Dispatchers.Main) {
                        _mainEvent.value = MainEvent.CloseBindPage
                        if (ignoreNewGuide) {
                            _mainEvent.value = MainEvent.RouteNativePage("/ring/RingDataCarrierActivity")
                        } else {
                            _mainEvent.value = MainEvent.RouteNativePage("/ring/RingGuideActivity")
                        }
                    }
                }
            }

            in DeviceConstant.compositionTypeScales -> {

                // Goes straight to the composition home when the guide is skipped explicitly or
                // needGuide returns false. Otherwise the guide receives the deviceType.
                if (ignoreNewGuide || !needGuide(device.deviceType)) {
                    setMainEvent(MainEvent.RouteNativePage("/module_eightelectrode/CompositionScaleHomeActivity"))
                } else {
                    setMainEvent(
                        MainEvent.RouteNativePage(
                            "/module_eightelectrode/EightElectrodeGuideActivity",
                            device = device.deviceType
                        )
                    )
                }

            }

            else -> {
                // Unrecognised device types only close the bind page.
                setMainEvent(MainEvent.CloseBindPage)
            }
        }
    }

    /**
     * Decides whether the eight-electrode guide should open, for three scale types only; every
     * other type returns false. For those types: if the user has exactly one device of that type,
     * the result is true. If the count is anything else, the result is false only when the
     * matching user setting has config "1". For example, two composition scales with config "1"
     * give false, and one scale gives true whatever the setting. With no user, id 0 is used in the
     * queries. Room is queried on the calling thread.
     */
    private fun needGuide(deviceType: String?): Boolean {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val userId = user?.id ?: 0
        if (deviceType == DeviceConstant.DeviceType.DeviceTypeCompositionScale.tag) {
            if (AppDataBase.getInstance().deviceDao()
                    .countByDeviceTypeAndUserId(DeviceConstant.DeviceType.DeviceTypeCompositionScale.tag, userId) != 1
            ) {
                if (AppDataBase.getInstance().userSettingDao()
                        .queryUserSettingByUserIdAndType(
                            userId,
                            UserSettingType.COMPOSITION_SCALE_COMPOSITION_GUIDE.type
                        )?.config == "1"
                ) {
                    return false
                }
            }
            return true
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSC04.tag) {
            if (AppDataBase.getInstance().deviceDao()
                    .countByDeviceTypeAndUserId(DeviceConstant.DeviceType.DeviceTypeScaleMSC04.tag, userId) != 1
            ) {
                if (AppDataBase.getInstance().userSettingDao()
                        .queryUserSettingByUserIdAndType(
                            userId,
                            UserSettingType.COMPOSITION_SCALE_MSC04_GUIDE.type
                        )?.config == "1"
                ) {
                    return false
                }
            }
            return true
        } else if (deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSC01.tag) {
            if (AppDataBase.getInstance().deviceDao()
                    .countByDeviceTypeAndUserId(DeviceConstant.DeviceType.DeviceTypeScaleMSC01.tag, userId) != 1
            ) {
                if (AppDataBase.getInstance().userSettingDao()
                        .queryUserSettingByUserIdAndType(
                            userId,
                            UserSettingType.COMPOSITION_SCALE_MSC01_GUIDE.type
                        )?.config == "1"
                ) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Posts a generic native route. skipWay and device are optional and are passed unchanged.
     */
    fun jumpNativePage(path: String, skipWay: Int? = null, device: String? = null) {
        setMainEvent(MainEvent.RouteNativePage(path, skipWay, device))
    }

    /**
     * Waits 500 ms before reading the user. Guests and missing users get a count of 0 without a
     * network call. A response with null data also becomes 0.
     */
    private fun getMessageCount() = launchJob {
        delay(500)
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null || user.isTourists()) {
            _msgCount.value = NotifyMsgCount(MainMenuItemType.Me, 0)
            return@launchJob
        }
        val baseResponse = remoteRepository.getMessageCounts(UserManager.getRequestBody(hashMapOf()))
        _msgCount.value =
            NotifyMsgCount(
                MainMenuItemType.Me,
                baseResponse.data ?: 0
            )
    }

    /**
     * Skips guests and missing users. The response data is always stored under "token_time" as
     * JSON. The login id, token and area code, and the token column in Room, are updated only when
     * a non-null token is returned.
     */
    private fun getSyncTokenTime() = launchJob {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null || user.isTourists()) return@launchJob
        val data = remoteRepository.getSyncTokenTime(RemoteRepository.getRequestBody(mutableMapOf<String, Any>()))
        MMKVUtils.putString("token_time", GsonUtils.toJson(data.data))
        //存储更新token
        data.data?.let {
            val token = it.token
            if (token != null) {
                MMKVUtils.putString("login_user_id", user.id.toString())
                MMKVUtils.putString("login_user_token", token)
                MMKVUtils.putString("login_user_code", user.areaCode)
                AppDataBase.getInstance().userInfoDao().updateUserToken(
                    token,
                    user.id
                )
            }
        }
    }

    /**
     * Uses postValue, so it may be called from any thread. Several posts made before the main
     * thread runs collapse into the last one.
     */
    fun setMainEvent(event: MainEvent) {
        _mainEvent.postValue(event)
    }

    /**
     * Switches to Main so that clickPanel is set before checkPanelState starts. Otherwise the
     * callbacks' clickPanel == category test could fail for this request.
     */
    fun checkAllPanel(category: PanelTypeCategory, device: Device? = null) = launchJob {
        withContext(Dispatchers.Main) {
            clickPanel.value = category
            checkPanelState(category, device)
        }
    }

    /**
     * Handles a tap on one of the user's devices from Home or from device management. Each branch
     * either routes with skipWay 0 or posts CheckPanel. It also sets itemSel, a prefix used for
     * the page-browse record at the end. Branches that leave itemSel null (bike, air purifiers,
     * unknown types) record nothing. Events are assigned with value, so this must run on the main
     * thread.
     */
    private fun routePanel(device: Device, from: UserActionFrom) {
        var itemSel: String? = null
        when (DeviceConstant.getDeviceType(DeviceConstant.substringPid(device.deviceType))) {
            in DeviceConstant.allScales -> {
                // Scale taps log a click event and an entry path that depends on where the tap
                // came from. Only the Home and DevManage sources are recorded.
                if (from == UserActionFrom.Home) {
                    logCustomerEvent(
                        "click", hashMapOf(
                            "dataType" to "click_home_device_scale"
                        )
                    )
                    NewScaleVersionEvents.setNewScaleEnterPath("path-homedevice-1")

                }
                if (from == UserActionFrom.DevManage) {
                    logCustomerEvent(
                        "click", hashMapOf(
                            "dataType" to "click_device_scale"
                        )
                    )
                    NewScaleVersionEvents.setNewScaleEnterPath("path-device-sclae-4")
                }
                _mainEvent.value =
                    MainEvent.RouteSkipWayPanel(
                        BodyFatScaleVersionDecideManager.getIntoScaleHomePath(
                            device.deviceType
                        ), 0
                    )
                itemSel = "bodyfatscale-"
            }

            in arrayListOf(
                DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure,
                DeviceConstant.DeviceType.DeviceTypeTapeSelf,
                DeviceConstant.DeviceType.DeviceTypeTapeRY002,
                DeviceConstant.DeviceType.DeviceTypeTapeRY002V2,
                DeviceConstant.DeviceType.DeviceTypeTapeRMTX01,
            ) -> {
                _mainEvent.value =
                    MainEvent.RouteSkipWayPanel(
                        "/tape/TapeHomeActivity",
                        0
                    )
                itemSel = "tape-"
            }

            // DeviceTypeJumpRopeSelf is not listed here, unlike in checkRnPanel, so it falls
            // through to the later branches.
            DeviceConstant.DeviceType.DeviceTypeJumpRope, DeviceConstant.DeviceType.DeviceTypeJumpRopeNew -> {
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_ROPE)
                itemSel = "smart-jump-"
            }

            // Bike taps do nothing and record no page browse.
            DeviceConstant.DeviceType.DeviceTypeBike -> {
            }

            DeviceConstant.DeviceType.DeviceTypeTreadmill -> {
                _mainEvent.value =
                    MainEvent.RouteSkipWayPanel("/running/main", 0)
                itemSel = "smart-treadmill-"

            }

            in arrayListOf(DeviceConstant.DeviceType.DeviceTypeAirPurifier1, DeviceConstant.DeviceType.DeviceTypeAirPurifier2) -> {
                // Stores the virtual number under "device_id" before the panel check. itemSel
                // stays null, so no page browse is recorded.
                MMKVUtils.putString("device_id", device.virtualNumber)
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_AIR_PURIFIER)
            }

            DeviceConstant.DeviceType.DeviceTypeFootMachine -> {
                MMKVUtils.putString("device_id", device.virtualNumber)
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_FOOT_MACHINE)
                itemSel = "foot&calf-"
            }

            DeviceConstant.DeviceType.DeviceTypeFasciaGun -> {
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_FASCIA_GUN)
                itemSel = "gun1-"
            }

            DeviceConstant.DeviceType.DeviceTypeHotEyeMassager -> {
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER)
                itemSel = "eyesrismart-"
            }

            DeviceConstant.DeviceType.DeviceTypeMassageGun -> {
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN)
                itemSel = "gun2-"
            }

            DeviceConstant.DeviceType.DeviceTypeOpenBleFoot -> {
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT)
                itemSel = "foot&calf-"
            }

            DeviceConstant.DeviceType.DeviceTypeCalfFoot, DeviceConstant.DeviceType.DeviceTypeCalfLeg -> {
                Log.i("calf", "routePanel: 跳转时的参数:${device.mac}")
                // Calf massagers store deviceNumber rather than virtualNumber, plus the MAC. The
                // model is calfTypes[1] for the leg type and calfTypes[0] for anything else.
                MMKVUtils.putString("device_id", device.deviceNumber)
                MMKVUtils.putString("device_mac", device.mac)
                if (TextUtils.equals(
                        DeviceConstant.DeviceType.DeviceTypeCalfLeg.tag,
                        device.deviceType
                    )
                ) {
                    MMKVUtils.putString("device_model", CalfConstant.calfTypes[1])
                } else {
                    MMKVUtils.putString("device_model", CalfConstant.calfTypes[0])
                }
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER)
                itemSel = "foot&calf-2in1-"
            }

            in DeviceConstant.allFoodScales -> {
                _mainEvent.value =
                    MainEvent.RouteSkipWayPanel(
                        getNatureScaleRouthPath(),
                        0
                    )
                itemSel = "nutrition-"
            }

            DeviceConstant.DeviceType.DeviceTypeBloodPressure -> {
                _mainEvent.value =
                    MainEvent.CheckPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE)
                itemSel = "blood-"
            }

            DeviceConstant.DeviceType.DeviceTypeRing -> {
                _mainEvent.value =
                    MainEvent.RouteSkipWayPanel("/ring/RingDataCarrierActivity", 0)
                itemSel = "ringsmart-"
            }

            in DeviceConstant.compositionTypeScales -> {
                _mainEvent.value =
                    MainEvent.RouteSkipWayPanel("/module_eightelectrode/CompositionScaleHomeActivity", 0)
                itemSel = "composition-"
            }

            else -> {
            }
        }
        // The page-browse value is the prefix followed by the raw deviceType. For example, a tape
        // tapped on Home records "select_home_my_device" with "device_id" set to "tape-" plus the
        // type.
        itemSel?.let {
            pageBrowse(
                if (from == UserActionFrom.Home)
                    "select_home_my_device"
                else
                    "select_device_my_device",
                "device_id",
                "$it${device.deviceType}"
            )
        }
    }

    /**
     * Reacts to each state that checkPanelUsableOrDown reports for one category. StartCheck shows
     * loading and emits a Start state. CheckSuccess and PanelExistAndUpdate route only if
     * clickPanel still equals the category. CheckFailure starts a download when a URL exists.
     * CheckError reports failure and disconnects BLE devices. PanelNeedUpdate is ignored.
     */
    internal fun checkPanelState(
        category: PanelTypeCategory,
        device: Device? = null
    ) {

        editPanelFunction.checkPanelUsableOrDown(category) {
            LogUtils.v(it.toString())
            when (it) {

                is CheckPanelState.CheckSuccess -> {
                    LogUtils.i("checkPanelState: 加载面板")

                    // If the user has since asked for another panel, or closed the dialog, the
                    // ready panel is not opened.
                    if (clickPanel.value == category) {
                        _mainEvent.setEvent(MainEvent.HideLoading)
                        routeRnPage(
                            it.category, it.path, it.dpConfigPath, device
                        )
                    }
                }

                is CheckPanelState.StartCheck -> {
                    LogUtils.i("checkPanelState: 显示load")
                    emitEvent(HealthMainEvent.LoadPanelState(PanelState.Start, category))
                    _mainEvent.postValue(MainEvent.ShowLoading())
                }

                is CheckPanelState.CheckFailure -> {
                    LogUtils.i("checkPanelState: 下载面板")
                    // A null or empty Android URL starts no download.
                    it.panel.downLoadAndroidUrl?.takeIf { url -> url.isNotEmpty() }
                        ?.let { downloadUrl ->
                            startDownLoadRN(
                                category.panelName,
                                downloadUrl,
                                it.panel
                            )
                        }
                }

                is CheckPanelState.CheckError -> {
                    emitEvent(HealthMainEvent.LoadPanelState(PanelState.Failed, category))
                    otherEvent.postValue(MainEvent.OnPanelError)
                    // On error, every BLE device and the food scale connection are dropped before
                    // loading is hidden.
                    Ble.getInstance<TormenixBleDevice>().disconnectAll()
                    BleManager.disConnectFoodScale(null)
                    LogUtils.i("checkPanelState: 检查失败")
                    _mainEvent.setEvent(MainEvent.HideLoading)
                    // The failure details are logged inside a coroutine.
                    launchJob {
                        LogUtils.e("checkPanelState", GsonUtils.toJson(it))
                    }
                }

                is CheckPanelState.PanelNeedUpdate -> {
                }

                is CheckPanelState.PanelExistAndUpdate -> {
                    // Routes to the panel's existing local file while the update is handled
                    // elsewhere. Unlike CheckSuccess, this branch posts no HideLoading.
                    LogUtils.i("checkPanelState: 下载面板")
                    if (clickPanel.value == category) {
                        LogUtils.d("route Panel", GsonUtils.toJson(it))
                        routeRnPage(
                            it.category,
                            it.panel.localFilePath,
                            it.dpConfigPath,
                            device
                        )
                    }

                }

            }
        }
    }

    /**
     * Stops the active download and reports the category as failed.
     */
    fun stopDownloadFile(category: PanelTypeCategory) = launchJob {
        fileDownloadFunction.stopDownload()
        emitEvent(HealthMainEvent.LoadPanelState(PanelState.Failed, category))
    }

    /**
     * isRouter is read once for each state update, so routing follows clickPanel at that moment.
     * Progress and the dialog are shown only to the panel the user is waiting for. Failures always
     * clear the download entry through downLoadError, whether or not the panel is the one being
     * waited for. Downloads started by startDownLoadRN pass a null device.
     */
    private fun receiveDownloadState(
        category: PanelTypeCategory,
        panel: PanelBean,
        downloadState: DownloadState,
        device: Device?
    ) {
        val isRouter = clickPanel.value == category
        when (downloadState) {
            is DownloadState.Downloading -> {
                if (isRouter)
                //进度条更新
                    _mainEvent.postValue(
                        MainEvent.ShowDownload(
                            category,
                            downloadState.progress
                        )
                    )
            }

            is DownloadState.DownloadSuccess -> {
                //关闭dialog
                if (isRouter)
                    _mainEvent.postValue(MainEvent.HideDownload)

                // Unpacking runs only when the download reports a complete path. The callback then
                // routes, except for the community panel, which is never routed from here even
                // when it is the selected panel.
                downloadState.downloadInfo.completePath?.let {
                    editPanelFunction.decompressPanel(
                        category,
                        panel,
                        it
                    ) { rnPage, dpConfigPath ->
                        if (isRouter && category != PanelTypeCategory.PANEL_TYPE_COMMUNITY) {
                            LogUtils.d("route Panel", category)
                            routeRnPage(
                                category,
                                rnPage, dpConfigPath,
                                device
                            )
                        }
                    }
                }
            }

            is DownloadState.DownloadFailure -> {
                //提示用户异常
                downLoadError(category)
                //关闭dialog
                if (isRouter) {
                    _mainEvent.postValue(MainEvent.DownloadError)
                    emitEvent(HealthMainEvent.LoadPanelState(PanelState.Failed, category))
                }
            }

            else -> {
                // Any other download state is handled like a failure.
                downLoadError(category)
                if (isRouter) {
                    _mainEvent.postValue(MainEvent.DownloadError)
                    emitEvent(HealthMainEvent.LoadPanelState(PanelState.Failed, category))
                }
            }
        }
    }

    /**
     * Emits OnPanelError and removes the panel name, so startDownLoadRN can start it again. The
     * stored map is changed in place and then posted.
     */
    private fun downLoadError(category: PanelTypeCategory) {
        otherEvent.postValue(MainEvent.OnPanelError)
        val downMap = downPanels.value ?: mutableMapOf()

        downMap.remove(category.panelName)
        downPanels.postValue(downMap)
    }

    /**
     * Clearing clickPanel makes later check or download callbacks skip routing. It writes value,
     * so it must be called on the main thread.
     */
    fun closeDownDialog() {
        clickPanel.value = null
        _mainEvent.setEvent(MainEvent.HideLoading)
    }


    /**
     * A null page path becomes an empty string before routeRnPageAction receives it.
     */
    private fun routeRnPage(
        category: PanelTypeCategory,
        rnPage: String?,
        dpConfigPath: String?,
        device: Device? = null
    ) = launchJob {
        routeRnPageAction(category, rnPage ?: "", dpConfigPath, device)

    }

    /**
     * Runs success right away when a Tuya user is already signed in. Otherwise it signs in first:
     * success runs if sign-in succeeds, and a failure only shows a toast. If
     * TuyaManager.getInstance() returns null, nothing is called.
     */
    internal fun checkTuyaState(success: () -> Unit) {
        if (ThingHomeSdk.getUserInstance().user != null) {
            success()
        } else {
            TuyaManager.getInstance()?.loginTuya(
                {
                    success()
                },
                {
                    ToastUtil.showCenterMsg(R.string.key_require)
                }
            )
        }
    }

    /**
     * Same as checkTuyaState, except that success runs whether sign-in succeeds or fails.
     */
    internal fun checkTuyaLostState(success: () -> Unit) {
        if (ThingHomeSdk.getUserInstance().user != null) {
            success()
        } else {
            TuyaManager.getInstance()?.loginTuya(
                {
                    success()
                },
                {
                    success()
                }
            )
        }
    }

    /**
     * Reads an asset through the top activity's AssetManager, so a foreground activity is
     * required. readLine drops line breaks, so the lines are joined without them. An IOException
     * is only printed, and parsing then uses whatever was read. It returns quietly if the JSON or
     * its "dpData" object is missing. The fastjson object is re-serialized and read back with Gson
     * to get typed DPData values.
     */
    internal fun loadPanelConfig(fileName: String) {
        val builder = StringBuilder()
        try {
            val assetManager = ActivityUtils.getTopActivity().assets
            BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val json = JSONObject.parseObject(builder.toString()) ?: return
        val dpJson = json.getJSONObject("dpData") ?: return
        val map = GsonUtils.fromJson<HashMap<String, DPData>>(
            GsonUtils.toJson(dpJson),
            object : TypeToken<HashMap<String, DPData>>() {}.type
        )
        if (map == null) return
        BleDeviceManager.getInstance().refreshDPConfig(map)
    }

    /**
     * Same pipeline as loadPanelConfig, but from a file path. When isSaveCompletionDpJson is true,
     * the whole JSON document, not only "dpData", is stored in BleDeviceManager.dpData after the
     * DP config is refreshed.
     */
    internal fun loadDpConfig(filePath: String, isSaveCompletionDpJson: Boolean = false) {
        val builder = StringBuilder()
        try {
            val file = File(filePath)
            BufferedReader(InputStreamReader(FileInputStream(file))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val json = JSONObject.parseObject(builder.toString()) ?: return
        val dpJson = json.getJSONObject("dpData") ?: return
        val map: HashMap<String, DPData> =
            GsonUtils.fromJson(
                GsonUtils.toJson(dpJson),
                object : TypeToken<HashMap<String, DPData>>() {}.type
            ) ?: return
        BleDeviceManager.getInstance().refreshDPConfig(map)
        if (isSaveCompletionDpJson) {
            BleDeviceManager.getInstance().dpData = json.toString()
        }
    }

    /**
     * Downloads weekly goals only while "weekly_goal_state" is false. It clears the table, then
     * requests pages 1, 2, … with 100 items each until hasNextPage is false, and sets the flag
     * last. An exception skips setting the flag and posts a failure toast, so the next call syncs
     * again. Loading is hidden and, after 100 ms, success runs whether or not a sync happened.
     */
    internal infix fun getWeeklyGoalList(success: () -> Unit) = launchJob({
        var pageNum = 0
        val state = MMKVUtils.getBoolean("weekly_goal_state", false)
        if (!state) {
            _mainEvent.postValue(MainEvent.ShowLoading(StringUtils.getString(R.string.key_syncing)))
            AppDataBase.getInstance().weeklyGoalDao().deleteAll()
            do {
                ++pageNum
                val baseResponse = remoteRepository.getWeeklyGoalList(
                    hashMapOf(
                        "pageNum" to pageNum,
                        "pageSize" to 100
                    ).run {
                        GsonUtils.toJson(this)
                    }.run {
                        this.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    }
                )
                // A missing page object counts as the last page, which ends the loop.
                val hasNextPage = baseResponse.data?.hasNextPage ?: false
                val weeklyGoals = mutableListOf<WeeklyGoal>()
                baseResponse.data.list?.forEach {
                    // Timestamps are normalised to seconds. A missing one is parsed from gmtCreate
                    // ("yyyy-MM-dd HH:mm") and divided by 1000. A value longer than 10 digits is
                    // treated as milliseconds, so 1234567890123 becomes 1234567890, while a
                    // 10-digit value stays as it is.
                    if (it.utcTimestamp <= 0 && it.gmtCreate.isNotBlank()) {
                        it.utcTimestamp = TimeUtils.string2Millis(
                            it.gmtCreate,
                            "yyyy-MM-dd HH:mm"
                        ) / 1000
                    }
                    if (it.utcTimestamp.toString().length > 10) {
                        it.utcTimestamp = it.utcTimestamp / 1000
                    }
                    weeklyGoals.add(it)
                }
                if (weeklyGoals.isNotEmpty()) {
                    AppDataBase.getInstance().weeklyGoalDao().insertAll(weeklyGoals)
                }
            } while (hasNextPage)
            MMKVUtils.putBoolean("weekly_goal_state", true)
        }
        _mainEvent.postValue(MainEvent.HideLoading)
        delay(100)
        success()
    }, {
        _mainEvent.postValue(MainEvent.ShowToast(StringUtils.getString(R.string.key_load_failed)))
    })

    /**
     * Runs event after delay milliseconds inside a launchJob coroutine.
     */
    fun delayMain(
        delay: Long,
        event: () -> Unit
    ) = launchJob {
        delay(delay)
        event()
    }


    /**
     * Without a network connection it shows a toast and returns, and action does not run.
     * Otherwise action runs after success or failure, each time after loading is hidden. The star
     * rating is rounded up, so 3.5 becomes 4 and 4.0 stays 4. Loading is shown with setValue, so
     * callers must be on the main thread.
     */
    internal fun subSatisfaction(star: Float, comment: String?, action: () -> Unit) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            return
        }
        _mainEvent.setValue(MainEvent.ShowLoading())
        launchJob({
            val user = AppDataBase.getInstance().userInfoDao().findUser()
            withContext(Dispatchers.IO) {
                remoteRepository.satisfactionSub(
                    SatisfactionBean(
                        email = user.email,
                        content = comment,
                        starRating = kotlin.math.ceil(star).toInt()
                    )
                )
            }
            _mainEvent.setValue(MainEvent.HideLoading)
            action()
        }, {
            _mainEvent.setValue(MainEvent.HideLoading)
            action()
        })

    }

    /**
     * Falls back to the stored user when none is passed.
     */
    internal suspend fun satisfactionSelect(user: User?): SatisfactionSelectInfo? =
        satisfactionSelectInfo(user ?: AppDataBase.getInstance().userInfoDao().findUser())


    /**
     * Pushes the next survey time to three days from now in this user's MMKV entry. If there is no
     * entry, a new UserStateBean holding that time is written. Otherwise the stored bean is read,
     * only satisfactionTimeStamp is replaced, and the bean is written back. The same key string is
     * used for the read and both writes.
     */
    internal fun refuseSatisfaction() {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 3)
        val storeString = MMKVUtils.getString(" SatisfactionSurvey${user.id}", "")
        if (TextUtils.isEmpty(storeString)) {
            val userState = UserStateBean(calendar.timeInMillis)
            MMKVUtils.putString(
                " SatisfactionSurvey${user.id}",
                GsonUtils.toJson(userState)
            )
        } else {
            val beanType = object : TypeToken<UserStateBean>() {}.type
            val userState = GsonUtils.fromJson<UserStateBean>(storeString, beanType)
            userState.satisfactionTimeStamp = calendar.timeInMillis
            MMKVUtils.putString(
                " SatisfactionSurvey${user.id}",
                GsonUtils.toJson(userState)
            )
        }
    }

    /**
     * Sets CommonApp.logSwitch. It is forced to false when isNormalMode is not 0 or when the
     * request throws. It takes the server's enable flag only for code 101 with data. Any other
     * response leaves the previous value. If enable is true, the app configuration is also logged.
     */
    fun getLogSwitch() {
        launchJob({
            LogUtils.d("请求弹出新手指引")
            val user =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    ?: return@launchJob
            if (user.isNormalMode != 0) {
                CommonApp.logSwitch = false
                return@launchJob
            }
            val body = Gson().toJson(emptyMap<String, String>())
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            val base = remoteRepository.logSwitch(body)
            if (base.code == 101 && base.data != null) {
                CommonApp.logSwitch = base.data.enable
                if (base.data.enable == true) {
                    logAppConfiguration(CommonApp.mContext)
                }
            }
        }, {
            CommonApp.logSwitch = false
        })
    }


    /**
     * Writes permission and third-party status lines to the log. Location and storage checks each
     * pass a group of permissions to XXPermissions.isGranted. The third-party availability line is
     * produced on IO through launchIO. Bluetooth scan and connect are checked only on API 31 and
     * above, where those runtime permissions exist.
     */
    private fun logAppConfiguration(context: Context) {
        LogManager.getInstance()
            ?.info(
                null,
                "位置权限是否授予${
                    XXPermissions.isGranted(
                        context,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION
                    )
                }",
                null
            )
        LogManager.getInstance()?.info(
            null,
            "存储权限是否授予${
                XXPermissions.isGranted(
                    context,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
            }",
            null
        )

        //第三方 授权状态
        val instance =
            ThirdPartyFunctionManager.getInstance()
        instance.uploadLog("Fitbit状态:" +
                "Body-->" + instance.getThirdPartyTypeCertificationStatus(
            ThirdPartyChannel.Fitbit,
            ThirdPartyType.Body
        )
        )
        instance.uploadLog("SamsungHealth状态:" +
                "Body-->" + instance.getThirdPartyTypeCertificationStatus(
            ThirdPartyChannel.SamsungHealth,
            ThirdPartyType.Body
        )
        )
        launchIO {
            instance.uploadLog("第三方授权可用状态:" +
                    instance.getThirdPartyTypeCertificationStatus(
                        ThirdPartyChannel.Fitbit,
                        ThirdPartyType.Body
                    )
            )
        }


        if (Build.VERSION.SDK_INT >= 31) {
            LogManager.getInstance()?.info(
                null,
                "蓝牙权限是否授予${
                    XXPermissions.isGranted(
                        context,
                        Permission.BLUETOOTH_SCAN,
                        Permission.BLUETOOTH_CONNECT
                    )
                }",
                null
            )
        }
    }

    /**
     * Decides the popup when no history is stored. If the minimum and latest versions are equal, a
     * popup appears only when the installed version fails supportPanelVersion against the minimum.
     * Otherwise, failing against the minimum gives belowMinAndroidVersion, and failing only
     * against the latest gives betweenMinAndNewVersion. In every other case the result is null.
     */
    private fun appUpdateInfoIsEmpty(it: AppUpdateInfoBean): UpgradeVersionInfo? {
        val versionName = AppUtils.getAppVersionName()
        var upgradeVersionInfo: UpgradeVersionInfo? = null

        if (PanelVersionCheck.versionIsEqual(
                it.androidMinVersion,
                it.androidVersion
            )
        ) {
            LogUtils.e("getAppPopup", "最低版本和最新版本相同")
            if (!PanelVersionCheck.supportPanelVersion(
                    versionName,
                    it.androidMinVersion
                )
            ) {
                //低于最低版本的版本
                upgradeVersionInfo = belowMinAndroidVersion(it)
            }
        } else if (!PanelVersionCheck.supportPanelVersion(versionName, it.androidMinVersion)) {
            upgradeVersionInfo = belowMinAndroidVersion(it)
        } else if (!PanelVersionCheck.supportPanelVersion(
                versionName,
                it.androidVersion
            )
        ) {
            //高于最低版本，但是小于最新版本
            upgradeVersionInfo = betweenMinAndNewVersion(it)
        }
        return upgradeVersionInfo
    }

    /**
     * Throttles the popup below the minimum version. If the stored record matches on minimum
     * version, frequency, updateType and English content, and updateType is not 2, the popup waits
     * until the stored timestamp plus the frequency interval. For example, frequency 2 gives 3 ×
     * 86,400,000 = 259,200,000 ms. Any difference, or updateType 2, shows the popup immediately.
     * The interval product stays an Int up to 604,800 and becomes Long only at the final × 1000L.
     */
    private fun belowMinAndroidVersionByHistory(
        appUpdateInfoLocalBean: AppUpdateInfoLocalBean,
        appUpdateInfoBean: AppUpdateInfoBean
    ): UpgradeVersionInfo? {
        var upgradeVersionInfo: UpgradeVersionInfo?
        LogUtils.e("getAppPopup", appUpdateInfoBean.updateType)
        if (appUpdateInfoLocalBean.androidMinVersion == appUpdateInfoBean.androidMinVersion
            && appUpdateInfoLocalBean.frequency == appUpdateInfoBean.frequency && appUpdateInfoLocalBean.updateType == appUpdateInfoBean.updateType
            && appUpdateInfoLocalBean.enContent == appUpdateInfoBean.content.en && appUpdateInfoBean.updateType != 2
        ) {
            LogUtils.e(
                "getAppPopup",
                System.currentTimeMillis(),
                appUpdateInfoLocalBean.timestamp,
                appUpdateInfoBean.frequency,
                appUpdateInfoLocalBean.timestamp + changeFrequency(appUpdateInfoBean.frequency) * 24 * 60 * 60 * 1000L
            )
            upgradeVersionInfo = if ((System.currentTimeMillis()
                        < appUpdateInfoLocalBean.timestamp + changeFrequency(appUpdateInfoBean.frequency) * 24 * 60 * 60 * 1000L)
            ) {
                LogUtils.e("getAppPopup", "时间未到")
                null
            } else {
                LogUtils.e("getAppPopup", "时间到了")
                belowMinAndroidVersion(appUpdateInfoBean)
            }
        } else {
            LogUtils.e("getAppPopup", "信息不相同")
            upgradeVersionInfo = belowMinAndroidVersion(appUpdateInfoBean)
        }
        return upgradeVersionInfo
    }


    /**
     * updateType 1 gives type 0 with the localized content. Any other updateType gives type 1 with
     * empty content. Both carry the latest version and the source bean.
     */
    private fun belowMinAndroidVersion(
        appUpdateInfoBean: AppUpdateInfoBean
    ): UpgradeVersionInfo {
        return if (appUpdateInfoBean.updateType == 1) {
            UpgradeVersionInfo(
                type = 0,
                version = appUpdateInfoBean.androidVersion,
                content = parseContent(appUpdateInfoBean),
                appUpdateInfoBean
            )
        } else {
            UpgradeVersionInfo(
                type = 1,
                version = appUpdateInfoBean.androidVersion,
                content = "",
                appUpdateInfoBean
            )
        }
    }

    /**
     * Always builds type 0 with the localized content.
     */
    private fun betweenMinAndNewVersion(
        appUpdateInfoBean: AppUpdateInfoBean
    ): UpgradeVersionInfo {
        return UpgradeVersionInfo(
            type = 0,
            version = appUpdateInfoBean.androidVersion,
            content = parseContent(appUpdateInfoBean),
            appUpdateInfoBean
        )
    }

    /**
     * Records the moment a popup is recorded, together with the fields that the throttling checks
     * compare and the current request environment. getVersionUpdate and
     * belowMinAndroidVersionByHistory read this record later.
     */
    internal fun updateAppUpdateInfo(appUpdateInfoBean: AppUpdateInfoBean) {
        MMKV.defaultMMKV().remove("app_update_info")
        val appUpdateInfoLocalBean = AppUpdateInfoLocalBean(
            System.currentTimeMillis(),
            appUpdateInfoBean.frequency,
            appUpdateInfoBean.androidVersion,
            appUpdateInfoBean.androidMinVersion,
            appUpdateInfoBean.updateType,
            appUpdateInfoBean.content.en,
            RetrofitUtils.getRequestEnvironmentStatus().type
        )
        MMKVUtils.putString("app_update_info", GsonUtils.toJson(appUpdateInfoLocalBean))
    }

    /**
     * Runs in viewModelScope and awaits the result, so the caller suspends until it completes and
     * receives a CancellationException if the scope is cancelled. Null data clears the stored
     * record and returns null. If the stored record came from another request environment, it is
     * dropped and the case is evaluated as if there were no history. Otherwise the same version
     * tests apply, with history-based throttling.
     */
    internal suspend fun getVersionUpdate(): UpgradeVersionInfo? = viewModelScope.async {
        var upgradeVersionInfo: UpgradeVersionInfo? = null
        val baseResponse =
            remoteRepository.getAppPopup(
                mutableMapOf("platform" to "android")
            )
        val data = baseResponse.data
        if (data != null) {
            val info = MMKVUtils.getString("app_update_info", "")
            if (info.isEmpty()) {
                upgradeVersionInfo = appUpdateInfoIsEmpty(data)
            } else {
                val currentAppUpdateInfo =
                    GsonUtils.fromJson(info, AppUpdateInfoLocalBean::class.java)
                if (currentAppUpdateInfo.requestEnvironmentStatus != RetrofitUtils.getRequestEnvironmentStatus().type) {
                    MMKV.defaultMMKV().remove("app_update_info")
                    upgradeVersionInfo = appUpdateInfoIsEmpty(data)
                } else {
                    val versionName = AppUtils.getAppVersionName()
                    if (PanelVersionCheck.versionIsEqual(
                            data.androidMinVersion,
                            data.androidVersion
                        )
                    ) {
                        if (!PanelVersionCheck.supportPanelVersion(
                                versionName,
                                data.androidMinVersion
                            )
                        ) {
                            upgradeVersionInfo = belowMinAndroidVersionByHistory(currentAppUpdateInfo, data)
                        }
                    } else if (!PanelVersionCheck.supportPanelVersion(
                            versionName,
                            data.androidMinVersion
                        )
                    ) {
                        upgradeVersionInfo = belowMinAndroidVersionByHistory(currentAppUpdateInfo, data)
                    } else if (!PanelVersionCheck.supportPanelVersion(
                            versionName,
                            data.androidVersion
                        )
                    ) {
                        //高于最低版本，但是小于最新版本
                        if (currentAppUpdateInfo.androidVersion == data.androidVersion
                            && currentAppUpdateInfo.frequency == data.frequency && currentAppUpdateInfo.enContent == data.content.en
                        ) {
                            if (System.currentTimeMillis() >= currentAppUpdateInfo.timestamp + changeFrequency(
                                    data.frequency
                                ) * 24 * 60 * 60 * 1000L
                            ) {
                                upgradeVersionInfo = betweenMinAndNewVersion(data)
                            }
                        } else {
                            upgradeVersionInfo = betweenMinAndNewVersion(data)
                        }
                    }
                }
            }
        } else {
            MMKV.defaultMMKV().remove("app_update_info")
            LogUtils.e("getAppPopup", "date is null")
        }
        upgradeVersionInfo
    }.await()

    /**
     * Maps the server frequency code to days: 1 → 1, 2 → 3, 3 → 7. Any other code also gives 1.
     */
    private fun changeFrequency(frequency: Int): Int {
        return when (frequency) {
            1 -> 1
            2 -> 3
            3 -> 7
            else -> 1
        }
    }

    /**
     * Turns the content into a map keyed by language, takes the current language, and falls back
     * to "en". If both are missing, or the value is not a String, the cast throws, the exception
     * is caught, and "" is returned.
     */
    private fun parseContent(appUpdateInfoBean: AppUpdateInfoBean): String {
        try {
            LogUtils.d(appUpdateInfoBean.content)
            val hashMap: HashMap<String, Any> = Util.convertToMap(appUpdateInfoBean.content)
            LogUtils.d("**************")
            LogUtils.json(hashMap)
            LogUtils.d(getLanguage())
            return (hashMap[getLanguage()] ?: hashMap["en"]) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Marks a single message id as read for the given message type. isAllMarkRead is false, so
     * only that id is affected.
     */
    fun setMessageReading(
        id: Int,
        type: Int
    ) = launchJob {
        val headers = UserManager.getHeaders(getApplication())
        mutableMapOf<String, Any?>(
            "ids" to listOf(id),
            "isAllMarkRead" to false,
            "messageType" to type
        ).also {
            remoteRepository.setMsgReading(headers.toMutableMap(), it)
        }
    }

    /**
     * Skips guests and missing users. With no stored settings, the cached settings are saved to
     * Room. Otherwise the stored settings overwrite the modification cache. In both cases the
     * weighing reminder work is checked again afterwards.
     */
    fun modificationUserSettingToCache() = launchJob {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user == null || user.isTourists()) return@launchJob
        val userSettingDataList = AppDataBase.getInstance().userSettingDao()
            .queryUserSettingListByUser(user.id)
        if (userSettingDataList.isEmpty()) {
            UserSettingManager.cacheSaveToDataBase(user)
        } else {
            UserSettingManager.dataBaseUserSettingToModificationCache(userSettingDataList)
        }
        WeighingReminderManager.againCheckWeighingReminderWork(getApplication())
    }

    /**
     * Dispatches HealthMainAction values that come through the base class. Most branches either
     * forward an event or call a helper that launches its own coroutine.
     */
    override suspend fun setIntentCase(action: HealthMainAction) {
        when (action) {
            is HealthMainAction.CheckPanel -> {
                checkPanel(action.category)

            }

            is HealthMainAction.SelectedTab -> {
                LogManager.getInstance()?.info("SelectedTab", "首页tab isShow:$_oldTabState")
                selectedTabChange(action.tab)
            }

            is HealthMainAction.SwitchHomePageTab -> {
                // Only switch requests that carry params are queued. The tab changes in both
                // cases.
                action.switchHomeTab.params?.let {
                    switchTabWithParams.add(
                        action.switchHomeTab
                    )
                }
                LogManager.getInstance()?.info("SwitchHomePageTab", "首页tab isShow:$_oldTabState")
                selectedTabChange(action.switchHomeTab.mainMenuItemType)
            }

            is HealthMainAction.PreSelectedTab -> {
                preSelectedTabChange(action.tab)
            }

            is HealthMainAction.DealEvent -> {
                dealEvent(action.eventBean)
            }

            is HealthMainAction.SetScaleWifi -> {
                emitEvent(HealthMainEvent.RouteScaleWifi(action.mac, action.isBinding))
            }

            is HealthMainAction.RefreshTab -> {
                getBarTabByUser(action.user, action.auto)
            }

            is HealthMainAction.ClearData -> {
                // Resetting isCheckedRn allows StartCheckRn to scan panels again. A null tabData
                // makes the next automatic RefreshTab publish a fresh list.
                isCheckedRn = false
                _tabData.value = null
                _tabState.value = true
                LogManager.getInstance()?.info("ClearData", "首页tab isShow:${_tabState.value}")
                _msgCount.value = NotifyMsgCount(MainMenuItemType.Me, 0)
            }

            is HealthMainAction.ReceiveIntent -> {
                emitEvent(HealthMainEvent.HandleIntent(action.uiIntent))
            }

            is HealthMainAction.UserRoutePanel -> {
                routePanel(action.device, action.from)
            }

            is HealthMainAction.GetAllDialogInfo -> {
                getAllDialogInfo()
            }

            is HealthMainAction.SaveDialogShowState -> {
                action.dialogInfoTag?.let { saveDialogShowState(action.dialogWeights, it) }
            }

            is HealthMainAction.PairNewBleDevice -> {
                pairBleDevice(action.newBleDevice)
            }

            is HealthMainAction.StartCheckRn -> {
                // Panels are scanned at most once until ClearData. The flag is set only when panel
                // info exists, so a null result lets a later StartCheckRn try again.
                if (!isCheckedRn) {
                    AppDataBase.getInstance().allPanelDao().getPanelsInfo()?.let {
                        isCheckedRn = true
                        startDown(it)
                    }

                }
            }

            is HealthMainAction.CheckUserBadgeInfo -> {
                checkUserBadgeInfo(action.info)
            }

            is HealthMainAction.CheckNextDialogInfo -> {
                emitEvent(HealthMainEvent.CheckNextDialogInfo)
            }

            is HealthMainAction.GotUserDailyExercise -> {
                gotUserDailyExercise()
            }

            is HealthMainAction.JumpToCalorieDetail -> {
                emitEvent(HealthMainEvent.JumpToCalorieDetail(action.hasRing))
            }

            is HealthMainAction.JumpToSportsMileageDetail -> {
                emitEvent(HealthMainEvent.JumpToSportsMileageDetail(action.hasRing))
            }
        }
    }

    /**
     * Reads the user on IO and returns early if there is none. Otherwise it only logs the list.
     */
    private fun checkUserBadgeInfo(
        infoList: List<BadgeCheckInfo>
    ) = launchIO {
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        LogUtils.v(infoList)
    }

    private fun gotUserDailyExercise() = launchJob({
        withContext(Dispatchers.IO) {

        }
    }, {})


    /**
     * Gathers the four kinds of dialog data in parallel IO jobs. The shared vars are read only
     * after joinAll. The emitted list keeps a fixed order and drops null entries. For example, if
     * only the survey and badge data exist, the list holds those two pairs in that order. With no
     * stored user, nothing is emitted.
     */
    private fun getAllDialogInfo() = launchIO {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        var updateInfo: UpgradeVersionInfo? = null
        var satisfactionInfo: SatisfactionSelectInfo? = null
        var notificationInfo: NotificationInfo? = null
        var badgeUserInfo: BadgeInfoConfig? = null
        val taskList = mutableListOf<Job>()
        taskList.add(launchIO {
            updateInfo = getVersionUpdate()
        })
        taskList.add(launchIO {
            satisfactionInfo = satisfactionSelect(user)
        })
        taskList.add(launchIO {
            notificationInfo = isShowAcOrSysMsg(user)
        })
        taskList.add(launchIO {
            badgeUserInfo = _communityBadgeInfo.value
        })
        taskList.joinAll()

        LogUtils.v(badgeUserInfo)

        emitEvent(
            HealthMainEvent.SetDialogInfo(
                listOf(
                    DialogWeights.UpgradeVersion to updateInfo,
                    DialogWeights.SatisfactionSurvey to satisfactionInfo,
                    DialogWeights.Notification to notificationInfo,
                    DialogWeights.BadgeUseCount to badgeUserInfo,
                ).mapNotNull { (weights, info) -> info?.let { weights to it } }
            )
        )
    }

    /**
     * Whether the background panel scan has started. StartCheckRn sets it and ClearData clears it.
     */
    var isCheckedRn: Boolean = false

    /**
     * Optimization4Function decides which panels need downloading. A null or empty map starts
     * nothing. Otherwise its values go to startDownPanels.
     */
    private suspend fun startDown(list: List<PanelEntity>) {
        val map = Optimization4Function.checkAllPanelInfo(list.toMutableList())
        LogUtils.d(GsonUtils.toJson(map))
        if (map.isNullOrEmpty()) return
        startDownPanels(map.values.toList())
    }

    /**
     * Starts a download only if panelName is not already in downPanels. The name is marked with 0
     * first. getPanelEnum must recognise panelName, because the !! throws otherwise. Downloads
     * started here carry no device, so any resulting route gets null.
     */
    fun startDownLoadRN(
        panelName: String,
        androidUrl: String,
        panel: PanelBean,
    ) {
        val downMap = downPanels.value ?: mutableMapOf()
        if (!downMap.containsKey(panelName)) {
            downMap[panelName] = 0
            downPanels.postValue(downMap)
            fileDownloadFunction.startDownloadFile(androidUrl) {
                receiveDownloadState(
                    Optimization4Function.getPanelEnum(panelName)!!,
                    panel,
                    it, null
                )
            }
        }
    }

    /**
     * Saves the show state for the given tag in a coroutine.
     */
    private fun saveDialogShowState(dialogWeights: DialogWeights, dialogInfoTag: DialogInfoTag) =
        launchJob {
            saveDialogShowStateAction(dialogInfoTag)
        }

    /**
     * Processes one event in a coroutine, with this view model passed to DealEventCoroutine.
     */
    private fun dealEvent(eventBean: EventBean) = launchJob {
        DealEventCoroutine(eventBean, this@HealthMainViewModel).run()
    }

    private fun goConnectFailedPage(device: TormenixBleDevice) {
        routeJob?.cancel()
        routeJob = launchJob {
            delay(500)
            emitEvent(HealthMainEvent.RouteConnectFailedPage(device))
        }
    }

    /**
     * null and true both show the bar, and only false hides it. postValue lets this run off the
     * main thread.
     */
    internal fun changeTab(isShow: Boolean?) {
        LogManager.getInstance()?.infoAndPrint("v logger tag", "首页tab isShow:$isShow")
        LogManager.getInstance()?.info("changeTab", "首页tab isShow:$isShow")
        _tabState.postValue(isShow != false)
    }

    /**
     * Builds the five fixed tabs, with the Me badge taken from msgCount. When auto is true, the
     * list is published at once if it differs from the current one by toString. The previous style
     * jobs are then cancelled. A new IO job fetches the server styles, adds icons, publishes the
     * decorated list, and finally waits for each future start or end time to restyle the tabs.
     */
    private fun getBarTabByUser(userInfo: User?, auto: Boolean) {
        if (userInfo == null) {
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        val tabData = arrayListOf<MainMenuItemData>().apply {
            add(MainMenuItemData(MainMenuItemType.Home))
            add(MainMenuItemData(MainMenuItemType.Device))
            add(MainMenuItemData(MainMenuItemType.QuickLog))
            add(MainMenuItemData(MainMenuItemType.Community))
            add(MainMenuItemData(MainMenuItemType.Me, msgCount = _msgCount.value?.msgCount ?: 0))
        }
        val oldTabData = _tabData.value
        if (auto) {
            if (oldTabData == null || tabData.toString() != oldTabData.toString()) {
                _tabData.value = tabData
                LogUtils.v(tabData)
            }
        }

        barJob?.let {
            if (!it.isCancelled)
                barJob?.cancel()
            barJob = null
        }
        applyJob?.let {
            if (!it.isCancelled)
                applyJob?.cancel()
            applyJob = null
        }
        barJob = launchIO {
            val tabList = remoteRepository.getHomeTabV2().data
            if (tabList != null) {
                // Keeps only styles active at the server's current time, with both bounds
                // exclusive, ordered by start time so that firstOrNull below picks the
                // earliest-starting one.
                val filterList = tabList.filter {
                    it.currentTime > it.startTime && it.currentTime < it.endTime
                }.sortedBy {
                    it.startTime
                }
                val iconSize = ConvertUtils.dp2px(20f)
                val act = ActivityUtils.getTopActivity()

                // Without a foreground activity, no icons are loaded and the undecorated list may
                // still be published below.
                if (act != null) {
                    tabData.forEach { main ->
                        val info =
                            filterList.firstOrNull { tab -> main.itemType.tag == tab.module + 1 }
                        info?.let {
                            main.selectedUrl = loadImagePath(
                                act,
                                it.chosenIcon,
                                iconSize
                            )
                            main.unSelectUrl = loadImagePath(
                                act,
                                it.defaultIcon,
                                iconSize
                            )
                            main.selectedColor = it.chosenStyle
                            main.unSelectColor = it.defaultStyle

                        }
                    }
                }
            }


            // The tab items were changed in place with icon paths and colours, so this comparison
            // is against the list that existed before the rebuild.
            if (oldTabData == null || tabData.toString() != oldTabData.toString()) {
                _tabData.postValue(tabData)
            }

            if (tabList.isNullOrEmpty()) {
                return@launchIO
            }

            //按开始/结束时间节点切换tab样式
            val timeMap = mutableMapOf<Long, MutableList<MainTabStyle>>()
            // Each style is filed under both its start and its end time. For example, A (100–200)
            // and B (200–300) give {100: [A], 200: [A, B], 300: [B]}.
            tabList.forEach { info ->
                timeMap.getOrPut(
                    info.startTime,
                    defaultValue = { mutableListOf() }
                ).add(info)
                timeMap.getOrPut(
                    info.endTime,
                    defaultValue = { mutableListOf() }
                ).add(info)
            }

            // The first entry's server time is used as the clock for every delay. Times are passed
            // to delay, so they are treated as milliseconds.
            var currentTime = tabList[0].currentTime

            // Time points are visited in ascending order. Each future point waits for the
            // difference and then advances currentTime, so later waits are relative. With
            // currentTime 50 in the example above, the job waits 50 to reach 100, then 100 to
            // reach 200, and so on. Points at or before now are skipped.
            timeMap.toSortedMap().let { t ->
                t.forEach { (time, u) ->
                    val diffTime = time - currentTime
                    if (diffTime > 0) {


                        delay(diffTime)
                        currentTime += diffTime
                        val applyList = mutableMapOf<Int, MainTabStyle>()
                        // At a time point, a style whose start was still in the future is applied
                        // as active. An ending style is marked overdue only if no starting style
                        // has claimed its module at that point, so at 200, B's start wins over A's
                        // end for a shared module. If start and end are equal, the start branch
                        // runs first.
                        u.forEach { info ->
                            when (time) {
                                info.startTime -> {
                                    if (info.startTime > info.currentTime) {
                                        info.overdue = false
                                        applyList[info.module] = info
                                    }
                                }

                                info.endTime -> {
                                    if (info.endTime > info.currentTime && !applyList.containsKey(
                                            info.module
                                        )
                                    ) {
                                        info.overdue = true
                                        applyList[info.module] = info
                                    }
                                }
                            }
                        }
                        // Only the styles collected at this time point are passed on, one per
                        // module.
                        applyNewTabStyle(applyList.values.toMutableList())
                    }
                }

            }


        }
    }

    /**
     * Requires tabData to hold a list, because the !! throws otherwise. The list is copied, but
     * the items are the same objects and are changed in place. An overdue style clears both icon
     * paths. An active style reloads both icons. If no activity is on top, the block returns early
     * and nothing is posted. Colours are not changed here.
     */
    private fun applyNewTabStyle(style: MutableList<MainTabStyle>) {
        applyJob = launchIO {
            withContext(Dispatchers.IO) {
                val tabList = tabData.value!!.toMutableList()
                tabList.forEach { data ->
                    style.forEach { mainStyle ->

                        if (mainStyle.module + 1 == data.itemType.tag) {
                            data.unSelectUrl = if (mainStyle.overdue == true) {
                                null
                            } else {

                                loadImagePath(
                                    ActivityUtils.getTopActivity() ?: return@withContext,
                                    mainStyle.defaultIcon,
                                    ConvertUtils.dp2px(20f)
                                )
                            }
                            data.selectedUrl = if (mainStyle.overdue == true) {
                                null
                            } else {
                                loadImagePath(
                                    ActivityUtils.getTopActivity() ?: return@withContext,
                                    mainStyle.chosenIcon,
                                    ConvertUtils.dp2px(20f)
                                )
                            }
                        }
                    }

                }
                _tabData.postValue(tabList)
            }

        }

    }


    /**
     * Blank URLs give null. Glide downloads the image into its cache at the requested size, and
     * the blocking get() runs on IO. A failed download throws out of get() into the caller's
     * coroutine.
     */
    internal suspend fun loadImagePath(context: Context, imgUrl: String?, size: Int): String? {
        if (imgUrl.isNullOrBlank()) return null
        val target = Glide.with(context).downloadOnly().load(imgUrl)
            .submit(
                size,
                size
            )
        val f =
            withContext(Dispatchers.IO) {
                target.get()
            }
        return f.absolutePath
    }

    /**
     * Launches checkAllPanel, which switches to Main itself before it sets clickPanel and checks.
     */
    private fun checkPanel(category: PanelTypeCategory) = launchJob {
        checkAllPanel(category)
    }

    /**
     * Records the new tab and emits SwitchTab. Leaving for any tab other than Community while the
     * bar is hidden restores _oldTabState to true, and the bar then takes that value. For example,
     * a hidden bar reappears on switching to Home, while switching to Community passes whatever
     * _oldTabState already held. Selecting Community marks its panel in clickPanel. selectedTab is
     * written with value, so this must run on the main thread.
     */
    private fun selectedTabChange(
        tab: MainMenuItemType
    ) {
        LogManager.getInstance()
            ?.info("selectedTabChange", "首页tab isShow:$_oldTabState,${_tabState.value},old tab:${_selectedTab.value},new tab:$tab")

        _selectedTab.value = tab

        launchJob {
            emitEvent(HealthMainEvent.SwitchTab(tab))
            if (_selectedTab.value != MainMenuItemType.Community
                && _tabState.value != true
            ) {
                _oldTabState = true
            }
            changeTab(_oldTabState)
            if (tab == MainMenuItemType.Me) {
                logCustomerEvent(
                    "click", hashMapOf(
                        "dataType" to "click_me_tab"
                    )
                )
            }
            if (tab == MainMenuItemType.Community) {
                clickPanel.postValue(PanelTypeCategory.PANEL_TYPE_COMMUNITY)
            }
        }
    }

    /**
     * A second tap on the already selected Community tab asks it to refresh. Taps on any other tab
     * do nothing here.
     */
    private fun preSelectedTabChange(tab: MainMenuItemType) {

        //再次点击当前的社区tab时刷新
        if (_selectedTab.value == tab) {
            if (tab == MainMenuItemType.Community) {
                emitEvent(HealthMainEvent.RefreshCommunity)
            }
        }
    }

    /**
     * Routes a newly paired device in a coroutine.
     */
    private fun pairBleDevice(baseBleDevice: TormenixBleDevice) = launchJob {
        pairBleDeviceRoute(baseBleDevice)
    }

    /**
     * Opens the food-scale guide only when a stored user has neither the guide setting nor the
     * new-user setting. Only whether those rows exist is checked, not their config. Without a
     * user, the home page is used.
     */
    private fun getNatureScaleRouthPath(): String {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        return if (user != null) {
            val guide = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                user.id, UserSettingType.NATURE_SCALE_GUIDE.type
            )
            val newUserTemp =
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    user.id, UserSettingType.NEW_USER_BEFORE_NATURE_SCALE.type
                )
            if (guide == null && newUserTemp == null) {
                "/foodscale/NatureScaleGuideActivity"
            } else {
                "/foodscale/FoodScaleHomeActivity"
            }
        } else {
            "/foodscale/FoodScaleHomeActivity"
        }
    }

    /**
     * Loads the channel priority in a coroutine.
     */
    private fun getChannelPriority() = launchJob {
        loadChannelPriority()
    }


}
