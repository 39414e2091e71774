package com.tormenix.health.host

import com.google.gson.Gson
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsParams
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
 *   weight and the weight, fat and muscle control, bodytype 0-8. No bands and no states.
 * - getBodyScaleByRegion: a result with no bands and no states, so the region conversion
 *   (RevertBodyScaleUtils) runs and the record keeps its measured values.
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
            return Gson().toJson(BiaModel().also {
                it.bia_info = info
                it.bia_range = BiaModel.Bia_range()
                it.bia_state = BiaModel.Bia_state()
            })
        }

        private fun one(v: Double) = (v * 10).roundToInt() / 10f

        @JvmStatic
        @Implementation
        fun getBodyScaleByRegion(
            dataRegion: Int, testWeightMode: Int, heightCm: Double, age: Int, gender: Int, weightKgs: Double,
            impedance100: Double, impedance10: Double, impedance20: Double, athleteMode: Int, modelType: Int,
            fatGrade: Int, wkgIbs: Int, bodyFat: Int, sevenKg: Double, nineKg: Double, oneSevenKg: Double,
            nineFiveKg: Double, fiveKg: Double, sevenFiveKg: Double, oneSevenFiveKg: Double,
            fiveTwoFiveKg: Double, extraKg: Double
        ): String = """{"bia_range":{},"bia_state":{}}"""
    }
}
