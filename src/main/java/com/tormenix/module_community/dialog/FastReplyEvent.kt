/*
 * Events the reply dialog's view model emits: close the dialog, or pass a UI intent on to be
 * handled.
 */
package com.tormenix.module_community.dialog

import com.tormenix.module.enums.UiIntent

sealed class FastReplyEvent {

    object Dismiss : FastReplyEvent()

    data class HandleUiIntent(val uiIntent: UiIntent) : FastReplyEvent()
}
