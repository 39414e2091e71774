/*
 * Bundles one report into a single value: the subject's id, age and settings plus one object per
 * analysis section.
 */
package com.tormenix.module_eightelectrode.entity

/**
 * Only gender, height and timeStamp are var, and equals, hashCode and copy() cover every
 * constructor field, including the nested sections.
 */
data class ReportData(
    val id: String,
    val age: Int,
    var gender: Int,
    var height: String,
    var timeStamp: String,
    val weightUnit: Int,
    val languageStr: String,
    val bodyAnalysis: BodyAnalysis,
    val muscleFatAnalysis: MuscleFatAnalysis,
    val obesityAnalysis: ObesityAnalysis,
    val segmentFatAnalysis: SegmentFatAnalysis,
    val muscleBalance: MuscleBalance,
    val bioimpedance: Bioimpedance,
    val bodyScore: BodyScore,
    val weightControl: WeightControl,
    val obesityAssessment: ObesityAssessment,
    val bodyTypeAssessment: BodyTypeAssessment,
    val otherIndicators: OtherIndicators
)
