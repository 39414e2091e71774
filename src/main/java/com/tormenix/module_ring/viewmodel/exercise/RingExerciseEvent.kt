/*
 * Declares RingExerciseEvent as an empty sealed class with no members.
 */
package com.tormenix.module_ring.viewmodel.exercise

sealed class RingExerciseEvent
