/*
 * Lists the body measurements as enum constants. Each constant pairs a mipmap icon resource with a
 * string resource for its name, so a screen can show both the icon and the translated label for a
 * metric from the constant alone.
 */
package com.tormenix.bodyscale.bean

import com.tormenix.bodyscale.R

enum class VariousType ( val iconId:Int, val nameId:Int) {
    Weight(R.mipmap.weight_icon,R.string.key_weight),
    Bmi(R.mipmap.bmi_icon,R.string.key_BMI),
    BodyFat(R.mipmap.fat_percentage,R.string.key_bodyfat),
    FatFreeWeight(R.mipmap.lean_body_mass,R.string.key_fatfree_weight),
    SubcutaneousFat(R.mipmap.subcutaneous_fat,R.string.key_subcutaneous_fat),
    VisceralFat(R.mipmap.visceral_fat,R.string.key_visceral_fat),
    BodyWater(R.mipmap.body_water_icon,R.string.key_bodywater),
    SkeletalMuscleRate(R.mipmap.skeletal_muscle_rate,R.string.key_skeletalmuscle_rate),
    MuscleMass(R.mipmap.muscle_mass,R.string.key_musclemass),
    Bone(R.mipmap.bone_mass,R.string.key_bone),
    Protein(R.mipmap.protein,R.string.key_protein),
    BasalMetabolism(R.mipmap.basal_metabolism,R.string.key_BMR),
    /**
     * values() and ordinal follow this declaration order, from Weight to BodyAge.
     */
    BodyAge(R.mipmap.body_age,R.string.key_bodyage),


}
