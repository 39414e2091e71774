/*
 * Scale version choices, each mapped to a numeric string code from "0" to "3".
 */
package com.tormenix.common.manager

enum class BodyFatScaleVersionType(val type: String) {
    OldVersion("0"),       // 走老版
    NewVersion("1"),       // 走新版
    CompositionVersion("2"), // 走构成版
    ForceNew("3")          // 无条件走新版
}
