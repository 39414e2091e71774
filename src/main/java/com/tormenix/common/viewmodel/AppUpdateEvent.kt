/*
 * Events that say whether to show a forced update, an optional update, or no popup.
 */
package com.tormenix.common.viewmodel

sealed class AppUpdateEvent {

    data class ForceUpdate(val version: String) : AppUpdateEvent()

    data class OptionalUpdate(val version: String, val content: String) : AppUpdateEvent()

    object NotPopup : AppUpdateEvent()
}
