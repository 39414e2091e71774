/*
 * Holds message texts that pair by constant name with ErrorCode; ErrorCode.COMMON_ERROR has no
 * message here.
 */
package com.tormenix.module.constant

object ErrorStr {
    const val PARAMS_ERROR = "params error!"
    const val NO_DEVICE = "no bind device!"
    const val UNSET_GOAL = "un set goal!"
    const val FILE_EXIT = "file exit!"
    const val FILE_NO_EXIT = "file no exit!"
    const val CAST_ERROR = "cast error"
}
