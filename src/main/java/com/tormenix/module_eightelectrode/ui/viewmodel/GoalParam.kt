/*
 * Holds a goal type together with nullable initial and goal value pairs of floats.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue

data class GoalParam(val goalTypeValue: GoalTypeValue,
                     val initValue: Pair<Float, Float>?,
                     val goalValue: Pair<Float, Float>?)
