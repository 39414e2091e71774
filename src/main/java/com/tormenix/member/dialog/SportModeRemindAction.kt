/*
 * Intents for SportModeRemindViewModel: fill the texts, and pick the confirm color.
 */
package com.tormenix.member.dialog

sealed class SportModeRemindAction{
    object InitContent : SportModeRemindAction()
    class DisposeConfirmTextColor(val isSkin: Boolean): SportModeRemindAction()
}
