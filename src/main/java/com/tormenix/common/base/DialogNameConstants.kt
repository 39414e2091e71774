/*
 * String tags for the goal dialogs; each value equals its constant's name.
 */
package com.tormenix.common.base

object DialogNameConstants {

    const val SetCalGoalDialog = "SetCalGoalDialog"
    const val SetStepGoalDialog = "SetStepGoalDialog"
    const val ReachedGoalDialog = "ReachedGoalDialog"
}
