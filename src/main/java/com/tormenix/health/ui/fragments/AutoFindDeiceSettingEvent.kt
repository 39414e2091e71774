/*
 * Event type for the auto-find-device settings screen; it declares no subclasses.
 */
package com.tormenix.health.ui.fragments

sealed class AutoFindDeiceSettingEvent
