/*
 * Uploads a user's body scale records that are pending Fitbit sync, one at a time. It returns
 * silently if there is no user, token, database, DAO, record list or Fitbit certification. Because
 * it suspends between uploads, it must run inside a coroutine.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.third.WeightSyncData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

import kotlinx.coroutines.delay

/**
 * Sync Fitbit weight
 * 同步体重
 */
suspend fun BodyFatScaleHomeViewModel.syncFitbitData(user: User?) {
    user ?: return
    if (user.token.isNullOrEmpty()) return
    val roomDatabase =
        AppDataBase.INSTANCE ?: return
    val bodyScaleDao = roomDatabase.bodyScaleDao() ?: return
    val all = bodyScaleDao.allNeedSyncFitbitData(user.id) ?: return
    // Once this guard passes, the identical condition checked next is always true.
    if (all.isNullOrEmpty() || !ThirdPartyFunctionManager.getInstance()
            .getThirdPartyTypeCertificationStatus(
                ThirdPartyChannel.Fitbit,
                ThirdPartyType.Any
            )
    ) {
        return
    }
    if (!all.isNullOrEmpty() && ThirdPartyFunctionManager.getInstance()
            .getThirdPartyTypeCertificationStatus(
                ThirdPartyChannel.Fitbit,
                ThirdPartyType.Any
            )
    ) {
        all.forEach {
            ThirdPartyFunctionManager.getInstance().syncScaleDataToFitbit(
                WeightSyncData(
                    it.weight,
                    it.bodyfat,
                    it.timeStamp,
                    0
                )
            )
            // The delay suspends for five seconds after each upload, so n records take about 5n
            // seconds. Cancelling the coroutine stops the remaining uploads.
            delay(5000)
        }
    }
}
