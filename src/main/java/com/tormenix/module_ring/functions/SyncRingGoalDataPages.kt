/*
 * Fetches the listed goal-data pages one after another on the IO dispatcher, inserting each
 * non-empty page whose result code is 101.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyncRingDataFunction.syncRingGoalDataPages(pages: List<Int>, user: User, pageSize: Int) {
    withContext(Dispatchers.IO) {
        for (page in pages) {
            try {
                val result =
                    getRingGoalData(user, page, pageSize)
                if (result.code == 101) {
                    val data = result.data
                    if (!data.isNullOrEmpty()) {
                        insertGoalRateData(user, data)
                    }
                }
            } catch (ex: Exception) {
                // Catching per page lets later pages still load after one fetch or insert throws;
                // failures are only printed, never reported.
                ex.printStackTrace()
            }
        }
    }
}
