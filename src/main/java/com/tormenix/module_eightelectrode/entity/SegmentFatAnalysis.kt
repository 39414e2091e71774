/*
 * Holds body fat figures for the trunk, left and right arms and left and right legs, each with
 * mass, percentage and standard as text plus an integer interval.
 */
package com.tormenix.module_eightelectrode.entity

data class SegmentFatAnalysis(
    val trunkBfMass: String,
    val trunkBfPercentage: String,
    val trunkBfStandard: String,
    val trunkBInterval: Int,
    val lArmBfMass: String,
    val lArmBfPercentage: String,
    val lArmBfStandard: String,
    val lArmBInterval: Int,
    val rArmBfMass: String,
    val rArmBfPercentage: String,
    val rArmBfStandard: String,
    val rArmBInterval: Int,
    val lLegBfMass: String,
    val lLegBfPercentage: String,
    val lLegBfStandard: String,
    val lLegBInterval: Int,
    val rLegBfMass: String,
    val rLegBfPercentage: String,
    val rLegBfStandard: String,
    val rLegBInterval: Int,
)
