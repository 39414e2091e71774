/*
 * Suspending contract that lists third-party read and write permissions and reports whether read
 * permission is held.
 */
package com.tormenix.common.third

interface ThirdPartRFunction {
    suspend fun getThirdReadPermission(): List<String>

    suspend fun getThirdWritePermission(): List<String>

    suspend fun hasReadPermission(): Boolean
}
