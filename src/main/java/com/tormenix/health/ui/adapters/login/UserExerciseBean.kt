/*
 * One exercise-level option for the list; selected is var, so it changes in place.
 */
package com.tormenix.health.ui.adapters.login

data class UserExerciseBean(
    val exerciseLevel: ExerciseLevel,
    val title:String,
    val subTitle:String,
    var selected : Boolean
)
