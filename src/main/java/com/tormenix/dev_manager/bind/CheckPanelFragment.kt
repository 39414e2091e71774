/*
 * Base fragment for device panels that checks Bluetooth or location prerequisites, connects a
 * bound BLE device behind a loading dialog, and routes each device type to its own screen or
 * panel. Most navigation goes through the activity-scoped HealthMainViewModel, so initViewModel
 * must run before any routing, or the null-safe calls do nothing. Connection outcomes are
 * delivered through ConnectListener callbacks. Failure routes and toasts are delayed 500 ms in
 * lifecycleScope and kept in routeJob and toastJob, so a later success can cancel a pending
 * failure.
 */
package com.tormenix.dev_manager.bind

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.PermissionUtils
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.viewmodel.HealthMainViewModel
import com.tormenix.common.viewmodel.MainAction
import com.tormenix.dev_manager.R
import com.tormenix.dev_manager.manager.DeviceManager
import com.tormenix.dev_manager.ts.boold.BloodPressureApi
import com.tormenix.dev_manager.ts.boold.BloodPressureManager
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.Util
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import com.tormenix.module_ble.manager.FasciaGunBleManager
import com.tormenix.module_ble.manager.OpenFootBleManager

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses usually call checkPermission first, then checkBlueToothState inside its grant
 * callback, and jumpToDeviceHomePage once a device is connected.
 */
abstract class CheckPanelFragment<M : ViewModel> : BaseViewDataFragment<M>() {
    /**
     * Created on first use; requireActivity throws if the fragment is not attached at that moment.
     */
    private val loadingDialog by lazy { MsgLoadingDialog(requireActivity()) }
    /**
     * Holds at most one pending delayed navigation; replacing it cancels the previous one.
     */
    private var routeJob: Job? = null
    private var toastJob: Job? = null
    /**
     * Null until initViewModel runs; every use goes through ?. so actions issued earlier are
     * silently dropped.
     */
    protected var healthMainViewModel: HealthMainViewModel? = null

    /**
     * Debounces toasts: each call cancels the pending one, so of several calls within 500 ms only
     * the last message appears.
     */
    private fun showToast(msg: String) {
        toastJob?.cancel()
        toastJob = lifecycleScope.launch {
            delay(500)
            ToastUtil.showCenterMsg(msg)
        }
    }

    /**
     * Example: connectError and then bindError within 500 ms cancel and relaunch the job, so
     * connectFailed runs once, 500 ms after the second call.
     */
    private fun jumpPage(action: () -> Unit) {
        routeJob?.cancel()
        routeJob = lifecycleScope.launch {
            delay(500) // 延迟 500 毫秒后执行跳转
            action()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope means this instance is shared with other fragments of the same activity.
        healthMainViewModel = getActivityScopeViewModel(HealthMainViewModel::class.java)
    }

    protected fun checkPermission(grant: () -> Unit) {

        // API 31 and later use the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions
        // instead of location.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!PermissionUtils.isGranted(
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                /** 蓝牙不同意授权 */
                PermissionUtils.permission(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ).callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        grant()
                    }

                    // On denial grant is never called, so the caller's flow simply stops.
                    override fun onDenied() {
                    }
                }

                ).request()
            } else {
                grant()
            }
        } else {
            // Below API 31, BLE scanning depends on location services being on. If they are off,
            // the user is sent to settings and grant is not called, so the action must be
            // triggered again afterwards.
            if (!Util.isLocServiceEnable(activity)) {
                /** 未打开手机位置服务 */
                ToastUtil.showCenterMsg(getString(R.string.key_open_GPS1))
                val intent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                startActivityForResult(intent, 1)
                return
            }
            grant()
        }
    }

    /**
     * 检查蓝牙是否打开
     */
    protected fun checkBlueToothState(
        device: BaseBleDevice, success: () -> Unit, connectFailed: () -> Unit
    ) {
        // ble未开启
        if (Ble.getInstance().isBleEnable) {
            // Each listener callback dismisses this dialog except onLoadPanelSuccess.
            loadingDialog.showLoading()
            DeviceConstant.DeviceType.getDeviceType(
                DeviceConstant.substringPid(
                    device.deviceType
                )
            )
            // Devices with this type code use BloodPressureManager's own activation and skip
            // DeviceManager. In the callback, code 1 stores -1 under selectPageName and marks the
            // activity result OK, and code 2 deletes the binding identified by msg. Any other code
            // only closes the dialog.
            if (device.deviceType == "00015") {
                BloodPressureManager.getInstance()
                    .startActivator(activity, device) { code, msg ->
                        loadingDialog.dismiss()
                        when (code) {
                            1 -> {
                                MMKVUtils.putInt("selectPageName", -1)
                                activity?.setResult(Activity.RESULT_OK)
                            }

                            2 -> {
                                BloodPressureApi.getInstance().deleteBindDevice(msg)
                            }
                        }

                    }
                // Prevents the generic connection below from also running for this device.
                return
            }
            DeviceManager.disposeConnectConnect(
                device, requireContext(), object : ConnectListener {
                    // Failure goes through jumpPage so a success arriving within 500 ms can still
                    // cancel it.
                    override fun connectError() {
                        jumpPage { connectFailed() }
                        loadingDialog.dismiss()
                    }

                    override fun bindError() {
                        jumpPage { connectFailed() }
                        loadingDialog.dismiss()
                    }

                    override fun onLoadPanel() {
                        // Debounced, so it can be replaced by a later toast or cancelled by
                        // success.
                        showToast(getString(R.string.key_connect_successfully))
                        loadingDialog.dismiss()
                    }

                    // The caller's success runs first, then any pending failure route and toast
                    // are cancelled so they cannot fire after the connection succeeded.
                    override fun success(dev: BaseBleDevice) {
                        success()
                        routeJob?.cancel()
                        try {
                            toastJob?.cancel()
                            // After 300 ms the success toast is shown and CheckPanelAction carries
                            // the connected device to the view model.
                            Observable.timer(300, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    ToastUtil.showCenterMsg(R.string.key_connect_successfully)
                                    healthMainViewModel?.disposeAction(
                                        MainAction.CheckPanelAction(
                                            dev
                                        )
                                    )
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Runs right after the timer is scheduled, so the dialog closes before
                            // the delayed toast appears.
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onLoadPanelSuccess() {

                    }
                })

        } else {
            // With Bluetooth off, only the enable request is made, and neither success nor
            // connectFailed is called.
            Ble.getInstance().turnOnBlueTooth(activity)
        }
    }

    /*** 跳转首页 */
    protected fun jumpToDeviceHomePage(dev: BaseBleDevice?) {
        // A null device means no navigation happens.
        if (dev == null) return
        // The type is derived from the pid part of deviceType. Types without a matching branch
        // fall into else and do nothing.
        when (DeviceConstant.DeviceType.getDeviceType(
            DeviceConstant.substringPid(
                dev.deviceType
            )
        )) {
            // All scale variants share one measure screen route.
            DeviceConstant.DeviceType.DeviceTypeBodyFatScale,
            DeviceConstant.DeviceType.DeviceTypeBodyFatScale3,
            DeviceConstant.DeviceType.DeviceTypeYKBFatScale,
            DeviceConstant.DeviceType.DeviceTypeYKBBroadcastScale,
            DeviceConstant.DeviceType.DeviceTypeBodyWeightScale,
            DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale,
            DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel -> {
                healthMainViewModel?.disposeAction(
                    MainAction.JumpNativePage(
                        "/bodyScale/measure/ScaleMeasureActivity", 0
                    )
                )
            }

            DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure, DeviceConstant.DeviceType.DeviceTypeTapeSelf, DeviceConstant.DeviceType.DeviceTypeTapeRY002 -> {
                healthMainViewModel?.disposeAction(
                    MainAction.JumpNativePage(
                        "/tape/TapeHomeActivity", 0
                    )
                )
            }

            DeviceConstant.DeviceType.DeviceTypeJumpRope, DeviceConstant.DeviceType.DeviceTypeJumpRopeNew -> {
                // The rope panel is opened without a device argument.
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_ROPE)
            }

            DeviceConstant.DeviceType.DeviceTypeTreadmill -> {
                healthMainViewModel?.disposeAction(
                    MainAction.JumpNativePage(
                        "/running/main", 0
                    )
                )
            }

            DeviceConstant.DeviceType.DeviceTypeFoodScale -> { // 食物秤
                // The panel receives whatever device BleDeviceManager currently reports as
                // connected, not dev.
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE, BleDeviceManager.getInstance().connectedDeviceData)
            }
            DeviceConstant.DeviceType.DeviceTypeBloodPressure->{
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE, BleDeviceManager.getInstance().connectedDeviceData)
            }
            DeviceConstant.DeviceType.DeviceTypeEyes -> {
                // This type bypasses the view model and opens its panel directly through
                // DeviceManager.
                DeviceManager.startPanel(requireContext(), dev, null)
            }

            DeviceConstant.DeviceType.DeviceTypeOpenBleFoot -> {
                val openFootManager = OpenFootBleManager.getInstance(Ble.getInstance())
                // Looks up the bound device by the currently connected id. A missing key yields
                // null, which is passed on as is.
                var device =
                    openFootManager.mHasBindDeviceMap[openFootManager.mCurrentConnectDeviceId]
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT, device)
            }

            DeviceConstant.DeviceType.DeviceTypeCalfFoot,
            DeviceConstant.DeviceType.DeviceTypeCalfLeg -> {
                // Stores the identifiers before opening the calf panel. Kotlin's toString on a
                // null value stores the text "null" rather than failing.
                MMKVUtils.putString("device_id", dev.deviceNumber.toString())
                MMKVUtils.putString("device_mac", dev.mac.toString())
                MMKVUtils.putString("device_model", dev.deviceModel.toString())
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER, CalfBleManager.mInstant.getDevice())
            }

            DeviceConstant.DeviceType.DeviceTypeFasciaGun-> {
                // If getInstance returns null, the panel receives a null device.
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_FASCIA_GUN, FasciaGunBleManager.getInstance()?.connectedDevice)
            }

            DeviceConstant.DeviceType.DeviceTypeHotEyeMassager -> {
                // Same pattern as above, with the device taken from CommonProtocolBleManager.
                healthMainViewModel?.checkAllPanel(PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER, CommonProtocolBleManager.getInstance()?.connectedDevice)
            }
            else -> {}
        }
    }
}
