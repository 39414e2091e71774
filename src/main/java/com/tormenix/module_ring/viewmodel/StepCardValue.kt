/*
 * Holds a step card's highest and lowest values as text, each with a Long time.
 */
package com.tormenix.module_ring.viewmodel

data class StepCardValue(
    val highestValue: String,
    val highestTime: Long,
    val lowestValue: String,
    val lowestTime: Long
)
