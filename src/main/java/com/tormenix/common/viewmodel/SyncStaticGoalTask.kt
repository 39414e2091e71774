/*
 * Runs the static-goal sync step for a user and writes its boolean outcome into the caller's
 * holder.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun HealthAppViewModel.syncStaticGoalTask(
    resultStaticGoal: Ref.BooleanRef,
    user: User,
    syncDataCarrier: SyncDataCarrier,
) {
    // Unlike the sibling sync steps, this call gets no remote API argument.
    resultStaticGoal.element = syncStaticGoalDataFunction.syncStaticGoalData(
        user,
        syncDataCarrier.count.staticGoalTotal,
    )
}
