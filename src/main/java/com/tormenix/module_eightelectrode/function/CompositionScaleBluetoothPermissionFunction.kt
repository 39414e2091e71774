/*
 * Runs the composition-scale connection checks in order: Bluetooth permission, then Bluetooth
 * switched on, then (below Android 12) GPS. Only when all pass does it show the BLE state dialog.
 * A missing step opens a permission dialog or the system Bluetooth request instead. The two
 * dialogs are shared state. `curPermissionType` records which permission dialog is open, so the
 * later re-check calls close only the matching one. BLE scan results and error codes update the
 * state dialog only while it is added or showing. Its feedback button looks up the local user and
 * a feedback id, then navigates.
 */
package com.tormenix.module_eightelectrode.function

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedUtils
import com.tormenix.module_ble.refactor.manager.ConnectStateBean
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import com.tormenix.module_eightelectrode.ui.dialogfragment.CompositionScaleBleStateDialog

class CompositionScaleBluetoothPermissionFunction(
    private val activity: Activity,
    private val supportFragmentManager: FragmentManager,
    private val viewModel: AndroidViewModel?
) {
    /**
     * The permission dialog on screen, or null. It is cleared both by the dialog's own dismiss
     * listener and by `dismissPermission`.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * Which permission dialog was last shown. `checkBluetoothPermissionIsOpen` and
     * `checkLocationIsOpen` each act only when it matches their case.
     */
    private var curPermissionType = PermissionType.BlueTooth

    /**
     * One lazily built instance is reused across every show, update and dismiss. Its feedback
     * callback starts the `routeToFeedBack` chain.
     */
    private val bleStateDialog: CompositionScaleBleStateDialog by lazy {
        CompositionScaleBleStateDialog().apply {
            routeFeedBack = {
                routeToFeedBack()
            }
        }
    }

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * 校验蓝牙状态
     */
    fun checkBluetoothState() {
        // Unlike `checkBluetooth`, this never checks location services and never shows the BLE
        // state dialog.
        val permissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(activity, permissionType)) {
            //蓝牙权限已打开，查看系统蓝牙是否打开
            Optimization4Function.checkBlueToothState(activity)
        } else {
            //蓝牙权限未打开
            handlerPermission(permissionType)
        }
    }

    /**
     *  校验蓝牙及定位状态
     */
    fun checkBluetooth(activity: Activity) {
        // The `activity` parameter shadows the constructor field for the permission check and the
        // Bluetooth request, but `handlerPermission` still uses the field.
        val permissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(activity, permissionType)) {
            if (Optimization4Function.isBleEnable()) {
                // From Android 12 (S) the GPS check is skipped; below it, location services must
                // also be on before the state dialog appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    onPermissionCheckSuccess()
                } else {
                    if (LocationUtils.isGpsEnabled()) {
                        onPermissionCheckSuccess()
                    } else {
                        curPermissionType = PermissionType.LocationService
                        // `curPermissionType` is set before showing so that `checkLocationIsOpen`
                        // can close this dialog later. 7 is the key handed to `getPermissionInfo`.
                        showPermissionDialog(7)
                    }
                }
            } else {
                Optimization4Function.checkBlueToothState(activity)
            }
        } else {
            handlerPermission(permissionType)
        }
    }

    /**
     *  关闭蓝牙弹框
     */
    fun dismissBleStateDialog(deviceObject: Any?) {
        val dialog = this.bleStateDialog
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
            // After dismissing, the fragment is also removed in its own transaction so the reused
            // instance can be added again later. The event is then logged with `true`.
            supportFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
            NewScaleVersionEvents.disconnectBarResultOnClickEvent(true, deviceObject,)
        }
    }

    fun changeBleStateDialog(
        deviceObject: Any?,
        errorCode: Int? = null
    ) {
        bleStateDialog.apply {
            if (isAdded) {
                // A null error code becomes -1 before it is mapped to a fail state.
                val state = ConnectFailedUtils.getStateByErrorCode(errorCode ?: -1)
                changeConnectStatus(state)
                NewScaleVersionEvents.disconnectBarResultOnClickEvent(false, deviceObject, state)
            }
        }
    }

    fun checkBluetoothPermissionIsOpen() {
        if (curPermissionType == PermissionType.BlueTooth) {
            // Closes the permission dialog only if it was the Bluetooth one and the permission is
            // now granted; otherwise the dialog stays open.
            if (Optimization4Function.blueToothPermissionIsOk()) {
                //权限打开
                //关闭权限弹框
                dismissPermission()
            }
        }
    }

    fun checkLocationIsOpen() {
        if (curPermissionType == PermissionType.LocationService) {
            // Closes the location dialog without re-checking whether GPS is now enabled.
            dismissPermission()
        }
    }

    fun receiveBleState(bleState: BleState) {
        when (bleState) {
            is BleState.BleError -> {
                // Error code 2006 maps to `OTHER`; every other BLE error maps to
                // `SCAN_FAIL_SYS_ERROR`.
                if (bleState.errorCode == 2006) {
                    disposeBleState(ConnectFailState.OTHER)
                } else {
                    disposeBleState(ConnectFailState.SCAN_FAIL_SYS_ERROR)
                }
            }

            is BleState.StopScan -> {
                // 已有连接设备时不处理
                if (ScaleConnectStateManager.getConnectDevice() != null) {
                    return
                }

                // 仅在未连接状态下提示扫描失败
                if ((ScaleConnectStateManager.connectState.get() as? ConnectStateBean)?.connectStatus != ConnectStatus.NoConnect) {
                    return
                }

                disposeBleState(ConnectFailState.SCAN_FAIL)
            }

            else -> {}
        }
    }

    private fun disposeBleState(connectFailState: ConnectFailState) {
        // Unlike `changeBleStateDialog`, this guards on `isShowing` rather than `isAdded`, and
        // logs with no device.
        if (bleStateDialog.isShowing) {
            bleStateDialog.changeConnectStatus(connectFailState)
            NewScaleVersionEvents.disconnectBarResultOnClickEvent(false, null, connectFailState)
        }
    }

    /**
     *  关闭权限弹框
     */
    private fun dismissPermission() {
        // A dialog that exists but is not visible keeps its reference here; only the dismiss
        // listener would clear it.
        if (permissionDialog != null && permissionDialog!!.isVisible) {
            permissionDialog?.dismissAllowingStateLoss()
            permissionDialog = null
        }

    }

    /**
     * 权限相关处理
     */
    private fun handlerPermission(permissionType: Int) {

        if (Optimization4Function.verifyPermissionType(permissionType)) {
            Optimization4Function.verifyPermission(activity, permissionType)
            { manifestPermission, allGranted, isNeverAsk ->
                if (isNeverAsk == true) // 申请不通过就提示，并显示弹窗
                {
                    // Reached only when the user chose never to ask again. `curPermissionType` is
                    // reset to Bluetooth so the later permission re-check can close this dialog.
                    curPermissionType = PermissionType.BlueTooth
                    showPermissionDialog(permissionType)
                }
            }

        }
    }

    /**
     * 显示权限弹框
     */
    private fun showPermissionDialog(it: Int) {
        val permissionInfo = Optimization4Function.getPermissionInfo(it)

        // If no info exists for the type, nothing is shown and `permissionDialog` is left
        // unchanged.
        permissionInfo?.let { info ->
            permissionDialog =
                PermissionDialog(permissionBean = info, onDismissListener = object : PermissionDialog.OnDismissListener {
                    override fun onDismiss() {
                        permissionDialog = null
                    }

                })
            permissionDialog?.showDialogLossState(supportFragmentManager)
        }


    }


    /**
     *  蓝牙打开&定位已开启
     */
    private fun onPermissionCheckSuccess() {
        val state = bleStateDialog
        // Any stale fragment is removed first, so the reused instance can be shown again. It is
        // reset and re-shown only when not already showing.
        supportFragmentManager.beginTransaction().remove(state).commitAllowingStateLoss()

        if (!state.isShowing) {
            state.resetBleState()
            state.showDialogLossState(supportFragmentManager)
        }
    }


    private fun routeToFeedBack() =
        viewModel?.launchIO({
            val localInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // With no local user stored, nothing happens. Tourists go straight to feedback home;
            // other users first fetch a feedback id.
            localInfo?.let {
                if (it.isTourists) {
                    //游客
                    routeToFeedBackHome()
                } else {
                    getFeedBackId()
                }
            }
        })

    private fun getFeedBackId() = viewModel?.launchIO({
        val temp = remoteRepository.getFeedBackId(HashMap<String, String>().apply {
            // The category sent is the composition scale's `functionCategory` from
            // `DeviceConstant`.
            put("categoryId", DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE.functionCategory.toString())
        })
        val data = temp.data
        if (data != null) {
            ARouter.getInstance().build("/feedback/RouteToFeedBak")
                .navigation()
                .let { feedBackProvider ->
                    val feedBackProvider1 = feedBackProvider as FeedBackProvider
                    feedBackProvider1.routeFeedBack(
                        activity,
                        data.deviceName,
                        data.deviceId,
                        1
                    )
                }
        } else {
            // Both a null `data` and a network error (the second lambda) fall back to the feedback
            // home screen.
            routeToFeedBackHome()
        }
    }, {
        //网络错误
        routeToFeedBackHome()
    })

    private fun routeToFeedBackHome() {
        ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
    }

}
