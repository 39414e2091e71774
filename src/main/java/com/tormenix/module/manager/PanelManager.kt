/*
 * Holds the fixed list of panel names, taken from PanelTypeCategory entries in the listed order.
 */
package com.tormenix.module.manager

import com.tormenix.module.constant.PanelTypeCategory

object PanelManager {

    private val allPanelsName = mutableListOf(
        PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE.panelName,
        PanelTypeCategory.PANEL_TYPE_FRIEND.panelName,
        PanelTypeCategory.PANEL_TYPE_ROPE.panelName,
        PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT.panelName,
        PanelTypeCategory.PANEL_TYPE_CALF_MASSAGER.panelName,
        PanelTypeCategory.PANEL_TYPE_FASCIA_GUN.panelName,
        PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.panelName,
        PanelTypeCategory.PANEL_TYPE_MASSAGE_GUN.panelName,
        PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName)

    //获取面板名称列表
    fun getAllPanelsName(): MutableList<String> {
        // Returns the stored mutable list itself, so an edit by one caller is seen by every later
        // caller.
        return allPanelsName
    }
}
