/*
 * Lists one-off prepare-screen events, with one payload-free case, UploadConfig.
 */
package com.tormenix.module_ring.viewmodel.exercise

sealed class RingExercisePrepareEvent {

    object UploadConfig : RingExercisePrepareEvent()
}
