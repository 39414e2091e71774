/*
 * Grades symptom severity by how many comma-separated entries a symptom string holds.
 */
package com.tormenix.module_ring.enums

enum class SymptomsLevel  {
    Light,
    Middle,
    Heavy;

    companion object {
        fun getLevelBySymptomsStr(value: String): SymptomsLevel? {
            if (value.isEmpty()) {
                return null
            }
            // Counts entries, so "3,7,12" gives 3 and maps to Middle.
            return getLevel(value.split(",").size)
        }

        fun getLevel(size: Int): SymptomsLevel? {
            // Counts of 7 or more, and negative counts, fall to Heavy.
            return when {
                size == 0 -> null
                size in 1..2 -> Light
                size in 3..6 -> Middle
                else -> Heavy
            }
        }

    }
}
