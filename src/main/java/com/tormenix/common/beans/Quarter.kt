/*
 * Maps calendar months and integer codes onto four quarter constants, each keeping its number 1 to
 * 4 in type. Every lookup falls back to FIRST_QUARTER on out-of-range input instead of throwing.
 */
package com.tormenix.common.beans

enum class Quarter(val type: Int) {
    FIRST_QUARTER(1),
    SECOND_QUARTER(2),
    THIRD_QUARTER(3),
    FORTH_QUARTER(4);


    companion object {
        /**
         * Each run of three months gives one quarter, so month 8 falls in 7..9 and returns
         * THIRD_QUARTER; 0, 13 or negative months return FIRST_QUARTER.
         */
        fun getQuarterByMonth(month: Int): Quarter {
            return when (month) {
                in 1..3 -> {
                    FIRST_QUARTER
                }
                in 4..6 -> {
                    SECOND_QUARTER
                }
                in 7..9 -> {
                    THIRD_QUARTER
                }
                in 10..12 -> {
                    FORTH_QUARTER
                }
                else -> {
                    FIRST_QUARTER
                }
            }
        }

        fun getQuarterByType(type: Int) = when (type) {
            2 -> {
                SECOND_QUARTER
            }
            3 -> {
                THIRD_QUARTER
            }
            4 -> {
                FORTH_QUARTER
            }
            else -> {
                FIRST_QUARTER
            }
        }

        /**
         * Gives the same result as getQuarterByType for every input, with case 1 spelled out; 0 or
         * 5 still yield FIRST_QUARTER.
         */
        fun getQuarterByQuarter(quarter: Int) = when (quarter) {
            1 -> FIRST_QUARTER
            2 -> SECOND_QUARTER
            3 -> THIRD_QUARTER
            4 -> FORTH_QUARTER
            else -> FIRST_QUARTER
        }
    }
}
