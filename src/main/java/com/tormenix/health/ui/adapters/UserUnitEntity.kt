/*
 * One unit row: its title, selectable items, and the callback run on selection.
 */
package com.tormenix.health.ui.adapters

import com.tormenix.health.ui.views.TitleWithCornerSelectView

data class UserUnitEntity(
    val type: String,
    val items: MutableList<TitleWithCornerSelectView.SelectItem>,
    val selectEvent: (TitleWithCornerSelectView.SelectItem) -> Unit
)
