/*
 * Groups the five body-part entries in a fixed order: left arm, trunk, left leg, right arm, right
 * leg.
 */
package com.tormenix.module_eightelectrode.ui

data class SegmentAnalysisModel(    //分部位模型中这个描述的占比
    val leftArmPoint: SegmentAnalysisModelPointValue,
    val trunkPoint: SegmentAnalysisModelPointValue,
    val leftLegPoint: SegmentAnalysisModelPointValue,
    val rightArmPoint: SegmentAnalysisModelPointValue,
    val rightLegPoint: SegmentAnalysisModelPointValue)
