/*
 * Intents for the height view model: load initial config, update the entered height, switch unit,
 * fetch unit options, and save height.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserUnitBean

sealed class UserHeightSelectAction {
    object InitConfig : UserHeightSelectAction()

    data class UpdateHeightValue(val height: Float) : UserHeightSelectAction()
    data class ChangeSelectUnit(val unit: UserUnitBean) : UserHeightSelectAction()

    object GetUnitList : UserHeightSelectAction()

    object SaveUserHeight : UserHeightSelectAction()
}
