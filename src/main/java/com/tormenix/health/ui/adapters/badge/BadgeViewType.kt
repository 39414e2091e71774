/*
 * Lists the three badge row kinds; each integer code becomes an adapter item type.
 */
package com.tormenix.health.ui.adapters.badge

enum class BadgeViewType(val type: Int) {
    Title(1),
    Badge(2),
    Line(3)
}
