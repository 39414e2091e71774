/*
 * Turns each MeasureScaleEvent from the measure screen's view model into a UI effect on
 * ScaleMeasureActivity: toasts, the loading dialog, fragment dialogs, calls into the current
 * fragment, or ARouter navigation. emit is a single when over the event type. The collector keeps
 * no state of its own but reads and writes the activity's dialog fields and its needDisconnect
 * flag. Removals and dismissals use the allowing-state-loss variants, so events that arrive after
 * the activity saves its state do not throw.
 */
package com.tormenix.bodyscale.measure

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityScaleMeasureBinding
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog
import com.tormenix.bodyscale.ui.dialog.ScaleDataDiffersTooMuchDialog
import com.tormenix.bodyscale.ui.dialog.SetWifiTipsDialog
import com.tormenix.bodyscale.viewmodel.MeasureScaleAction
import com.tormenix.bodyscale.viewmodel.MeasureScaleEvent
import com.tormenix.common.functions.getTftWifiBundle
import com.tormenix.common.iprovider.FeedBackProvider
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.manager.LfScaleBleManager
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

class ScaleMeasureEventCollector(
    private val binding: ActivityScaleMeasureBinding,
    private val screen: ScaleMeasureActivity,
) : FlowCollector<MeasureScaleEvent> {

    override suspend fun emit(event: MeasureScaleEvent) {
        when (event) {

        is MeasureScaleEvent.FinishRefresh -> {
            binding.refreshContent.finishRefresh()
        }

        is MeasureScaleEvent.ShowToast -> {
            ToastUtil.showCenterMsg(event.msg)
        }

        is MeasureScaleEvent.ShowLoading -> {
            // The dialog is shown only when it is hidden, so a repeated ShowLoading just updates
            // the message instead of reopening it; refreshMsg runs in both cases.
            if (!screen.loadingDialog.isShowing)  screen.loadingDialog.showLoading()
            screen.loadingDialog.refreshMsg(event.msg)
        }

        is MeasureScaleEvent.HideLoading -> {
            // The guard makes a HideLoading with no dialog open a no-op.
            if (screen.loadingDialog.isShowing) {
                screen.loadingDialog.dismiss()
            }
        }

        is MeasureScaleEvent.ShowScaleDataDiffersTooMuch -> {
            val dialog = screen.scaleDataDiffersTooMuchDialog
            // A new dialog is built only when none is stored or the stored one is not visible, so
            // repeated events are ignored while one is on screen.
            if (dialog == null || !dialog.isVisible) {
                // drop any stale instance left behind under the same tag
                val fragmentManager =
                    screen.supportFragmentManager.findFragmentByTag(ScaleDataDiffersTooMuchDialog::class.simpleName)
                // commitAllowingStateLoss lets the removal go through even after
                // onSaveInstanceState, where a plain commit would throw.
                if (fragmentManager != null) screen.supportFragmentManager.beginTransaction()
                    .remove(fragmentManager).commitAllowingStateLoss()

                val newDialog = ScaleDataDiffersTooMuchDialog()
                // The new dialog is stored on the activity so that the next event can test its
                // visibility.
                screen.scaleDataDiffersTooMuchDialog = newDialog
                newDialog.showDialogLossState(screen.supportFragmentManager)
            }
        }

        is MeasureScaleEvent.ShowSetWifiTipsDialog -> {
            val dialog = screen.setWifiTipsDialog
            if (dialog == null || !dialog.isVisible) {
                val newDialog = SetWifiTipsDialog(object : SetWifiTipsDialog.OnSelectedListener {
                    override fun onSetNow(mac: String?) {
                        // A null or blank mac ends the callback without navigating; since let is
                        // inline, the return leaves onSetNow, not emit.
                        mac?.let { macAddr ->
                            if (macAddr.isBlank()) return
                            // TFT and colour WiFi scales go to the TFT WiFi screen with a bundle
                            // built from the device number; every other scale type goes to the
                            // generic WiFi setup in binding mode, carrying the mac.
                            if (event.scaleType == DeviceConstant.UserScaleName.TFT_SCALE.type
                                || event.scaleType == DeviceConstant.UserScaleName.COLOR_WIFI_SCALE.type
                            ) {
                                val wifiBundle = getTftWifiBundle(event.deviceNumber)
                                // If getTftWifiBundle gives null for this device number, no
                                // navigation happens.
                                wifiBundle?.let { wBundle ->
                                    ARouter.getInstance()
                                        .build("/devicemanager/wifi/TFTWifiActivity")
                                        .with(wBundle)
                                        .navigation()
                                }

                            } else {
                                    ARouter.getInstance()
                                        .build("/app/wifi/SetWifiActivity")
                                        .withBoolean("IS_BINDING", true)
                                        .withString("device_info", macAddr)
                                        .navigation()

                            }


                        }
                    }

                }, event.deviceNumber)
                // The dialog is kept on the activity for the visibility check above, and it is
                // shown under the fixed tag wifi_tips_dialog.
                screen.setWifiTipsDialog = newDialog
                newDialog.showDialogLossState(
                    screen.supportFragmentManager,
                    "wifi_tips_dialog"
                )
            }
        }

        is MeasureScaleEvent.ShowPreScaleData -> {
            // The event is forwarded only when the current fragment implements
            // ScaleMeasureStateListener; otherwise it is dropped without notice.
            if (screen.currentFragment is ScaleMeasureStateListener) {
                (screen.currentFragment as ScaleMeasureStateListener).showPreScaleData()
                LogUtils.v("ShowPreScaleData")
            }
        }

        is MeasureScaleEvent.ChangeUIonReceiverFinalData -> {
            // As above, the final weight reaches the fragment only if it implements
            // ScaleMeasureStateListener.
            if (screen.currentFragment is ScaleMeasureStateListener) {
                (screen.currentFragment as ScaleMeasureStateListener).changeUIonReceiverFinalData(
                    event.weight
                )
            }
        }

        is MeasureScaleEvent.ShowMoreAction -> {
            screen.showMoreView(event.scaleMoreBean)
        }

        is MeasureScaleEvent.ShowBleStateDialog -> {
            // A BLE state event goes through the activity's permission check instead of opening a
            // dialog directly.
            screen.checkBlePermission()
        }

        is MeasureScaleEvent.RouteToFeedBackHome -> {
            ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
        }

        is MeasureScaleEvent.RouteToFeedBackDetailPage -> {
            // This route resolves to a provider object, not a screen; its routeFeedBack gets the
            // activity, the device name and id, and a fixed last argument of 1.
            val provider = ARouter.getInstance().build("/feedback/RouteToFeedBak").navigation() as FeedBackProvider
            provider.routeFeedBack(screen, event.deviceName, event.deviceId, 1)
        }

        is MeasureScaleEvent.ConnectStateChange -> {
            // Connection changes update the BLE state dialog only while it is showing; otherwise
            // they are dropped.
            if (screen.bleStateDialog.isShowing()) screen.bleStateDialog.changeConnectStatus(event.state)
        }

        is MeasureScaleEvent.HideUserManagerGuide -> {
            screen.hideGuideView()
        }

        is MeasureScaleEvent.ShowFirmwareUpdateDialog -> {
            // Every existing firmware dialog is dismissed first, so a repeated event replaces the
            // dialog instead of stacking another.
            screen.supportFragmentManager.fragments.filterIsInstance<DeviceFirmwareUpdateDialog>()
                .forEach {
                    it.dismissAllowingStateLoss()
                }
            val fragment = DeviceFirmwareUpdateDialog().apply {
                // The firmware data travels in the fragment arguments under deviceInfo, so the
                // dialog can read it back after being recreated.
                arguments = bundleOf("deviceInfo" to event.deviceFirmwareData)
            }
            fragment.showDialogLossState(screen.supportFragmentManager)
        }

        is MeasureScaleEvent.HideFirmwareUpdateDialog -> {
            // Every firmware dialog found is dismissed; with none present, nothing happens.
            screen.supportFragmentManager.fragments.filterIsInstance<DeviceFirmwareUpdateDialog>()
                .forEach {
                    it.dismissAllowingStateLoss()
                }
        }

        is MeasureScaleEvent.StartDeviceFirmwareUpdate -> {
            // needDisconnect is set false before leaving for the carrier screen, as in
            // RouteOtaEvent and GoColorSetting.
            screen.needDisconnect = false
            // Carrier screen 22 is opened with the DFU info under dfuInfo.
            startDeviceCarrier(
                screen,
                22,
                bundleOf("dfuInfo" to event.dfuInfo)
            )
        }

        is MeasureScaleEvent.AutoDivideOfflineData -> {
            // Each XXX placeholder in the string is replaced by the count, ignoring case; for
            // example, divideNum 3 turns every XXX into 3.
            val divideStr =
                screen.getString(R.string.key_assigandata_auto)
                    .replace("XXX", event.divideNum.toString(), true)
            ToastUtil.showTipToast(divideStr, R.mipmap.icon_offlinedata_notify)
        }
        is MeasureScaleEvent.RouteOtaEvent -> {
            // needDisconnect is cleared before the check below, so it stays false even when a type
            // 33 upgrade is not routed.
            screen.needDisconnect = false
            // upgrade type 33 is only routed when the OTA status is 1
            if (event.upType == 33 && screen.otaStatus != 1) return
            // upType picks the carrier screen, and the three objects go in as Serializable extras;
            // a null object is stored as null.
            startDeviceCarrier(
                screen, event.upType, Bundle().apply {
                    putSerializable("device_info", event.device as Serializable?)
                    putSerializable("dfuInfo", event.upgradeDevice as Serializable?)
                    putSerializable("tftConnectState", event.tftDeviceInfo as Serializable?)
                }
            )

        }

        is MeasureScaleEvent.SyncWeightToTftEvent -> {
            // The event is turned back into a SyncWeightToTftAction for the same view model, and
            // it is skipped when stateViewModel is null.
            screen.stateViewModel?.disposeIntent(MeasureScaleAction.SyncWeightToTftAction(event.userId))
        }

        is MeasureScaleEvent.GoColorSetting -> {
            screen.needDisconnect = false
            // switchColorSet(true) runs before body-fat carrier screen 55 opens; the safe call
            // skips it when getInstance gives null.
            LfScaleBleManager.getInstance()?.switchColorSet(true)
            BodyFat.startBodyFatCarrier(
                screen,
                55
            )
        }
        }
    }
}
