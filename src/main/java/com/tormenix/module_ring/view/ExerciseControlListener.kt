/*
 * Callbacks ExerciseControlView fires after pause, continue, or completed hold-to-end.
 */
package com.tormenix.module_ring.view

interface ExerciseControlListener {

    fun continueExercise()

    fun endExercise()

    fun pauseExercise()

}
