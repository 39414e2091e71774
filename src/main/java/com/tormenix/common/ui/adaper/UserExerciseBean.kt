/*
 * Exercise option; mutable selected drives UserExerciseAdapter's card background.
 */
package com.tormenix.common.ui.adaper

data class UserExerciseBean(val exerciseLevel:ExerciseLevel,val title:String,val subTitle:String,var selected:Boolean)
