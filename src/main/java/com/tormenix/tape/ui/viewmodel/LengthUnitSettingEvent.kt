/*
 * Carries one UiIntent, such as a toast or loading state, to the view.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class LengthUnitSettingEvent {
    data class HandoutUiIntent(val uiIntent: UiIntent) : LengthUnitSettingEvent()
}
