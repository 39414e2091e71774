/*
 * Builds the body-composition report's index list from one stored measurement, and formats single
 * indices for export. convertMeasureDataToIndexList decides which indices appear from the data
 * source, the resistance flag, the weight and the measured age. It creates a
 * CompositionScaleIndexBean for each one and fills it through the top-level convertToIndexData,
 * which gathers the value, display text, state and standard range. convertIndexDataToExport passes
 * one type through isNeedConvert, a private gate built on the same age, weight and resistance
 * thresholds, and returns a "--" placeholder when the type is hidden. Values, states and display
 * text all come from helpers defined elsewhere; formatting is reached through
 * BodyComparisonManager's scope.
 */
package com.tormenix.module_eightelectrode.ui.manager

import android.content.Context
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module_eightelectrode.entity.CompositionScaleBodyBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexData
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexType
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType

/**
 * Holds no fields, so every result depends only on the context, measurement, user, type and unit
 * passed in.
 */
object MeasureDataConvertUtils {

    /**
     * 转化为成分报告页面需要展示的指标数据, 若没有测量数据则只返回体重、BMI、体脂率三项
     */
    fun convertMeasureDataToIndexList(context: Context, measureData: CompositionScaleMeasureData?, user: User?): List<CompositionScaleIndexBean> {
        // With no record, the report still shows weight, BMI and body fat as bare entries. The
        // three beans use the NoRangeAndDes kind and get no data attached, so nothing is computed
        // or formatted for them.
        if (measureData == null) {
            val list = mutableListOf<CompositionScaleIndexBean>()
            list.add(CompositionScaleIndexBean(CompositionScaleIndexType.NoRangeAndDes.type, CompositionScaleVariousType.Weight))
            list.add(CompositionScaleIndexBean(CompositionScaleIndexType.NoRangeAndDes.type, CompositionScaleVariousType.Bmi))
            list.add(CompositionScaleIndexBean(CompositionScaleIndexType.NoRangeAndDes.type, CompositionScaleVariousType.BodyFat))
            return list
        }
        // Weight is added for every non-null record with no age, source or resistance check, so a
        // non-null record never yields an empty list.
        val list = mutableListOf<CompositionScaleIndexBean>()
        /**
         * 体重  有范围 有描述
         */
        list.add(
            CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.Weight).apply {
                // Inside apply, this.type is the bean's CompositionScaleVariousType, since that is
                // what convertToIndexData takes. Each bean is therefore filled for exactly the
                // index it was created with, and the same pattern repeats for every entry below.
                this.data = convertToIndexData(context, measureData, this.type, user)
            }
        )

        /**
         * BMI  有范围 有描述
         */
        val age = measureData.measureAge

        // Both ends are inclusive: ages 4 and 100 get BMI, ages 3 and 101 do not. measureAge is
        // read once into age and reused by every age gate below.
        if (age in 4..100) {//小于4岁bmi报告页不显示
            list.add(
                CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.Bmi).apply {
                    this.data = convertToIndexData(context, measureData, this.type, user)
                }
            )
        }

        // Records from either manual-entry source never reach the resistance branch, so they show
        // at most weight, BMI, body fat and body fat mass.
        val isManualInput = measureData.isAuto == ScaleDataSourceType.ManualInput.type || measureData.isAuto == ScaleDataSourceType.QuickLogManualInput.type
        if (isManualInput) {//手动录入
            // A null body fat counts as 0 and hides both fat rows. Unlike the automatic branch,
            // there is no age or weight threshold here, so a manual entry of 22% for a 5-year-old
            // still shows both rows.
            if ((measureData.bodyfat ?: 0f) > 0f) {//有体脂率才显示
                list.add(
                    CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyFat).apply {
                        this.data = convertToIndexData(context, measureData, this.type, user)
                    }
                )
                list.add(
                    CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyFatMass).apply {
                        this.data = convertToIndexData(context, measureData, this.type, user)
                    }
                )
            }
        } else {//自动测量
            // Gate for every automatic index beyond weight and BMI. A null weight counts as 0 and
            // fails; 19.9 fails and 20.0 passes. Without resistance, nothing in this branch is
            // added whatever the age.
            if (measureData.hasResistance() && (measureData.weight ?: 0f) >= 20f) {//有阻抗且体重不小于20kg才展示
                // Ages 10 to 17 get only this group of seven indices. The muscle, bone, protein,
                // shape and balance groups below need age 18 or more.
                if (age in 10..100) {//小于10岁 不显示
                    /**
                     * 体脂率  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyFat).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 体脂体重  有范围  有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyFatMass).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 体水率  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyWater).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 体水体重  有范围  有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyWaterMass).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    // FatFreeWeight here, and BasalMetabolism further down, are created with the
                    // OnlyDes kind rather than HasRangeAndDes like their neighbours.
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.OnlyDes.type, CompositionScaleVariousType.FatFreeWeight).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 皮下脂肪  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.SubcutaneousFat).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )


                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.OnlyDes.type, CompositionScaleVariousType.BasalMetabolism).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                }

                // Example: an automatic record for age 25, with resistance and weight 60, gets
                // weight, BMI, the seven indices above and every index from here through the body
                // map. The same record at age 15 stops after the first group.
                if (age in 18..100) {//18岁以下 不显示肌肉、骨量、蛋白质等数据
                    /**
                     * 肌肉量  有范围, 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.MuscleMass).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 肌肉率  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.MuscleRatio).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 身体骨骼肌  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.SkeletalMuscleMass).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                            // Only this bean also gets the record's raw weight, which may be null,
                            // alongside its index data.
                            this.weight = measureData.weight
                        }
                    )

                    /**
                     * 骨骼肌率  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.SkeletalMuscleRate).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 骨量  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.Bone).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 骨率  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BoneRatio).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 蛋白质  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.Protein).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 蛋白质量  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.ProteinMass).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 内脏脂肪等级  有范围, 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.VisceralFat).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 身体年龄  有范围 有描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.HasRangeAndDes.type, CompositionScaleVariousType.BodyAge).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )
                }

                // This is the same condition as the block above, checked again, so both groups
                // appear or are hidden together.
                if (age in 18..100) {//18岁以下 儿童不显示
                    /**
                     * WHR  仅有范围
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.OnlyRange.type, CompositionScaleVariousType.Whr).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 标准体重  无范围 无描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.NoRangeAndDes.type, CompositionScaleVariousType.WeightStandard).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 标准体重 等级  无范围 无描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.NoRangeAndDes.type, CompositionScaleVariousType.WeightLevel).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )
                    /**
                     * 体型  无范围 无描述
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.NoRangeAndDes.type, CompositionScaleVariousType.BodyType).apply {
                            this.data = convertToIndexData(context, measureData, this.type, user)
                        }
                    )

                    /**
                     * 平衡图  脂肪平衡 和 肌肉平衡
                     */
                    list.add(
                        CompositionScaleIndexBean(CompositionScaleIndexType.BodyMap.type, CompositionScaleVariousType.BodyMap).apply {
                            // The body map bean gets no data from convertToIndexData; its content
                            // is the two segment maps. A missing user gives gender 0 and weight
                            // unit 1, and any missing segment value becomes 0f, so both maps are
                            // always built with all five segments filled.
                            this.bodyFatBalance = CompositionScaleBodyBean(
                                gender = user?.gender ?: 0,
                                weightUnit = user?.weightUnit ?: 1,
                                moduleType = measureData.displayModuleType,
                                leftArmValue = measureData.leftArmBodyfatMass ?: 0f,
                                leftArmStandard = measureData.leftArmBodyFatStandard ?: 0f,
                                leftArmRatio = measureData.leftArmBodyfatPercentage ?: 0f,

                                leftLegValue = measureData.leftLegBodyfatMass ?: 0f,
                                leftLegStandard = measureData.leftLegBodyfatStandard ?: 0f,
                                leftLegRatio = measureData.leftLegBodyfatPercentage ?: 0f,

                                rightArmValue = measureData.rightArmBodyfatMass ?: 0f,
                                rightArmStandard = measureData.rightArmBodyfatStandard ?: 0f,
                                rightArmRatio = measureData.rightArmBodyfatPercentage ?: 0f,

                                rightLegValue = measureData.rightLegBodyfatMass ?: 0f,
                                rightLegStandard = measureData.rightLegBodyfatStandard ?: 0f,
                                rightLegRatio = measureData.rightLegBodyfatPercentage ?: 0f,

                                trunkValue = measureData.trunkBodyfatMass ?: 0f,
                                trunkStandard = measureData.trunkBodyfatStandard ?: 0f,
                                trunkRatio = measureData.trunkBodyfatPercentage ?: 0f
                            )
                            // The muscle map reuses the same fields. Segment muscle mass goes
                            // into *Value, the muscle standard into *Standard, and the muscle
                            // value into *Ratio. Keep this mapping if fields are added.
                            this.muscleBalance = CompositionScaleBodyBean(
                                gender = user?.gender ?: 0,
                                weightUnit = user?.weightUnit ?: 1,
                                moduleType = measureData.displayModuleType,
                                leftArmValue = measureData.leftArmMuscleMass ?: 0f,
                                leftArmStandard = measureData.leftArmMuscleStandard ?: 0f,
                                leftArmRatio = measureData.leftArmMuscle ?: 0f,

                                leftLegValue = measureData.leftLegMuscleMass ?: 0f,
                                leftLegStandard = measureData.leftLegMuscleStandard ?: 0f,
                                leftLegRatio = measureData.leftLegMuscle ?: 0f,

                                rightArmValue = measureData.rightArmMuscleMass ?: 0f,
                                rightArmStandard = measureData.rightArmMuscleStandard ?: 0f,
                                rightArmRatio = measureData.rightArmMuscle ?: 0f,

                                rightLegValue = measureData.rightLegMuscleMass ?: 0f,
                                rightLegStandard = measureData.rightLegMuscleStandard ?: 0f,
                                rightLegRatio = measureData.rightLegMuscle ?: 0f,

                                trunkValue = measureData.trunkMuscleMass ?: 0f,
                                trunkStandard = measureData.trunkMuscleStandard ?: 0f,
                                trunkRatio = measureData.trunkMuscle ?: 0f
                            )
                        }
                    )

                }
            }
        }
        //按指标类型的 sort 值排序

        if (list.size > 1) {
            // Insertion order above does not decide display order. Beans are ordered by their
            // various type's sort value, and because sortBy is stable, types with equal sort
            // values keep the order in which they were added.
            list.sortBy {
                it.type.sort
            }
        }
        // Returns the mutable list typed as List, so callers see it through a read-only type.
        return list
    }


    /**
     * 获取计算项的数值信息, 供导出页面使用
     * 不需要显示的指标返回 ("--", "")
     */
    fun convertIndexDataToExport(context: Context, measureData: CompositionScaleMeasureData, type: CompositionScaleVariousType, weightUnit: Int): Pair<String, String> {
        // A hidden type gives ("--", "") without its value ever being computed or formatted.
        return if (isNeedConvert(measureData, type)) {
            // getCalIndexDisplay is reached through with(BodyComparisonManager), so it resolves
            // inside that object's scope. The value is read with a null user, so the unit used for
            // display comes only from the weightUnit argument.
            with(BodyComparisonManager) { type.getCalIndexDisplay(
                context = context,
                value = getIndexValueByVariousType(type, measureData, null),
                weightUnit = weightUnit,
                moduleType = measureData.displayModuleType
            ) }
        } else Pair("--", "")
    }

    /**
     * 判断当前数据是否需要显示
     *
     * ManualInput                  手动录入
     * QuickLogManualInput          快捷录入
     * 这两种数据源只在有体脂率时显示体脂率、体脂体重
     *
     * !measureData.hasResistance 没有阻抗的不显示阻抗相关指标
     */
    private fun isNeedConvert(measureData: CompositionScaleMeasureData, type: CompositionScaleVariousType) = when (type) {
        // Weight is exported for every record. Any type not listed in this when, such as BodyMap,
        // falls to else and exports as "--".
        CompositionScaleVariousType.Weight -> true     //体重
        // This uses the same inclusive 4..100 range as the report's BMI gate, so age 3 exports
        // "--".
        CompositionScaleVariousType.Bmi -> measureData.measureAge in 4..100   //BMI区分年龄
        CompositionScaleVariousType.BodyFat,      //体脂率
        CompositionScaleVariousType.BodyFatMass   //体脂体重
        -> {
            // Manual and quick-log entries depend only on body fat being above 0, with no age,
            // weight or resistance check.
            if (measureData.isAuto == ScaleDataSourceType.ManualInput.type || measureData.isAuto == ScaleDataSourceType.QuickLogManualInput.type) {//手动录入
                (measureData.bodyfat ?: 0f) > 0f//有体脂率则展示
            } else {//自动测量
                // Automatic records need resistance, a weight of at least 20 (null counts as 0)
                // and an age from 10 to 100.
                measureData.hasResistance() && (measureData.weight ?: 0f) >= 20f && measureData.measureAge in 10..100//有阻抗 && 体重不小于20kg && 小于10岁 不显示体脂率 体脂体重
            }
        }
        // These five types use the same resistance, weight and 10..100 age test as automatic body
        // fat, but they do not look at the data source.
        CompositionScaleVariousType.BodyWater,              //体水率
        CompositionScaleVariousType.BodyWaterMass,          //体水体重
        CompositionScaleVariousType.FatFreeWeight,          //去脂体重
        CompositionScaleVariousType.SubcutaneousFat,        //皮下脂肪
        CompositionScaleVariousType.BasalMetabolism       //基础代谢
        -> measureData.hasResistance() && (measureData.weight ?: 0f) >= 20f && measureData.measureAge in 10..100//有阻抗 && 体重不小于20kg && 小于10岁 不显示

        // Adult-only group: the same resistance and weight test, with age 18 to 100. At age 17,
        // all fourteen of these types export as "--".
        CompositionScaleVariousType.MuscleMass,             //肌肉量
        CompositionScaleVariousType.MuscleRatio,            //肌肉率
        CompositionScaleVariousType.SkeletalMuscleMass,     //身体骨骼肌
        CompositionScaleVariousType.SkeletalMuscleRate,     //骨骼肌率
        CompositionScaleVariousType.Bone,               //骨量
        CompositionScaleVariousType.BoneRatio,          //骨率
        CompositionScaleVariousType.Protein,            //蛋白质
        CompositionScaleVariousType.ProteinMass,        //蛋白质量
        CompositionScaleVariousType.VisceralFat,        //内脏脂肪等级
        CompositionScaleVariousType.BodyAge,            //身体年龄
        CompositionScaleVariousType.Whr,                //腰臀比
        CompositionScaleVariousType.WeightStandard,     //标准体重
        CompositionScaleVariousType.WeightLevel,        //标准体重等级
        CompositionScaleVariousType.BodyType            //体型
        -> measureData.hasResistance() && (measureData.weight ?: 0f) >= 20f && measureData.measureAge in 18..100 //有阻抗 && 体重不小于20kg && 小于18岁 不显示

        else -> false
    }
}

/**
 * One index of a measurement record as the report shows it: the value in the user's weight unit,
 * its state (the position in the index strategy's colour/description lists) and the range
 * boundaries (rangeModel, a FloatArray the range view draws). A null user means kg.
 */
fun convertToIndexData(context: Context, measureData: CompositionScaleMeasureData, type: CompositionScaleVariousType, user: User?): CompositionScaleIndexData {
    // The value is computed once with the user and reused both for formatting and as the stored
    // raw value.
    val value = getIndexValueByVariousType(type, measureData, user)
    // The same unit is used for formatting and stored in the result, so the displayed and stored
    // units always agree.
    val weightUnit = user?.weightUnit ?: WeightUnit.Kg.unit
    // Both halves of the display pair go into the result. This is the same formatter the export
    // path calls.
    val display = with(BodyComparisonManager) { type.getCalIndexDisplay(context, value, weightUnit, measureData.displayModuleType) }
    // state is a pair whose halves land apart in the result: first goes before the standard value,
    // and second is the last argument.
    val state = getIndexStateByVariousType(type, measureData, user)
    // The arguments are positional. If the constructor's parameters are reordered between ones of
    // the same type, values would shift without a compile error.
    return CompositionScaleIndexData(
        type, display.first, display.second, value, weightUnit, measureData.displayModuleType,
        state.first, getStandardValue(type, measureData), state.second
    )
}
