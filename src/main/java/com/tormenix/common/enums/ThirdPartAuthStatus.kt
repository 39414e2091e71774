/*
 * Decodes an integer authorization result into a status. 1 means success, and every other value,
 * including unknown ones, falls back to failure.
 */
package com.tormenix.common.enums

enum class ThirdPartAuthStatus(val value:Int) {
    AUTHSUCCESS(1),
    AUTHFAIL(2);

    companion object {
        fun getAuthState(value:Int):ThirdPartAuthStatus {
            return when(value) {
                AUTHSUCCESS.value -> {
                    AUTHSUCCESS
                }
                AUTHFAIL.value -> {
                    AUTHFAIL
                }
                else -> {
                    AUTHFAIL
                }
            }
        }
    }
}
