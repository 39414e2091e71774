/*
 * Runs the Wi-Fi pairing flow for a body-fat scale. It feeds launch extras, Bluetooth connection
 * changes, scan matches and sticky scale-status events to TFTWifiViewModel as actions. It reacts
 * to the view model's events by rescanning, opening the OTA carrier page or showing a disconnect
 * dialog. Scanning is started on resume only when the current page is TFTWifi, and it stops on
 * pause or once the scale with the intent's MAC is found. EventBus and the connection observer are
 * registered in initObserve and released in onDestroy, which also disconnects the scale and
 * cancels pairing.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.dialog.GeneralDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.functions.getScaleState
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.health.R
import com.tormenix.health.activityGetActivityScopeViewModel
import com.tormenix.health.ui.devicemanager.wifi.WifiViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TFTWifiActivity : BasePermissionActivity<TFTWifiViewModel>() {


    /**
     * True only between onResume and onPause, so bleDisConnect never pops the dialog while the
     * activity is in the background.
     */
    private var isShow: Boolean = false

    private var wifiViewModel: WifiViewModel? = null


    /**
     * Built on first use and not cancelable; its single button finishes the activity, sending the
     * user back to reconnect Bluetooth.
     */
    private val dialog: GeneralDialog by lazy {
        GeneralDialog.Builder(this)
            .rightInvoke {
                finish()
            }
            .setShowIcon(false)
            .setContent(getString(R.string.key_wifi_connecting_disconnect_bluetooth))
            .setShowTitle(false)
            .setShowLeftText(false)
            .setRightText(getString(R.string.key_ok))
            .setCancelAble(false)
            .create()
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // The permission dialog appears only while this activity is on top, and one instance is
        // created and then reused.
        if (ActivityUtils.getTopActivity() is TFTWifiActivity) {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        wifiViewModel =
            activityGetActivityScopeViewModel(this, WifiViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_tft_wifi, 0, null)
    }

    override fun initObserve() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        EventBus.getDefault().register(this)
        //检测蓝牙是否可用
        checkBleIsUsable()
        // The observer is attached before view events are collected, so connection changes reach
        // the view model through BleConnectAction.
        scaleConnectStateFunction.attachObserver()
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it ends with the activity; unlisted event
            // types are ignored.
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is TFTWifiEvent.BleDisConnect -> {
                        // 蓝牙已断开，请返回上一页重新连接蓝牙
                        bleDisConnect()
                    }

                    is TFTWifiEvent.TryAgainEvent -> {
                        startScan()
                    }

                    is TFTWifiEvent.RouteOtaPageEvent -> {
                        // 体脂秤进入Ota升级页面
                        startDeviceCarrier(this@TFTWifiActivity, 33)
                    }

                    else -> {}
                }
            }
        }
        // Absent string extras arrive as null, battery defaults to 0 and the connected flag
        // defaults to false.
        stateViewModel?.disposeIntent(
            TFTWifiAction.DeviceInfoAction(
                intent.getStringExtra(Constant.DEVICE_MAC),
                intent.getStringExtra("deviceNumber"),
                intent.getStringExtra("deviceType"),
                intent.getIntExtra("device_electricity", 0),
                intent.getBooleanExtra("is_connect", false)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        dialogDismiss(Optimization4Function.blueToothPermissionIsOk(),this)
        if (stateViewModel?.currentPage?.value == CurrentFragment.TFTWifi) {
            startScan()
        }
        // Only an explicit false counts as disconnected, so a null state never triggers the
        // dialog; on the WifiList, WifiPwd or WifiStartPair pages, a link lost while paused is
        // reported on return.
        val isDis =
            stateViewModel?.bleConnectState?.value == false
        if (isDis && (stateViewModel?.currentPage?.value == CurrentFragment.WifiList || stateViewModel?.currentPage?.value == CurrentFragment.WifiPwd || stateViewModel?.currentPage?.value == CurrentFragment.WifiStartPair)) {
            bleDisConnect()
        }
    }


    private val scaleConnectStateFunction: ScaleConnectStateFunction by lazy {
        ScaleConnectStateFunction(object : ScaleConnectStateFunction.ScaleConnectStateChangeListener {
            override fun onConnecting(connectDeviceType: ConnectDeviceType) {

            }

            override fun onConnected(connectDeviceType: ConnectDeviceType) {
                // postValue lets this callback publish the connected device from any thread.
                stateViewModel?.tftDevice?.postValue(BleManager.mDevice)
                stateViewModel?.disposeIntent(TFTWifiAction.BleConnectAction(true))
            }

            override fun onDisconnect(connectDeviceType: ConnectDeviceType?, errorCode: Int?) {
                // A lost link is always reported, but a rescan starts only on the TFTWifi binding
                // page, where the scale must be found again.
                stateViewModel?.disposeIntent(TFTWifiAction.BleConnectAction(false))
                //在绑定页时重新开始扫描
                if (stateViewModel?.currentPage?.value == CurrentFragment.TFTWifi) {
                    startScan()
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
        isShow = false
        // This pairs with the startScan in onResume, and closing the dialog here keeps it from
        // staying attached to a paused window.
        stopScan()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scaleConnectStateFunction.detachObserver()
        EventBus.getDefault().unregister(this)
        // Teardown disconnects the scale and cancels any Wi-Fi pairing still in progress.
        BleManager.disconnectLfDevice(null)
        stateViewModel?.disposeIntent(TFTWifiAction.CancelWifiPairAction)
    }

    private fun bleDisConnect() {
        if (!isShow) return
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun startScan() {
        BleScanCenter.subscrible(onScanListener)
    }

    private fun stopScan() {
        BleScanCenter.unSubscrible(onScanListener)
    }

    private val onScanListener = object :
        OnBleScanListener(FunctionCategory.SCALE) {
        override fun onBleScanCallBack(bleDevice: TormenixBleDevice) {
            if (bleDevice == null) {
                return
            }
            if (bleDevice is LeFuBodyScale) {
                val mac = bleDevice.mac
                //扫描到传递过来的设备才进行下一步
                if (mac == stateViewModel?.deviceMac ?: "null") {
                    stateViewModel?.disposeIntent(TFTWifiAction.LfDeviceAction(bleDevice));
                    // Stopping after the first match means LfDeviceAction is sent once per scan
                    // session.
                    stopScan()
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {}

    }

    /**
     * As a sticky subscriber, it also receives a status posted before registration, on a
     * background thread. The event is removed only when this activity is on top, so otherwise it
     * stays for a later subscriber. Off the TFTWifi page it is consumed but dropped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun receiveScaleState(bimobScaleStatusData: BimobScaleStatusData) {
        if (ActivityUtils.getTopActivity() is TFTWifiActivity) {
            EventBus.getDefault().removeStickyEvent(bimobScaleStatusData);
            if (stateViewModel?.currentPage?.value == CurrentFragment.TFTWifi) {
                stateViewModel?.disposeIntent(TFTWifiAction.ScaleStateAction(bimobScaleStatusData))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun receiveColorWifiScaleState(colorWifiScaleStatusData: ColorWifiScaleStatusData) {
        // Follows the same rules as receiveScaleState, with the colour Wi-Fi status converted by
        // getScaleState into the same ScaleStateAction.
        if (ActivityUtils.getTopActivity() is TFTWifiActivity) {
            EventBus.getDefault().removeStickyEvent(colorWifiScaleStatusData);
            if (stateViewModel?.currentPage?.value == CurrentFragment.TFTWifi) {
                stateViewModel?.disposeIntent(
                    TFTWifiAction.ScaleStateAction(
                        colorWifiScaleStatusData.getScaleState()
                    )
                )
            }
        }
    }

}
