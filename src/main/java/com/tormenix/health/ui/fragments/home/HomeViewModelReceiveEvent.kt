/*
 * Reacts to app events for the home view model. A mileage unit change only reloads the user card.
 * A unit change from the scale category first writes the new weight unit into the loaded user
 * info, then reloads the card. Other events are only logged.
 */
package com.tormenix.health.ui.fragments.home

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.base.EventType
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.DeviceConstant

internal fun HomeViewModel.receiveEventBody(eventType: EventType) {
    LogUtils.v(eventType)
    LogManager.getInstance()?.info("change unit -->receiveEvent", GsonUtils.toJson(eventType))
    when (eventType) {
        is EventType.ChangeMileageUnit -> {
            getUserCard()
        }

        is EventType.ChangeUnit -> {
            if (eventType.type == DeviceConstant.DeviceCategoryEnum.SCALE) {
                _userInfo.value?.let {
                    // newUnit must be an Int here or the cast throws; with no user info loaded,
                    // nothing is stored but the card still reloads.
                    it.weightUnit = eventType.newUnit as Int
                }
                LogManager.getInstance()?.info("change unit -->receiveEvent", "userinfo-> ${_userInfo.value?.weightUnit} ")
                getUserCard()
            }
        }

        else -> {
        }
    }
}
