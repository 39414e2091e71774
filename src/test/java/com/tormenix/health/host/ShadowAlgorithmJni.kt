package com.tormenix.health.host

import com.google.gson.Gson
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsParams
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsResult
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.module.jni.AlgorithmJni
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.roundToInt

/**
 * The body-composition algorithm is native code, which the JVM cannot load. Instrumented, its
 * native methods answer null/0. This shadow answers the two calls whose JSON the app parses:
 * - stringFromJNI: the bia_info computed from the arguments as CalculateManager passes them (sex
 *   1 male / 0 female, sport mode, height cm, method, age, weight kg, impedance, two unused values,
 *   region 1 Asia, revise), handed on to the body-fat algorithm stand-in (stubs/com/icomon: BMI,
 *   Kushner-Schoeller water from the impedance or Deurenberg without one, Mifflin-St Jeor BMR,
 *   Gallagher ranges); units as the app stores them (body fat, water, muscle, protein, subcutaneous
 *   fat in %, bone, skeletal muscle (sinew) and fat-free mass in kg), TW/WC/FC/A1 the standard
 *   weight and the weight, fat and muscle control, bodytype 0-8.
 * - getBodyScaleByRegion: the arguments as RevertBodyScaleUtils passes them (sex, sport mode,
 *   height, method, age, weight, impedance, unused, body fat, region, unused, then the record's
 *   bmr, body age, visceral fat, body fat, bmi, water, muscle, bone, subcutaneous fat, sinew,
 *   protein, fat-free mass): the bands for that person and the states of the record's values.
 * Both answer bia_range and bia_state from the same computation: each range holds the bounds
 * between the bands the app's strategies name (HealthIndicatorStrategy: e.g. weight 5 bands in
 * Asia, 4 elsewhere; BMR and body age 2), taken from the algorithm's healthy ranges (weight and
 * BMI from the BMI bounds, body fat from Gallagher's range, water, muscle, bone and protein from
 * the standard person's masses, visceral fat on the 1-59 level scale: healthy to 9, high to 14); a state is the index
 * of the band the value falls in.
 */
@Implements(AlgorithmJni::class)
class ShadowAlgorithmJni {
    companion object {
        @JvmStatic
        @Implementation
        fun stringFromJNI(
            sex: Int, sportMode: Int, heightCm: Double, method: Int, age: Int, weight: Double,
            impedance: Double, unused1: Double, unused2: Double, region: Int, revise: Int
        ): String {
            val r = ICBodyFatAlgorithms.calc(ICBodyFatAlgorithmsParams().also {
                it.weight = weight.toFloat()
                it.height = heightCm.roundToInt()
                it.age = age
                it.sex = if (sex == 1) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
                it.bmiStandard = if (region == 1) 0 else 1
                if (impedance > 0) it.imps.add(impedance)
            })
            val info = BiaModel.Bia_info().apply {
                bmr = r.bmr
                bmi = one(r.bmi)
                bodyage = r.age
                bodyfat = one(r.bfr)
                bodytype = (r.bodyType - 1).coerceAtLeast(0)
                bone = one(r.bone)
                lbm = one(weight * (1 - r.bfr / 100))
                muscle = one(r.muscle)
                protein = one(r.protein)
                sinew = one(r.sm * weight / 100)
                subfat = one(r.subcutfat)
                visfat = r.vfal
                water = one(r.water)
                TW = one(r.weightStandard)
                WC = one(r.weightControl)
                FC = one(r.bfmControl)
                A1 = one(r.ffmControl)
            }
            return Gson().toJson(bands(r, region, age, weight, info).also { it.bia_info = info })
        }

        private fun bands(r: ICBodyFatAlgorithmsResult, region: Int, age: Int, weight: Double, v: BiaModel.Bia_info) =
            BiaModel().also { m ->
                val asia = region == 1
                val pct = { kg: Double -> if (r.weightStandard > 0) kg / r.weightStandard * 100 else 0.0 }
                val third = (r.bfpMax - r.bfpMin) / 3
                val sub = if (r.bfr > 0) r.subcutfat / r.bfr else 1.0
                m.bia_range = BiaModel.Bia_range().apply {
                    weight_stand_range = floats(if (asia) listOf(r.weightMin * 0.9, r.weightMin, r.weightMax, r.weightMax * 1.2)
                        else listOf(r.weightMin, r.weightMax, r.weightMax * 1.2))
                    bmi_stand_range = floats(if (asia) listOf(r.bmiMin, r.bmiMax) else listOf(r.bmiMin, r.bmiMax, r.bmiMax * 1.2))
                    bodyfat_stand_range = ints(if (asia) listOf(r.bfpMin, r.bfpMax, r.bfpMax * 1.2)
                        else listOf(r.bfpMin, r.bfpMin + third, r.bfpMax - third, r.bfpMax))
                    lbm_stand_range = ints(listOf(r.weightStandard - r.bfmStandard))
                    subfat_stand_range = floats(listOf(r.bfpMin * sub, r.bfpMax * sub))
                    visfat_stand_range = if (asia) intArrayOf(9, 14) else intArrayOf(4, 9, 14)
                    water_stand_range = ints(listOf(pct(r.waterMassMin), pct(r.waterMassMax)))
                    muscle_stand_range = ints(listOf(pct(r.muscleMassMin), pct(r.muscleMassMax)))
                    sinew_stand_range = floats(listOf(r.smmMin, r.smmMax))
                    bone_stand_range = floats(listOf(r.boneMin, r.boneMax))
                    protein_stand_range = ints(listOf(pct(r.proteinMassMin), pct(r.proteinMassMax)))
                    bmr_stand_range = intArrayOf(r.bmrMin)
                    bodyage_stand_range = intArrayOf(age)
                }
                val g = m.bia_range
                m.bia_state = BiaModel.Bia_state().apply {
                    weight_state = band(weight, g.weight_stand_range.map { it.toDouble() })
                    bmi_state = band(v.bmi.toDouble(), g.bmi_stand_range.map { it.toDouble() })
                    bodyfat_state = band(v.bodyfat.toDouble(), g.bodyfat_stand_range.map { it.toDouble() })
                    lbm_state = band(v.lbm.toDouble(), g.lbm_stand_range.map { it.toDouble() })
                    subfat_state = band(v.subfat.toDouble(), g.subfat_stand_range.map { it.toDouble() })
                    visfat_state = band(v.visfat.toDouble(), g.visfat_stand_range.map { it.toDouble() })
                    water_state = band(v.water.toDouble(), g.water_stand_range.map { it.toDouble() })
                    muscle_state = band(v.muscle.toDouble(), g.muscle_stand_range.map { it.toDouble() })
                    sinew_state = band(v.sinew.toDouble(), g.sinew_stand_range.map { it.toDouble() })
                    bone_state = band(v.bone.toDouble(), g.bone_stand_range.map { it.toDouble() })
                    protein_state = band(v.protein.toDouble(), g.protein_stand_range.map { it.toDouble() })
                    bmr_state = band(v.bmr.toDouble(), g.bmr_stand_range.map { it.toDouble() })
                    bodyage_state = band(v.bodyage.toDouble(), g.bodyage_stand_range.map { it.toDouble() })
                }
            }

        /** The band a value falls in: how many bounds lie below it (a value on a bound keeps the lower band). */
        private fun band(value: Double, bounds: List<Double>) = bounds.count { value > it }
        private fun floats(v: List<Double>) = v.map { one(it) }.toFloatArray()
        private fun ints(v: List<Double>) = v.map { it.roundToInt() }.toIntArray()

        private fun one(v: Double) = (v * 10).roundToInt() / 10f

        @JvmStatic
        @Implementation
        fun getBodyScaleByRegion(
            sex: Int, sportMode: Int, heightCm: Double, method: Int, age: Int, weight: Double,
            impedance: Double, unused1: Double, unusedFat: Double, region: Int, unused2: Int,
            bmr: Int, bodyage: Int, visfat: Int, bodyfat: Double, bmi: Double, water: Double,
            muscle: Double, bone: Double, subfat: Double, sinew: Double, protein: Double, lbm: Double
        ): String {
            val r = ICBodyFatAlgorithms.calc(ICBodyFatAlgorithmsParams().also {
                it.weight = weight.toFloat()
                it.height = heightCm.roundToInt()
                it.age = age
                it.sex = if (sex == 1) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
                it.bmiStandard = if (region == 1) 0 else 1
                if (impedance > 0) it.imps.add(impedance)
            })
            val record = BiaModel.Bia_info().also {
                it.bmr = bmr; it.bodyage = bodyage; it.visfat = visfat; it.bodyfat = bodyfat.toFloat()
                it.bmi = bmi.toFloat(); it.water = water.toFloat(); it.muscle = muscle.toFloat(); it.bone = bone.toFloat()
                it.subfat = subfat.toFloat(); it.sinew = sinew.toFloat(); it.protein = protein.toFloat(); it.lbm = lbm.toFloat()
            }
            return Gson().toJson(bands(r, region, age, weight, record))
        }
    }
}
