/*
 * Actions UserWelcomeViewModel handles: build the nickname greeting, jump after a delay, cancel
 * that jump.
 */
package com.tormenix.health.view_model.login

import android.os.Bundle

sealed class UserWelcomeAction {
    data class GotUserNickName(val arguments: Bundle?) : UserWelcomeAction()
    object DelayJump : UserWelcomeAction()
    object CancelWhenPause : UserWelcomeAction()
}
