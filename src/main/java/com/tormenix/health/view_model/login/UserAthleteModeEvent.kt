/*
 * Single event that carries the option list back to the screen.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserAthleteModeItem

sealed class UserAthleteModeEvent {

    data class GotDataListResult(val list: List<UserAthleteModeItem>): UserAthleteModeEvent()
}
