/*
 * Enumerates the body composition indicators, each with an icon resource, a name string resource
 * and a sort position. The companion gives each indicator's bare unit symbol and the default
 * export order. It also builds a bracketed unit label for reports, which uses the bare unit lookup
 * for every indicator that is not a mass.
 */
package com.tormenix.module_eightelectrode.enums

import com.tormenix.module.enums.WeightUnit
import com.tormenix.module_eightelectrode.R

/**
 * 组成秤各种指标枚举
 */
enum class CompositionScaleVariousType(val iconId: Int, val nameId: Int, val sort: Int) {
    /**
     * Sort values run from 0 to 23 and equal each entry's ordinal in this declaration order.
     */
    Weight(R.mipmap.icon_weight, R.string.key_weight, 0),
    Bmi(R.mipmap.icon_bmi, R.string.key_BMI, 1),
    BodyFat(R.mipmap.icon_fat_percentage, R.string.key_bodyfat_percentage, 2),
    BodyFatMass(R.mipmap.icon_optimal_fat_mass_40, R.string.key_bodyfat_mass, 3),
    MuscleRatio(R.mipmap.icon_muscle_percentage_40, R.string.key_muscle_percentage, 4),
    MuscleMass(R.mipmap.icon_muscle_mass, R.string.key_musclemass, 5),
    SkeletalMuscleRate(R.mipmap.icon_skeletal_muscle_percentage_40, R.string.key_skeletal_muslce_percentage, 6),
    SkeletalMuscleMass(R.mipmap.icon_skeletal_muscle_rate, R.string.key_skeletal_muslce_mass, 7),
    BoneRatio(R.mipmap.icon_bone_percentage_40, R.string.key_bone_percentage, 8),
    Bone(R.mipmap.icon_bone_mass, R.string.key_bone_mass, 9),
    Protein(R.mipmap.icon_protein_percentage_40, R.string.key_protein_percentage, 10),
    ProteinMass(R.mipmap.icon_protein, R.string.key_protein_mass, 11),
    BodyWater(R.mipmap.icon_body_water_40, R.string.key_body_water_percentage, 12),
    BodyWaterMass(R.mipmap.icon_body_water, R.string.key_body_water_mass, 13),
    FatFreeWeight(R.mipmap.icon_lean_body_mass, R.string.key_fatfree_weight, 14),
    SubcutaneousFat(R.mipmap.icon_subcutaneous_fat, R.string.key_subcutaneous_fat, 15),
    VisceralFat(R.mipmap.icon_visceral_fat, R.string.key_visceral_fat, 16),
    BasalMetabolism(R.mipmap.icon_basal_metabolism, R.string.key_BMR, 17),
    BodyAge(R.mipmap.icon_body_age, R.string.key_bodyage, 18),
    Whr(R.mipmap.icon_whr_40, R.string.key_whr, 19),
    WeightStandard(R.mipmap.icon_optimal_weight_40, R.string.key_optimal_weight, 20),
    WeightLevel(R.mipmap.icon_weight_level_40, R.string.key_weight_level, 21),
    BodyType(R.mipmap.icon_body_type_40, R.string.key_body_type, 22),
    /**
     * BodyMap is the only entry left out of getExportDefSort, so default exports hold 23 of the 24
     * indicators.
     */
    BodyMap(R.mipmap.icon_limb_data_40, R.string.key_limb_data, 23);

    companion object {
        /**
         * Returns the bare unit symbol, or "" when there is none; mass indicators also get ""
         * here, since getExportUnit takes their unit from WeightUnit.
         */
        fun getIndexWithUnit(type: CompositionScaleVariousType): String {
            return when (type) {
                // SubcutaneousFat counts as a percentage here, unlike VisceralFat, which falls to
                // the empty case.
                BodyFat, MuscleRatio, SkeletalMuscleRate, BoneRatio, Protein, BodyWater, SubcutaneousFat -> "%"
                BasalMetabolism -> "kcal"
                else -> ""
            }
        }

        /**
         * 默认导出指标及排序
         */
        fun getExportDefSort(): List<CompositionScaleVariousType> {
            // The order matches sort values 0 to 22, so the list equals the entries sorted by
            // sort, minus BodyMap.
            return listOf(
                Weight, Bmi, BodyFat, BodyFatMass, MuscleRatio, MuscleMass, SkeletalMuscleRate, SkeletalMuscleMass,
                BoneRatio, Bone, Protein, ProteinMass, BodyWater, BodyWaterMass, FatFreeWeight, SubcutaneousFat,
                VisceralFat, BasalMetabolism, BodyAge, Whr, WeightStandard, WeightLevel, BodyType
            )
        }

        /**
         * 用于报表展示的，带单位
         */
        fun CompositionScaleVariousType.getExportUnit(unit: WeightUnit): String {
             // Example: if unit.value is "kg", Weight gives "(kg)", BodyFat gives "(%)",
             // BasalMetabolism gives "(kcal)", and Bmi gives "" rather than "()".
             return when(this) {
                 Weight, FatFreeWeight, BodyFatMass, MuscleMass, SkeletalMuscleMass, Bone,
                 ProteinMass, BodyWaterMass, WeightStandard ->
                     "(${unit.value})"

                 else -> {
                     val indexWithUnit = getIndexWithUnit(this)
                     if (indexWithUnit.isEmpty()) "" else "($indexWithUnit)"
                 }
            }

        }
    }
}
