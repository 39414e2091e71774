/*
 * Closed set of events: wrap a UiIntent to hand out, or finish the activity; a `when` over them
 * needs no else.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class AdultUserManualInputEvent {
    data class HandoutUiIntent(val uiIntent: UiIntent): AdultUserManualInputEvent()
    object FinishActivity: AdultUserManualInputEvent()
}
