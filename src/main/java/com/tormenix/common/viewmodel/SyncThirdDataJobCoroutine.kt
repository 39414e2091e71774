/*
 * Syncs third-party data from the server for a user and stores the boolean outcome in the passed
 * reference, so the caller can read it after this suspend call returns.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.beans.SyncDataCarrier
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun syncThirdDataJobCoroutine(
    resultThirdData: Ref.BooleanRef,
    model: HealthAppViewModel,
    user: User,
    it: SyncDataCarrier
) {
            resultThirdData.element = ThirdPartSyncManager.syncFromServer(
                model,
                user,
                model.remoteApi,
                it.count.thirdData
            ) {
            }
}
