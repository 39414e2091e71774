/*
 * Holds one scale point for each of five body regions, which the measurement view fills with
 * values and draws.
 */
package com.tormenix.module_eightelectrode.ui.view

data class CompositionBodyPartValue(
    val leftArmPoint: CompositionScalePointValue,//左手
    val trunkPoint: CompositionScalePointValue,//躯干
    val leftLegPoint: CompositionScalePointValue,//左腿
    val rightArmPoint: CompositionScalePointValue,//右手
    val rightLegPoint: CompositionScalePointValue,//右腿
)
