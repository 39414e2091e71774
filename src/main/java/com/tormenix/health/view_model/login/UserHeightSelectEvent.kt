/*
 * Height view model events: available unit options, and the height with its unit code to save.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserUnitBean

sealed class UserHeightSelectEvent {
    data class UnitListResult(val unitList: List<UserUnitBean>) : UserHeightSelectEvent()

    data class SaveHeight(val height: Float, val heightUnit: Int) : UserHeightSelectEvent()

}
