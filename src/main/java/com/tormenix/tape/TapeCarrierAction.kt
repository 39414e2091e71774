/*
 * Wraps a UiIntent so it can be dispatched to TapeCarrierViewModel.
 */
package com.tormenix.tape

import com.tormenix.module.enums.UiIntent

sealed class TapeCarrierAction{
    data class ReceiveUiIntent(val uiIntent: UiIntent): TapeCarrierAction()
}
