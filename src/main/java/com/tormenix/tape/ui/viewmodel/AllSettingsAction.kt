/*
 * Requests the settings screen can send: load its row list, or open one row.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.tape.ui.adapter.AllSettingsDataType

sealed class AllSettingsAction {
    data class RouteSetting(val dataType: AllSettingsDataType) : AllSettingsAction()
    object GetAllSettings : AllSettingsAction()
}
