/*
 * Lists the inputs the exercise prepare screen's view model can receive, as a sealed hierarchy, so
 * a when over it can cover every case without an else branch. Requests with no payload are
 * singleton objects, and updates that carry a value are data classes.
 */
package com.tormenix.module_ring.viewmodel.exercise

import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.bean.RingBatteryInfo
import com.tormenix.module_ring.enums.RingExerciseType

sealed class RingExercisePrepareAction {

    object InitData : RingExercisePrepareAction()

    object ClearData : RingExercisePrepareAction()

    object ClearPageList : RingExercisePrepareAction()

    /**
     * The exercise type is nullable here and in SaveConfig, so either action can be sent with no
     * type selected.
     */
    data class UpdateRebuildPage(val type: RingExerciseType?) : RingExercisePrepareAction()

    object QueryRingBattery : RingExercisePrepareAction()

    data class SaveConfig(val type: RingExerciseType?) : RingExercisePrepareAction()

    data class UpdateConnectStatus(val ringConnectStatus: RingConnectStatus) : RingExercisePrepareAction()

    data class UpdateRingBattery(val batteryInfo: RingBatteryInfo) : RingExercisePrepareAction()
}
