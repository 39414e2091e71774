/*
 * Lists seven scale colours. Each has a numeric type, a display ARGB hex string, and separate red,
 * green and blue components. The companion converts between these forms: type lists, RGB bytes or
 * Int lists, localized names, and a reverse lookup from a component triple. The hex string and the
 * components differ, so RED shows as #FFF24871 but is sent as 255, 0, 0.
 */
package com.tormenix.module_ble.bodyfat

import com.tormenix.module.base.getString
import com.tormenix.module_ble.R

enum class ColorfulType(val type: Int, val colorValue: String, val r: Int, val g: Int, val b: Int) {
    RED(1, "#FFF24871", 0xFF, 0x00, 0x00),
    ORANGE(2, "#FFFFAB52", 0xFF, 0x80, 0x00),
    YELLOW(3, "#FFFED853", 0xFF, 0xFF, 0x00),
    GREEN(4, "#FF39E678", 0x00, 0xFF, 0x00),
    CYAN(5, "#FF0DFCFA", 0x00, 0xFF, 0xFF),
    BLUE(6, "#FF6291FF", 0x00, 0x00, 0xFF),
    PURPLE(7, "#FFEB7AFF", 0x80, 0x00, 0xFF);

    companion object {
        /**
         * The list is built anew on each read, so callers can change it without affecting later
         * reads.
         */
        val allTypeList: MutableList<Int>
            get() = mutableListOf(RED.type,
                ORANGE.type,
                YELLOW.type,
                GREEN.type,
                CYAN.type,
                BLUE.type,
                PURPLE.type)

        /**
         * Holds only the three primaries: types 1, 4 and 6.
         */
        val rgbTypeList: MutableList<Int>
            get() = mutableListOf(RED.type, GREEN.type, BLUE.type)

        /**
         * Values above 127 wrap to negative signed bytes with the same bits, so RED gives [-1, 0,
         * 0].
         */
        fun getRgbArray(type: ColorfulType): ByteArray {
            return byteArrayOf(
                type.r.toByte(),
                type.g.toByte(),
                type.b.toByte())
        }

        fun getRgbList(type: ColorfulType): MutableList<Int> {
            return mutableListOf(type.r, type.g, type.b)
        }

        /**
         * Unknown types give an empty list; for example, type 2 gives [255, 128, 0].
         */
        fun getRgbList(type: Int): MutableList<Int> {
            return when (type) {
                RED.type -> {
                    mutableListOf(RED.r, RED.g, RED.b)
                }
                ORANGE.type -> {
                    mutableListOf(ORANGE.r, ORANGE.g, ORANGE.b)
                }
                YELLOW.type -> {
                    mutableListOf(YELLOW.r, YELLOW.g, YELLOW.b)
                }
                GREEN.type -> {
                    mutableListOf(GREEN.r, GREEN.g, GREEN.b)
                }
                CYAN.type -> {
                    mutableListOf(CYAN.r, CYAN.g, CYAN.b)
                }
                BLUE.type -> {
                    mutableListOf(BLUE.r, BLUE.g, BLUE.b)
                }
                PURPLE.type -> {
                    mutableListOf(PURPLE.r, PURPLE.g, PURPLE.b)
                }
                else -> {
                    mutableListOf()
                }
            }
        }

        /**
         * Looks up a localized name through the shared getString helper; PURPLE maps to key_pink.
         */
        fun getColorfulTypeName(type: ColorfulType): String {
            return when (type) {
                RED -> {
                    getString(R.string.key_red)
                }
                ORANGE -> {
                    getString(R.string.key_orange)
                }
                YELLOW -> {
                    getString(R.string.key_yellow)
                }
                GREEN -> {
                    getString(R.string.key_green)
                }
                CYAN -> {
                    getString(R.string.key_cyan)
                }
                BLUE -> {
                    getString(R.string.key_blue)
                }
                PURPLE -> {
                    getString(R.string.key_pink)
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Needs an exact match on all three components as 0–255 Ints, so a signed byte such as -1
         * never equals 0xFF. Each colour has a distinct triple, so the check order does not change
         * the result. Anything else, such as 128, 128, 0, returns null.
         */
        fun getTypeByRgb(r: Int, g: Int, b: Int): ColorfulType? {
            if (RED.r == r && RED.g == g && RED.b == b) {
                return RED
            } else if (ORANGE.r == r && ORANGE.g == g && ORANGE.b == b) {
                return ORANGE
            } else if (YELLOW.r == r && YELLOW.g == g && YELLOW.b == b) {
                return YELLOW
            } else if (GREEN.r == r && GREEN.g == g && GREEN.b == b) {
                return GREEN
            } else if (CYAN.r == r && CYAN.g == g && CYAN.b == b) {
                return CYAN
            } else if (BLUE.r == r && BLUE.g == g && BLUE.b == b) {
                return BLUE
            } else if (PURPLE.r == r && PURPLE.g == g && PURPLE.b == b) {
                return PURPLE
            } else {
                return null
            }
        }
    }
}
