/*
 * Defines the one intent, GetAppInfo, that AboutFragment sends to AboutViewModel to load version
 * text.
 */
package com.tormenix.health.ui.fragments

sealed class AboutAction {
    object GetAppInfo : AboutAction()
}
