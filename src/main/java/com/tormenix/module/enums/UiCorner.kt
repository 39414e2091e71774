/*
 * Four corner choices that carry no data and are chosen by name.
 */
package com.tormenix.module.enums

enum class UiCorner {
    No,
    Top,
    Bottom,
    All
}
