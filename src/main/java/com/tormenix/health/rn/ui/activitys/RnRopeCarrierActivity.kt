/*
 * Hosts the rope-skipping React Native panel and connects native view models to it. onCreate sets
 * the BLE scan options, shows a loading dialog and registers with EventBus. It then links the
 * app-wide HealthAppViewModel with the activity-scoped rope, music and device view models through
 * callbacks and LiveData observers. Messages to JS go out through App.giveNoticeForRn, and
 * commands from JS arrive as EventBus events that receiveEvent routes to the view models.
 * onDestroy clears callbacks, releases music, notifies the community panel, removes the React
 * host, releases BLE and unregisters.
 */
package com.tormenix.health.rn.ui.activitys

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.Arguments
import com.tormenix.common.base.ControlDeviceType
import com.tormenix.common.base.ControlUiType
import com.tormenix.common.base.EventType
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.viewmodel.BackgroundMusicViewModel
import com.tormenix.common.viewmodel.ConnectDeviceViewModel
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.App
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.health.rn.rhModule.ResponseCodeUtil
import com.tormenix.health.rn.ui.state.RnRopeCarrierViewModel
import com.tormenix.health.rn.ui.state.editDb
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.utils.StatusBarUtils
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.Ble
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.collections.mutableMapOf

//跳绳
class RnRopeCarrierActivity : ReactActivity() {
    //首页view
    private var rnCarrierViewModel: RnRopeCarrierViewModel? = null

    //app健康信息
    private var healthAppViewModel: HealthAppViewModel? = null

    //背景音乐
    private var backgroundMusicViewModel: BackgroundMusicViewModel? = null

    //蓝牙设备
    private var connectDeviceViewModel: ConnectDeviceViewModel? = null

    //加载进度条
    private var loadingDialog: MsgLoadingDialog? = null

    /**
     * Builds a new dialog and shows it at once; callers keep the returned reference so they can
     * refresh or dismiss it later.
     */
    private fun getMsgLoadingDialog(msg: String) =
        MsgLoadingDialog(this, true, msg).apply {
            showLoading()
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // While this screen is in front, repeated advertisements are kept and each scan lasts 20
        // seconds; onResume sets the same values and onPause switches to 15 seconds with repeats
        // ignored.
        Ble.options().setIgnoreRepeat(false).setScanPeriod(20 * 1000L)

        // The dialog is shown before super.onCreate starts the React delegate, so it covers bundle
        // loading. It closes when asyncDataStatus turns false or a CLOSE_LOADING_DIALOG event
        // arrives.
        loadingDialog = getMsgLoadingDialog("")

        // Passes null instead of savedInstanceState, so no saved state is restored when the
        // activity is recreated.
        super.onCreate(null)

        StatusBarUtils.setTransparent(this)

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Uses the App-scoped provider so this view model and its LiveData are shared beyond this
        // activity; the other three are activity-scoped and cleared with it.
        healthAppViewModel = ViewModelProvider(App.instance)[HealthAppViewModel::class.java]
        healthAppViewModel?.refreshDeviceData()
        rnCarrierViewModel = ViewModelProvider(this)[RnRopeCarrierViewModel::class.java]
        backgroundMusicViewModel = ViewModelProvider(this)[BackgroundMusicViewModel::class.java]
        connectDeviceViewModel = ViewModelProvider(this)[ConnectDeviceViewModel::class.java]
        // Limits scanning to the three jump rope type tags and links new-device, state DP and
        // notify callbacks to the health and rope view models.
        connectDeviceViewModel?.delayAction {
            connectDeviceViewModel?.setScanFunctionTypes(
                mutableListOf(
                    DeviceConstant.DeviceType.DeviceTypeJumpRopeNew.tag,
                    DeviceConstant.DeviceType.DeviceTypeJumpRope.tag,
                    DeviceConstant.DeviceType.DeviceTypeJumpRopeSelf.tag
                )
            )
            connectDeviceViewModel?.addNewDevice = {
                healthAppViewModel?.addNewDevice(it)
            }
            // The user id is read once at this point, so it stays null if appUserInfo has no value
            // yet.
            connectDeviceViewModel?.userId = healthAppViewModel?.appUserInfo?.value?.id
            connectDeviceViewModel?.sendDeviceStateDP = {
                rnCarrierViewModel?.sendRopeStateDP(it)
            }
            // Cleared again in onDestroy so the device view model stops holding the rope view
            // model's callback.
            connectDeviceViewModel?.notifyCallback = rnCarrierViewModel?.notifyCallback
        }


        // Music events reach JS under "universalKey", and rope device data under
        // "deviceDataChange".
        backgroundMusicViewModel?.noticeRnEvent = {
            noticeForRn("universalKey", it)
        }

        rnCarrierViewModel?.noticeRnEvent = {
            noticeForRn("deviceDataChange", it)
        }
        rnCarrierViewModel?.getWeeklyState = {
            healthAppViewModel?.getWeeklyState()
        }

        // Every emission triggers a health data sync, whatever value it carries.
        rnCarrierViewModel?.asyncData?.observe(this) {
            healthAppViewModel?.asyncData()
        }

        healthAppViewModel?.run {
            bleStatus.observe(this@RnRopeCarrierActivity) {
                connectDeviceViewModel?.connectStateChanged(bts = it)
            }
            appUserInfo.observe(this@RnRopeCarrierActivity) {
                rnCarrierViewModel?.userInfo?.value = it
            }
            netConnectStatus.observe(this@RnRopeCarrierActivity) {
                connectDeviceViewModel?.connectStateChanged(isConnect = it)
            }
            // true refreshes a visible dialog or creates a new one; false dismisses it and drops
            // the reference, so the next true builds a fresh dialog.
            asyncDataStatus.observe(this@RnRopeCarrierActivity) {
                if (it) {
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.refreshMsg("")
                    } else {
                        loadingDialog = getMsgLoadingDialog("")
                    }
                } else {
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                    loadingDialog = null
                }
            }

            // Seeds the current Bluetooth and network state. A device without a Bluetooth adapter
            // gets a null adapter and counts as STATE_OFF. Values are written only when they
            // differ, and each write fires the observers above, which forward it to
            // connectStateChanged.
            val bla = BluetoothAdapter.getDefaultAdapter()
            val bleState = bla?.state ?: BluetoothAdapter.STATE_OFF
            if (bleStatus.value != bleState) {
                bleStatus.value = bleState
            }
            val netStatus = NetworkUtils.isConnected()
            if (netConnectStatus.value != netStatus) {
                netConnectStatus.value = netStatus
            }
        }
    }

    inner class RopeReactDelegate(activity: ReactActivity, mainComponentName: String) :
        ReactActivityDelegate(activity, mainComponentName) {
        /**
         * Launch properties for the JS app are built from the intent that started this activity.
         */
        override fun getLaunchOptions(): Bundle? {
            return RnRopeCarrierViewModel.getInitBundle(this@RnRopeCarrierActivity.intent)
        }

        override fun getReactNativeHost(): ReactNativeHost {
            // Reuses the host cached under the rope panel name; otherwise creates one from the
            // "panel_rn_path" extra, which may be null. onDestroy removes it, so the next launch
            // builds a new host.
            return ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_ROPE.panelName)
                ?: ReactHostManager.getInstance().createHostInfoByPanelName(
                    PanelTypeCategory.PANEL_TYPE_ROPE.panelName,
                    this@RnRopeCarrierActivity.intent?.getStringExtra("panel_rn_path")
                )
        }
    }

    override fun getMainComponentName(): String {
        // Must match the component name registered on the JS side.
        return "tormenixHealthPlus"
    }

    override fun onPause() {
        super.onPause()
        // Background settings: 15-second scans with repeated advertisements ignored.
        Ble.options().setIgnoreRepeat(true).setScanPeriod(15 * 1000L)
    }

    override fun onResume() {
        super.onResume()
        // Background music restarts on every resume, including the first one after onCreate.
        backgroundMusicViewModel?.startBackGroundMusic()
        Ble.options().setIgnoreRepeat(false).setScanPeriod(20 * 1000L)
    }

    override fun onDestroy() {
        connectDeviceViewModel?.notifyCallback = null
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
        backgroundMusicViewModel?.releaseMedia()
        // Serialised by Gson as {"panelName": community panel name, "data": {"dataType": "100"}}
        // and sent to the community panel.
        val anyData = mutableMapOf<String, Any?>().apply {
            put("panelName", PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)
            put("data", mutableMapOf(Pair("dataType", "100")))
        }
        EventManager.getInstance().sendData("RNAnyDataChangeNotify", GsonUtils.toJson(anyData))
        // The host removal, BLE release and EventBus unregistration below run after
        // super.onDestroy.
        super.onDestroy()

        //销毁host
        ReactHostManager.getInstance().removeHost(
            PanelTypeCategory.PANEL_TYPE_ROPE.panelName
        )

        //手动回收蓝牙资源
        BleDeviceManager.getInstance().disConnect()
        BleDeviceManager.getInstance().releaseResource()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return RopeReactDelegate(this, mainComponentName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStrEvent(value: String) {
        LogUtils.v(value)
        // Only these three strings are acted on; any other string is only logged.
        if (TextUtils.equals(value, "WEEKLY_REPORT_NOTIFY")) {
            val map = Arguments.createMap()
            map.putString("functionType", "showWeekly")
            // setWeeklyInfo fills this empty bundle; a missing key yields false for
            // showWeeklyGoals and null for data.
            val bundle = bundleOf()
            RnRopeCarrierViewModel.setWeeklyInfo(bundle)
            map.putBoolean("showWeeklyGoals", bundle.getBoolean("showWeeklyGoals"))
            map.putString("data", bundle.getString("data"))
            noticeForRn("universalKey", map)
        } else if (TextUtils.equals(value, "sync_rope_suc")) {
            sendSync(true)
        } else if (TextUtils.equals(value, "sync_rope_fail")) {
            sendSync(false)
        }
    }

    /**
     * Reports sync success as code 200 and failure as 400, wrapped by ResponseCodeUtil.toJson.
     */
    private fun sendSync(syncState: Boolean) {
        App.giveNoticeForRn?.invoke(
            "asynJumpDataEventReminder",
            ResponseCodeUtil.toJson(
                hashMapOf(Pair("code", if (syncState) 200 else 400))
            )
        )
    }

    /**
     * If App.giveNoticeForRn is null, the message is dropped without notice.
     */
    private fun noticeForRn(key: String, any: Any) {
        App.giveNoticeForRn?.invoke(key, any)
    }

    /**
     * Runs on EventBus's background thread, so these handlers are called off the main thread,
     * unlike receiveStrEvent.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveEvent(type: EventType) {
        when (type) {
            is EventType.ControlCommand -> {
                rnCarrierViewModel?.receiveEventValue(
                    type.params,
                    type.rnPromiseCallback
                )
            }
            //数据库
            is EventType.ControlDb -> {
                // The same database request goes to both view models, with the same promise
                // callback.
                rnCarrierViewModel?.editDb(type.editParams, type.rnPromiseCallback)
                backgroundMusicViewModel?.editDb(type.editParams, type.rnPromiseCallback)
            }
            is EventType.ControlUI -> {
                when (type.controlUiType) {
                    // Only CLOSE_LOADING_DIALOG is handled; the dialog is dismissed but its
                    // reference is kept.
                    ControlUiType.CLOSE_LOADING_DIALOG -> {
                        if (loadingDialog?.isShowing == true) {
                            loadingDialog?.dismiss()
                        }
                    }
                }
            }
            //背景音乐
            is EventType.ControlBgm -> {
                backgroundMusicViewModel?.receiveControlEvent(
                    type.editParams,
                    type.rnPromiseCallback
                )
            }
            is EventType.ControlBgmData -> {
            }
            is EventType.ControlDevice -> {
                // Only CONNECT is handled, passing the event's deviceId as the first argument of
                // connectStateChanged.
                when (type.controlDeviceType) {
                    ControlDeviceType.CONNECT -> {
                        connectDeviceViewModel?.connectStateChanged(type.deviceId)
                    }
                }
            }
            else -> {}
        }
    }
}
