/*
 * Handles app events. A scale unit change updates the user's weight unit and rebuilds the cards
 * for the selected tab, and other events are ignored.
 */
package com.tormenix.health.ui.home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.EventType
import com.tormenix.module_ble.DeviceConstant

internal fun CardDeviceViewModel.receiveEvent(eventType: EventType) {
    LogUtils.v(eventType)
    when (eventType) {
        is EventType.ChangeUnit -> {
            if (eventType.type != DeviceConstant.DeviceCategoryEnum.SCALE) return
            // With no user info loaded, the assignment is skipped but the cards are still rebuilt.
            // The cast throws if newUnit is neither an Int nor null.
            _userInfo.value?.weightUnit = eventType.newUnit as Int?
            getCategoryCardData(selectTabTag)
        }
        else -> {}
    }
}
