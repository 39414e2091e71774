/*
 * Actions for the safety verification screen; GetInfo is the only one.
 */
package com.tormenix.health.ui.fragments.user

sealed class SafetyVerificationAction {
    object GetInfo : SafetyVerificationAction()
}
