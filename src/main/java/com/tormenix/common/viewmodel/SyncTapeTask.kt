/*
 * Runs the girth sync step for a user and writes its boolean outcome into the caller's holder.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun HealthAppViewModel.syncTapeTask(
    resultTape: Ref.BooleanRef,
    user: User,
    syncDataCarrier: SyncDataCarrier,
) {
    // Only the girth count from the carrier is passed.
    resultTape.element = syncTapeDataFunction.syncTapeData(
        user,
        remoteApi,
        syncDataCarrier.count.girth,
    )
}
