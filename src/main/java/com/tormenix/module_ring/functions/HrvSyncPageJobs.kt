/*
 * Runs one bucket's page fetches on the IO dispatcher; each launched job in the HRV sync calls
 * this.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyncRingDataFunction.hrvSyncPageJobs(pages: MutableList<Int>,function: SyncRingDataFunction,user: User, pageSize:Int) = withContext(Dispatchers.IO) {
    hrvSyncPage( pages, function, user, pageSize)
}
