/*
 * Failed-link outcomes: open login with a non-null email, or forward a UI intent.
 */
package com.tormenix.login.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class LinkAccountFailEvent {
    data class GotoLoginPage(val email: String) : LinkAccountFailEvent()
    data class HandOutUiIntent(val uiIntent: UiIntent) : LinkAccountFailEvent()
}
