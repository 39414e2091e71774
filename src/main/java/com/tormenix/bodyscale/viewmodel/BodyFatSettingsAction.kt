/*
 * Two argument-free requests, each a singleton object in a sealed class.
 */
package com.tormenix.bodyscale.viewmodel

sealed class BodyFatSettingsAction {
    object GetShortcutGuideState : BodyFatSettingsAction()
    object CheckUser : BodyFatSettingsAction()
}
