/*
 * Payload-free events emitted when either link in the terms text is tapped.
 */
package com.tormenix.login.viewmodel

sealed class SignupPrivacyTipEvent {

    object StartPolicyWeb : SignupPrivacyTipEvent()

    object StartUsageWeb: SignupPrivacyTipEvent()
}
