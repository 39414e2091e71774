/*
 * Runs the rope sync step for a user and stores its boolean outcome in the caller's holder.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

suspend fun HealthAppViewModel.syncRopeTask(
    resultRope: Ref.BooleanRef,
    user: User,
    syncDataCarrier: SyncDataCarrier,
) {
    resultRope.element = syncRopeDataFunction.syncRopeData(
        user,
        remoteApi,
        syncDataCarrier.count.rope,
        {
            // Posted on the default EventBus as a plain string whenever syncRopeData invokes this
            // lambda.
            EventBus.getDefault().post("sync_rope_fail")
        }
    )
}
