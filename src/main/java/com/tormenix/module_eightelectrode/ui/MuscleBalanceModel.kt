/*
 * Supplies a fixed layout for the muscle balance view: an image, two sets of five part
 * coordinates, two localized strings and four direction anchors. Every coordinate is a float
 * between 0 and 1. Each getter builds new objects from literals on every call, so no state is
 * shared between calls or callers.
 */
package com.tormenix.module_eightelectrode.ui

import android.content.Context
import com.tormenix.module_eightelectrode.R

class MuscleBalanceModel : SegmentAnalysisModelInfo() {
    override fun getModelViewResourceId(): Int = R.mipmap.img_muscl_balance

    override fun getSegmentAnalysisModel(): SegmentAnalysisModel {
        // Entries follow the constructor order: left arm, trunk, left leg, right arm, right leg.
        // Only the last two set inLeft false. Left parts keep their leftX..rightX span outward of
        // pointX, for example 0 to 0.174 against 0.306, while right parts run 0.842 to 1.000
        // against 0.693.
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
        // Compared with the set above, each limb point sits nearer the centre, for example 0.306
        // becomes 0.396. The spans mirror about 0.5, since 0.276 and 0.724 sum to 1.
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
     * Returns a non-null String, narrowing the nullable type the base declares.
     */
    override fun getSegmentAnalysisName(context: Context): String{
        return context.getString(R.string.key_musclemass)
    }

    override fun getSegmentAnalysisTitle(context: Context): String{
        return context.getString(R.string.key_muslce_balance)
    }

    override fun getDirectionDesPoint(): MutableList<DirectionDesPoint> {
        // Four entries with arms at y 0.187 and legs at 0.650. There is no trunk entry, unlike the
        // five-part sets.
        val mutableListOf = mutableListOf<DirectionDesPoint>()
        mutableListOf.add(DirectionDesPoint(0.325f,0.187f,true))        //左侧手臂
        mutableListOf.add(DirectionDesPoint(0.325f,0.650f,true))        //左侧腿
        mutableListOf.add(DirectionDesPoint(0.646f,0.187f,false))        //右侧手臂
        mutableListOf.add(DirectionDesPoint(0.646f,0.650f,false))        //右侧腿
        return mutableListOf
    }
}
