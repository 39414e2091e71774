/*
 * Quick-log shortcut kinds, each giving a localized label and a mipmap icon for its tile.
 */
package com.tormenix.health.ui.adapters

import android.annotation.SuppressLint
import com.tormenix.health.R
import com.tormenix.module.base.getString

enum class QLShortcutType {
    Weight,
    Activity,
    Food,
    Water,
    ;

    @get:SuppressLint("NonConstantResourceId")
    val typeStr: String
        get() = when (this) {
            Weight -> getString(R.string.key_weight)

            Activity -> getString(R.string.key_activity2)
            Food -> getString(R.string.key_food_log)
            Water -> getString(R.string.key_widget_water)
        }

    @get:SuppressLint("NonConstantResourceId")
    val typeRes: Int
        get() = when (this) {
            Weight -> R.mipmap.quicklog_weight
            Activity -> R.mipmap.quicklog_activity
            Food -> R.mipmap.quicklog_food
            Water -> R.mipmap.quicklog_water
        }
}
