/*
 * Groups muscle values for five body segments (trunk, left and right arm, left and right leg),
 * each with three string fields and one integer interval.
 */
package com.tormenix.module_eightelectrode.entity

/**
 * As a data class, equality covers all twenty properties, so two instances match only when every
 * segment matches.
 */
data class MuscleBalance(
    val trunkMuscle: String,
    val trunkMMass: String,
    val trunkMStandard: String,
    val trunkMBInterval: Int,
    val lArmMuscle: String,
    val lArmMMass: String,
    val lArmMStandard: String,
    val lArmMBInterval: Int,
    val lLegMuscle: String,
    val lLegMMass: String,
    val lLegMStandard: String,
    val lLegMBInterval: Int,
    val rArmMuscle: String,
    val rArmMMass: String,
    val rArmMStandard: String,
    val rArmMBInterval: Int,
    val rLegMuscle: String,
    val rLegMMass: String,
    val rLegMStandard: String,
    val rLegMBInterval: Int

)
