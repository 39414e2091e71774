/*
 * Holds the carrier screen's single event type, which wraps a UiIntent passed on by
 * BodyFatScaleCarrierViewModel.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class BodyFatScaleCarrierEvent {
    data class HandleIntent(val uiIntent: UiIntent) : BodyFatScaleCarrierEvent()
}
