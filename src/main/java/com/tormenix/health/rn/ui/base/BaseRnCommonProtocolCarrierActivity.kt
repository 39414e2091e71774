/*
 * Hosts a React Native panel in a portrait activity and connects it to device connection logic. On
 * create it registers on the default EventBus and gets an app-wide view model plus two
 * activity-scoped ones. It links the connect view model's callbacks to the other two and feeds
 * Bluetooth and network status into it. The panel's messages arrive as EventBus events and are
 * handed to the carrier view model as DP or control commands. The React host is found or created
 * by panel name, and onDestroy stops the scan, unregisters from EventBus, removes that host and
 * drops the BLE connection.
 */
package com.tormenix.health.rn.ui.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.App
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.health.rn.rhModule.RnDataRequestBean
import com.tormenix.module.entity.DPDataEventBean
import com.tormenix.module.entity.EventBean
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

abstract class BaseRnCommonProtocolCarrierActivity : ReactActivity() {
    /**
     * Set by the panel's "isOpenSwipeBackGesture" event; while false, onKeyDown swallows the back
     * key.
     */
    private var isSwipeBackGesture = true;
    private var baseRnCommonProtocolCarrierViewModel: BaseRnCommonProtocolCarrierViewModel?=null
    private var healthAppViewModel: HealthAppViewModel?=null
    protected var baseRnCommonProtocolConnectViewModel: BaseRnCommonProtocolConnectViewModel?=null

    protected abstract fun getTypeList(): MutableList<String>

    protected abstract fun getFunctionCategory(): FunctionCategory

    protected abstract fun getPanelName(): String

    /**
     * 网络发生变化的时候调用
     */
    protected open fun addNetworkChangeEvent(isConnect: Boolean){}
    /**
     * 创建的时候调用
     */
    protected open fun addCreateEvent(){

    }

    /**
     * 接收rn 面板初始化完成及侧滑返回开关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerEventData(eventBean: EventBean) {
        when (eventBean.type) {
            "PANEL_INIT_FINISH" -> {
                // Repeats the no-argument connect state update that onCreate also makes, this time
                // triggered by the panel's init-finished event.
                baseRnCommonProtocolConnectViewModel?.connectStateChanged()
            }
            "isOpenSwipeBackGesture" -> {
                // The payload must be a Boolean; anything else, including null, makes this cast
                // throw.
                isSwipeBackGesture = eventBean.eventData as Boolean
            }
        }
    }


    /**
     * 接收rn DP指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun handlerDPDataEvent(dpDataEventBean: DPDataEventBean) {
        baseRnCommonProtocolCarrierViewModel?.disposeDpCommand(dpDataEventBean)
    }

    /**
     * 接收rn 控制指令
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveDataModuleEvent( rnDataRequestBean: RnDataRequestBean ) {
        // Runs on an EventBus background thread, unlike the two main-thread handlers above, so
        // control commands are handled off the UI thread.
        baseRnCommonProtocolCarrierViewModel?.disposeControlCommand( rnDataRequestBean ) }


    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Passes null instead of savedInstanceState, so the superclass restores no saved state
        // when the activity is recreated.
        super.onCreate(null)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Guard needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Scoped to the application instance as owner, so every caller using that owner shares
        // this view model.
        healthAppViewModel =
            ViewModelProvider(App.getInstance()).get(HealthAppViewModel::class.java)
        healthAppViewModel?.refreshDeviceData()
        baseRnCommonProtocolCarrierViewModel = ViewModelProvider(this).get(
            BaseRnCommonProtocolCarrierViewModel::class.java)

        baseRnCommonProtocolCarrierViewModel!!.setNotifyListener()
        baseRnCommonProtocolConnectViewModel = ViewModelProvider(this).get(
            BaseRnCommonProtocolConnectViewModel::class.java
        )
        // Configures the connect view model before the observers below start sending it status.
        // Its addNewDevice callback goes to the app view model, and its sendDeviceStateDP callback
        // goes to the carrier view model.
        baseRnCommonProtocolConnectViewModel!!.apply {
            setFunctionCategory(getFunctionCategory())
            setDeviceTypes(getTypeList())
            refreshBindNumber()
            addNewDevice = {
                healthAppViewModel?.addNewDevice(it)
            }
            sendDeviceStateDP = {
                /**
                下发设备状态 给rn
                 */
                baseRnCommonProtocolCarrierViewModel?.sendDeviceStateDP(it)
            }
            // Read once at creation; stays null if user info has not loaded yet, and nothing here
            // updates it later.
            userId = healthAppViewModel?.appUserInfo?.value?.id
        }

        // Lifecycle-bound LiveData observers: each receives the latest value once the activity is
        // started and stops at destroy.
        healthAppViewModel?.bleStatus?.observe(this@BaseRnCommonProtocolCarrierActivity) {
            baseRnCommonProtocolConnectViewModel?.connectStateChanged(it)
        }
        healthAppViewModel?.netConnectStatus?.observe(this@BaseRnCommonProtocolCarrierActivity) {
            baseRnCommonProtocolConnectViewModel?.connectStateChanged(isConnect = it)
            // Network changes reach both the connect view model and the subclass hook.
            addNetworkChangeEvent(it)
        }
        // Explicit update made now, before any LiveData value is delivered to the observers above.
        baseRnCommonProtocolConnectViewModel?.connectStateChanged()
        addCreateEvent()
        window.navigationBarColor = Color.BLACK
    }

    override fun getMainComponentName(): String = "tormenixHealthPlus"
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return CommonProtocolReactDelegate(this,mainComponentName)
    }

    override fun onResume() {
        // Density is applied before super.onResume, so it is already in place when the screen
        // resumes.
        autoConvertDensity()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. The panel's host is removed so the next getReactNativeHost
        // for this name builds a fresh one, and released(true) comes last.
        baseRnCommonProtocolConnectViewModel?.stopScan()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ReactHostManager.getInstance().removeHost(getPanelName())
        CommonProtocolBleManager.getInstance()?.let {
            // Skipped entirely only if getInstance returns null.
            it.disConnect(it.mConnectDevice)
            it.releaseResource()
       }

        baseRnCommonProtocolCarrierViewModel?.released(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isSwipeBackGesture) {
            // With swipe-back disabled, back returns true (consumed, no navigation); other keys
            // return false without reaching super.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns the connect view model, not the carrier view model its name mentions.
     */
    fun getBaseRnCommonProtocolCarrierViewModel(): BaseRnCommonProtocolConnectViewModel? =
        baseRnCommonProtocolConnectViewModel

    inner class CommonProtocolReactDelegate(activity: ReactActivity, mainComponentName: String) :
        ReactActivityDelegate(activity, mainComponentName){

        override fun getLaunchOptions(): Bundle? =
            BaseRnCommonProtocolCarrierViewModel.getInitBundle(this@BaseRnCommonProtocolCarrierActivity)

        override fun getReactNativeHost(): ReactNativeHost {
            // Reuses the cached host for this panel name. Only when none exists is one created
            // from the intent's "panel_rn_path" extra, which may be null.
            val hostInfoByPanelName = ReactHostManager.getInstance().getHostInfoByPanelName(getPanelName())
            return hostInfoByPanelName ?: ReactHostManager.getInstance().createHostInfoByPanelName(getPanelName(), intent.getStringExtra("panel_rn_path"))
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        autoConvertDensity()
    }

    fun autoConvertDensity() {
        // Design width in dp. Example: a 1080x2340 screen gives 1080 < 2340 = true, so scaling is
        // based on width.
        var targetDensityWidth=375f
        var screenWidth = AutoSizeConfig.getInstance().screenWidth
        var screenHeight = AutoSizeConfig.getInstance().screenHeight
        //适配屏幕的尺寸，其中 true 表示参照宽度适配，false 表示参照高度适配
        runOnUiThread {
            AutoSizeCompat.autoConvertDensity(resources,
                targetDensityWidth, screenWidth < screenHeight)

        }
    }


}
