/*
 * Runs the treadmill sync step for a user and stores the boolean outcome in the caller's holder.
 * Only the treadmill total count is passed.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun HealthAppViewModel.syncRunningTask(
    resultRunning: Ref.BooleanRef,
    user: User,
    syncDataCarrier: SyncDataCarrier,
) {
    resultRunning.element = syncRunningDataFunction.syncRunningData(
        user,
        remoteApi,
        syncDataCarrier.count.treadmill.total,
    )
}
