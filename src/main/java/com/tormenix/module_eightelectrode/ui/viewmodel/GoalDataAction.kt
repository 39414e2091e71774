/*
 * Single intent asking GoalDataViewModel to build a ruler configuration from a goal type and
 * optional initial and goal pairs.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue

sealed class GoalDataAction {

    /**
     * 初始化Scroll配置
     */
    data class InitialScrollConfig(
        val goalType: GoalTypeValue,
        val initPair: Pair<Float, Float>?,
        val goalPair: Pair<Float, Float>?
    ) : GoalDataAction()
}
