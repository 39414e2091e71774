package com.tormenix.module_eightelectrode.ui.manager

import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType

/**
 * The raw value of an index. Masses the scale stores as a share of weight (fat, protein, water)
 * are weight × share / 100; the bone share is bone / weight × 100.
 */
fun getIndexValueByVariousType(type: CompositionScaleVariousType, measureData: CompositionScaleMeasureData, user: User?): Float {
    val weight = measureData.weight ?: 0f
    return when (type) {
        CompositionScaleVariousType.Weight -> weight
        CompositionScaleVariousType.Bmi -> measureData.bmi ?: 0f
        CompositionScaleVariousType.BodyFat -> measureData.bodyfat ?: 0f
        CompositionScaleVariousType.BodyFatMass -> weight * (measureData.bodyfat ?: 0f) / 100
        CompositionScaleVariousType.MuscleRatio -> measureData.sinewRatio ?: 0f
        CompositionScaleVariousType.MuscleMass -> measureData.sinew ?: 0f
        CompositionScaleVariousType.SkeletalMuscleRate -> measureData.muscle ?: 0f
        CompositionScaleVariousType.SkeletalMuscleMass -> measureData.smmMass ?: 0f
        CompositionScaleVariousType.BoneRatio -> percentOf(measureData.bone ?: 0f, weight)
        CompositionScaleVariousType.Bone -> measureData.bone ?: 0f
        CompositionScaleVariousType.Protein -> measureData.protein ?: 0f
        CompositionScaleVariousType.ProteinMass -> weight * (measureData.protein ?: 0f) / 100
        CompositionScaleVariousType.BodyWater -> measureData.water ?: 0f
        CompositionScaleVariousType.BodyWaterMass -> weight * (measureData.water ?: 0f) / 100
        CompositionScaleVariousType.FatFreeWeight -> measureData.fatFreeWeight ?: 0f
        CompositionScaleVariousType.SubcutaneousFat -> measureData.subfat ?: 0f
        CompositionScaleVariousType.VisceralFat -> measureData.visfat ?: 0f
        CompositionScaleVariousType.BasalMetabolism -> (measureData.bmr ?: 0).toFloat()
        CompositionScaleVariousType.BodyAge -> (measureData.bodyage ?: 0).toFloat()
        CompositionScaleVariousType.Whr -> measureData.whr ?: 0f
        CompositionScaleVariousType.WeightStandard -> measureData.weightStandard ?: 0f
        CompositionScaleVariousType.WeightLevel -> getIndexStateByVariousType(CompositionScaleVariousType.Weight, measureData, user).first.toFloat()
        CompositionScaleVariousType.BodyType -> (measureData.bodyType ?: 0).toFloat()
        CompositionScaleVariousType.BodyMap -> 0f
    }
}

/**
 * The state of an index (0 low, 1 standard, 2 high; visceral fat and body age: 0 standard,
 * 1 above) and the boundaries it was graded against. Masses and shares use the record's own
 * min/max (a share's bounds are the mass bounds over weight); BMI uses 18.5/25 as the report does;
 * body age is compared with the age at measurement; WHR uses the common 0.8–0.9 (men) and
 * 0.7–0.85 (women) bands; subcutaneous fat follows the body fat grade. Indices without a range
 * are standard with no boundaries.
 */
fun getIndexStateByVariousType(type: CompositionScaleVariousType, measureData: CompositionScaleMeasureData, user: User?): Pair<Int, FloatArray?> {
    val weight = measureData.weight ?: 0f
    val value = getIndexValueByVariousType(type, measureData, user)
    return when (type) {
        CompositionScaleVariousType.Weight -> grade(value, measureData.weightMin, measureData.weightMax, false)
        CompositionScaleVariousType.Bmi -> grade(value, 18.5f, 25f, false)
        CompositionScaleVariousType.BodyFat -> grade(value, measureData.bfpMin, measureData.bfpMax, false)
        CompositionScaleVariousType.BodyFatMass -> grade(value, measureData.bfmMin, measureData.bfmMax, false)
        CompositionScaleVariousType.MuscleMass -> grade(value, measureData.muscleMassMin, measureData.muscleMassMax, true)
        CompositionScaleVariousType.MuscleRatio -> grade(value, share(measureData.muscleMassMin, weight), share(measureData.muscleMassMax, weight), true)
        CompositionScaleVariousType.SkeletalMuscleMass -> grade(value, measureData.smmMin, measureData.smmMax, true)
        CompositionScaleVariousType.SkeletalMuscleRate -> grade(value, share(measureData.smmMin, weight), share(measureData.smmMax, weight), true)
        CompositionScaleVariousType.Bone -> grade(value, measureData.boneMin, measureData.boneMax, true)
        CompositionScaleVariousType.BoneRatio -> grade(value, share(measureData.boneMin, weight), share(measureData.boneMax, weight), true)
        CompositionScaleVariousType.ProteinMass -> grade(value, measureData.proteinMassMin, measureData.proteinMassMax, false)
        CompositionScaleVariousType.Protein -> grade(value, share(measureData.proteinMassMin, weight), share(measureData.proteinMassMax, weight), false)
        CompositionScaleVariousType.BodyWaterMass -> grade(value, measureData.waterMassMin, measureData.waterMassMax, true)
        CompositionScaleVariousType.BodyWater -> grade(value, share(measureData.waterMassMin, weight), share(measureData.waterMassMax, weight), true)
        CompositionScaleVariousType.SubcutaneousFat -> Pair(grade(measureData.bodyfat ?: 0f, measureData.bfpMin, measureData.bfpMax, false).first, null)
        CompositionScaleVariousType.Whr -> if (measureData.gender == 1) grade(value, 0.8f, 0.9f, false) else grade(value, 0.7f, 0.85f, false)
        CompositionScaleVariousType.VisceralFat -> Pair(if (value < 10f) 0 else 1, floatArrayOf(10f))
        CompositionScaleVariousType.BodyAge -> Pair(if (value <= measureData.measureAge) 0 else 1, floatArrayOf(measureData.measureAge.toFloat()))
        else -> Pair(1, null)
    }
}

/** The standard value the record carries for an index, 0 where it has none. */
internal fun getStandardValue(type: CompositionScaleVariousType, measureData: CompositionScaleMeasureData): Float = when (type) {
    CompositionScaleVariousType.Weight -> measureData.weightStandard ?: 0f
    CompositionScaleVariousType.Bmi -> measureData.bmiStandard ?: 0f
    CompositionScaleVariousType.BodyFat -> measureData.bfpStandard ?: 0f
    CompositionScaleVariousType.BodyFatMass -> measureData.bfmStandard ?: 0f
    CompositionScaleVariousType.SkeletalMuscleMass -> measureData.smmStandard ?: 0f
    CompositionScaleVariousType.BasalMetabolism -> (measureData.bmrStandard ?: 0).toFloat()
    else -> 0f
}

/** 0 below min, 1 within (max itself standard only when inclusive), 2 above; bounds [min, max]. */
private fun grade(value: Float, min: Float?, max: Float?, inclusive: Boolean): Pair<Int, FloatArray> {
    val low = min ?: 0f
    val high = max ?: 0f
    val state = when {
        value < low -> 0
        value < high || (inclusive && value == high) -> 1
        else -> 2
    }
    return Pair(state, floatArrayOf(low, high))
}

private fun share(mass: Float?, weight: Float): Float = percentOf(mass ?: 0f, weight)

private fun percentOf(part: Float, whole: Float): Float = if (whole > 0f) part / whole * 100 else 0f
