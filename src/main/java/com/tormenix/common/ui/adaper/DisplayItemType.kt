/*
 * Maps each display row kind to the view-type code DisplayAdapter registers.
 */
package com.tormenix.common.ui.adaper

enum class DisplayItemType(val type: Int) {
    TitleType(0),
    MidType(1),
    DisplayType(2),
    BottomType(3)
}
