/*
 * Carries one segmental reading: value, standard and ratio for each arm, each leg and the trunk,
 * plus gender, weight-unit and module-type codes.
 */
package com.tormenix.module_eightelectrode.entity

import java.io.Serializable

data class CompositionScaleBodyBean(
    val gender: Int,
    val weightUnit: Int,
    val moduleType: Int,
    var leftArmValue: Float = 0f,
    var leftArmStandard: Float = 0f,
    val leftArmRatio: Float = 0f,
    var leftLegValue: Float = 0f,
    var leftLegStandard: Float = 0f,
    val leftLegRatio: Float = 0f,
    var rightArmValue: Float = 0f,
    var rightArmStandard: Float = 0f,
    var rightArmRatio: Float = 0f,
    var rightLegValue: Float = 0f,
    var rightLegStandard: Float = 0f,
    val rightLegRatio: Float = 0f,
    var trunkValue: Float = 0f,
    var trunkStandard: Float = 0f,
    var trunkRatio: Float = 0f
) : Serializable
