/*
 * Lists the inputs a baby user's home screen can send to its view model. Commands with no payload
 * are singleton objects, and data classes carry the scale readings, user info, unit codes and
 * connection status. Being sealed, a `when` over it can be exhaustive.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

sealed class BabyUserHomeAction {
    object GetHomeData : BabyUserHomeAction()
    object StopRotateAnimator : BabyUserHomeAction()
    object ShowRecentScaleData : BabyUserHomeAction()
    /**
     * The list is nullable, so a handler must tell null apart from an empty list.
     */
    data class DisposeBodyScale(val bodyScaleList: List<BodyScale>?) : BabyUserHomeAction()

    data class RefreshUserInfo(val user: User?) : BabyUserHomeAction()

    data class OnGetScaleStableData(
        val stableData: StableData,
    ) : BabyUserHomeAction()

    data class OnGetScaleUnsteadyWeight(
        val unStableData: UnStableData,
    ) : BabyUserHomeAction()

    /**
     * The unit is a bare Int code, and nothing here limits its range; the same holds for the
     * weight unit below.
     */
    data class UpdateUserHeightUnit(val unit: Int) : BabyUserHomeAction()

    data class UpdateUserWeightUnit(val unit: Int) : BabyUserHomeAction()

    data class ReceiverConnectStatus(val connectStatus: ConnectStatus) : BabyUserHomeAction()
}
