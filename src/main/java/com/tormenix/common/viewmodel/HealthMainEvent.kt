/*
 * Declares the closed set of events for the health main screen as one sealed hierarchy, so a
 * `when` over HealthMainEvent can cover every case without an else branch. Events with no data are
 * singleton objects, and events with data are data classes that compare equal when their fields
 * match.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.data.entity.MainMenuItemData
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlin.Pair

sealed class HealthMainEvent {
    /**
     * Each pair ties a DialogWeights to a DialogInfoTag, and the list may be empty.
     */
    data class SetDialogInfo(
        val info: List<Pair<DialogWeights, DialogInfoTag>>
    ) : HealthMainEvent()

    object CheckNextDialogInfo : HealthMainEvent()

    data class SwitchTab(val tab: MainMenuItemType) : HealthMainEvent()

    data class RouteScaleWifi(
        val mac: String,
        val isBinding: Boolean = false
    ) : HealthMainEvent()

    data class GoConnectPage(
        val device: TormenixBleDevice,
    ) : HealthMainEvent()

    data class RouteConnectFailedPage(
        val device: TormenixBleDevice
    ) : HealthMainEvent()

    /**
     * mac is nullable while device is required, so handlers must cope with a missing mac.
     */
    data class BloodPressureConnectResult(
        val type: Int,
        val mac: String?,
        val device: TormenixBleDevice
    ) : HealthMainEvent()

    object ClearAllScanDevice : HealthMainEvent()

    object HasBindBloodPressure : HealthMainEvent()
    data class HandleIntent(val uiIntent: UiIntent) : HealthMainEvent()

    data class LoadPanelState(
        val state: PanelState,
        val category: PanelTypeCategory,
        val rnBundle: String? = null
    ) : HealthMainEvent()

    /**
     * Has the same fields as LoadPanelState, so only the subclass tells a handler which of the two
     * was sent.
     */
    data class BackGroundLoadPanel(
        val state: PanelState,
        val category: PanelTypeCategory,
        val rnBundle: String? = null
    ) : HealthMainEvent()

    object RefreshCommunity : HealthMainEvent()

    object RefreshBindDevice : HealthMainEvent()

    data class ApplyNewTabStyle(val mainMenuItemData: MainMenuItemData) : HealthMainEvent()

    data class JumpToSportsMileageDetail(val hasRing: Boolean): HealthMainEvent()
    data class JumpToCalorieDetail(val hasRing: Boolean): HealthMainEvent()
}
