/*
 * A single shared instance that picks a display strategy for one body-composition indicator and
 * forwards colour, badge drawable, status text and legend lookups to it. Callers turn an integer
 * code into a VariousType with getVariousType, select it with setIndicatorStrategy, and then call
 * the getters. Strategies are built on first request and cached in a map keyed by type, so later
 * selections reuse them. The selection lives in one mutable field shared by every caller of
 * mInstance, so the getters answer for whichever type was selected last. Before any selection they
 * return null, an empty list or a blank drawable.
 */
package com.tormenix.common.refactor.strategy.healthIndicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BmiStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BmrStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BodyAgeStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BodyFatStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BodyWaterStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BoneStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.IStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.LbmStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.MuscleMassStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.ProteinStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.SkeletalMuscleRateStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.SubFatStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.VisFatStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.WeightStrategy
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class HealthIndicatorStrategy private constructor(){

    /**
     * Cache of built strategies, one per VariousType; entries are only added, never removed.
     */
    private val indicatorMap : ConcurrentHashMap<VariousType, IStrategy> = ConcurrentHashMap()

    /**
     * Stays null until setIndicatorStrategy runs; every forwarding getter below reads it.
     */
    private var indicatorStrategy : IStrategy ?= null

    fun setIndicatorStrategy(type : VariousType){
        indicatorStrategy = getIndicatorStrategy(type)
    }

    fun getIndicatorStrategy(type : VariousType) : IStrategy{
        // The lookup and the store are two separate steps. Two threads that both miss can each
        // build a strategy, and the later store replaces the earlier one in the map.
        var indicatorStrategy = indicatorMap[type]
        if(null != indicatorStrategy){
            return indicatorStrategy
        }
        indicatorStrategy = getSpecificStrategyByVariousType(type)
        indicatorMap[type] = indicatorStrategy
        return indicatorStrategy
    }

    /**
     * Any type not listed falls back to WeightStrategy, so it is shown with weight bands instead
     * of throwing.
     */
    private fun getSpecificStrategyByVariousType(variousType : VariousType) :IStrategy {
        return when(variousType){
            VariousType.Weight -> WeightStrategy()
            VariousType.Bmi -> BmiStrategy()
            VariousType.BodyFat -> BodyFatStrategy()
            VariousType.FatFreeWeight -> LbmStrategy()
            VariousType.SubcutaneousFat -> SubFatStrategy()
            VariousType.VisceralFat -> VisFatStrategy()
            VariousType.BodyWater -> BodyWaterStrategy()
            VariousType.SkeletalMuscleRate -> SkeletalMuscleRateStrategy()
            VariousType.MuscleMass -> MuscleMassStrategy()
            VariousType.Bone -> BoneStrategy()
            VariousType.Protein -> ProteinStrategy()
            VariousType.BasalMetabolism -> BmrStrategy()
            VariousType.BodyAge -> BodyAgeStrategy()
            else -> WeightStrategy()
        }
    }

    /**
     * Codes 1 to 13 map to the types in the order listed, and any other code, including 0 or a
     * negative, maps to Weight. For example, 12 gives BasalMetabolism, which
     * getSpecificStrategyByVariousType turns into BmrStrategy.
     */
    fun getVariousType(type : Int) : VariousType{
        return when(type){
            1 -> VariousType.Weight
            2 -> VariousType.Bmi
            3 -> VariousType.BodyFat
            4 -> VariousType.FatFreeWeight
            5 -> VariousType.SubcutaneousFat
            6 -> VariousType.VisceralFat
            7 -> VariousType.BodyWater
            8 -> VariousType.SkeletalMuscleRate
            9 -> VariousType.MuscleMass
            10 -> VariousType.Bone
            11 -> VariousType.Protein
            12 -> VariousType.BasalMetabolism
            13 -> VariousType.BodyAge
            else -> VariousType.Weight
        }
    }


    /**
     * The meaning of status depends on the selected strategy: BmiStrategy accepts up to four bands
     * and BmrStrategy two.
     */
    fun getColor(context: Context, status: Int) : Int?{
        return indicatorStrategy?.getColor(context, status)
    }


    fun getDrawable(context: Context, status: Int) : Drawable?{
        return indicatorStrategy?.getDrawable(context, status)
    }


    fun getDes(context: Context, status: Int) : String?{
        return indicatorStrategy?.getDes(context, status)
    }


    fun getAboutDes(context: Context) : String?{
        return indicatorStrategy?.getAboutDes(context)
    }


    fun getTipsDes(context: Context) : String?{
        return indicatorStrategy?.getTipsDes(context)
    }


    /**
     * Falls back to an empty list instead of null, so callers can iterate the result without a
     * null check.
     */
    fun getColorList(context: Context) : ArrayList<Int> {
        return indicatorStrategy?.getColorList(context)?: arrayListOf<Int>()
    }


    fun getDesList(context: Context) : ArrayList<String> {
        return indicatorStrategy?.getDesList(context)?: arrayListOf<String>()
    }


    /**
     * With no strategy selected, this returns a plain GradientDrawable that does not use the color
     * argument.
     */
    fun getGradientDrawable(context: Context, color: Int) : GradientDrawable {
        return indicatorStrategy?.getGradientDrawable(context, color)?: GradientDrawable()
    }



    companion object
    {
        // SYNCHRONIZED lazy initialisation builds exactly one instance even when several threads
        // touch it first. The private constructor makes this the only way to get one.
        val mInstance : HealthIndicatorStrategy by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            HealthIndicatorStrategy()
        }
    }
}
