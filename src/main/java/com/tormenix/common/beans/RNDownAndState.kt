/*
 * Pairs a panel category with an optional check state and device, both null until assigned.
 */
package com.tormenix.common.beans

import com.tormenix.common.functions.CheckPanelState
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.constant.PanelTypeCategory

data class RNDownAndState(
    val panelName: PanelTypeCategory,
    var panelState: CheckPanelState? = null,
    var device: Device? = null
)
