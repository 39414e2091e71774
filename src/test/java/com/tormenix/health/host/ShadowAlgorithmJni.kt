package com.tormenix.health.host

import com.tormenix.module.jni.AlgorithmJni
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The body-composition algorithm is native code, which the JVM cannot load. Instrumented, its
 * native methods answer null, and the region conversion (RevertBodyScaleUtils) then fails on the
 * missing result. This shadow answers a result with no bands and no states, so the conversion runs
 * and the record keeps its measured values.
 */
@Implements(AlgorithmJni::class)
class ShadowAlgorithmJni {
    companion object {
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
