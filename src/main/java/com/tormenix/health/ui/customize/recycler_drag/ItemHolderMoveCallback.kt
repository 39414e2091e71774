/*
 * Declares a single callback fired when an item holder finishes moving.
 */
package com.tormenix.health.ui.customize.recycler_drag

interface ItemHolderMoveCallback {
    fun onItemHolderMoveEnd()
}
