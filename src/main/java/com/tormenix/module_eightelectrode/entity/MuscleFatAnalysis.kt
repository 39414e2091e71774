/*
 * Holds one weight, muscle and fat reading, each paired with a text analysis and an integer
 * interval, as a data class with value equality.
 */
package com.tormenix.module_eightelectrode.entity

data class MuscleFatAnalysis(val weight: String,
                             val weightAnalysis: String,
                             val weightInterval: Int,
                             val muscle: String,
                             val muscleAnalysis: String,
                             val smInterval: Int,
                             val fat: String,
                             val fatAnalysis: String,
                             val bfInterval: Int)
