/*
 * Defines a closed set of settings-screen events: singleton objects signal actions that carry no
 * data, data classes carry a payload, and because the class is sealed a `when` over it can be
 * exhaustive without an else branch.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.GeneralSettingsItemCarrier
import com.tormenix.module.enums.UiIntent

sealed class GeneralSettingsEvent {
    object AddSyncDataFooter : GeneralSettingsEvent()
    object RemoveSyncDataFooter : GeneralSettingsEvent()
    /**
     * Data classes compare by their properties, so two events with the same name and state are
     * equal.
     */
    data class SetPointState(val name: String, val newState: Boolean) : GeneralSettingsEvent()
    data class SetSwitchState(val name: String, val newState: Boolean) : GeneralSettingsEvent()
    /**
     * The list is kept as passed, not copied, so later changes to it show through this event.
     */
    data class SetUserActionData(val userActions: MutableList<GeneralSettingsItemCarrier>) :
        GeneralSettingsEvent()

    object ShowSyncDataTip : GeneralSettingsEvent()
    data class HandleUiIntent(val i: UiIntent) : GeneralSettingsEvent()
    /**
     * Each Route object is a stateless singleton, so every use refers to the same instance.
     */
    object RouteUnit : GeneralSettingsEvent()
    object RouteLanguage : GeneralSettingsEvent()
    object RouteAutoMeasure : GeneralSettingsEvent()
    object RoutePushNotification : GeneralSettingsEvent()
    object RouteWidget : GeneralSettingsEvent()
    object RouteStorageManager : GeneralSettingsEvent()
    object RouteAbout : GeneralSettingsEvent()
    object RouteLawsPolice : GeneralSettingsEvent()
    object RouteHotline : GeneralSettingsEvent()
    object RouteAutoFindDevice : GeneralSettingsEvent()
    object RouteLogin : GeneralSettingsEvent()
}
