/*
 * One-off events the view model sends to the dialog: close it, or handle a UI intent.
 */
package com.tormenix.module_community.dialog

import com.tormenix.module.enums.UiIntent

sealed class ReplyToCommentEvent {
    object Dismiss : ReplyToCommentEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : ReplyToCommentEvent()
}
