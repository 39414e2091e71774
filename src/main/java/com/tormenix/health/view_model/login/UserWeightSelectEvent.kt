/*
 * Results emitted by UserWeightSelectViewModel: the unit options, and the weight passed through
 * getConvertWeight together with its unit code.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserUnitBean

sealed class UserWeightSelectEvent {
    data class UnitListResult(val unitList: List<UserUnitBean>): UserWeightSelectEvent()
    data class SaveUserSelectWeight(val userSelectWeight: Float, val userWeightUnit: Int): UserWeightSelectEvent()
}
