/*
 * Wraps one RingExerciseType as an item of the exercise gallery's list.
 */
package com.tormenix.module_ring.view

import com.tormenix.module_ring.enums.RingExerciseType

data class RingExerciseTypeBean(

    val ringExerciseType: RingExerciseType

)
