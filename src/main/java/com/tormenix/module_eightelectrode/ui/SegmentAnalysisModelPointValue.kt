/*
 * Holds one part's anchor point plus a left and a right end point.
 */
package com.tormenix.module_eightelectrode.ui

data class SegmentAnalysisModelPointValue(    //分部位模型中这个描述的占比
    val pointX: Float,
    val pointY: Float,
    val leftX:Float,
    val leftY:Float,
    val rightX:Float,
    val rightY:Float,
    val inLeft:Boolean)
