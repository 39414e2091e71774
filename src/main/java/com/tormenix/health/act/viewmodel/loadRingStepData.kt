/*
 * Forwards the user and server ring step count to the ring step sync.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.database.daoEntity.User

suspend fun ActManagementViewModel.loadRingStepData(masterUser: User, serverRingStepDataCount: Int) {
    syncRingDataFunction.syncRingStepData(masterUser, serverRingStepDataCount )
}
