/*
 * Groups named integer status codes as compile-time constants in one object.
 */
package com.example.module_network.bean

object ApiStatusCode {

    const val CODE_SUCCESS = 101

    /**
     * 不支持表情
     */
    const val EMOJI_NOT_SUPPORT = 1023

    const val UNKNOWN_EXCEPTION = 1003

}
