/*
 * Maps two region kinds to integer codes; isAsia matches only 1.
 */
package com.tormenix.database.utils

enum class Area(val type: Int) {
    Asia(1), NonAsian(0);

    companion object {
        fun isAsia(value: Int): Boolean {
            return value == Asia.type
        }
    }
}
