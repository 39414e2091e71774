/*
 * Enumerates body-composition metrics, each carrying an icon resource, a name string resource and
 * the key used for it in sort settings and reverse lookups. Member extension functions pick the
 * matching field out of a BiaModel range or state, a BodyScale record or a ThirdPartScaleData
 * record, and getCommonData combines these with a formatted display value into the CommonData a
 * report row uses. getHealthIndexColor turns the same range and state into a colour through
 * HealthIndicatorStrategy. The companion serialises default metric lists to JSON and maps a stored
 * key back to a constant.
 */
package com.tormenix.common.refactor.enums

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.ReportTab
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module_base.R

/**
 * Action:体检的类型枚举
 */
enum class VariousType(
    val iconId: Int,
    val nameId: Int, val databaseField: String,
) {
    Weight(R.mipmap.icon_weight, R.string.key_weight, "weight"),
    Bmi(R.mipmap.icon_bmi, R.string.key_BMI, "bmi"),
    BodyFat(R.mipmap.icon_fat_percentage, R.string.key_bodyfat, "bodyfat"),
    FatFreeWeight(R.mipmap.icon_lean_body_mass, R.string.key_fatfree_weight, "lbm"),
    SubcutaneousFat(R.mipmap.icon_subcutaneous_fat, R.string.key_subcutaneous_fat, "subfat"),
    VisceralFat(R.mipmap.icon_visceral_fat, R.string.key_visceral_fat, "visfat"),
    BodyWater(
        R.mipmap.icon_body_water_40, R.string.key_bodywater,
        "water"
    ),
    SkeletalMuscleRate(
        R.mipmap.icon_skeletal_muscle_percentage_40,
        R.string.key_skeletalmuscle_rate, "muscle"
    ),
    MuscleMass(
        R.mipmap.icon_muscle_mass, R.string.key_musclemass,
        "sinew"
    ),
    Bone(R.mipmap.icon_bone_mass, R.string.key_bone, "bone"),
    Protein(
        R.mipmap.icon_protein_percentage_40, R.string.key_protein,
        "protein"
    ),
    BasalMetabolism(
        R.mipmap.icon_basal_metabolism,
        R.string.key_BMR, "bmr"
    ),

    BodyAge(R.mipmap.icon_body_age, R.string.key_bodyage, "bodyage"),
    Figure(R.mipmap.icon_figure, R.string.key_body_type, "bodytype"),

    //宝宝
    Height(R.mipmap.icon_baby_height, R.string.key_height, "height"),
    HeadCircumference(R.mipmap.icon_baby_head, R.string.key_head_circumference, "headValue"),

    //给个默认值，以防报错
    Sort(0, 0, ""),
    ;

    //数据库字段获取
    fun BiaModel.Bia_range.getBiaRangeByVariousType(): Any? = when (this@VariousType) {
        Weight -> weight_stand_range
        Bmi -> bmi_stand_range
        BodyFat -> bodyfat_stand_range
        FatFreeWeight -> lbm_stand_range
        SubcutaneousFat -> subfat_stand_range
        VisceralFat -> visfat_stand_range
        BodyWater -> water_stand_range
        SkeletalMuscleRate -> muscle_stand_range
        MuscleMass -> sinew_stand_range
        Bone -> bone_stand_range
        Protein -> protein_stand_range
        BasalMetabolism -> bmr_stand_range
        BodyAge -> bodyage_stand_range
        else -> null
    }

    //状态
    fun BiaModel.Bia_state.getBiaStateByVariousType(): Int = when (this@VariousType) {
        Weight -> weight_state
        Bmi -> bmi_state
        BodyFat -> bodyfat_state
        FatFreeWeight -> lbm_state
        SubcutaneousFat -> subfat_state
        VisceralFat -> visfat_state
        BodyWater -> water_state
        SkeletalMuscleRate -> muscle_state
        MuscleMass -> sinew_state
        Bone -> bone_state
        Protein -> protein_state
        BasalMetabolism -> bmr_state
        BodyAge -> bodyage_state
        else -> 0
    }

    //the forms the report screens call: type.getBiaRangeByVariousType(range)
    @JvmName("biaRangeOf")
    fun getBiaRangeByVariousType(range: BiaModel.Bia_range) = range.getBiaRangeByVariousType()

    /**
     * The JvmName annotations are needed because each wrapper compiles to the same JVM signature
     * as the member extension it calls, whose receiver becomes its first parameter; the wrappers
     * let callers outside a VariousType scope use the lookups as plain methods.
     */
    @JvmName("biaStateOf")
    fun getBiaStateByVariousType(state: BiaModel.Bia_state) = state.getBiaStateByVariousType()

    @JvmName("bodyScaleFieldOf")
    fun getBodyScaleFiledByByVariousType(bodyScale: BodyScale) = bodyScale.getBodyScaleFiledByByVariousType()

    //体检数据
    fun BodyScale.getBodyScaleFiledByByVariousType() = when (this@VariousType) {
        Weight -> weight
        Bmi -> bmi
        BodyFat -> bodyfat
        FatFreeWeight -> fatFreeWeight
        SubcutaneousFat -> subfat
        VisceralFat -> visfat.toFloat()
        BodyWater -> water
        SkeletalMuscleRate -> muscle
        MuscleMass -> sinew
        Bone -> bone
        Protein -> protein
        BasalMetabolism -> bmr.toFloat()
        BodyAge -> bodyage.toFloat()
        Figure -> bodytype.toFloat()

        //宝宝体检没有的
        else -> 0f
    }

    @JvmName("thirdPartFieldOf")
    fun getThirdPartFieldByVariousType(data: ThirdPartScaleData) = data.getThirdPartFieldByVariousType()

    //第三方体检（原厂）
    fun ThirdPartScaleData.getThirdPartFieldByVariousType() = when (this@VariousType) {
        Weight -> weight!!
        Bmi -> bmi!!
        BodyFat -> bodyFat!!
        FatFreeWeight -> lbm!!
        else -> 0f
    }

    //给用户指标Item去判断报告是否展示使用
    fun getReportTabType() = when (this) {
        // FatFreeWeight and Figure get their own ReportTab values; every other metric, Sort
        // included, is Common.
        FatFreeWeight -> ReportTab.NotCommon
        Figure -> ReportTab.BodyType
        else -> ReportTab.Common
    }

    //单位获取
    fun getIndexWithUnit() = when (this) {

        // Only these five percentage metrics and BasalMetabolism have a unit here; every other
        // metric, including Weight and Bone, returns an empty string.
        BodyFat,
        SubcutaneousFat,
        BodyWater,
        SkeletalMuscleRate,
        Protein -> "%"

        BasalMetabolism -> "kcal"
        else -> ""
    }


    //给报告集合赋值
    fun getCommonData(
        context: Context,
        unit: Int?,
        reginBodyScale: BodyScale,
        rangeModel: BiaModel.Bia_range,
        stateModel: BiaModel.Bia_state,
    ): CommonData {

        //默认kg
        val localUnit = unit ?: WeightUnit.Kg.unit

        // getCalIndexDisplay is an extension declared in BodyComparisonManager, so with brings it
        // into scope; it gets the raw BodyScale value, the unit (WeightUnit.Kg when null) and the
        // record's displayModuleType, and its pair becomes the second and third CommonData
        // arguments.
        val doubleStrPair = with(BodyComparisonManager) { this@VariousType.getCalIndexDisplay(
            context,
            reginBodyScale.getBodyScaleFiledByByVariousType(),
            localUnit,
            reginBodyScale.displayModuleType
        ) }

        // Alongside the display pair, CommonData keeps the raw value, the unit actually used, this
        // metric's state (0 if it has none) and its range (null if it has none).
        return CommonData(
            this, doubleStrPair.first, doubleStrPair.second,
            reginBodyScale.getBodyScaleFiledByByVariousType(), localUnit, reginBodyScale.displayModuleType,
            stateModel.getBiaStateByVariousType(), rangeModel.getBiaRangeByVariousType(),
        )

    }

    //体检指标的颜色
    fun getHealthIndexColor(
        context: Context,
        rangeModel: BiaModel.Bia_range,
        stateModel: BiaModel.Bia_state,
    ) = rangeModel.getBiaRangeByVariousType()?.run {

        // Reached only when this metric has a non-null range; a metric without one, such as
        // Figure, skips this block and gets color_333333 from the elvis branch.
        val state = stateModel.getBiaStateByVariousType()
        // 非方案枚举：绿色 17d00c
        if (this@VariousType == FatFreeWeight) ContextCompat.getColor(context, com.tormenix.common.R.color.color_17d00c)
        else {
            // Each metric's own strategy maps the state value to a colour, while FatFreeWeight
            // bypasses it and is always color_17d00c.
            HealthIndicatorStrategy.mInstance.getIndicatorStrategy(this@VariousType)
                .getColor(context, state)
        }

    } ?: ContextCompat.getColor(context, com.tormenix.common.R.color.color_333333)


    companion object {

        //默认的指标排序，转成JSON
        fun buildBodyIndexSortSetting(): String {
            // The list order is the default display order and differs from declaration order:
            // SkeletalMuscleRate comes fourth, so the JSON begins
            // ["weight","bmi","bodyfat","muscle","lbm", ...] and holds 13 keys, leaving out
            // Figure, the baby metrics and Sort.
            val gson = Gson()
            val typeIds: MutableList<String?> = ArrayList()
            typeIds.add(Weight.databaseField) //体重
            typeIds.add(Bmi.databaseField) //BMI
            typeIds.add(BodyFat.databaseField) //体脂率
            typeIds.add(SkeletalMuscleRate.databaseField) //SMM百分比
            typeIds.add(FatFreeWeight.databaseField) //去脂体重
            typeIds.add(SubcutaneousFat.databaseField) //皮下脂肪率
            typeIds.add(VisceralFat.databaseField) //内脏脂肪
            typeIds.add(BodyWater.databaseField) //体水分
            typeIds.add(MuscleMass.databaseField) //肌肉量
            typeIds.add(Bone.databaseField) //骨量
            typeIds.add(Protein.databaseField) //蛋白质
            typeIds.add(BasalMetabolism.databaseField) //基础代谢
            typeIds.add(BodyAge.databaseField) //身体年龄

            return gson.toJson(typeIds)
        }

        //数据库字段返回枚举
        fun getVariousTypeByDatabaseField(field: String): VariousType {

            // Covers the same 13 keys as buildBodyIndexSortSetting; anything else, including
            // "bodytype", "height" or an unknown key, falls back to Weight rather than failing.
            return when (field) {

                Weight.databaseField-> Weight //体重
                Bmi.databaseField-> Bmi //BMI
                BodyFat.databaseField-> BodyFat //体脂率
                FatFreeWeight.databaseField-> FatFreeWeight //去脂体重
                SubcutaneousFat.databaseField-> SubcutaneousFat //皮下脂肪率
                VisceralFat.databaseField-> VisceralFat //内脏脂肪
                BodyWater.databaseField-> BodyWater //体水分
                SkeletalMuscleRate.databaseField-> SkeletalMuscleRate //SMM百分比
                MuscleMass.databaseField-> MuscleMass //肌肉量
                Bone.databaseField-> Bone //骨量
                Protein.databaseField-> Protein //蛋白质
                BasalMetabolism.databaseField-> BasalMetabolism //基础代谢
                BodyAge.databaseField-> BodyAge //身体年龄
                else -> Weight
            }

        }


        //第三方体检获取的指标
        fun buildThirdPartSetting(): String {

            // Produces ["weight","bmi","bodyfat","lbm"], exactly the metrics
            // getThirdPartFieldByVariousType can read.
            val gson = Gson()

            val typeIds = ArrayList<String>()

            //体重
            typeIds.add(Weight.databaseField)

            //BMI
            typeIds.add(Bmi.databaseField)

            //体脂率
            typeIds.add(BodyFat.databaseField)

            //去脂体重
            typeIds.add(FatFreeWeight.databaseField)

            return gson.toJson(typeIds)
        }

    }

}
