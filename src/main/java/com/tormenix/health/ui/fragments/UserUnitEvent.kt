/*
 * Events emitted by the unit view model; the fragment collecting them handles each kind.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.UserUnitEntity
import com.tormenix.module.enums.UiIntent

sealed class UserUnitEvent {
    /**
     * Replaces the adapter's whole list with these actions.
     */
    data class SetChangeUnitActions(val actions: MutableList<UserUnitEntity>) : UserUnitEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : UserUnitEvent()
    data class SyncUserUnit(val info: Map<String, Any>) : UserUnitEvent()
}
