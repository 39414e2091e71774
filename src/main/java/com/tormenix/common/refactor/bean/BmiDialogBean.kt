/*
 * Immutable holder for a BMI dialog's value text, color and optional configuration.
 */
package com.tormenix.common.refactor.bean

data class BmiDialogBean(
    val bmiValue: String,
    val bmiColor: Int,
    val config: Triple<ArrayList<Int>, ArrayList<String>, CommonData>?
) {

}
