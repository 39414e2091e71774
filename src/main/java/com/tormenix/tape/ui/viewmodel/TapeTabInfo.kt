package com.tormenix.tape.ui.viewmodel

import com.tormenix.database.api.bean.CommonTabData
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.beans.TapeCommonTab

/**
 * Tabs of the tape home: the tabs with their modes, the tabs to show, and the current mode, whose
 * index in tabs is the tab to select.
 */
data class TapeTabInfo(
    val tabs: List<TapeCommonTab>,
    val targetTabs: List<CommonTabData>,
    val currentMode: TapeDeviceMode?
)
