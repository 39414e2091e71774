/*
 * Intents sent to UserWeightSelectViewModel: build the scale config, request the units, switch
 * unit, report a raw scroll value (divided by 10 there), and save.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserUnitBean

sealed class UserWeightSelectAction {
    data object InitConfig : UserWeightSelectAction()
    data object GetUnitList : UserWeightSelectAction()
    data class ChangeSelectUnit(val unit: UserUnitBean): UserWeightSelectAction()
    data class UpdateWeightValue(val value: Float): UserWeightSelectAction()
    data object SaveUserSelectWeight : UserWeightSelectAction()

}
