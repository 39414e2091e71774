/*
 * Defines the closed set of intents for the eight-electrode composition scale screen: user
 * selections, device state, weight readings, measurement results and goal checks. Variants that
 * carry values are data classes compared by content, and payload-free ones are singletons, so a
 * `when` over this type can be exhaustive without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleMeasureStateView

sealed class CompositionScaleUserAction{
    /**
     * Either user may be null, so handlers must cope with no selected user or no master user.
     */
    data class RefreshUserInfo(val selectUser:User?,val masterUser:User?):CompositionScaleUserAction()
    data object GetDefaultGoalCard:CompositionScaleUserAction()
    data class ChangeGoalCard(val position:Int):CompositionScaleUserAction()
    data class DeviceStateChange(val deviceState:CompositionScaleDeviceState):CompositionScaleUserAction()
    /**
     * Plain objects, unlike the data objects here, use the default class-and-hash toString, which
     * shows up only in logs.
     */
    object ConvertRNData: CompositionScaleUserAction()
    /**
     * The weight comes with its unit as a separate int code, so the float alone can't be compared
     * across units; OnGetRealWeight uses the same pairing.
     */
    data class OnGetFinalWeightData(val weight:Float,val weightUnit:Int):CompositionScaleUserAction()
    data class GetScaleFinalDataResult(val eightScaleData: EightScaleData): CompositionScaleUserAction()
    data class UpdateUserWeightUnit(val unit:Int): CompositionScaleUserAction()
    object ShowBodyCompositionCompare: CompositionScaleUserAction()
    /**
     * A null payload is a legal value and must be handled as one.
     */
    data class DisposeMeasureDataChange(val measureData: CompositionScaleMeasureData?): CompositionScaleUserAction()
    data object ShowRecentScaleData: CompositionScaleUserAction()
    data object SyncDataSuccessToRefreshUi: CompositionScaleUserAction()
    data class ChangeMeasureMode(val measureState: CompositionScaleMeasureStateView.MeasureState):CompositionScaleUserAction()
    data class ChangeStage(val measureStage: MeasureStage):CompositionScaleUserAction()
    object OnDeviceDisconnect: CompositionScaleUserAction()
    object GetScaleOfflineData: CompositionScaleUserAction()
    object CheckGoalVisibility: CompositionScaleUserAction()
    data class OnGetRealWeight(val realWeight:Float,val weightUnit: Int):CompositionScaleUserAction()
    object CheckGoalComplete:CompositionScaleUserAction()
}
