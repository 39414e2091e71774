/*
 * Checks the prerequisites for connecting to a Bluetooth scale: Bluetooth permission, then whether
 * the adapter is on, then location services below Android 12. Depending on the result it shows a
 * permission dialog or a ScaleBleStateDialog. curPermissionType records which kind of permission
 * dialog is pending, so each re-check method dismisses only its own kind. BLE scan results and
 * error codes update the status dialog only while it is attached or showing. The dialog's feedback
 * callback runs database and network work on the view model's IO scope, then routes through
 * ARouter.
 */
package com.tormenix.bodyscale.refactor.function

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.bodyscale.ui.dialog.ScaleBleStateDialog
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedUtils
import com.tormenix.module_ble.refactor.manager.ConnectStateBean
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.Job

/**
 * viewModel is nullable; when it is null, routeToFeedBack and getFeedBackId launch nothing and
 * return null.
 */
class BluetoothPermissionFunction(
    private val activity: Activity,
    private val supportFragmentManager: FragmentManager,
    private val viewModel: AndroidViewModel?
) {
    /**
     * Set in showPermissionDialog and cleared either by the dialog's own dismiss listener or by
     * dismissPermission.
     */
    private var permissionDialog: PermissionDialog? = null

    /**
     * Starts as BlueTooth; it is switched to LocationService only by the GPS branch of
     * checkBluetooth.
     */
    private var curPermissionType = PermissionType.BlueTooth

    //权限与蓝牙连接error状态
    private val bleStateDialog by lazy {
        // Built once on first use and then reused, so the feedback callback is wired a single
        // time.
        ScaleBleStateDialog().also {
            it.routeFeedBack = {
                routeToFeedBack()
            }
        }
    }

    /**
     * Unlike checkBluetooth, this stops after the permission and adapter checks; it never checks
     * location or shows the status dialog.
     */
    fun checkBluetoothState() {
        val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(
                activity,
                blueToothPermissionType
            )
        ) {
            Optimization4Function.checkBlueToothState(activity)
        } else {
            handlerPermission(blueToothPermissionType)
        }

    }

    /**
     * The status dialog appears only when permission, adapter and (below Android 12) GPS all pass.
     * The activity parameter shadows the constructor field in this method.
     */
    fun checkBluetooth(activity: Activity) {
        val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(
                activity,
                blueToothPermissionType
            )
        ) {
            //蓝牙权限正常开启
            if (Optimization4Function.isBleEnable()) {
                //蓝牙开启正常
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    onPermissionCheckSuccess()
                } else {
                    //蓝牙开启正常，安卓版本小于12
                    if (LocationUtils.isGpsEnabled()) {
                        //蓝牙开启正常，安卓版本小于12，定位服务开启正常
                        onPermissionCheckSuccess()
                    } else {
                        //定位服务弹出框
                        curPermissionType = PermissionType.LocationService
                        // Type is set before the dialog is shown so that a later
                        // checkLocationIsOpen can close this dialog.
                        showPermissionDialog(7)
                    }
                }
            } else {
                //蓝牙开启
                Optimization4Function.checkBlueToothState(activity)
            }
        } else {
            //蓝牙权限弹出框
            handlerPermission(blueToothPermissionType)
        }
    }

    /**
     * 关闭蓝牙变化弹出
     */
    fun dismissBleStateDialog(deviceObject: Any?) {
        // Does nothing unless the dialog is attached; the remove transaction detaches the fragment
        // so onPermissionCheckSuccess can add it again.
        with(bleStateDialog) {
            if (isAdded) {
                dismissAllowingStateLoss()
                supportFragmentManager.beginTransaction().remove(this)
                    .commitAllowingStateLoss()
                NewScaleVersionEvents.disconnectBarResultOnClickEvent(true, deviceObject)
            }
        }
    }

    fun changeBleStateDialog(deviceObject: Any?, errorCode: Int? = null) {
        with(bleStateDialog) {
            if (isAdded) {
                val connectFailState =
                    ConnectFailedUtils.getStateByErrorCode(errorCode ?: -1)
                changeConnectStatus(connectFailState)
                NewScaleVersionEvents.disconnectBarResultOnClickEvent(
                    deviceObject = deviceObject,
                    connectFailState = connectFailState
                )
            }
        }
    }

    /**
     * A no-op unless a Bluetooth permission dialog is current and the permission is now granted.
     */
    fun checkBluetoothPermissionIsOpen() {
        if (curPermissionType == PermissionType.BlueTooth && Optimization4Function.blueToothPermissionIsOk()) {
            //蓝牙权限重新打开了
            dismissPermission()
        }
    }

    fun checkLocationIsOpen() {
        // Re-reads the GPS state; the dialog closes only once location services are on while this
        // dialog type is current.
        if (curPermissionType == PermissionType.LocationService && LocationUtils.isGpsEnabled()) {
            dismissPermission()
        }
    }

    fun receiveBleState(bleState: BleState) {
        when (bleState) {
            is BleState.BleError -> {
                // Code 2006 maps to OTHER; every other BleError code maps to SCAN_FAIL_SYS_ERROR.
                if (bleState.errorCode == 2006) {
                    disposeBleState(ConnectFailState.OTHER)
                } else {
                    disposeBleState(ConnectFailState.SCAN_FAIL_SYS_ERROR)
                }
            }
            is BleState.StopScan -> {
                // SCAN_FAIL is reported only when no device is connected and the stored state is
                // NoConnect; a null state bean leaves the dialog unchanged.
                if (ScaleConnectStateManager.getConnectDevice() == null) {
                    val state = ScaleConnectStateManager.connectState.get() as ConnectStateBean?
                    // 没有连接
                    if (state?.connectStatus == ConnectStatus.NoConnect) {
                        disposeBleState(ConnectFailState.SCAN_FAIL)
                    }
                }
            }
            else -> {}
        }
    }

    private fun disposeBleState(connectFailState: ConnectFailState) {
        with(bleStateDialog) {
            // This checks isShowing, whereas changeBleStateDialog checks isAdded; an attached but
            // hidden dialog is not updated here.
            if (isShowing()) {
                changeConnectStatus(connectFailState)
                NewScaleVersionEvents.disconnectBarResultOnClickEvent(
                    connectFailState = connectFailState
                )
            }
        }
    }

    private fun dismissPermission() {
        permissionDialog?.let {
            // A dialog that is not visible stays referenced and is not dismissed.
            if (it.isVisible) {
                permissionDialog?.dismissAllowingStateLoss()
                permissionDialog = null
            }
        }
    }

    private fun handlerPermission(permissionType: Int) {
        // If the type fails verification, nothing is requested. The dialog is shown only on
        // permanent denial; any other result shows nothing.
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            Optimization4Function.verifyPermission(
                activity,
                permissionType
            ) { _, _, isPermanentlyDenied ->
                if (isPermanentlyDenied == true) {
                    // Resetting to BlueTooth lets checkBluetoothPermissionIsOpen close this dialog
                    // once the permission is granted.
                    curPermissionType = PermissionType.BlueTooth
                    showPermissionDialog(permissionType)
                }
            }
        }
    }

    private fun showPermissionDialog(permissionType: Int) {
        val permissionInfo = Optimization4Function.getPermissionInfo(permissionType)
        // With no permission info, no dialog is created and the field keeps its previous value.
        permissionInfo?.let {
            // The listener nulls the field so the re-check methods never act on a dismissed
            // dialog.
            permissionDialog = PermissionDialog(permissionInfo, onDismissListener = object : PermissionDialog.OnDismissListener {
                override fun onDismiss() {
                    permissionDialog = null
                }
            })
            permissionDialog?.showDialogLossState(supportFragmentManager)
        }
    }

    private fun onPermissionCheckSuccess() {
        with(bleStateDialog) {
            // Any existing instance is removed first; it is shown only if not already showing,
            // with its state reset beforehand so an old failure status is not displayed.
            supportFragmentManager.beginTransaction().remove(this)
                .commitAllowingStateLoss()
            if (!isShowing()) {
                resetBleState()
                showDialogLossState(supportFragmentManager)
            }
        }
    }

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    private fun routeToFeedBack(): Job? = viewModel?.launchIO({
        // If no user row exists, nothing happens. Tourists go to the feedback home; others first
        // look up a device.
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        userInfo?.let {
            if (userInfo.isTourists) {
                //游客
                routeToFeedBackHome()
            } else {
                //非游客，查找Feedback接口返回的device
                getFeedBackId()
            }
        }
    })

    /**
     * Launches a second IO job. A non-null data payload routes with its device name and id, while
     * null data or a failed request (second lambda) falls back to the feedback home.
     */
    private fun getFeedBackId(): Job? = viewModel?.launchIO({
        val feedBackDeviceResponse =
            remoteRepository.getFeedBackId(hashMapOf("categoryId" to "1"))
        feedBackDeviceResponse.data?.let {
            (ARouter.getInstance().build("/feedback/RouteToFeedBak")
                .navigation() as FeedBackProvider)
                .routeFeedBack(activity, it.deviceName, it.deviceId, 1)
        } ?: run {
            routeToFeedBackHome()
        }

    }, {
        //接口请求失败跳转反馈首页
        routeToFeedBackHome()
    })

    private fun routeToFeedBackHome() {
        ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
    }
}
