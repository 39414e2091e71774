package com.tormenix.common.refactor.bean

import java.io.Serializable

/**
 * @describe：milestoneBean
 *
 */
data class MilestoneBean(val startValue: Float, val endValue: Float, val stage: Int) :
    Serializable
