/*
 * Declares the event that hands a received UiIntent back to the observing screen.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class DetailCarrierEvent {

    data class HandleIntent(val uiIntent: UiIntent) : DetailCarrierEvent()

}
