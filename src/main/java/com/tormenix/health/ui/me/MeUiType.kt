/*
 * Enumerates the four section kinds a MeItemCarrier row can carry.
 */
package com.tormenix.health.ui.me

enum class MeUiType {
    Top,
    Center,
    Bottom,
    All
}
