/*
 * Lambda-friendly callback receiving the exercise type whose gallery page became selected.
 */
package com.tormenix.module_ring.view

import com.tormenix.module_ring.enums.RingExerciseType

fun interface RingExerciseGalleryListener {
    fun selectedExerciseType(ringExerciseType: RingExerciseType)
}
