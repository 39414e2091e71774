/*
 * Groups a measure view circle state with an optional keep-weight status and percentage, plus an
 * animation flag that defaults to false.
 */
package com.tormenix.module.entity

import com.tormenix.module.view.measureView.MeasureAnimationView

data class CircleGoalProgressBean(var circleState: MeasureAnimationView.CircleState,
                                 val keepWeightStatus: MeasureAnimationView.KeepWeightStatus?=null,
                                 var percentage: Float?=null,var isNeedAnimation: Boolean = false)
