/*
 * Supplies the segmental fat view's layout: its own image and strings, with part coordinates and
 * direction anchors equal, value for value, to those in MuscleBalanceModel. Each getter builds new
 * objects from literals on every call, so a caller that changes the returned list does not affect
 * later calls.
 */
package com.tormenix.module_eightelectrode.ui

import android.content.Context
import com.tormenix.module_eightelectrode.R

class SegmentalFatAnalysisModel : SegmentAnalysisModelInfo() {
    override fun getModelViewResourceId(): Int = R.mipmap.img_body_segment_fat

    override fun getSegmentAnalysisModel(): SegmentAnalysisModel {
        // Only the three left-side entries set inLeft true, including the trunk. The left arm span
        // ends at x 0.174, short of its point at 0.306. The right arm span starts at 0.842, beyond
        // its point at 0.693.
        return SegmentAnalysisModel(
            SegmentAnalysisModelPointValue(
                0.306f, 0.213f,
                0.000f, 0.000f,
                0.174f, 0.000f,
                true
            ),
            SegmentAnalysisModelPointValue(
                0.500f, 0.391f,
                0.000f, 0.391f,     //这个无线段 随便写
                0.500f, 0.391f,
                true
            ),
            SegmentAnalysisModelPointValue(
                0.396f, 0.710f,
                0.000f, 0.760f,
                0.160f, 0.760f,
                true
            ),
            SegmentAnalysisModelPointValue(
                0.693f, 0.213f,
                0.842f, 0.000f,
                1.000f, 0.000f,
                false),
            SegmentAnalysisModelPointValue(
                0.600f, 0.710f,
                0.840f, 0.760f,
                1.000f, 0.760f,
                false
            )
        )
    }


    override fun getSegmentAnalysisLargeModel(): SegmentAnalysisModel {
        // The limb points move toward the centre here, for example the leg points go from 0.396
        // and 0.600 to 0.440 and 0.560. Both span pairs meet the edges at 0 and 1.
        return SegmentAnalysisModel(
            SegmentAnalysisModelPointValue(
                0.396f, 0.217f,
                0.000f, 0.067f,
                0.276f, 0.067f,
                true
            ),
            SegmentAnalysisModelPointValue(
                0.500f, 0.391f,
                0.000f, 0.391f,     //这个无线段 随便写
                0.500f, 0.391f,
                true
            ),
            SegmentAnalysisModelPointValue(
                0.440f, 0.660f,
                0.000f, 0.785f,
                0.276f, 0.785f,

                true
            ),
            SegmentAnalysisModelPointValue(
                0.600f, 0.217f,
                0.724f, 0.067f,
                1.000f, 0.067f,

                false),
            SegmentAnalysisModelPointValue(
                0.560f, 0.660f,
                0.724f, 0.785f,
                1.000f, 0.785f,
                false
            )
        )
    }


    /**
     * Uses the body fat mass string, whereas the muscle model uses the muscle mass string.
     */
    override fun getSegmentAnalysisName(context: Context): String{
        return context.getString(R.string.key_bodyfat_mass)
    }

    override fun getSegmentAnalysisTitle(context: Context): String{
        return context.getString(R.string.key_segmental_fat_analysis)
    }

    override fun getDirectionDesPoint(): MutableList<DirectionDesPoint> {
        // The order is left arm, left leg, right arm, right leg. Left entries use x 0.325 and
        // right entries use 0.646, and inLeft matches that split.
        val mutableListOf = mutableListOf<DirectionDesPoint>()
        mutableListOf.add(DirectionDesPoint(0.325f,0.187f,true))
        mutableListOf.add(DirectionDesPoint(0.325f,0.650f,true))
        mutableListOf.add(DirectionDesPoint(0.646f,0.187f,false))
        mutableListOf.add(DirectionDesPoint(0.646f,0.650f,false))
        return mutableListOf
    }
}
