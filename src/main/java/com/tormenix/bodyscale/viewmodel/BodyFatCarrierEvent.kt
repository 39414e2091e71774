/*
 * Sealed, so a when over these two events needs no else branch.
 */
package com.tormenix.bodyscale.viewmodel

import android.graphics.Rect
import com.tormenix.module.enums.UiIntent

sealed class BodyFatCarrierEvent {
    data class SetShortcutGuideInfo(val rect: Rect?): BodyFatCarrierEvent()
    data class HandleIntent(val uiIntent: UiIntent): BodyFatCarrierEvent()
}
