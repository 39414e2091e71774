/*
 * Sealed action set with one case, which wraps a received UiIntent.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class BodyFatScaleCarrierAction {
    data class ReceiveIntent(val uiIntent: UiIntent) : BodyFatScaleCarrierAction()
}
