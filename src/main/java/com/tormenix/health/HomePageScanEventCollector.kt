/*
 * Handles home-page BLE scan events for HealthMainActivity by showing or hiding weighted main
 * dialogs and logging analytics. The fast-measure dialog for a scale opens unless pairing mode is
 * on. A final measurement closes that dialog, logs exposure, receipt and disappear-reason events,
 * and enters the scale home only when it has data. A newly found device triggers a prompt only
 * while the activity is active and on the Home tab.
 */
package com.tormenix.health

import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.pageScaleEvent
import com.tormenix.common.utils.scaleDataSouse
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.common.viewmodel.FindNewDevice
import com.tormenix.health.ui.home.viewmodel.HomePageScanEvent
import com.tormenix.module_ble.BusStatus
import kotlinx.coroutines.flow.FlowCollector

internal class HomePageScanEventCollector(private val activity: HealthMainActivity) :
    FlowCollector<HomePageScanEvent> {
    override suspend fun emit(value: HomePageScanEvent) {
        when (value) {
            is HomePageScanEvent.HideFindDevice -> {
                activity.healthMainDialogFunction.hideMainDialog(
                    activity,
                    DialogWeights.FindDevice
                )
            }

            is HomePageScanEvent.ReceiveFinalScalesMeasureData -> {
                //曝光事件统计
                val exposureEvents = HashMap<String, String>()
                // Exposure and receipt events are logged for every final measurement, whether or
                // not its data is stable.
                exposureEvents["dataType"] = "exposure_scale_pop"
                logCustomerEvent("exposure", exposureEvents)

                val enterHomeEvents = HashMap<String, String>()
                enterHomeEvents["dataType"] = "data_app_home_scalepop_receive"
                logCustomerEvent("scale_data", enterHomeEvents)

                // The measure dialog is hidden before the data check, so it closes in both the
                // stable and the unstable case.
                activity.healthMainDialogFunction.hideMainDialog(
                    activity,
                    DialogWeights.MeasureDevice
                )
                val disappearReasonParams = HashMap<String, String>()
                disappearReasonParams["page_id"] = "P-home-dashboard"
                // Example: a null value.data gives no-stable-data and skips the scale-home entry
                // below; any non-null data gives stable-data.
                disappearReasonParams["disappear_reason"] =
                    if (value.data != null) {
                        "stable-data"
                    } else {
                        "no-stable-data"
                    }
                logCustomerEvent("home_scale_pop_disappear", disappearReasonParams)

                // The data source tag is set for both outcomes, before the stable-data branch.
                scaleDataSouse("home-measure-data-2")
                //stable-data
                if (value.data != null) {
                    // The same automatic pop-up path string goes to both pageScaleEvent and
                    // NewScaleVersionEvents before the scale home is entered.
                    pageScaleEvent("path-automatic-pop-ups-5")
                    NewScaleVersionEvents.setNewScaleEnterPath("path-automatic-pop-ups-5")
                    // Only the electrode flag comes from the event; the other arguments are fixed
                    // as 1 and null.
                    BodyFatScaleVersionDecideManager.enterIntoScaleHome(
                        1,
                        null,
                        value.isEightElectrodes,
                        null
                    )
                }
            }

            is HomePageScanEvent.ShowFastScalesMeasureDialog -> {
                // While BusStatus reports pairing mode, the event is dropped rather than queued,
                // and no measure dialog appears.
                if (BusStatus.inPairDeviceMode) {
                    //即将配网
                } else {
                    activity.healthMainDialogFunction.showMainDialog(
                        DialogWeights.MeasureDevice,
                        value.data
                    )
                }
            }

            is HomePageScanEvent.ReceiveNewDevice -> {
                // Both conditions must hold; a null view model or tab value is not equal to Home,
                // so no dialog is shown.
                if (activity.isActive && activity.healthMainViewModel?.selectedTab?.value == MainMenuItemType.Home) {
                    activity.healthMainDialogFunction.showMainDialog(
                        DialogWeights.FindDevice,
                        FindNewDevice(value.baseBleDevice)
                    )
                }
            }
        }
    }
}
