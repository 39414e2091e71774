/*
 * Intents the display screen sends to its view model: load the entries, reorder them after a drag,
 * toggle one entry, save, or leave.
 */
package com.tormenix.common.ui.fragments.device.tft

import com.tormenix.common.beans.DisplayEntry

sealed class DisplayViewAction {
    object GetDataAction : DisplayViewAction()
    data class DragItemAction(val items: List<DisplayEntry>) : DisplayViewAction()
    data class ChangeSelectAction(
        val selectState: Boolean,
        val displayBean: DisplayEntry,
    ) : DisplayViewAction()

    object SaveAction : DisplayViewAction()

    object BackAction : DisplayViewAction()
}
