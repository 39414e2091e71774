/*
 * Sealed events for the details screen: two stateless singleton signals, and two cases that each
 * carry a File to share.
 */
package com.tormenix.module_ring.viewmodel.exercise

import java.io.File

sealed class RingExerciseDetailsEvent{
    object GenerateSharedView:RingExerciseDetailsEvent()

    data class ShardToCommunity(val file: File):RingExerciseDetailsEvent()

    data class ShardToOther(val file:File):RingExerciseDetailsEvent()

    object ShowGotoScaleDlg : RingExerciseDetailsEvent()
}
