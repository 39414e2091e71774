package com.tormenix.module_ring.bean

import com.tormenix.module_ring.enums.RingExerciseType

/**
 *描述：运动类型
 */
data class SportTypeSelectBean(
    val exerciseType: RingExerciseType,
    var isSelected: Boolean = false,
    val showUnSelectedState: Boolean=true,
    val event: () -> Unit
)
