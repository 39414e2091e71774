/*
 * Pairs a bmi string and a bfm string, each with its own integer interval.
 */
package com.tormenix.module_eightelectrode.entity

data class ObesityAnalysis(val bmi: String,
                           val bmiInterval: Int,
                           val bfm: String,
                           val bfInterval: Int)
