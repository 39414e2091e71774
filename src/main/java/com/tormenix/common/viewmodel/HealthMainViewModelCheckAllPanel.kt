/*
 * Stores the tapped panel category in clickPanel, then runs checkPanelState for the device, either
 * directly or as a callback of a preliminary check chosen by category. Foot machine, air purifier
 * and blood pressure wait on checkTuyaState, and food scale waits on checkTuyaLostState. Any
 * category not listed gets only the clickPanel update.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.Device
import com.tormenix.module.constant.PanelTypeCategory

class HealthMainViewModelCheckAllPanel(
    private val model: HealthMainViewModel,
    private val category: PanelTypeCategory,
    private val device: Device
) {
    fun run() {
        // This is set before any check, so clickPanel holds the category even when the preliminary
        // check never calls back.
        model.clickPanel.value = category
        when (category) {
            PanelTypeCategory.PANEL_TYPE_FRIEND,
            PanelTypeCategory.PANEL_TYPE_ROPE,
            PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT,
            PanelTypeCategory.PANEL_TYPE_FASCIA_GUN,
            PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER,
            PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN,
            PanelTypeCategory.PANEL_TYPE_COMMUNITY -> {
                model.checkPanelState(category, device)
            }

            PanelTypeCategory.PANEL_TYPE_FOOT_MACHINE,
            PanelTypeCategory.PANEL_TYPE_AIR_PURIFIER,
            PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE -> {
                model.checkTuyaState {
                    model.checkPanelState(category, device)
                }
            }

            PanelTypeCategory.PANEL_TYPE_FOOD_SCALE -> {
                model.checkTuyaLostState {
                    model.checkPanelState(category, device)
                }
            }

            PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER -> {
                model.checkPanelState(category, device)
            }

            else -> {}
        }
    }
}
