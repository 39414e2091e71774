/*
 * Hosts a React Native panel for a Bluetooth device and wires it to one app-wide view model and
 * two view models scoped to this screen. onCreate registers the activity on EventBus, connects the
 * connect view model to the shared HealthAppViewModel through callbacks and LiveData observers,
 * then pushes a first connection state. EventBus messages route panel readiness, the swipe flag,
 * DP data and control requests to the screen view models. The React host is fetched or created
 * under one panel name, and onDestroy removes it, disconnects the BLE manager and releases the
 * carrier view model.
 */
package com.tormenix.health.rn.ui.newProtocolDevice.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.App
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.health.rn.rhModule.RnDataRequestBean
import com.tormenix.health.rn.ui.newProtocolDevice.viewModel.RnCommonProtocolCarrierViewModel
import com.tormenix.health.rn.ui.newProtocolDevice.viewModel.RnCommonProtocolConnectViewModel
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.DPDataEventBean
import com.tormenix.module.entity.EventBean
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RnCommonProtocolCarrierActivity : ReactActivity() {
    /**
     * Taken from App.instance rather than this activity, so it outlives the screen; supplies the
     * user id and the connection LiveData used below.
     */
    private var healthAppViewModel: HealthAppViewModel? = null

    private var rnCommonProtocolCarrierViewModel: RnCommonProtocolCarrierViewModel? = null
    private var rnCommonProtocolConnectViewModel: RnCommonProtocolConnectViewModel? = null

    /*滑动事件：默认开启滑动手势*/
    private var isSwipeBackGesture = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEventData(eventBean: EventBean) {
        // Any other event type is ignored; PANEL_INIT_FINISH re-sends the connection state once
        // the panel is ready to receive it.
        when (eventBean.type) {
            "PANEL_INIT_FINISH" -> {
                rnCommonProtocolConnectViewModel?.connectStateChanged()
            }
            "isOpenSwipeBackGesture" -> {
                // eventData must be a Boolean here; the stored flag decides in onKeyDown whether
                // the back key is passed on.
                isSwipeBackGesture = eventBean.eventData as Boolean

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDPDataEvent(dpDataEventBean: DPDataEventBean) {
        rnCommonProtocolCarrierViewModel?.disposeDpCommand(dpDataEventBean)

    }

    /**
     * BACKGROUND runs the handler off the main thread, so disposeControlCommand must not touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveDataModuleEvent(rnDataRequestBean: RnDataRequestBean) {
        rnCommonProtocolCarrierViewModel?.disposeControlCommand(rnDataRequestBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Passing null instead of savedInstanceState means any restored state is not handed to the
        // superclass.
        super.onCreate(null)

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        // The check prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)

        }

        healthAppViewModel = ViewModelProvider(App.instance as ViewModelStoreOwner).get(
            HealthAppViewModel::class.java
        )

        healthAppViewModel?.refreshDeviceData()

        rnCommonProtocolCarrierViewModel =
            ViewModelProvider(this@RnCommonProtocolCarrierActivity).get(
                RnCommonProtocolCarrierViewModel::class.java
            )
        // The !! relies on ViewModelProvider.get always returning an instance.
        rnCommonProtocolCarrierViewModel!!.setNotifyListener()

        rnCommonProtocolConnectViewModel =
            ViewModelProvider(this@RnCommonProtocolCarrierActivity).get(
                RnCommonProtocolConnectViewModel::class.java
            )

        rnCommonProtocolConnectViewModel!!.refreshBindNumber()

        rnCommonProtocolConnectViewModel!!.apply {

            // These lambdas let the connect view model act through the other two view models
            // without holding references to them.
            addNewDevice = {
                healthAppViewModel?.addNewDevice(it)
            }

            sendDeviceStateDP = {
                rnCommonProtocolCarrierViewModel?.sendDeviceStateDP(it)
            }

            // Read once here; stays null if user info is not loaded yet and is not refreshed
            // later.
            userId = healthAppViewModel?.appUserInfo?.value?.id

            healthAppViewModel?.apply {

                // Observers are bound to this activity's lifecycle, so they stop when it is
                // destroyed and only deliver once it is started.
                bleStatus.observe(this@RnCommonProtocolCarrierActivity, Observer {
                    rnCommonProtocolConnectViewModel?.connectStateChanged(it)
                })

                netConnectStatus.observe(this@RnCommonProtocolCarrierActivity, Observer {
                    rnCommonProtocolConnectViewModel?.connectStateChanged(isConnect = it)
                })
            }
        }

        // Needed because the observers above do not fire until the activity starts, so this gives
        // an immediate state.
        rnCommonProtocolConnectViewModel?.connectStateChanged()

        window.navigationBarColor = Color.BLACK

    }

    override fun getMainComponentName(): String {

        return "tormenixHealthPlus"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {

        return CommonProtocolReactDelegate(this, mainComponentName)
    }

    override fun onResume() {
        autoConvertDensity()
        super.onResume()
    }

    override fun onDestroy() {
        // Tells the React side, under the community panel name, that data type 100 changed; it is
        // sent before super.onDestroy tears down the React context.
        EventManager.getInstance().sendData("RNAnyDataChangeNotify", GsonUtils.toJson(mutableMapOf<String, Any>().apply {
            put("panelName", PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)
            put("data", mutableMapOf("dataType" to "100"))
        }))

        super.onDestroy()
        rnCommonProtocolConnectViewModel?.stopScan()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)

        }

        /*移除object对象*/
        ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.panelName)

        // If getInstance returns null the disconnect and release are skipped.
        CommonProtocolBleManager.getInstance()?.apply {
            disConnect(mConnectDevice)
            releaseResource()
        }
        rnCommonProtocolCarrierViewModel?.released(true)
    }

    inner class CommonProtocolReactDelegate
    constructor(activity: ReactActivity, mainComponentName: String) :
        ReactActivityDelegate(activity, mainComponentName) {

        override fun getLaunchOptions(): Bundle? {

            return RnCommonProtocolCarrierViewModel.getInitBundle(this@RnCommonProtocolCarrierActivity)
        }

        override fun getReactNativeHost(): ReactNativeHost {
            val hostInfoByPanelName =
                ReactHostManager.getInstance().getHostInfoByPanelName(
                    PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.panelName
                )

            // Reuses the host cached under the panel name; otherwise one is created from the
            // "panel_rn_path" intent extra, which may be null.
            return hostInfoByPanelName ?: ReactHostManager.getInstance().createHostInfoByPanelName(
                PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.panelName,
                intent.getStringExtra("panel_rn_path")

            )

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With the gesture off, back returns true and is consumed while every other key returns
        // false without reaching super.
        return if (!isSwipeBackGesture) {
            keyCode == KeyEvent.KEYCODE_BACK

        } else super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        autoConvertDensity()
    }

    private fun autoConvertDensity() {
        val screenWith = AutoSizeConfig.getInstance().screenWidth
        val screenHeight = AutoSizeConfig.getInstance().screenHeight

        runOnUiThread {
            // 375 is the design width; the last argument is true when width is less than height,
            // e.g. 1080 by 2340 gives true.
            AutoSizeCompat.autoConvertDensity(resources, 375f, screenWith < screenHeight)
        }
    }
}
