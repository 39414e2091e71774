/*
 * The only event sent back to the view, carrying a toast or dialog intent.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class CarrierEvent{
    data class ToastDialogEvent(val uiIntent: UiIntent) : CarrierEvent()
}
