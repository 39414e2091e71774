/*
 * Single event whose CharSequence text can carry styled spans.
 */
package com.tormenix.health.view_model.login

sealed class WelcomeEvent {
    data class GotNickNameSuccess(val text: CharSequence) : WelcomeEvent()
}
