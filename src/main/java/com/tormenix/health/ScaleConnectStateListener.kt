/*
 * Reacts to scale Bluetooth connection events for the main activity. Each callback logs the state
 * and then adjusts the scan view model and the measuring dialogs. On connect, it clears other
 * devices and decides from the selected tab and the top dialog whether to ask for a disconnect.
 * For a YKB scale with its screen on, it also opens a measuring dialog. On disconnect, and while
 * connecting, it hides the measuring dialog; disconnect also asks the scan view model to connect
 * the next device.
 */
package com.tormenix.health

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.functions.ScaleConnectStateFunction
import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.health.ui.home.viewmodel.HomePageScanAction
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceEmptyData
import com.tormenix.health.utils.FastMeasureLogUtils
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceType

/**
 * 主activity页面蓝牙设备连接状态监听器
 */
class ScaleConnectStateListener(val activity: HealthMainActivity) : ScaleConnectStateFunction.ScaleConnectStateChangeListener {

    override fun onConnected(connectDeviceType: ConnectDeviceType) {
        // This returns before logging, so a connect made in pairing mode never reaches the dialogs
        // or the scan view model.
        if (BusStatus.inPairDeviceMode) {
            //配对设备状态下，不处理任何连接结果
            return
        }
        FastMeasureLogUtils.connectStatusLog("连接成功", connectDeviceType, null)
        activity.scanViewModel?.disposeIntent(HomePageScanAction.ClearOtherDevice)
        if (activity.isQuickLogDlgShow()){
            //快速记录dialog显示，不停止连接
        }else{
            // Off the Home tab a disconnect is requested here, and the check below requests it
            // once more, since its Home condition also fails.
            if (activity.healthMainViewModel?.selectedTab?.value != MainMenuItemType.Home) {
                //主页页面要求保持连接
                activity.scanViewModel?.disposeIntent(HomePageScanAction.DisconnectBleDevice)
            }
            val currentDialogWeight = activity.healthMainDialogFunction.getCurrentDialogWeight()
            // On Home, the connection is kept only while no dialog is shown or the top one is
            // FindDevice or MeasureDevice; any other dialog leads to a disconnect.
            if (activity.healthMainViewModel?.selectedTab?.value == MainMenuItemType.Home
                    && (currentDialogWeight == null
                            || currentDialogWeight == DialogWeights.FindDevice
                            || currentDialogWeight == DialogWeights.MeasureDevice)) {
                //应用连接弹窗时不停止连接
            } else {
                activity.scanViewModel?.disposeIntent(HomePageScanAction.DisconnectBleDevice)
            }
        }
        LogUtils.v(connectDeviceType)
        when (connectDeviceType) {
            is ConnectDeviceType.ScaleYKB -> {
                //蓝牙设备连接后，如果处于screen_on状态，此处自动弹窗
                if (connectDeviceType.screenOn) {
                    // The measuring call goes to the quick log dialog when it is showing;
                    // otherwise the main dialog is raised with MeasureDevice weight.
                    if (activity.isQuickLogDlgShow()) {
                        activity.quickLogDialog?.showScalesFastMeasureCall(ScalesDeviceEmptyData())
                    } else {
                        activity.healthMainDialogFunction.showMainDialog(DialogWeights.MeasureDevice,
                            ScalesDeviceEmptyData())
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onDisconnect(connectDeviceType: ConnectDeviceType?, errorCode: Int?) {
        FastMeasureLogUtils.connectStatusLog("断开连接", connectDeviceType, errorCode)
        activity.healthMainDialogFunction.hideMainDialog(activity, DialogWeights.MeasureDevice)
        if (activity.isQuickLogDlgShow()){
            activity.quickLogDialog?.hideMeasureCall()
        }
        activity.scanViewModel?.disposeIntent(HomePageScanAction.ConnectNextDevice)
    }

    override fun onConnecting(connectDeviceType: ConnectDeviceType) {
        FastMeasureLogUtils.connectStatusLog("连接中", connectDeviceType, null)
        //连接中时隐藏测量弹窗
        activity.healthMainDialogFunction.hideMainDialog(activity, DialogWeights.MeasureDevice)
    }
}
