/*
 * Checks what the food scale's Bluetooth connection needs: runtime permission, the Bluetooth
 * adapter being on, and, below Android 12, location services. It then shows either a permission
 * dialog or the BLE state dialog. checkBluetooth runs those checks in order and stops at the first
 * one that fails. curPermissionType records which permission dialog was last opened, so the
 * recheck methods close only the matching one. BLE broadcasts arriving through receiveBleState
 * update the state dialog only while it is showing, and the dialog's feedback hook opens a
 * feedback screen from a view-model coroutine.
 */
package com.tormenix.foodscale.functions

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
import com.tormenix.foodscale.dialog.FoodScaleBleStateDialog
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.utils.LocationUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedUtils
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.Job

class FoodScaleBluetoothPermissionFunction(
    private val activity: Activity,
    private val supportFragmentManager: FragmentManager,
    private val viewModel: AndroidViewModel?
) {
    /**
     * Set by showPermissionDialog and cleared either by dismissPermission or by the dialog's own
     * dismiss listener, so it is non-null only while a dialog is open.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * Decides whether checkBluetoothPermissionIsOpen or checkLocationIsOpen may close the open
     * permission dialog.
     */
    private var curPermissionType: PermissionType = PermissionType.BlueTooth

    private val remoteRepository: RemoteRepository by lazy{ RemoteRepository() }

    /**
     * One dialog instance is reused for every show, and its feedback callback is wired once at
     * creation.
     */
    private val bleStateDialog by lazy {
        FoodScaleBleStateDialog().apply {
            routeFeedBack = {
                routeToFeedBack()
            }
        }
    }

    /**
     * 校验蓝牙是否打开
     */
    fun checkBluetoothState(){
        // Unlike checkBluetooth, this only asks to enable Bluetooth or requests permission and
        // never shows the state dialog.
        val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(activity, blueToothPermissionType)){
            Optimization4Function.checkBlueToothState(activity)
        }else{
            handlerPermission(blueToothPermissionType)
        }
    }

    fun checkBluetooth(activity: Activity) {
        val blueToothPermissionType = Optimization4Function.blueToothPermissionType()
        if (Optimization4Function.checkPermissionIsOk(activity, blueToothPermissionType)){
            if (Optimization4Function.isBleEnable()){
                // From Android 12 (API 31, S) the check skips GPS. Below that, location services
                // must also be on before scanning proceeds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    onPermissionCheckSuccess()
                }else {
                    if (LocationUtils.isGpsEnabled()) {
                        onPermissionCheckSuccess()
                    } else {
                        // 位置服务未开启
                        curPermissionType = PermissionType.LocationService
                        showPermissionDialog(7)
                    }
                }
            }else{
                //没有打开，弹出蓝牙打开
                Optimization4Function.checkBlueToothState(activity)
            }
        }else{
            handlerPermission(blueToothPermissionType)
        }
    }

    /**
     * 隐藏蓝牙连接弹框
     */
    fun dismissBleStateDialog(deviceObject: Any?) {
        // Does nothing, and logs no event, when the dialog is not attached.
        if (bleStateDialog.isAdded) {
            bleStateDialog.dismissAllowingStateLoss()
            supportFragmentManager.beginTransaction().remove(bleStateDialog).commitAllowingStateLoss()
            NewScaleVersionEvents.disconnectBarResultOnClickEvent(true, deviceObject)
        }
    }

    /**
     * 更改蓝牙弹框状态
     */
    fun changeBleStateDialog(deviceObject: Any?, errorCode: Int? = null) {
        if (bleStateDialog.isAdded){
            // A null error code is passed on as -1 to the shared error-code lookup.
            bleStateDialog.changeConnectStatus(ConnectFailedUtils.getStateByErrorCode(errorCode ?: -1 ))
        }
    }

    /**
     * 判断弹框蓝牙状态
     */
    fun checkBluetoothPermissionIsOpen() {
        if (curPermissionType == PermissionType.BlueTooth){
            // The dialog is closed only when it was opened for Bluetooth and permission has since
            // been granted.
            if (Optimization4Function.blueToothPermissionIsOk()){
                dismissPermission()
            }
        }
    }

    fun checkLocationIsOpen() {
        if (curPermissionType == PermissionType.LocationService){
            if (LocationUtils.isGpsEnabled()){
                dismissPermission()
            }
        }
    }

    /**
     * 接收蓝牙广播的异常状态
     */
    fun receiveBleState(bleState: BleState) {
        when (bleState) {
            is BleState.BleError -> {
                val errorCode = bleState.errorCode
                when (errorCode) {
                    // Only error code 2006 maps to OTHER; every other BleError code is reported as
                    // a system scan failure.
                    2006 -> disposeBleState(ConnectFailState.OTHER)
                    else -> disposeBleState(ConnectFailState.SCAN_FAIL_SYS_ERROR)
                }
            }

            is BleState.StopScan -> {
                // 停止扫描
                if (ScaleConnectStateManager.getConnectDevice() == null && ScaleConnectStateManager.connectState.get()?.connectStatus == ConnectStatus.NoConnect){
                    // A stopped scan counts as a failure only when no device is connected and the
                    // shared state is still NoConnect.
                    disposeBleState(ConnectFailState.SCAN_FAIL)
                }
            }

            else -> {}
        }
    }

    private fun disposeBleState(connectFailState: ConnectFailState) {
        // Results that arrive while the dialog is hidden are dropped, not queued.
        if (bleStateDialog.isShowing()){
            bleStateDialog.changeConnectStatus(connectFailState)
            NewScaleVersionEvents.disconnectBarResultOnClickEvent(connectFailState = connectFailState)
        }
    }


    private fun dismissPermission() {
        if (permissionDialog != null && permissionDialog!!.isVisible) {
            permissionDialog!!.dismissAllowingStateLoss()
            permissionDialog = null
        }
    }


    private fun handlerPermission(permissionType: Int) {
        // Unverified types are ignored. The dialog appears only when the permission callback's
        // third argument is true.
        if (Optimization4Function.verifyPermissionType(permissionType)) {
            Optimization4Function.verifyPermission(activity, permissionType){ _, _, b ->
                if (b == true){
                    curPermissionType = PermissionType.BlueTooth
                    showPermissionDialog(permissionType)
                }
            }
        }
    }

    private fun showPermissionDialog(permissionType: Int) {
        val permissionInfo = Optimization4Function.getPermissionInfo(permissionType)
        // When getPermissionInfo returns null for the type, no dialog is shown and
        // permissionDialog keeps its previous value.
        if (permissionInfo != null) {
            permissionDialog = PermissionDialog(permissionInfo, null, object : PermissionDialog.OnDismissListener{
                override fun onDismiss() {
                    permissionDialog = null
                }
            })
            permissionDialog?.showDialogLossState(supportFragmentManager)
        }
    }


    private fun onPermissionCheckSuccess() {
        // Removes any earlier attachment of the reused instance first, then shows it with reset
        // state only if it is not already showing.
        supportFragmentManager.beginTransaction().remove(bleStateDialog).commitAllowingStateLoss()
        if (!bleStateDialog.isShowing()) {
            bleStateDialog.resetBleState()
            bleStateDialog.showDialogLossState(supportFragmentManager)
        }
    }

    /**
     * 跳转feedback页面
     */
    private fun routeToFeedBack(): Job? = viewModel?.launchIO({
        val appDataBase = AppDataBase.getInstance()
        val userInfo = appDataBase.userInfoDao().findUserThatMayNull()
        if (userInfo != null){
            if (userInfo.isTourists){
                routeToFeedBackHome()
            }else{
                getFeedBackId()
            }
        }
    })

    /**
     * Network failure, reported through the second lambda, and a response with null data both fall
     * back to the generic feedback home.
     */
    private fun getFeedBackId(): Job? = viewModel?.launchIO({
        val remoteRepository = remoteRepository
        val pMap = HashMap<String, String>()
        // The food scale category is sent so the server returns the device name and id used for
        // the feedback route.
        pMap["categoryId"] = DeviceConstant.DeviceCategoryEnum.FoodScale.functionCategory.toString()
        val feedbackDeviceBaseBean = remoteRepository.getFeedBackId(pMap)
        val deviceInfo = feedbackDeviceBaseBean.data
        if (deviceInfo != null) {
            val feedBackProvider = ARouter.getInstance().build("/feedback/RouteToFeedBak").navigation() as FeedBackProvider
            feedBackProvider.routeFeedBack(activity, deviceInfo.deviceName, deviceInfo.deviceId, 1)
        } else {
            routeToFeedBackHome()
        }
    }, {
        routeToFeedBackHome()
    })

    private fun routeToFeedBackHome() {
        ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
    }
}
