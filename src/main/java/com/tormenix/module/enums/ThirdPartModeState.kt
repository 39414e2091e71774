/*
 * Two modes, NORMAL and EDIT, known only by name and ordinal.
 */
package com.tormenix.module.enums

enum class ThirdPartModeState {
    NORMAL,
    EDIT
}
