/*
 * Integer error codes numbered 101 through 107, one constant per failure kind.
 */
package com.tormenix.module.constant

object ErrorCode {
    const val PARAMS_ERROR = 101
    const val NO_DEVICE = 102
    const val UNSET_GOAL = 103
    const val FILE_EXIT = 104
    const val FILE_NO_EXIT = 105
    const val COMMON_ERROR = 106
    const val CAST_ERROR = 107
}
