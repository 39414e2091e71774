/*
 * Carries weight, BMI and body-fat differences as display strings with nullable resource flags,
 * plus units for weight and body fat.
 */
package com.tormenix.module_eightelectrode.entity

data class CompositionCompareBean constructor(
    val weightDiffFlagRes: Int?,
    val weightDiffValue: String,
    val weightUnit: String,

    val bmiDiffFlagRes: Int?,
    val bmiDiffValue: String,

    val bodyFatDiffFlagRes: Int?,
    val bodyFatDiffValue: String,
    val bodyFatUnit: String,
) {
    companion object {
        /**
         * Shared placeholder instance: every flag is null, every difference is "--" and both units
         * are empty.
         */
        val emptyValue = CompositionCompareBean(
            null, "--", "",
            null, "--",
            null, "--", ""
        )
    }
}
