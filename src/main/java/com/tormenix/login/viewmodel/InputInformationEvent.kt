/*
 * Closed set of events for the information-input screen: profile-field selections carrying a
 * possibly null User, a save-state flag, an avatar image file, a list of input actions, a UI
 * intent and two parameterless signals.
 */
package com.tormenix.login.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.login.ui.adapter.InputInformation
import com.tormenix.module.enums.UiIntent
import java.io.File

sealed class InputInformationEvent {
    /**
     * Each selection event's User may be null, so a handler must cope with no user being present.
     */
    data class SelectAthleteMode(val info: User?) : InputInformationEvent()
    data class SelectBirthday(val info: User?) : InputInformationEvent()
    data class SelectHeight(val info: User?) : InputInformationEvent()
    data class SelectWeight(val info: User?) : InputInformationEvent()
    object QuestionnaireSelect : InputInformationEvent()

    data class InputName(val info: User?) : InputInformationEvent()

    data class ChangeSaveState(val state: Boolean) : InputInformationEvent()

    data class SetUserAvatar(val imgFile: File):InputInformationEvent()

    data class SetInputInformationActions(val actions:List<InputInformation>):InputInformationEvent()

    data class HandleUiIntent(val ui: UiIntent) : InputInformationEvent()

    object RouteDailyExerciseSetting : InputInformationEvent()

}
