/*
 * Chooses a base weight and passes it, with the scale type from BlueDataManager, to
 * updateScaleBaseWeight. The weight is the user's latest stored measurement if above 1, else the
 * profile weight if above 1, else 5.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.DeviceDataTag

suspend fun MeasureViewModel.popUpdateWeight(
    deviceUser: User,
    dataTag: DeviceDataTag
) {
    var localScaleType = BlueDataManager
        .getDataScaleType(deviceUser,dataTag)

    val lastBeforeScale = AppDataBase.getInstance()
        .bodyScaleDao()
        .findRecentBodyScaleByUserId(deviceUser!!.id)

    var baseWeight: Float

    if (null != lastBeforeScale && lastBeforeScale.weight > 1) {
        baseWeight = lastBeforeScale.weight
    } else {
        // This is reached when there is no stored record or its weight is 1 or less. A profile
        // weight of 0.8 gives 5; a profile weight of 62 gives 62.
        baseWeight = if (deviceUser.weight > 1) deviceUser.weight else 5f
    }

    BlueDataManager.updateScaleBaseWeight(
        deviceUser,
        localScaleType,
        baseWeight
    )
}
