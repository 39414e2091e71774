/*
 * Describes one help row; its item type is taken from the ui type, so the adapter picks the layout
 * from that enum.
 */
package com.tormenix.login.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NotCodeHelpItemData(
    val notCodeHelpUiType: NotCodeHelpUiType,
    val itemInfo: String,
    val subInfo: String? = null,
    val clickText: String? = null,
    val clickEvent: (() -> Unit)? = null,
) : MultiItemEntity {
    override val itemType: Int
        get() = notCodeHelpUiType.type
}
