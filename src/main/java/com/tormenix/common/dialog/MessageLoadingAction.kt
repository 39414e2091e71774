/*
 * Actions the message loading dialog sends to its view model: restart the hide countdown, replace
 * the message, or toggle the animation.
 */
package com.tormenix.common.dialog

sealed class MessageLoadingAction {
    object StartCountdownHide : MessageLoadingAction()

    data class RefreshMessage(val msg: String?) : MessageLoadingAction()

    data class ChangeAnimState(val state: Boolean) : MessageLoadingAction()
}
