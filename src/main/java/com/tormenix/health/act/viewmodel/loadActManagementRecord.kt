/*
 * Delegates activity record sync for the given user and server count to syncActDataFunction.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.database.daoEntity.User

suspend fun ActManagementViewModel.loadActManagementRecord(
    masterUser: User,
    serverActListCount: Int
) {
    syncActDataFunction.syncActManagementRecord(masterUser, serverActListCount)
}
