/*
 * Empty sealed base type for reminder dialog events; it declares no members.
 */
package com.tormenix.health.ui.dialogs

sealed class GoogleFitRemindEvent {
}
