/*
 * Events for the third-party screen: setData carries the item list to show, and the other two
 * carry no data.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.ThirdPartItemData

sealed class SwitchThirdEvent {
    data class setData(val list: List<ThirdPartItemData>) : SwitchThirdEvent()
    object ShowConfirmRevokeMyFitnessPay: SwitchThirdEvent()
    object goToPartList : SwitchThirdEvent()
}
