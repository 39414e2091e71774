/*
 * One-shot events the ring settings main view model sends to its screen: the item list, a toast
 * text, a hand-wear dialog request, or one of three routes.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.bean.RingSettingBean

sealed class RingSettingsMainEvent {

    data class SetAdapterData(val data: MutableList<RingSettingBean>) :
        RingSettingsMainEvent()

    data class ToastMsg(val msg: String) : RingSettingsMainEvent()

    object ShowHandsWearDialog : RingSettingsMainEvent()

    object RouteToMonitoring : RingSettingsMainEvent()

    object RouteToUnitsSetting : RingSettingsMainEvent()

    object RouteToFaq : RingSettingsMainEvent()

}
