/*
 * Carries the shortcut list; isTourists is false unless the sender sets it.
 */
package com.tormenix.health.ui.home.dialog

import com.tormenix.health.ui.adapters.QLShortcutDataBean

sealed class QLShortcutEvent {
data class GetShortcuts(val scs:List<QLShortcutDataBean>,val isTourists: Boolean = false):QLShortcutEvent()
}
