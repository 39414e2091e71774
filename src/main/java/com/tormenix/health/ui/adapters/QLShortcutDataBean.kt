/*
 * Wraps one shortcut type; itemType is fixed so every bean binds to the adapter's single layout.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class QLShortcutDataBean(
    val shortcutType: QLShortcutType
) : MultiItemEntity {
    override val itemType: Int
        get() = QLShortcutAdapter.TYPE_SHORTCUT_NORMAL
}
