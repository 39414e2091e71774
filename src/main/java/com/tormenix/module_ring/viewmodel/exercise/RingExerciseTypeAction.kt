/*
 * A sealed action set whose only case is the payload-free InitData.
 */
package com.tormenix.module_ring.viewmodel.exercise

sealed class RingExerciseTypeAction {

    object InitData : RingExerciseTypeAction()
}
