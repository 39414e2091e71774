/*
 * Immutable menu entry pairing an id, a drawable icon and a label.
 */
package com.tormenix.common.data.entity

import androidx.annotation.DrawableRes

data class MenuItemData(
        val itemId: Int,
        @DrawableRes val iconId: Int,
        val name: String
)
