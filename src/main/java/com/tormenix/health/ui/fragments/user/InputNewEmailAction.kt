/*
 * User intents for the new-email screen: focus changes and finished entry.
 */
package com.tormenix.health.ui.fragments.user

sealed class InputNewEmailAction {
    data class InputEmailFocusChange(val hasFocus: Boolean) : InputNewEmailAction()
    object InputEmailFinish : InputNewEmailAction()
}
