/*
 * Event payload carrying a new age value as an integer.
 */
package com.tormenix.module.event

data class AgeChangeEvent(
    val age: Int
)
