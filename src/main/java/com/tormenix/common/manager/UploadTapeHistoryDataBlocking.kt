/*
 * Blocks the calling thread until every offline tape page is uploaded; any exception is printed
 * and swallowed rather than rethrown.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.runBlocking

fun uploadTapeHistoryDataBlocking(masterUser: User) {
    try {
        runBlocking {
            uploadTapeHistoryDataAll(masterUser)
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
}
