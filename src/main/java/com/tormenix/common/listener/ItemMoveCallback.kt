/*
 * Single callback signalled when an item move operation finishes.
 */
package com.tormenix.common.listener

interface ItemMoveCallback {
    fun onItemMoveEnd()
}
