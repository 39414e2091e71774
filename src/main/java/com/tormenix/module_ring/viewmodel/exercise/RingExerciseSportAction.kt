/*
 * Lists the inputs the sport screen's view model accepts: argument parsing, ring connection and
 * heart-beat updates, starting and ending the exercise, and take-off checks. Because the class is
 * sealed, every subtype is declared here, so a when over it can be exhaustive.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.os.Bundle
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.bean.ActivityHeartBeat

sealed class RingExerciseSportAction {

    object InitData : RingExerciseSportAction()

    data class ParseArguments(val arguments: Bundle?) : RingExerciseSportAction()

    data class UpdateConnectStatus(val ringConnectStatus: RingConnectStatus) : RingExerciseSportAction()

    /**
     * Both flags default to true, so EndExercise() requests both the check and the end, and
     * passing false skips either one.
     */
    data class EndExercise(val isNeedCheck: Boolean = true, val isNeedEnd: Boolean = true) : RingExerciseSportAction()

    object FinishActivityMode : RingExerciseSportAction()

    object TryFinishExercise : RingExerciseSportAction()

    data class RingActivityHeartEvent(val activityHeartBeat: ActivityHeartBeat) : RingExerciseSportAction()

    object StartExercise : RingExerciseSportAction()

    object StartTakeOffRingCheck : RingExerciseSportAction()

    object EndTakeOffRingCheck : RingExerciseSportAction()

    object ResetProgressView : RingExerciseSportAction()
}
