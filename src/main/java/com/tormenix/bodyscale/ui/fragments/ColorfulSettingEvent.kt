/*
 * Declares the event type for the colorful settings screen, which has no subtypes.
 */
package com.tormenix.bodyscale.ui.fragments

sealed class ColorfulSettingEvent {
}
