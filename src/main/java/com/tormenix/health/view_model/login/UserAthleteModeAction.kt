/*
 * Actions for the athlete-mode screen: load the fixed options or record a selection.
 */
package com.tormenix.health.view_model.login

import com.tormenix.health.ui.adapters.login.UserAthleteModeItem

sealed class UserAthleteModeAction {

    object GetDataList: UserAthleteModeAction()

    data class ChangeSelect(val select: UserAthleteModeItem): UserAthleteModeAction()
}
