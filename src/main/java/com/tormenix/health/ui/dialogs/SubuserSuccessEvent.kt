/*
 * Event type for SubuserSuccessViewModel; it declares no subclasses at all.
 */
package com.tormenix.health.ui.dialogs

sealed class SubuserSuccessEvent {
}
