/*
 * Carries a UiIntent from TapeCarrierViewModel to TapeCarrierActivity.
 */
package com.tormenix.tape

import com.tormenix.module.enums.UiIntent

sealed class TapeCarrierEvent{
    data class HandoutUiIntent(val uiIntent: UiIntent):TapeCarrierEvent()
}
