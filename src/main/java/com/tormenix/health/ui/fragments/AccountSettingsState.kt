/*
 * Immutable state holding a tourist flag and a sign-out string.
 */
package com.tormenix.health.ui.fragments

data class AccountSettingsState(
    val isTourists: Boolean,
    val signOutStr: String
)
