/*
 * Runs the body-scale sync step for a user and reports whether it succeeded through a shared
 * boolean holder.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun HealthAppViewModel.syncBodyScaleTask(
    resultBodyScale: Ref.BooleanRef,
    user: User,
    syncDataCarrier: SyncDataCarrier,
) {
    LogUtils.v("startSyncBodyScale")
    // The caller reads the outcome from this mutable holder once the suspend call returns. The
    // three scale counts come from the carrier.
    resultBodyScale.element = syncBodyScaleDataFunction.syncBodyScaleData(
        user,
        remoteApi,
        syncDataCarrier.count.scaleGoal,
        syncDataCarrier.count.scaleGoalV2,
        syncDataCarrier.count.scale,
    )
}
