/*
 * Lists one-off signals for the sport screen: a message, three dialogs, going back, pausing, or
 * opening details by autoId.
 */
package com.tormenix.module_ring.viewmodel.exercise

sealed class RingExerciseSportEvent {

    data class ShowMsg(val msg: String) : RingExerciseSportEvent()

    object ShowExerciseEndDialog : RingExerciseSportEvent()

    object ShowExerciseNotEnoughDialog : RingExerciseSportEvent()

    object ShowExerciseAbnormalDialog : RingExerciseSportEvent()

    object PopBackStack : RingExerciseSportEvent()

    object PauseSport : RingExerciseSportEvent()

    data class NavToExerciseDetails(val autoId: Long) : RingExerciseSportEvent()

}
