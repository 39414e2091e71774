/*
 * Declares the action that passes a UiIntent into the detail carrier view model.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class DetailCarrierAction {

    data class ReceiveIntent(val uiIntent: UiIntent) : DetailCarrierAction()

}
