/*
 * Resolves a body-composition metric type to the strategy object that supplies its colors, rounded
 * backgrounds, status texts, about text and value range. One shared instance keeps a concurrent
 * map from type to strategy. getIndicatorStrategy fills that map on the first request for each
 * type by going through the type switch, so later calls for the same type return the same object.
 * getVariousType turns an integer code into a type before that lookup. The status getters delegate
 * to the held indicatorStrategy and return null or an empty list while it is null.
 */
package com.tormenix.module_eightelectrode.ui.manager.strategy

import android.content.Context
import android.graphics.drawable.Drawable
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import java.util.concurrent.ConcurrentHashMap

class CompositionHealthIndicatorStrategy private constructor() {

    /**
     * Cache of built strategies keyed by type. Entries are only added here and never removed, so
     * each strategy object lives as long as the shared instance.
     */
    private val indicatorMap = ConcurrentHashMap<CompositionScaleVariousType, ICompositionIndexStrategy>()

    /**
     * Target of every status getter below. While it is null those getters return null, or a new
     * empty list for the two list getters.
     */
    private var indicatorStrategy: ICompositionIndexStrategy? = null


    companion object {
        /**
         * 单例
         */
        val mInstance: CompositionHealthIndicatorStrategy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CompositionHealthIndicatorStrategy()
        }
    }

    /**
     * 获取对应的类型策略
     */
    fun getIndicatorStrategy(type: CompositionScaleVariousType): ICompositionIndexStrategy {
        // A hit returns the stored instance. A miss builds the strategy and stores it, so two
        // calls with Bmi return the same BmiCompositionIndexStrategy object.
        indicatorMap[type]?.let {
            return it
        } ?: let {
            val strategy = this.getSpecificStrategyByVariousType(type)
            indicatorMap[type] = strategy
            return strategy
        }
    }


    /**
     * 根据variousType获取对应实现
     */
    private fun getSpecificStrategyByVariousType(type: CompositionScaleVariousType): ICompositionIndexStrategy {
        val strategy =
            when (type) {
                CompositionScaleVariousType.Weight -> WeightCompositionIndexStrategy()      // 体重
                CompositionScaleVariousType.Bmi -> BmiCompositionIndexStrategy()        // bmi
                CompositionScaleVariousType.BodyFat -> BodyFatCompositionIndexStrategy()     // 体脂率
                CompositionScaleVariousType.BodyFatMass -> BodyFatMassCompositionIndexStrategy()     // 体脂量
                CompositionScaleVariousType.MuscleMass -> MuscleMassCompositionIndexStrategy()      //肌肉量
                CompositionScaleVariousType.MuscleRatio -> MuscleRatioCompositionIndexStrategy()      //肌肉率
                CompositionScaleVariousType.SkeletalMuscleRate -> SkeletalMuscleRateCompositionIndexStrategy()      //骨骼肌肉率
                CompositionScaleVariousType.SkeletalMuscleMass -> SkeletalMuscleMassCompositionIndexStrategy()       //骨骼肌肉量
                CompositionScaleVariousType.Bone -> BoneCompositionIndexStrategy()          //骨量
                CompositionScaleVariousType.BoneRatio -> BoneRatioCompositionIndexStrategy()            //骨率
                CompositionScaleVariousType.Protein -> ProteinCompositionIndexStrategy()        //蛋白质
                CompositionScaleVariousType.ProteinMass -> ProteinMassCompositionIndexStrategy()         //蛋白质量
                CompositionScaleVariousType.BodyWater -> BodyWaterCompositionIndexStrategy()       //身体水分
                CompositionScaleVariousType.BodyWaterMass -> BodyWaterMassCompositionIndexStrategy()       //身体水分量
                CompositionScaleVariousType.FatFreeWeight -> LbmCompositionIndexStrategy()  // 去脂体重
                CompositionScaleVariousType.SubcutaneousFat -> SubFatCompositionIndexStrategy()        //皮下脂肪
                CompositionScaleVariousType.VisceralFat -> VisFatCompositionIndexStrategy()     // 内脏脂肪
                    CompositionScaleVariousType.BasalMetabolism -> BmrCompositionIndexStrategy()     // 基础代谢
                    CompositionScaleVariousType.BodyAge -> BodyAgeCompositionIndexStrategy()     // 身体年龄
                    CompositionScaleVariousType.Whr -> WhrCompositionIndexStrategy()      //腰臀比
                    else -> EmptyCompositionIndexStrategy()
                }


        return strategy
    }


    /**
     * 根据对应的various int 值 返回对应枚举
     */
    fun getVariousType(type: Int): CompositionScaleVariousType {
        var convertType: CompositionScaleVariousType? = null
        // Codes 1 to 13 each pick one type, in an order that differs from the strategy switch: 4
        // gives FatFreeWeight and 8 gives SkeletalMuscleRate. Any other code, such as 0, -1 or 14,
        // falls back to Weight. BodyFatMass, MuscleRatio and Whr have no code here.
        when (type) {
            1 -> convertType = CompositionScaleVariousType.Weight
            2 -> convertType = CompositionScaleVariousType.Bmi
            3 -> convertType = CompositionScaleVariousType.BodyFat
            4 -> convertType = CompositionScaleVariousType.FatFreeWeight
            5 -> convertType = CompositionScaleVariousType.SubcutaneousFat
            6 -> convertType = CompositionScaleVariousType.VisceralFat
            7 -> convertType = CompositionScaleVariousType.BodyWater
            8 -> convertType = CompositionScaleVariousType.SkeletalMuscleRate
            9 -> convertType = CompositionScaleVariousType.MuscleMass
            10 -> convertType = CompositionScaleVariousType.Bone
            11 -> convertType = CompositionScaleVariousType.Protein
            12 -> convertType = CompositionScaleVariousType.BasalMetabolism
            13 -> convertType = CompositionScaleVariousType.BodyAge

            else -> convertType = CompositionScaleVariousType.Weight
        }
        // Every branch of the when assigns convertType, so the non-null assertion cannot throw.
        return convertType!!
    }

    /**
     * 获取对应状态下的 颜色
     */
    fun getColor(context: Context, status: Int): Int? {
        // Returns null rather than a default color when no strategy is held.
        return indicatorStrategy?.getColor(context, status)
    }

    /**
     * 获取对应状态下的 背景drawable
     */
    fun getDrawable(context: Context, status: Int): Drawable? {
        return indicatorStrategy?.getGradientDrawable(context, status)
    }

    /**
     * 获取对应状态下的 描述
     */
    fun getDes(context: Context, status: Int): String? {
        return indicatorStrategy?.getDes(context, status)
    }

    /**
     * 获取关于的描述
     */
    fun getAboutDes(context: Context): String? {
        return indicatorStrategy?.getAboutDes(context)
    }

    /**
     * 获取颜色集合
     */
    fun getColorList(context: Context): ArrayList<Int> {
        // When no strategy is held, this returns a new empty list instead of null, so callers
        // always get a list.
        indicatorStrategy?.let {
            return it.getColorList(context)
        }
        return ArrayList<Int>()
    }

    /**
     * 获取描述集合
     */
    fun getDesList(context: Context): ArrayList<String> {
        indicatorStrategy?.let {
            return it.getDesList(context)
        }
        return ArrayList<String>()
    }
}
