/*
 * An immutable, serializable record of one completed goal: its start and end values and
 * timestamps, its duration and a numeric goal type.
 */
package com.tormenix.bodyscale.refactor.ui.bean

import com.tormenix.module.enums.CirqueType

import java.io.Serializable

data class GoalCompleteBean(val cirqueType: CirqueType,
                            val startValue: Float, val endValue: Float,
                            val startTs: Long, val endTs: Long,
                            val persistentTime: Long, val goalType: Int): Serializable
