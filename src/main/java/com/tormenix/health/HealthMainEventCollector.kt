/*
 * Dispatches main-screen events to HealthMainActivity through one if-else branch per event type.
 * Branches either call activity methods (tab switching, loading, dialogs, panel errors), start
 * setup or detail activities with extras, or forward work to the scan and application view models.
 * Branches are tested in order, at most one runs per event, and unmatched events are ignored.
 */
package com.tormenix.health

import android.content.Intent
import androidx.core.os.bundleOf
import com.tormenix.common.viewmodel.HealthMainEvent
import com.tormenix.common.viewmodel.PanelState
import com.tormenix.dev_manager.bind.BindCarrierActivity
import com.tormenix.dev_manager.ts.boold.BloodPressureApi
import com.tormenix.health.databinding.HealthActivityMainBinding
import com.tormenix.health.ui.activitys.BurnCalorieDetailActivity
import com.tormenix.health.ui.activitys.SportMileageDetailActivity
import com.tormenix.health.ui.devicemanager.wifi.SetWifiActivity
import com.tormenix.health.ui.home.viewmodel.HomePageScanAction
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.flow.FlowCollector

internal class HealthMainEventCollector(private val activity: HealthMainActivity) :
    FlowCollector<HealthMainEvent> {
    override suspend fun emit(value: HealthMainEvent) {
        if (value is HealthMainEvent.SwitchTab) {
            activity.switchTab(value.tab)
        }
        else if (value is HealthMainEvent.RouteScaleWifi) {
            // The MAC goes under device_info and the binding flag under IS_BINDING; both putExtras
            // calls add to the same Intent.
            activity.startActivity(
                Intent(activity, SetWifiActivity::class.java).putExtras(bundleOf("device_info" to value.mac))
                    .putExtras(bundleOf("IS_BINDING" to value.isBinding))
            )
        }
        else if (value is HealthMainEvent.HandleIntent) {
            // Only the loading and toast intents are handled here; because the when is a
            // statement, any other UiIntent does nothing.
            when (val uiIntent = value.uiIntent) {
                is UiIntent.HideLoading -> {
                    activity.hideLoading()
                }

                is UiIntent.ShowLoading -> {
                    activity.showLoading(
                        uiIntent.canCancel,
                        uiIntent.msg
                    )
                }

                is UiIntent.ShowToast -> {
                    ToastUtil.showCenterMsg(uiIntent.msg)
                }
            }
        }
        else if (value is HealthMainEvent.SetDialogInfo) {
            activity.healthMainDialogFunction.setDialogInfo(value.info)
        }
        else if (value is HealthMainEvent.BackGroundLoadPanel) {
            val newRnBundle = value.rnBundle
        }
        else if (value is HealthMainEvent.LoadPanelState) {
            // Only a failed panel load has an effect; Success and every other state are no-ops.
            when (value.state) {
                PanelState.Failed -> {
                    activity.downloadError()
                }

                PanelState.Success -> {
                }

                else -> {
                }
            }
        }
        else if (value is HealthMainEvent.RouteConnectFailedPage) {
            activity.goConnectFailedPage(value.device)
        }
        else if(value is HealthMainEvent.BloodPressureConnectResult){
            // The connected device is first removed from the home scan list; the device-list
            // refresh at the end runs for every type.
            activity.scanViewModel?.disposeIntent(
                HomePageScanAction.RemoveDevice(
                    value.device
                )
            )
            // Only type 2 also deletes the bound device by MAC through BloodPressureApi, before
            // the refresh.
            if (value.type == 2){
                BloodPressureApi.getInstance().deleteBindDevice(value.mac)
            }
            //刷新设备列表
            activity.applicationViewModel?.refreshDeviceData()
        }
        else if(value is HealthMainEvent.ClearAllScanDevice){
            // RemoveDevice is built with no device argument here, unlike the single-device removal
            // in the branch above.
            activity.scanViewModel?.disposeIntent(HomePageScanAction.RemoveDevice())
        }
        else if(value is HealthMainEvent.RefreshBindDevice){
            activity.applicationViewModel?.refreshDeviceData()
        }
        else if(value is HealthMainEvent.HasBindBloodPressure){
            activity.showBloodPressDialog()
        }
        else if(value is HealthMainEvent.GoConnectPage){
            // Opens the bind page for the event's device, passing the fixed values 22 and null and
            // the source string home-discover.
            BindCarrierActivity.jumpToActivity(activity, 22, null,value.device,"home-discover")
        }
        else if(value is HealthMainEvent.ApplyNewTabStyle){
            // Does nothing if the binding or its bottom navigation view is null.
            activity.getBinding<HealthActivityMainBinding>()?.bottomNavigationView?.applyNewStyle(value.mainMenuItemData)
        }
        else if(value is HealthMainEvent.CheckNextDialogInfo){
            activity.showNextDialog()
        }
        else if(value is HealthMainEvent.JumpToCalorieDetail){
            // Both detail pages receive the event's hasRing flag under the same has_bing_ring key.
            val intent = Intent(activity, BurnCalorieDetailActivity::class.java)
            intent.putExtras(bundleOf("has_bing_ring" to value.hasRing))
            activity.startActivity(intent)
        }
        else if(value is HealthMainEvent.JumpToSportsMileageDetail){
            val intent = Intent(activity, SportMileageDetailActivity::class.java)
            intent.putExtras(bundleOf("has_bing_ring" to value.hasRing))
            activity.startActivity(intent)
        }
    }

}
