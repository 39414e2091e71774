/*
 * Row position inside a card group, deciding rounding, spacing and divider.
 */
package com.tormenix.health.ui.adapters

enum class GeneralSettingsUiType {
    Top,
    Center,
    Bottom,
    All
}
