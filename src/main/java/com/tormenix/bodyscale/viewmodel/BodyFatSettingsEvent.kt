/*
 * Events the body-fat settings view model emits; ShowShortGuide asks for the shortcut guide.
 */
package com.tormenix.bodyscale.viewmodel

sealed class BodyFatSettingsEvent {
    object ShowShortGuide : BodyFatSettingsEvent()
}
