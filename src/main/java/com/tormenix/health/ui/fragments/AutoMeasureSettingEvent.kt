/*
 * Event type for the auto-measure screen; it has no subclasses.
 */
package com.tormenix.health.ui.fragments

sealed class AutoMeasureSettingEvent {

}
