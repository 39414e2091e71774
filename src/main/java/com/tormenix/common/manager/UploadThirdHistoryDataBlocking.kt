/*
 * Blocking wrapper for the third-party history sync; any exception is printed and swallowed.
 */
package com.tormenix.common.manager

import kotlinx.coroutines.runBlocking

fun uploadThirdHistoryDataBlocking() {
    try {
        runBlocking {
            uploadThirdHistoryDataAll()
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
}
