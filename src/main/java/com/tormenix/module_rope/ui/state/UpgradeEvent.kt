/*
 * Defines one-off upgrade screen events; BackPage is the only one.
 */
package com.tormenix.module_rope.ui.state

sealed class UpgradeEvent {
    object BackPage : UpgradeEvent()
}
