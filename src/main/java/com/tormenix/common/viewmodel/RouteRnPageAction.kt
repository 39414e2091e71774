/*
 * Prepares and triggers navigation to an RN panel page for a device category. It records the
 * bundle path, wipes the BLE manager's panel config and data point data, and loads the category's
 * config. It then sends a RouteRnPage event, except for the community category, which reports a
 * successful panel load state instead.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.setEvent
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleDeviceManager

internal fun HealthMainViewModel.routeRnPageAction(
    category: PanelTypeCategory,
    rnBundle: String,
    dpConfigPath: String?,
    device: Device?,
) {
    LogUtils.d("route Panel", category.panelName, rnBundle, dpConfigPath)
    clickPanel.value = null

    MMKVUtils.putData("bundleFilePath", rnBundle)

    val instance = BleDeviceManager.getInstance()
    // Reset before loading so that config from a previously opened panel does not carry into this
    // one.
    instance.panelConfig.clear()
    instance.dpData = ""

    when (category) {
        PanelTypeCategory.PANEL_TYPE_ROPE -> {
            // Routing waits for the weekly goal list callback, so the rope page opens only once
            // that callback runs.
            getWeeklyGoalList {
                loadPanelConfig("JumpRopeDP.json")
                _mainEvent.setEvent(MainEvent.RouteRnPage(category, rnBundle, device))
            }
        }

        PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN -> {
            if (dpConfigPath != null) {
                // The massage gun and hot eye massager pass true as the second argument; the
                // fallback branch uses its default.
                loadDpConfig(dpConfigPath, true)
            }
            _mainEvent.setEvent(MainEvent.RouteRnPage(category, rnBundle, device))
        }

        PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER -> {
            if (dpConfigPath != null) {
                loadDpConfig(dpConfigPath, true)
            }
            _mainEvent.setEvent(MainEvent.RouteRnPage(category, rnBundle, device))
        }

        PanelTypeCategory.PANEL_TYPE_FASCIA_GUN -> {
            loadPanelConfig("FasciaGunDp.json")
            _mainEvent.setEvent(MainEvent.RouteRnPage(category, rnBundle, device))
        }

        PanelTypeCategory.PANEL_TYPE_COMMUNITY -> {
            LogUtils.d("route Panel", category.panelName)
            // No page route here; the panel state is reported as loaded instead.
            emitEvent(HealthMainEvent.LoadPanelState(PanelState.Success, category, rnBundle))
        }

        else -> {
            if (dpConfigPath != null) {
                loadDpConfig(dpConfigPath)
            }
            _mainEvent.setEvent(MainEvent.RouteRnPage(category, rnBundle, device))
        }
    }
}
