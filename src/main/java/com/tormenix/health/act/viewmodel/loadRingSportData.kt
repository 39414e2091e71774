/*
 * Passes the user and server ring sport count on to syncRingDataFunction's sport sync.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.database.daoEntity.User

suspend fun ActManagementViewModel.loadRingSportData(
    masterUser: User,
    serverRingSportDataCount: Int
) {
    syncRingDataFunction.syncRingSportData(masterUser, serverRingSportDataCount)
}
