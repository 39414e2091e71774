/*
 * Single action asking the shortcut view model to load from a possibly null arguments bundle.
 */
package com.tormenix.health.ui.home.dialog

import android.os.Bundle

sealed class QLShortcutAction {
    data class InitData(val arguments: Bundle?):QLShortcutAction()
}
