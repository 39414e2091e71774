/*
 * Holds one body-composition result as an immutable value, grouping weight, bf, bone, protein,
 * water, muscle and sm readings, each with its own max and min strings and an integer interval.
 */
package com.tormenix.module_eightelectrode.entity

/**
 * As a data class, equals, hashCode and copy cover all thirty-five constructor fields; values stay
 * strings, so numeric comparison requires parsing.
 */
data class BodyAnalysis(
    val weight: String,
    val weightMax: String,
    val weightMin: String,
    val weightCompareWeight: String,
    val weightInterval: Int,
    val bfMass: String,
    val bfmMax: String,
    val bfmMin: String,
    val bfm: String,
    val bfInterval: Int,
    val bone: String,
    val boneMax: String,
    val boneMin: String,
    val boneCompareWeight: String,
    val boneInterval: Int,
    val protein: String,
    val proteinMassMax: String,
    val proteinMassMin: String,
    val proteinCompareWeight: String,
    val proteinInterval: Int,
    val water: String,
    val waterMassMax: String,
    val waterMassMin: String,
    val waterCompareWeight: String,
    val waterInterval: Int,
    val muscle: String,
    val muscleMassMax: String,
    val muscleMassMin: String,
    val muscleCompareWeight: String,
    val muscleInterval: Int,
    val muscleMass: String,
    val smmMax: String,
    val smmMin: String,
    val sm: String,
    val smInterval: Int,
)
