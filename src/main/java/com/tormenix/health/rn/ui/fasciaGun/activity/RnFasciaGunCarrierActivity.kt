/*
 * Hosts the fascia gun React Native panel in a portrait-locked activity and connects it to device,
 * network and EventBus state. onCreate registers on EventBus, takes an app-scoped
 * HealthAppViewModel and two activity-scoped view models, and links them with callbacks so the
 * connect view model can add devices and send device state through the carrier view model.
 * EventBus messages from the panel go to the carrier view model for commands and database work, or
 * trigger a connection-state refresh or density adaptation. The inner delegate reuses or creates
 * the React host for the panel name, and onDestroy removes that host and releases the BLE manager.
 */
package com.tormenix.health.rn.ui.fasciaGun.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.blankj.utilcode.util.NetworkUtils
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.tormenix.common.base.ControlEventType
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.health.App
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.health.rn.bean.PanelLoadStatus
import com.tormenix.health.rn.ui.fasciaGun.viewModel.FasciaGunEventType
import com.tormenix.health.rn.ui.fasciaGun.viewModel.RnFasciaGunCarrierViewModel
import com.tormenix.health.rn.ui.fasciaGun.viewModel.RnFasciaGunConnectViewModel
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module_ble.manager.FasciaGunBleManager

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RnFasciaGunCarrierActivity : ReactActivity() {

    private var healthAppViewModel: HealthAppViewModel? = null
    private var rnFasciaGunCarrierViewModel: RnFasciaGunCarrierViewModel? = null
    private var rnFasciaGunConnectViewModel: RnFasciaGunConnectViewModel? = null

    /**
     * Runs on a background thread; command and DB requests pass along the RN promise callback so
     * the view model can answer the panel later, while screen changes reach autoConvertDensity,
     * which moves the work to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveEventType(eventType: FasciaGunEventType) {
        when (eventType) {
            is FasciaGunEventType.ControlCommand -> {
                rnFasciaGunCarrierViewModel?.disposeControlCommand(
                    eventType.params,
                    eventType.rnPromiseCallback
                )
            }

            is FasciaGunEventType.ControlDb -> {
                rnFasciaGunCarrierViewModel?.disposeControlDB(
                    eventType.params,
                    eventType.rnPromiseCallback
                )
            }

            is FasciaGunEventType.ControlEvent -> {
                when (eventType.controlEventType) {

                    ControlEventType.DP_MODULE_INITIALIZE -> {
                        rnFasciaGunConnectViewModel?.connectStateChanged()
                    }

                    ControlEventType.SCREEN_CHANGE -> autoConvertDensity()
                }
            }
        }
    }

    /**
     * Only a load reported as successful refreshes the connection state, so the panel gets the
     * current status once it is ready.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun panelLoadSuccess(panelLoadStatus: PanelLoadStatus) {
        if (panelLoadStatus.isPannelLoadStatus) {
            rnFasciaGunConnectViewModel?.connectStateChanged()
        }
    }

    /**
     * Orientation is requested before super.onCreate, and null is passed so no saved state is
     * restored; the isRegistered check keeps a second register call from throwing in EventBus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(null)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Uses the App instance as the store owner, so this view model is shared app-wide and
        // outlives the activity.
        healthAppViewModel =
            ViewModelProvider(App.instance as ViewModelStoreOwner).get(HealthAppViewModel::class.java)
        healthAppViewModel?.refreshDeviceData()

        rnFasciaGunCarrierViewModel =
            ViewModelProvider(this).get(RnFasciaGunCarrierViewModel::class.java)
        rnFasciaGunCarrierViewModel?.setNotifyListener()
        // The first upload attempt uses the connectivity at creation time; later changes arrive
        // through the netConnectStatus observer below.
        rnFasciaGunCarrierViewModel?.uploadingSportData(NetworkUtils.isConnected())

        rnFasciaGunConnectViewModel =
            ViewModelProvider(this).get(RnFasciaGunConnectViewModel::class.java)
        rnFasciaGunConnectViewModel?.apply {
            refreshBindNumber()
            addNewDevice = { deviceGroupBean ->
                healthAppViewModel?.addNewDevice(deviceGroupBean)
            }
            sendDeviceStateDP = {
                rnFasciaGunCarrierViewModel?.sendDeviceStateDP(it)
            }

            // Read once here, so if the user info has no value yet, userId stays null.
            userId = healthAppViewModel?.appUserInfo?.value?.id
        }

        healthAppViewModel?.apply {
            // Both observers are bound to this activity's lifecycle and stop delivering once it is
            // destroyed.
            bleStatus.observe(this@RnFasciaGunCarrierActivity, Observer {
                rnFasciaGunConnectViewModel?.connectStateChanged(it)
            })

            netConnectStatus.observe(this@RnFasciaGunCarrierActivity, Observer {
                rnFasciaGunConnectViewModel?.connectStateChanged(isConnect = it)
                rnFasciaGunCarrierViewModel?.uploadingSportData(it)
            })
        }

        window.navigationBarColor = -0x1000000
    }

    /**
     * Must match the component name that the loaded JS bundle registers.
     */
    override fun getMainComponentName(): String {
        return "tormenixHealthPlus"
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return FasciaGunReactDelegate(this, mainComponentName)
    }

    override fun onResume() {
        // Density is adjusted before super.onResume so views laid out during resume use the
        // adapted values.
        autoConvertDensity()
        super.onResume()
    }

    override fun onDestroy() {
        // Cleanup order: stop scanning, leave EventBus, drop the cached React host so a later
        // launch builds a new one, then disconnect the current device and free BLE resources.
        super.onDestroy()
        rnFasciaGunConnectViewModel?.stopScan()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        ReactHostManager.getInstance()
            .removeHost(PanelTypeCategory.PANEL_TYPE_FASCIA_GUN.panelName)

        FasciaGunBleManager.getInstance()?.apply {
            disConnect(mConnectDevice)
            releaseResource()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        autoConvertDensity()
    }

    /**
     * May be called from the EventBus background thread, so only the density change is posted to
     * the UI thread; with a width of 1080 and a height of 2340 the third argument is true.
     */
    private fun autoConvertDensity() {
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        // Adapt density to a 375dp design width, based on width in portrait and height in landscape
        runOnUiThread{
            AutoSizeCompat.autoConvertDensity(resources, 375f, screenWidth < screenHeight)
        }
    }

    inner class FasciaGunReactDelegate(
        activity: ReactActivity,
        mainComponentName: String
    ) : ReactActivityDelegate(activity, mainComponentName) {

        override fun getLaunchOptions(): Bundle {
            // An empty Bundle means the panel starts with no initial props.
            return Bundle()
        }

        override fun getReactNativeHost(): ReactNativeHost {
            // Reuses the host cached under the panel name; otherwise it creates one from the
            // "panel_rn_path" intent extra, which is null when the extra is absent, and the !!
            // below throws if no host results.
            var hostInfoByPanelName = ReactHostManager.getInstance().getHostInfoByPanelName(
                PanelTypeCategory.PANEL_TYPE_FASCIA_GUN.panelName
            )
            if (hostInfoByPanelName == null) {
                hostInfoByPanelName =
                    ReactHostManager.getInstance().createHostInfoByPanelName(
                        PanelTypeCategory.PANEL_TYPE_FASCIA_GUN.panelName,
                        intent?.getStringExtra("panel_rn_path")
                    )
            }
            return hostInfoByPanelName!!
        }
    }
}
