/*
 * Events UserWelcomeViewModel emits when the greeting is posted or the delay ends.
 */
package com.tormenix.health.view_model.login

sealed class UserWelcomeEvent {
    object GotNickNameSuccess : UserWelcomeEvent()
    object JumpToNextPage : UserWelcomeEvent()
}
