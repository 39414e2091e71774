/*
 * Sealed set of requests that a caller sends for the baby composition-scale screen. Parameterless
 * objects stand for plain commands, and data classes carry a connection status, an optional user,
 * an optional measurement list, a scale reading or an integer unit code. Because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.bodyfat.EightScaleData

sealed class CompositionScaleBabyAction {

    object StopRotateAnimator:CompositionScaleBabyAction()

    object GetHomeData:CompositionScaleBabyAction()

    data class ReceiverConnectStatus(val connectStatus:ConnectStatus):CompositionScaleBabyAction()

    data class RefreshUserInfo(val user:User?):CompositionScaleBabyAction()

    data class DisposeBodyScale(val bodyScaleList:List<CompositionScaleMeasureData>?):CompositionScaleBabyAction()

    data class OnGetScaleStableData(val eightScaleData: EightScaleData):CompositionScaleBabyAction()

    /**
     * The unsteady weight travels as a bare Float, while a stable reading arrives as a full
     * EightScaleData.
     */
    data class OnGetScaleUnsteadyWeight(val unStableData:Float):CompositionScaleBabyAction()

    object ShowRecentScaleData:CompositionScaleBabyAction()


    data class UpdateUserWeightUnit(val unit:Int):CompositionScaleBabyAction()

    data class UpdateUserHeightUnit(val unit:Int):CompositionScaleBabyAction()

}
