/*
 * Holds bmi, fat and obesityDegree strings with three integer intervals; as a data class, its
 * equality compares all six fields.
 */
package com.tormenix.module_eightelectrode.entity

data class ObesityAssessment(val bmi: String,
                             val bmiInterval: Int,
                             val fat: String,
                             val bfInterval: Int,
                             val obesityDegree: String,
                             val weightInterval: Int
                             )
